/*
 * Shows one list page. On view creation it reads the saved click count, starts loading an
 * interstitial and sends one API call, chosen by page. VideoListCallback receives the reply on the
 * main thread. For status 1 it hides the progress bar and installs a MixedVideoAdapter whose click
 * listener wraps the callback and the response. The interstitial field is refilled after each
 * dismissal, so code reading it sees a loaded ad or null.
 */
package app.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.application.collection.sadvideostatus_sadstatus.R;

import com.google.android.gms.ads.AdRequest;

import app.listeners.VideoClickAndAdListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.videostatus.ui.MixedVideoAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.VideoResponse;

import utils.ClickCounter;
import utils.PrefStore;

import utils.Constant;

/**
 * Pages 0 (Home) and 1 (Trending) of Video_List: the videos of Constant.category from the API,
 * with native ad rows, and an interstitial kept loaded for ActivityLaunchRunnable.
 */
public class VideoListFragment extends Fragment {

    public Activity activity;
    public Context context;
    /**
     * 0 picks the videos call; any other value picks the trending call.
     */
    public int page;
    /**
     * Read from ClickCounter in onCreateView; this class never changes it.
     */
    public int clickCount;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    /**
     * Null until an ad loads and again after a load fails; replaced on each reload.
     */
    public InterstitialAd interstitialAd;

    /**
     * Saves page in the arguments as well as the field, so onAttach can restore it when the system
     * rebuilds the fragment with the empty constructor.
     */
    public VideoListFragment(Activity activity, int page) {
        this.activity = activity;
        this.context = activity;
        this.page = page;
        Bundle args = new Bundle();
        args.putInt("page", page);
        setArguments(args);
    }

    // The system recreates a restored fragment through this constructor; onAttach then hands it
    // its activity and the page kept in its arguments.
    public VideoListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces what the constructor stored with the context the fragment is attached to, which
        // is the only one a recreated fragment gets.
        this.activity = (Activity) context;
        this.context = context;
        this.page = getArguments().getInt("page");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, after onAttach has set activity; this class only sets its message.
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        this.recyclerView = rootView.findViewById(R.id.recyclerview_random);
        this.progressBar = rootView.findViewById(R.id.pp);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

        this.clickCount = ClickCounter.get(this.activity);
        loadInterstitial();

        ApiService api = ApiClient.getClient().create(ApiService.class);
        String token = getResources().getString(R.string.token);
        String appId = getResources().getString(R.string.App_Id);
        // For example, page 0 calls getVideos and page 1 calls getTrending, both with the same
        // token, app id and Constant.category.
        Call<VideoResponse> call = this.page == 0
                ? api.getVideos(token, appId, Constant.category)
                : api.getTrending(token, appId, Constant.category);
        // enqueue returns at once. The reply comes later on the main looper set up by ApiClient,
        // so the view is returned empty and filled afterwards.
        call.enqueue(new VideoListCallback(this));
        return rootView;
    }

    // An interstitial is shown once, so a new one is loaded each time the last one is dismissed.
    public void loadInterstitial() {
        String adUnitId = PrefStore.getString(this.activity, "third_a_interstitial");
        InterstitialAd.load(this.activity, adUnitId, new AdRequest(new AdRequest.Builder()), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(Object ad) {
                // The cast stores the loaded ad. The dismissal callback is attached at once, so
                // every shown ad starts the next load.
                interstitialAd = (InterstitialAd) ad;
                interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        loadInterstitial();
                    }
                });
            }
        });
    }

    /**
     * Only a body with status 1 fills the list; any other reply leaves the spinner showing.
     */
    public static class VideoListCallback implements Callback<VideoResponse> {
        public final VideoListFragment fragment;

        public VideoListCallback(VideoListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
            // A null body, as with an HTTP error reply, or any status but 1 changes nothing on
            // screen.
            if (response.body() != null && response.body().getStatus() == 1) {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.recyclerView.setAdapter(new MixedVideoAdapter(fragment.activity, response.body().getVideos(), new VideoClickAndAdListener(this, response)));
            }
        }

        @Override
        public void onFailure(Call<VideoResponse> call, Throwable t) {
        }
    }
}

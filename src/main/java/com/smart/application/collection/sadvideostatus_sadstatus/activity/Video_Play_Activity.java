/*
 * Plays one video in a UniversalVideoView, shows a list of more videos, and places banner, native
 * and interstitial ads around the player. onCreate reads the starting video from intent extras and
 * wires the views, ads, share buttons and callbacks. It then requests the video list for
 * Constant.category, and VideoListCallback fills the RecyclerView when the reply has status 1. The
 * current video's details live in public fields that VideoSwitchAnimationListener overwrites to
 * switch videos, and adCounter is shared with that listener. Fullscreen changes resize
 * videoLayout, and back leaves fullscreen before it leaves the activity.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.AdLoaderClient;
import com.google.android.gms.internal.ads.AdLoaderTarget;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.video_view.UniversalMediaController;
import com.smart.application.collection.sadvideostatus_sadstatus.video_view.UniversalVideoView;

import app.listeners.LoadVideoRunnable;

import helpers.DialogHandlers;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdViewInflater;
import app.listeners.InstagramShareClickListener;
import app.listeners.CompletionDialogListener;
import app.listeners.FacebookShareOrExitClickListener;
import app.listeners.DownloadShareClickListener;
import app.listeners.OtherShareOrRateClickListener;
import app.listeners.VideoShareRunnable;
import app.listeners.ToolbarClickListener;
import app.listeners.VideoPlayAdFailedListener;
import app.listeners.VideoPlayBannerFailedListener;
import app.listeners.WhatsAppShareClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.videostatus.ui.VideoListAdapter;

import app.network.ApiClient;
import app.network.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.database.DatabaseHelper;

import app.model.VideoResponse;

import com.google.android.gms.internal.ads.AdListenerAdapter;
import com.google.android.gms.internal.ads.AdLoaderBuilderCall;
import com.google.android.gms.internal.ads.ClientFactory;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.NativeAdListenerAdapter;
import com.google.android.gms.internal.ads.NativeOptionsParcel;
import com.google.android.gms.internal.ads.RequestConverter;
import com.google.android.gms.internal.ads.RequestData;
import com.google.android.gms.internal.ads.RequestParams;

import adlog.Logger;

import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import utils.ClickCounter;
import utils.PrefStore;
import utils.Constant;

/**
 * Implements VideoViewCallback so it can be registered with videoView. onCreate later registers an
 * anonymous callback in its place, and that callback forwards fullscreen changes back to this
 * class.
 */
public class Video_Play_Activity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {
    /**
     * This container is resized on fullscreen changes, and video loads are posted to it.
     */
    public View videoLayout;
    /**
     * videoView is static so that the static replayAfterDelay can reach it. Each onCreate
     * reassigns it, so it refers to the most recently created activity's view.
     */
    public static UniversalVideoView videoView;
    public static UniversalMediaController mediaController;
    public ImageView likeButton;
    /**
     * This is the height given back to videoLayout when fullscreen ends. This class only reads it.
     */
    public int defaultHeight;
    public boolean isFullscreen;
    /**
     * seekPosition starts at 1, and onCreate seeks to it before playback starts.
     */
    public int seekPosition = 1;
    /**
     * These fields describe the current video. onCreate fills them from intent extras, and
     * VideoSwitchAnimationListener replaces them from a list entry.
     */
    public String videoId, videoPath, imagePath, videoTitle, videoViews, videoDownloads, likedFlag;
    public ImageView shareButton;
    public boolean sharePanelOpen;
    public ProgressDialog progressDialog;
    public LinearLayout linearLayout;
    /**
     * adCounter is read from ClickCounter in onCreate. Its parity decides whether a video switch
     * waits one second first.
     */
    public int adCounter;
    public Animation jumpAnimation;
    public Dialog downloadDialog;
    public CardView cancelButton, downloadButton;
    public TextView actionTitleText, percentText, titleText;
    public LinearLayout buttonLayout, likeLayout;
    public ProgressBar pageProgress, loadingBar, downloadProgress;
    /**
     * Checked with isFavorite(videoId) to choose the selected or unselected like icon.
     */
    public DatabaseHelper favoritesStore;
    public SharedPreferences preferences;
    /**
     * Holds the last interstitial that loaded. It is set to null whenever a load fails.
     */
    public InterstitialAd interstitialInAd;

    // Pauses playback and runs the follow-up step one second later.
    public static void replayAfterDelay(Video_Play_Activity activity, int index) {
        // progressDialog must already have been created by onCreate, because it supplies the
        // object that schedules the delayed step.
        videoView.pause();
        DialogHandlers.show(activity.progressDialog).postDelayed(new VideoShareRunnable(activity, index), 1000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is OR-ed in so that the window keeps its existing attribute flags.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);

        setContentView(R.layout.activity_video_play);

        AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move);
        pageProgress = findViewById(R.id.pp);
        loadingBar = findViewById(R.id.progess);

        SharedPreferences mprefs = getPreferences(MODE_PRIVATE);
        // This restores the counter that VideoSwitchAnimationListener saves after each switch.
        adCounter = ClickCounter.get(this);
        preferences = getSharedPreferences("RATE", MODE_PRIVATE);

        favoritesStore = new DatabaseHelper(getApplicationContext());

        RecyclerView recyclerView = findViewById(R.id.recyclerview_random);

        // This dialog is the source for the delayed steps scheduled through DialogHandlers.show.
        progressDialog = new ProgressDialog(Video_Play_Activity.this);
        progressDialog.setMessage("Show Ads...");

        String bannerAdUnitId = PrefStore.getString(this, "third_a_banner");

        RelativeLayout bannerAdaptiveContainer = findViewById(R.id.adView1);
        // The banner gets its size, unit id and failure listener, and is added to its container
        // before loadAd is called.
        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        bannerAdView.setAdUnitId(bannerAdUnitId);
        bannerAdView.setAdListener(new VideoPlayBannerFailedListener(this));
        bannerAdaptiveContainer.addView(bannerAdView);
        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
        AdRequest bannerRequest = new AdRequest(bannerRequestBuilder);
        bannerAdView.loadAd(bannerRequest);

        linearLayout = findViewById(R.id.liner);

        shareButton = findViewById(R.id.share);
        // This starts with the primary unit. loadInterstitial itself falls back to the secondary
        // unit on failure.
        loadInterstitial(PrefStore.getString(this, "third_a_interstitial"));

        sharePanelOpen = false;
        likeLayout = findViewById(R.id.lout_like_lay);
        // Each missing extra leaves its field null, including the videoId later passed to
        // isFavorite.
        Intent intent = getIntent();
        videoId = intent.getStringExtra("VideoID");
        videoPath = intent.getStringExtra("VideoPath");
        imagePath = intent.getStringExtra("ImagePath");
        videoTitle = intent.getStringExtra("VideoTitle");
        videoViews = intent.getStringExtra("VideoView");
        videoDownloads = intent.getStringExtra("VideoDownload");
        likedFlag = intent.getStringExtra("Videoliked");

        // A grid with a span count of 1 lays the videos out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(Video_Play_Activity.this, 1));
        recyclerView.setNestedScrollingEnabled(false);
        titleText = findViewById(R.id.txt_title);
        TextView viewCount = findViewById(R.id.txt_view);

        // The dialog cannot be cancelled, so back and outside touches do not close it. Its views
        // are looked up inside the dialog rather than in the activity layout.
        downloadDialog = new Dialog(Video_Play_Activity.this, R.style.Theme_AppCompat_Dialog_MinWidth);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dailoge);

        percentText = downloadDialog.findViewById(R.id.txt_percent);
        actionTitleText = downloadDialog.findViewById(R.id.txt_action_title);
        downloadProgress = downloadDialog.findViewById(R.id.progressbarr);
        downloadButton = downloadDialog.findViewById(R.id.button);
        cancelButton = downloadDialog.findViewById(R.id.cancel_button);
        buttonLayout = downloadDialog.findViewById(R.id.button_view);

        /////////////////////////// Native Ad Loadr  ////////////////////////////
        String nativeAdUnitId = PrefStore.getString(this, "third_a_native");
        // The native ad is placed inside the download dialog, not on the main screen.
        FrameLayout nativeAdContainer = downloadDialog.findViewById(R.id.google_native_lay1);

        ClientFactory clientBroker = ClientRegistry.instance.clientFactory;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderCall(clientBroker, this, nativeAdUnitId, adapterCreator).call(this, false);
        AdViewInflater nativeAdListener = new AdViewInflater(this, nativeAdContainer);
        // Each builder step is wrapped on its own, so a RemoteException in one step logs a warning
        // and the next steps still run.
        try {
            adLoaderBuilder.forNativeAd(new NativeAdListenerAdapter(nativeAdListener));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to add google native ad listener", e);
        }
        VideoPlayAdFailedListener adListener = new VideoPlayAdFailedListener(this);
        try {
            adLoaderBuilder.withAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        // If build fails, an AdLoader over an empty AdLoaderTarget is made instead, so the loadAd
        // call below still has a loader to use.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build(), RequestConverter.INSTANCE);
        } catch (RemoteException e) {
            Logger.logError("Failed to build AdLoader.", e);
            AdLoaderTarget emptyLoader = new AdLoaderTarget();
            adLoader = new AdLoader(this, new AdLoaderClient(emptyLoader), RequestConverter.INSTANCE);
        }
        // The request carries one test-device id before it is converted.
        RequestParams requestParams = new RequestParams();
        requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData nativeAdRequest = new RequestData(requestParams);
        try {
            // The request is converted with the loader's own context and converter. A failure is
            // logged and leaves the native slot empty.
            adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, nativeAdRequest));
        } catch (RemoteException e) {
            Logger.logError("Failed to load ad.", e);
        }

        videoLayout = findViewById(R.id.videolaout);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        videoView.setMediaController(mediaController);
        // The controller shows its loading state until the posted runnable starts the video.
        mediaController.showLoading();
        final String path = videoPath;
        // Posting the load runs it on a later pass of the main thread, once the views set up in
        // this method are attached.
        videoLayout.post(new LoadVideoRunnable(this, path));
        titleText.setText(videoTitle);
        // This registration is replaced at the second setVideoViewCallback call below.
        videoView.setVideoViewCallback(this);
        // seekPosition starts at 1 and is not changed before this point, so the first branch is the
        // one taken.
        if (seekPosition != 0) {
            videoView.seekTo(seekPosition);
            videoView.start();
        } else {
            videoView.seekTo(1);
        }
        String count;
        // A Constant.count of 0 is stored back as 1. For example, 0 gives count "1" and 3 gives
        // "3".
        if (Constant.count == 0) {
            Constant.count = 1;
            count = String.valueOf(1);
        } else
            count = String.valueOf(Constant.count);

        // This animation is kept on the activity for other code to use.
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        TextView downloadText = findViewById(R.id.txt_download);
        likeButton = findViewById(R.id.lout_like);
        RelativeLayout shareLayout = findViewById(R.id.lout_share);
        boolean checkLiked = favoritesStore.isFavorite(videoId);
        if (checkLiked) {
            likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {

            likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        // The like button and the share button use the same listener class, told apart by the
        // second argument: 0 here, 1 for share.
        likeButton.setOnClickListener(new ToolbarClickListener(this, 0));

        videoView.setOnCompletionListener(new CompletionDialogListener(this));
        // On entering fullscreen, this callback hides likeLayout and returns early. On leaving, it
        // restores defaultHeight and shows likeLayout again, which the activity's own handler
        // never does.
        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onFullscreenChanged(boolean isFullscreen) {
                // This callback replaces the activity's own (set above), which hides and shows the
                // action bar.
                Video_Play_Activity.this.onFullscreenChanged(isFullscreen);
                Video_Play_Activity.this.isFullscreen = isFullscreen;
                ViewGroup.LayoutParams layoutParams = Video_Play_Activity.this.videoLayout.getLayoutParams();
                if (Video_Play_Activity.this.isFullscreen) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    Video_Play_Activity.this.videoLayout.setLayoutParams(layoutParams);
                    Video_Play_Activity.this.likeLayout.setVisibility(View.GONE);
                    return;
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = Video_Play_Activity.this.defaultHeight;
                Video_Play_Activity.this.videoLayout.setLayoutParams(layoutParams);
                Video_Play_Activity.this.likeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlaybackStarted(MediaPlayer mp) {
                // This hides the loading bar that VideoSwitchAnimationListener shows when a new
                // video starts loading.
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onPlaybackPaused(MediaPlayer mp) {
            }

            @Override
            public void onBufferingStart(MediaPlayer mp) {
            }

            @Override
            public void onBufferingEnd(MediaPlayer mp) {
            }
        });

        titleText.setText(videoTitle);

        ImageView downloadShareView = findViewById(R.id.download_share);
        ImageView whatsappShareView = findViewById(R.id.whatsapp_share);
        ImageView facebookShareView = findViewById(R.id.facebook_share);
        ImageView instagramShareView = findViewById(R.id.instagram_share);
        ImageView fabShareView = findViewById(R.id.fabshare);

        shareButton.setOnClickListener(new ToolbarClickListener(this, 1));
        // Each share listener receives the view it is attached to as well as the activity.
        fabShareView.setOnClickListener(new OtherShareOrRateClickListener(this, fabShareView));
        instagramShareView.setOnClickListener(new InstagramShareClickListener(this, instagramShareView));
        downloadShareView.setOnClickListener(new DownloadShareClickListener(this, downloadShareView));
        facebookShareView.setOnClickListener(new FacebookShareOrExitClickListener(this, facebookShareView));
        whatsappShareView.setOnClickListener(new WhatsAppShareClickListener(this, whatsappShareView));

        // The list request sends the token and App_Id string resources with the current category,
        // and runs asynchronously through enqueue.
        Call<VideoResponse> call = ApiClient.getClient().create(ApiService.class)
                .getVideos(getString(R.string.token),
                        getString(R.string.App_Id), Constant.category);
        Log.v("Constatnt.category+____", new StringBuilder("").append(Constant.category).toString());
        call.enqueue(new VideoListCallback(this, recyclerView));

    }

    /**
     * Retrofit callback that fills the RecyclerView with the fetched videos. Its onResponse and
     * onFailure both run on the main thread on Android.
     */
    public static class VideoListCallback implements Callback<VideoResponse> {
        public final Video_Play_Activity activity;
        public final RecyclerView recyclerView;

        public VideoListCallback(Video_Play_Activity activity, RecyclerView recyclerView) {
            this.activity = activity;
            this.recyclerView = recyclerView;
        }

        @Override
        public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
            // The adapter is set only for a non-null body with status 1. In any other case,
            // including onFailure, pageProgress stays visible and the list stays empty.
            if (response.body() != null && response.body().getStatus() == 1) {
                activity.pageProgress.setVisibility(View.GONE);
                // The AdViewInflater gets this callback and the whole response, so list items can
                // be turned into video switches.
                VideoListAdapter adapter = new VideoListAdapter(activity, response.body().getVideos(), new AdViewInflater(this, response));
                recyclerView.setAdapter(adapter);
            }
        }

        @Override
        public void onFailure(Call<VideoResponse> call, Throwable t) {
        }
    }

    /**
     * Returns true when getPackageInfo finds the package, and false only when it throws
     * NameNotFoundException.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

            return false;
        }
    }

    /**
     * Requests an interstitial for adUnitId and stores it in interstitialInAd when it loads. A
     * failed load clears the field and, for the primary unit only, retries once with the secondary
     * unit.
     */
    public final void loadInterstitial(String adUnitId) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        InterstitialAd.load(this, adUnitId,
                request,

                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        interstitialInAd = null;

                        // Falls back to the second interstitial unit when the first one fails.
                        if (adUnitId.matches(PrefStore.getString(Video_Play_Activity.this, "third_a_interstitial"))) {
                            loadInterstitial(PrefStore.getString(Video_Play_Activity.this, "third_interstitial"));

                        }
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        // Only an ad that has loaded gets the callback that reloads after
                        // dismissal.
                        interstitialInAd = (InterstitialAd) ad;
                        // When InterstitialAdCallback.onAdDismissedFullScreenContent() fires, a new ad is requested from the
                        // primary unit.
                        interstitialInAd.setFullScreenContentCallback(new InterstitialAdCallback(Video_Play_Activity.this));
                    }
                });
    }

    /**
     * Resizes videoLayout to fill its parent in fullscreen, or back to defaultHeight outside it.
     * It then shows the support action bar outside fullscreen and hides it inside. When entering
     * fullscreen, likeLayout is hidden only if an action bar exists. When leaving, likeLayout's
     * visibility is left unchanged.
     */
    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
        if (this.isFullscreen) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayout.setLayoutParams(layoutParams);

        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = this.defaultHeight;
            videoLayout.setLayoutParams(layoutParams);
        }
        boolean showActionBar = !this.isFullscreen;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (showActionBar) {
                actionBar.show();
            } else {
                likeLayout.setVisibility(View.GONE);
                actionBar.hide();
            }
        }
    }


    @Override
    public void onBackPressed() {

        // Outside fullscreen, back finishes through the dispatcher and releases the video view.
        // Inside fullscreen it only leaves fullscreen.
        if (!this.isFullscreen) {
            getOnBackPressedDispatcher().onBackPressed();
            videoView.release(true);
            return;
        }
        // The field is also cleared here, so a second back press takes the exit branch.
        videoView.setFullscreen(false,1);
        this.isFullscreen = false;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the shared static view, whichever activity last assigned it.
        videoView.release(true);
    }

    @Override
    public void onPlaybackPaused(MediaPlayer mp) {
        // These four callbacks only log under the tag FBAudienceNetwork and change no state.
        Log.d("FBAudienceNetwork", "onPause UniversalVideoView callback");
    }

    @Override
    public void onPlaybackStarted(MediaPlayer mp) {
        Log.d("FBAudienceNetwork", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {
        Log.d("FBAudienceNetwork", "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {
        Log.d("FBAudienceNetwork", "onBufferingStart UniversalVideoView callback");
    }

}

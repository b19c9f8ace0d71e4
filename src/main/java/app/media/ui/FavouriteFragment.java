/*
 * Lists the favourite videos from the database, showing the no_video view when there are none, and
 * preloads an interstitial that ActivityLaunchRunnable shows after starting an activity. onCreate
 * builds databaseHelper and progressDialog, which every later step needs. onCreateView clears any
 * old list, starts the ad load and installs a HomeVideoAdapter wired to AppActionHandler. onResume
 * then calls refreshList, which rebuilds the list with an adapter wired to ActionDispatcher.
 * FavouriteAdLoadCallback and FavouriteAdCallback keep interstitialAd current across loads and
 * dismissals.
 */
package app.media.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionDispatcher;
import app.callback.AppActionHandler;
import app.database.DatabaseHelper;
import app.model.VideoItem;
import utils.PrefStore;
import app.videostatus.ui.HomeVideoAdapter;

import java.util.ArrayList;

import utils.ClickCounter;

public class FavouriteFragment extends Fragment {

    public static final int defaultMode = 0;
    /**
     * Set by the one-argument constructor or by onAttach. It is the context used for ads, the
     * database, the dialog and layout managers.
     */
    public Activity activity;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Null before the first onCreateView, then the latest favourites query result.
     */
    public ArrayList<VideoItem> items;

    public int clickCount;

    public ProgressDialog progressDialog;
    public DatabaseHelper databaseHelper;
    public RelativeLayout emptyView;
    /**
     * Null until a load succeeds, and reset to null by any failed load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * Provides the activity before attachment. onAttach later overwrites it with the attaching
     * context.
     */
    public FavouriteFragment(Activity activity) {
        this.activity = activity;
    }

    // The system recreates a restored fragment through this constructor; onAttach then hands it
    // its activity.
    public FavouriteFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(com.smart.application.collection.sadvideostatus_sadstatus.R.layout.fragment_fav, container, false);

        this.recyclerView = this.rootView.findViewById(com.smart.application.collection.sadvideostatus_sadstatus.R.id.recyclerview_favourite);
        this.emptyView = this.rootView.findViewById(com.smart.application.collection.sadvideostatus_sadstatus.R.id.no_video);

        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

        // On the first creation items is still null and the clear is skipped. On a recreated view,
        // the earlier list is emptied in place before being replaced.
        ArrayList<VideoItem> oldItems = this.items;
        if (oldItems != null) {
            oldItems.clear();
        }

        this.clickCount = ClickCounter.get(this.activity);

        AnimationUtils.loadAnimation(this.activity, com.smart.application.collection.sadvideostatus_sadstatus.R.anim.jump);


        // Starts the first interstitial load. interstitialAd stays null until
        // FavouriteAdLoadCallback hears back.
        String adUnitId = PrefStore.getString(this.activity, "third_a_interstitial");
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest req = new com.google.android.gms.ads.AdRequest(builder);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this.activity, adUnitId, req, new FavouriteAdLoadCallback(this));


        // Needs databaseHelper from onCreate, which runs before onCreateView.
        this.items = this.databaseHelper.getFavouriteList();

        HomeVideoAdapter adapter = new HomeVideoAdapter(this.activity, this.items, new AppActionHandler(this));

        // With zero favourites the no_video view shows. With any favourites it is hidden.
        if (this.items.isEmpty()) {

            this.emptyView.setVisibility(View.VISIBLE);
        } else {

            this.emptyView.setVisibility(View.GONE);
        }

        this.recyclerView.setAdapter(adapter);
        return this.rootView;
    }

    /**
     * Creates the database helper and the progress dialog that onCreateView and the ad runnables rely on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.databaseHelper = new DatabaseHelper(this.activity);

        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Show Ads...");

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onCreateView, so the adapter built there is swapped out at once by
        // refreshList.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Requeries favourites and replaces the layout manager and adapter. It needs rootView and
     * emptyView, so it must only run after onCreateView.
     */
    public void refreshList() {

        this.clickCount = ClickCounter.get(this.activity);
        // Looks the RecyclerView up again from rootView. rootView is set only by onCreateView.
        this.recyclerView = this.rootView.findViewById(com.smart.application.collection.sadvideostatus_sadstatus.R.id.recyclerview_favourite);

        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

        // Clears the previous list before it is replaced, as onCreateView does.
        ArrayList<VideoItem> oldItems = this.items;
        if (oldItems != null) {
            oldItems.clear();
        }

        this.items = this.databaseHelper.getFavouriteList();
        // ActionDispatcher here, whereas onCreateView passes an AppActionHandler.
        HomeVideoAdapter adapter = new HomeVideoAdapter(this.activity, this.items, new ActionDispatcher(this));

        this.recyclerView.setAdapter(adapter);
        // With 0 favourites, emptyView becomes VISIBLE and the method returns. With, say, 2 it
        // falls through and becomes GONE.
        if (this.items.isEmpty()) {

            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }

        this.emptyView.setVisibility(View.GONE);
    }
}

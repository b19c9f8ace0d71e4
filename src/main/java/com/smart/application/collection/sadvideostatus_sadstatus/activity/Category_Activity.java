/*
 * Shows the category screen in full screen, with a native ad in google_native_lay1 and a preloaded
 * interstitial whose load result goes to CategoryInterstitialCallback. Both ad unit ids are read
 * from PrefStore, and the native ad falls back to a second stored id if the first fails. onCreate
 * also wires the language layouts to CategoryMenuClickListener or CategoryTabClickListener, each
 * with an index argument. openVideoList opens Video_List, either at once or after a delay, based
 * on a click counter that is saved between visits.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdLoaderClient;
import com.google.android.gms.internal.ads.AdLoaderTarget;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.smart.application.collection.sadvideostatus_sadstatus.R;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

import helpers.DelayedStart;
import helpers.DialogHandlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.CategoryInterstitialCallback;
import app.listeners.CategoryMenuClickListener;
import app.listeners.VideoClickAndAdListener;
import app.listeners.CategoryTabClickListener;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import utils.ClickCounter;
import utils.PrefStore;

public class Category_Activity extends AppCompatActivity {


    /**
     * Copied from ClickCounter in onCreate. openVideoList increments it and saves it back, so the
     * even or odd pattern carries over between launches of this screen.
     */
    public int clickCount;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;


    /**
     * The window is made full screen before setContentView, so the layout is inflated into a
     * window that already has no status bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_category);

        // The native ad request starts before any views are wired. It uses the id stored under
        // "second_a_native", and loadNativeAd may retry with "second_native".
        loadNativeAd(PrefStore.getString(Category_Activity.this, "second_a_native"));

        String adUnitId = PrefStore.getString(this, "second_a_interstitial");
        // The builder adds no targeting, so this is a plain request for the id stored under
        // "second_a_interstitial".
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, adUnitId, adRequest,
                new CategoryInterstitialCallback(this));

        clickCount = ClickCounter.get(Category_Activity.this);
        AnimationUtils.loadAnimation(this, R.anim.jump);
        RelativeLayout lout_menu_item = findViewById(R.id.lout_menu_item);
        lout_menu_item.setOnClickListener(new CategoryMenuClickListener(this, 0));

        TextView titleText = findViewById(R.id.titi);
        ImageView imgBack = findViewById(R.id.back);
        imgBack.setOnClickListener(new CategoryMenuClickListener(this, 1));

        // The dialog is created once here and reused by openVideoList, which shows it before each
        // delayed start.
        progressDialog = new ProgressDialog(Category_Activity.this);
        progressDialog.setMessage("Show Ads...");

        RelativeLayout lout_hindi = findViewById(R.id.lout_hindi);
        lout_hindi.setOnClickListener(new CategoryTabClickListener(this, 1));

        RelativeLayout lout_punjabi = findViewById(R.id.lout_punjabi);
        lout_punjabi.setOnClickListener(new CategoryMenuClickListener(this, 2));

        RelativeLayout lout_english = findViewById(R.id.lout_english);
        lout_english.setOnClickListener(new CategoryTabClickListener(this, 2));

        RelativeLayout lout_gujarati = findViewById(R.id.lout_gujarati);
        lout_gujarati.setOnClickListener(new CategoryMenuClickListener(this, 3));

        RelativeLayout lout_marathi = findViewById(R.id.lout_marathi);
        lout_marathi.setOnClickListener(new CategoryTabClickListener(this, 3));

        RelativeLayout lout_maliyalam = findViewById(R.id.lout_maliyalam);
        lout_maliyalam.setOnClickListener(new CategoryMenuClickListener(this, 4));

        RelativeLayout lout_telugu = findViewById(R.id.lout_telugu);
        lout_telugu.setOnClickListener(new CategoryTabClickListener(this, 4));

        RelativeLayout lout_kannada = findViewById(R.id.lout_kannada);
        lout_kannada.setOnClickListener(new CategoryMenuClickListener(this, 5));

        RelativeLayout lout_bhojpuri = findViewById(R.id.lout_bhojpuri);
        lout_bhojpuri.setOnClickListener(new CategoryTabClickListener(this, 0));

    }

    /**
     * Builds the native loader one step at a time, and each step catches its own RemoteException.
     * A failed listener or option step is logged, and the build and load still go ahead.
     */
    public final void loadNativeAd(String adUnitId) {

        final FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        // Passes the activity itself, so the check can only fail if this is null.
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
        MediationAdapterCreator adapterFactory = new MediationAdapterCreator();
        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderCall(clientFactory, this, adUnitId, adapterFactory).call(this, false);
        VideoClickAndAdListener nativeAdListener = new VideoClickAndAdListener(this, frameLayout);
        try {
            builder.forNativeAd(new NativeAdListenerAdapter(nativeAdListener));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to add google native ad listener", e);
        }

        // Set an AdListener for the AdLoader.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // String.matches treats the stored "second_a_native" value as a regular expression
                // over the whole id. A retry runs with the "second_native" id only when the failed
                // request used the first id. The retry's own failure does not match unless both
                // stored ids match, so there is normally at most one retry.
                if (adUnitId.matches(PrefStore.getString(Category_Activity.this, "second_a_native"))){
                    Category_Activity.this.loadNativeAd(PrefStore.getString(Category_Activity.this, "second_native"));
                }
            }
        };
        try {
            builder.withAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to set AdListener.", e);
        }

        NativeAdOptions nativeOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            builder.withNativeAdOptions(new NativeOptionsParcel(nativeOptions));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to specify native ad options", e);
        }

        // Start loading ads here...
        AdLoader adLoader;
        // If build() throws, the AdLoader wraps an AdLoaderClient around a new AdLoaderTarget. The
        // loadAd call below then still has a loader to call.
        try {
            adLoader = new AdLoader(this, builder.build(), RequestConverter.INSTANCE);
        } catch (RemoteException e) {
            Logger.logError("Failed to build AdLoader.", e);
            AdLoaderTarget fallbackLoader = new AdLoaderTarget();
            adLoader = new AdLoader(this, new AdLoaderClient(fallbackLoader), RequestConverter.INSTANCE);
        }
        // The request lists one test device id and nothing else.
        RequestParams requestParams = new RequestParams();
        requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData request = new RequestData(requestParams);
        try {
            // The converter turns the RequestData into the form the loader takes, using the
            // loader's own context, before loadAd is called.
            adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, request));
        } catch (RemoteException e) {
            Logger.logError("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // Hands the back press to the dispatcher, so any registered back callbacks get it first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The intent uses the application context, and the same intent goes to either the delayed or
     * the direct start.
     */
    public final void openVideoList() {
        final Intent intent = new Intent(getApplicationContext(), Video_List.class);
        // Even counts (0, 2, 4...) show the progress dialog and start Video_List after 1000 ms.
        // Odd counts start it at once. Example: clickCount 4 gives a delayed start and is then saved as
        // 5.
        if (clickCount % 2 == 0) {
            DialogHandlers.show(progressDialog).postDelayed(new DelayedStart(this, intent), 1000);
        } else {
            startActivity(intent);
        }
        // The counter is increased after the choice, so the saved value decides the next call and
        // not this one.
        clickCount++;
        ClickCounter.save(Category_Activity.this, clickCount);
    }
}

/*
 * On creation, the home screen gets one shared AppUpdateManager and requests update info, with the
 * result sent to ActionDispatcher. onResume asks again and sends the result to AppActionHandler. A
 * failed result for request code 123 in onActivityResult asks a third time. The native ad uses the
 * id stored under "first_a_native", with failures going to HomeAdFailedListener. The interstitial
 * uses "first_a_interstitial". Card taps act at once. Icon taps first play the shared jump
 * animation and then do the same action when it ends.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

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

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

import app.callback.ActionDispatcher;
import app.callback.AppActionHandler;

import com.google.android.play.core.appupdate.AppUpdateComponentBuilder;

import dialog.RateUsDialog;

import helpers.DialogHandlers;

import com.google.android.play.core.appupdate.AppUpdateComponent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.AdapterStatusLogger;
import app.listeners.HomeAdFailedListener;
import app.listeners.HomeInterstitialCallback;
import app.listeners.HomeNativeAdListener;
import app.listeners.TaskRunnable;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateModule;

import app.tasks.Task;
import app.tasks.TaskExecutors;

import utils.NetworkUtils;
import utils.PrefStore;

/**
 * Home screen. It checks for an app update, starts the ad SDK, shows a native ad in
 * google_native_lay1, preloads an interstitial and handles start, rate and more both as cards and
 * as icons.
 */
public class Home_Activity extends AppCompatActivity implements View.OnClickListener {


    /**
     * One Animation object serves all three icons. Each icon tap replaces the animation's
     * listener, so the action that runs when it ends belongs to the icon tapped last.
     */
    public Animation jumpAnimation;

    /**
     * Created in onCreate and shown from onBackPressed.
     */
    public RateUsDialog rateUsDialog;



    public ProgressDialog progressDialog;

    public CardView startCard,moreCard,rateCard;
    public ImageView start,rate,more;

    public InterstitialAd interstitialAd;


    /**
     * Set once in onCreate from the shared component. onResume and onActivityResult reuse it, so
     * onCreate must run before them.
     */
    public AppUpdateManager appUpdateManager;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // the in-app update manager
        AppUpdateComponent component;
        // the update component is created once and shared
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // The assignment both sets the builder's module field and gives back that module.
                // If there is no application context, the activity itself is used instead.
                AppUpdateModule module = (AppUpdateModule) (new AppUpdateComponentBuilder(15).module =
                        new AppUpdateModule(applicationContext == null ? this : applicationContext));
                AppUpdateComponentHolder.component = new AppUpdateComponent(module);
            }
            component = AppUpdateComponentHolder.component;
        }
        appUpdateManager = (AppUpdateManager) component.managerProvider.get();
        // The update info is requested at creation. Its result is handled on the main thread
        // executor by ActionDispatcher.
        Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        updateInfoTask.addOnSuccessListener(TaskExecutors.mainThreadExecutor, new ActionDispatcher(this));

        // This must run before the setOnClickListener calls at the end of onCreate. Those fields
        // are null until findViewById fills them.
        initializeViewById();


        //Mobile Ads SDK Initialization
        MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);

        String nativeAdUnitId = PrefStore.getString(Home_Activity.this, "first_a_native");

        FrameLayout googleNativeLay1 = findViewById(R.id.google_native_lay1);
        ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
        MediationAdapterCreator adapterFactory = new MediationAdapterCreator();
        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderCall(clientFactory, this, nativeAdUnitId, adapterFactory).call(this, false);
        HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this, googleNativeLay1);
        try {
            builder.forNativeAd(new NativeAdListenerAdapter(nativeAdListener));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to add google native ad listener", e);
        }
        // Unlike the category screen, load failures go to a separate listener class that holds
        // this activity.
        HomeAdFailedListener adFailedListener = new HomeAdFailedListener(this);
        try {
            builder.withAdListener(new AdListenerAdapter(adFailedListener));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to set AdListener.", e);
        }
        NativeAdOptions nativeOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            builder.withNativeAdOptions(new NativeOptionsParcel(nativeOptions));
        } catch (RemoteException e) {
            Logger.logWarning("Failed to specify native ad options", e);
        }
        // If build() fails, the loader falls back to an AdLoaderClient wrapped around a new
        // AdLoaderTarget, so the loadAd call below has an object to call.
        AdLoader adLoader;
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
            adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, request));
        } catch (RemoteException e) {
            Logger.logError("Failed to load ad.", e);
        }



        String adUnitId = PrefStore.getString(this, "first_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The callback receives the ad unit id as well as the activity.
        InterstitialAd.load(this, adUnitId, adRequest,
                new HomeInterstitialCallback(this, adUnitId));


        rateUsDialog = new RateUsDialog(this);

        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);

        progressDialog = new ProgressDialog(Home_Activity.this);
        // Shown just before the delayed TaskRunnable on the start paths in onClick.
        progressDialog.setMessage("Please Wait few second Show Ads...");

        startCard.setOnClickListener(this);
        rateCard.setOnClickListener(this);
        moreCard.setOnClickListener(this);

        start.setOnClickListener(this);
        rate.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are left to the superclass call above.
        if (requestCode == 123) {
            String result;
            // Any other code shows a failure toast, asks for the update info again and returns early,
            // so only one toast appears.
            if (resultCode == RESULT_CANCELED) {
                result = "Update canceled by user! Result Code: " + resultCode;
            } else if (resultCode == RESULT_OK) {
                result = "Update success! Result Code: " + resultCode;
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();

                Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
                updateInfoTask.addOnSuccessListener(TaskExecutors.mainThreadExecutor, new ActionDispatcher(this));
                return;
            }
            Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only looks up views. The click listeners are set in onCreate once this has returned.
     */
    private void initializeViewById(){
        start = findViewById(R.id.start);
        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more);

        startCard = findViewById(R.id.i_start);
        rateCard = findViewById(R.id.i_rate);
        moreCard = findViewById(R.id.i_more);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back opens the rating dialog and does not close
        // this screen.
        rateUsDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again on each resume, including the first, right after onCreate. The result goes to
        // AppActionHandler, not to the ActionDispatcher used in onCreate.
        Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        updateInfoTask.addOnSuccessListener(TaskExecutors.mainThreadExecutor, new AppActionHandler(this));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onClick(View v) {

        // Cards are told apart from icons by view id. The cards i_rate, i_more and i_start act at
        // once. The icons rate, more and start act only after jumpAnimation ends.
        if (v.getId() == R.id.i_rate){
            // The market: scheme is tried first. If no app can handle it,
            // ActivityNotFoundException leads to the web address of the same store page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (v.getId() == R.id.i_more) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
        } else if (v.getId() == R.id.i_start) {
            // On devices below API 23 this branch does nothing, so the start card has no effect
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both the storage permission and a network connection are needed. Without the
                // permission, the system request is made with request code 1 and nothing else
                // happens on this tap.
                if (Home_Activity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    if (NetworkUtils.isConnected(Home_Activity.this)) {
                        // Shows the progress dialog and runs TaskRunnable after 1000 ms.
                        DialogHandlers.show(progressDialog).postDelayed(new TaskRunnable(this), 1000);
                    } else {
                        Toast.makeText(Home_Activity.this, "Please Connted Internet", Toast.LENGTH_LONG).show();
                    }
                } else {
                    ActivityCompat.requestPermissions(Home_Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }else if (v.getId() == R.id.start) {
            // The animation starts before its listener is set. Both calls run on the main thread
            // in this handler, so the end callback still reaches the new listener.
            start.startAnimation(jumpAnimation);
            jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Repeats the start card's checks once the animation ends: API 23 or higher,
                    // permission granted, then connected.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Home_Activity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            if (NetworkUtils.isConnected(Home_Activity.this)) {
                                DialogHandlers.show(progressDialog).postDelayed(new TaskRunnable(Home_Activity.this), 1000);
                            } else {
                                Toast.makeText(Home_Activity.this, "Please Connted Internet", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            ActivityCompat.requestPermissions(Home_Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                    }

                }
            });
        } else if (v.getId() == R.id.rate) {
            rate.startAnimation(jumpAnimation);
            jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Same store fallback as the rate card, run only when the icon's animation
                    // ends.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });
        } else if (v.getId() == R.id.more) {
            more.startAnimation(jumpAnimation);
            jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs when the more icon's animation ends and opens the same developer page
                    // as the more card.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                    }
                }
            });
        }

    }
}

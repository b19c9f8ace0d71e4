/*
 * Each callback method on one object reads kind and target, which are fixed by the constructor
 * used, and casts target to the type that callback serves. If a method is called on an instance
 * built for another kind, the cast throws ClassCastException. Remote config flows through here in
 * two ways: activation clears the fetched cache and updates experiments, and the splash's fetch
 * result is copied into PrefStore before TaskRunnable is scheduled. The review path launches the
 * flow and leaves its end to AppActionHandler. Other paths start in-app updates, place native ads
 * in list holders, and open the player from download and favourite lists. The player is opened
 * using the click count each fragment keeps.
 */
package app.callback;

import com.google.android.gms.ads.nativead.NativeAd;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import async.ResultContinuation;
import async.TaskContinuation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Splash_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.utils.AppOpenManager;

import helpers.DialogHandlers;

import utils.ClickCounter;

import experiments.ExperimentUpdateException;

import app.utils.NativeAdPopulator;
import utils.PrefStore;

import java.util.List;
import java.util.Map;

import app.listeners.TaskRunnable;

import app.media.ui.ActivityLaunchRunnable;
import app.media.ui.DismissAdRunnable;
import app.media.ui.DownloadFragment;
import app.media.ui.FavouriteFragment;

import org.json.JSONArray;
import org.json.JSONException;

import provider.DeferredProvider;
import provider.ValueProvider;

import references.HeldReference;

import review.ReviewHelper;

import storage.ConfigFileStore;

import app.tasks.OnCompleteListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;
import app.tasks.Tasks;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import app.videostatus.ui.DownloadAdapter;
import app.videostatus.ui.HomeVideoAdapter;
import app.videostatus.ui.MixedVideoAdapter;

/**
 * Single callback object whose behaviour is chosen by {@code kind}, set by the constructor used.
 */
public final class ActionDispatcher implements DeferredProvider.Handler, TaskContinuation, ResultContinuation, OnCompleteListener, OnSuccessListener, NativeAd.OnNativeAdLoadedListener, DownloadAdapter.DownloadItemClickListener, HomeVideoAdapter.HomeItemClickListener {
    /**
     * Kinds 0 to 9 follow constructor order: reference holder, remote config, fetch response,
     * review helper, Home, Splash, player, ad holder, download, favourite. Only onComplete and
     * onItemClick switch on it.
     */
    public final int kind;
    /**
     * Every callback casts this back to its own type. It is final, so one instance serves a single
     * target.
     */
    public final Object target;

    public ActionDispatcher(ReferenceHolder referenceHolder) {
        this.kind = 0;
        this.target = referenceHolder;
    }

    public ActionDispatcher(FirebaseRemoteConfig remoteConfig) {
        this.kind = 1;
        this.target = remoteConfig;
    }

    public ActionDispatcher(ConfigFetchHandler.FetchResponse fetchResponse) {
        this.kind = 2;
        this.target = fetchResponse;
    }

    public ActionDispatcher(ReviewHelper reviewHelper) {
        this.kind = 3;
        this.target = reviewHelper;
    }

    public ActionDispatcher(Home_Activity homeActivity) {
        this.kind = 4;
        this.target = homeActivity;
    }

    public ActionDispatcher(Splash_Activity splashActivity) {
        this.kind = 5;
        this.target = splashActivity;
    }

    public ActionDispatcher(Video_Play_Activity videoPlayActivity) {
        this.kind = 6;
        this.target = videoPlayActivity;
    }

    public ActionDispatcher(MixedVideoAdapter.AdViewHolder adViewHolder) {
        this.kind = 7;
        this.target = adViewHolder;
    }

    public ActionDispatcher(DownloadFragment downloadFragment) {
        this.kind = 8;
        this.target = downloadFragment;
    }

    public ActionDispatcher(FavouriteFragment favouriteFragment) {
        this.kind = 9;
        this.target = favouriteFragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Kind 7: the inflater comes from the activity of the holder's adapter, and
        // NativeAdPopulator fills the inflated view before it is attached.
        MixedVideoAdapter.AdViewHolder adViewHolder = (MixedVideoAdapter.AdViewHolder) this.target;
        NativeAdView nativeAdView = (NativeAdView) adViewHolder.adapter.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        new NativeAdPopulator().populate(nativeAd, nativeAdView);
        // Clearing first leaves the container with only this ad view, so ads do not pile up when a
        // holder loads again.
        adViewHolder.adContainer.removeAllViews();
        adViewHolder.adContainer.addView(nativeAdView);
    }

    /**
     * Kind 0: the delivered value replaces whatever the holder's AtomicReference held.
     */
    @Override
    public void onValueReady(ValueProvider provider) {
        ((ReferenceHolder) this.target).value.set((HeldReference) provider.get());
    }

    /**
     * Returns true whenever the task succeeded, even if its result is null or the experiment
     * update fails. Those cases are only logged.
     */
    @Override
    public Object onConfigActivated(Task task) {
        // Kind 1: the boolean is autoboxed as the continuation's result.
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
        boolean activated;
        if (task.isSuccessful()) {
            // drop the cached fetch result and its file once it has been activated
            com.google.firebase.remoteconfig.internal.ConfigCacheClient fetchedCache = remoteConfig.fetchedConfigsCache;
            // The cached task is swapped for a completed null task under the cache's own monitor,
            // and only then is the backing file removed under the store's monitor.
            synchronized (fetchedCache) {
                fetchedCache.cachedContainerTask = Tasks.forResult(null);
            }
            ConfigFileStore fileStore = fetchedCache.fileStore;
            synchronized (fileStore) {
                fileStore.context.deleteFile(fileStore.fileName);
            }
            if (task.getResult() != null) {
                // The experiment array comes from the activated container that the task produced.
                JSONArray experiments = ((com.google.firebase.remoteconfig.internal.ConfigContainer) task.getResult()).abtExperiments;
                // When remoteConfig.experimentUpdater is null, experiment data is skipped without any log entry.
                if (remoteConfig.experimentUpdater != null) {
                    try {
                        // Parsing runs first, so a JSONException means replaceAllExperiments is
                        // never called. Either failure is logged and activation still reports
                        // true.
                        List<Map<String, String>> list = FirebaseRemoteConfig.toExperimentInfoMaps(experiments);
                        remoteConfig.experimentUpdater.replaceAllExperiments(list);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ExperimentUpdateException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    /**
     * Kind 3 ignores a failed review request. A successful one launches the flow, whose completion
     * handler sends the app to the back and kills the process. Kind 5 is the splash's fetch. Any
     * other kind treats target as Video_Play_Activity and moves it back whatever the outcome.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 3:
                ReviewHelper reviewHelper = (ReviewHelper) this.target;
                if (task.isSuccessful()) {
                    // The result is read only after isSuccessful, because a failed task has no
                    // ReviewInfo to launch with.
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    reviewHelper.reviewManager.launchReviewFlow(reviewHelper.activity, reviewInfo).addOnCompleteListener(new AppActionHandler(reviewHelper));
                    return;
                }
                return;
            case 5:
                // Kind 5 goes to the splash's fetch handling below.
                onFetchComplete(task);
                return;
            default:
                ((Video_Play_Activity) this.target).moveTaskToBack(true);
                return;
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        switch (this.kind) {
            case 8:
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                Intent intent = new Intent(downloadFragment.activity, Video_Play_Activity.class);
                // position indexes items seven times, so it must be in range. String.valueOf turns
                // numbers into decimal text and a null field into the text null.
                intent.putExtra("VideoID", String.valueOf(downloadFragment.items.get(position).videoId));
                intent.putExtra("VideoPath", String.valueOf(downloadFragment.items.get(position).filePath));
                intent.putExtra("ImagePath", String.valueOf(downloadFragment.items.get(position).thumbnail));
                intent.putExtra("VideoTitle", String.valueOf(downloadFragment.items.get(position).title));
                intent.putExtra("VideoView", String.valueOf(downloadFragment.items.get(position).views));
                intent.putExtra("VideoDownload", String.valueOf(downloadFragment.items.get(position).downloads));
                intent.putExtra("Videoliked", String.valueOf(downloadFragment.items.get(position).tag));
                // every other click opens the player after a short delay
                if (downloadFragment.clickCount % 2 == 0) {
                    // The intent goes to DismissAdRunnable, which runs on what DialogHandlers.show
                    // returns after 1000 ms. It is not started here.
                    DialogHandlers.show(downloadFragment.progressDialog).postDelayed(new DismissAdRunnable(downloadFragment, intent), 1000L);
                } else {
                    downloadFragment.startActivity(intent);
                }
                // Incrementing after the branch means the parity above used the count before this
                // click. The new count is then saved through ClickCounter.
                downloadFragment.clickCount++;
                ClickCounter.save(downloadFragment.activity, downloadFragment.clickCount);
                return;
            default:
                // Any kind other than 8 ends here and is cast to FavouriteFragment. The steps
                // mirror the download branch but delay through ActivityLaunchRunnable.
                FavouriteFragment favouriteFragment = (FavouriteFragment) this.target;
                Intent favouriteIntent = new Intent(favouriteFragment.activity, Video_Play_Activity.class);
                favouriteIntent.putExtra("VideoID", String.valueOf(favouriteFragment.items.get(position).videoId));
                favouriteIntent.putExtra("VideoPath", String.valueOf(favouriteFragment.items.get(position).filePath));
                favouriteIntent.putExtra("ImagePath", String.valueOf(favouriteFragment.items.get(position).thumbnail));
                favouriteIntent.putExtra("VideoTitle", String.valueOf(favouriteFragment.items.get(position).title));
                favouriteIntent.putExtra("VideoView", String.valueOf(favouriteFragment.items.get(position).views));
                favouriteIntent.putExtra("VideoDownload", String.valueOf(favouriteFragment.items.get(position).downloads));
                favouriteIntent.putExtra("Videoliked", String.valueOf(favouriteFragment.items.get(position).tag));
                if (favouriteFragment.clickCount % 2 == 0) {
                    DialogHandlers.show(favouriteFragment.progressDialog).postDelayed(new ActivityLaunchRunnable(favouriteFragment, favouriteIntent), 1000L);
                } else {
                    favouriteFragment.startActivity(favouriteIntent);
                }
                favouriteFragment.clickCount++;
                ClickCounter.save(favouriteFragment.activity, favouriteFragment.clickCount);
                return;
        }
    }

    /**
     * Kind 2: the preceding result is ignored, and a completed task holding the captured fetch
     * response is returned, so the chain continues with that response.
     */
    @Override
    public Task then(Object result) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        return Tasks.forResult(fetchResponse);
    }

    /**
     * Kind 4. Since && binds tighter than ||, availability 3 starts the flow on its own, while 2
     * also needs intentFor(defaultOptions(1)) to be non-null. For example, 2 with a null intent
     * does nothing. 123 is the request code passed back to the activity, and a SendIntentException
     * is only printed.
     */
    @Override
    public void onSuccess(Object result) {
        Home_Activity homeActivity = (Home_Activity) this.target;
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        if (updateInfo.availability == 2 && updateInfo.intentFor(AppUpdateOptions.defaultOptions(1)) != null || updateInfo.availability == 3) {
            try {
                homeActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, 1, homeActivity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Kind 5 only, reached from onComplete, with the splash's remote config fetch task.
     */
    public void onFetchComplete(Task task) {
        Splash_Activity splashActivity = (Splash_Activity) this.target;
        if (task.isSuccessful()) {
            // The static app-open id is set before the AppOpenManager below is built. Each remote
            // key is then stored under its own preference name, and app_open is read twice.
            AppOpenManager.appOpenId = splashActivity.remoteConfig.getString("app_open");
            PrefStore.put(splashActivity, "app_open", splashActivity.remoteConfig.getString("app_open"));
            PrefStore.put(splashActivity, "first_a_interstitial", splashActivity.remoteConfig.getString("interstitial"));
            PrefStore.put(splashActivity, "first_a_native", splashActivity.remoteConfig.getString("native"));
            PrefStore.put(splashActivity, "second_a_interstitial", splashActivity.remoteConfig.getString("interstitial1"));
            PrefStore.put(splashActivity, "second_a_native", splashActivity.remoteConfig.getString("native1"));
            PrefStore.put(splashActivity, "third_a_interstitial", splashActivity.remoteConfig.getString("interstitial2"));
            PrefStore.put(splashActivity, "third_a_native", splashActivity.remoteConfig.getString("native2"));
            PrefStore.put(splashActivity, "third_a_banner", splashActivity.remoteConfig.getString("banner3"));
            // The manager is not kept here. new Handler() binds to the calling thread's looper,
            // and TaskRunnable runs there with the splash after 1500 ms.
            new AppOpenManager(splashActivity);
            new Handler().postDelayed(new TaskRunnable(splashActivity), 1500L);
            return;
        }
        // On failure nothing is stored and no TaskRunnable is posted, so the toast is the only
        // result.
        Toast.makeText(splashActivity, "Fetch failed", Toast.LENGTH_SHORT).show();
    }
}

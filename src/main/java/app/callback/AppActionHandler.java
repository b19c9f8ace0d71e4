/*
 * Each callback reads target according to the kind fixed by the constructor used, just as
 * ActionDispatcher does. It ends the review flow that ActionDispatcher launches by closing the
 * process. It activates remote config once the fetched and activated cache tasks finish, opens
 * store pages from the category menu, and starts in-app updates for Home. It also fills
 * ValueHolder and opens the player from the download and favourite lists, switching between
 * delayed and immediate launches by a saved click count.
 */
package app.callback;

import activation.ActivationContinuation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import async.ResultContinuation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Home_Activity;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Video_Play_Activity;

import helpers.DialogHandlers;

import events.EventSource;

import utils.ClickCounter;

import app.media.ui.ActivityLaunchRunnable;
import app.media.ui.DismissAdRunnable;
import app.media.ui.DownloadFragment;
import app.media.ui.FavouriteFragment;

import provider.DeferredProvider;
import provider.ValueProvider;

import review.ReviewHelper;

import app.tasks.OnCompleteListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;
import app.tasks.Tasks;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import values.HeldValue;

import app.videostatus.ui.DownloadAdapter;
import app.videostatus.ui.HomeVideoAdapter;

/**
 * Single callback object whose behaviour is chosen by {@code kind}, set by the constructor used.
 */
public final class AppActionHandler implements DeferredProvider.Handler, ResultContinuation, OnCompleteListener, PopupMenu.OnMenuItemClickListener, OnSuccessListener, DownloadAdapter.DownloadItemClickListener, HomeVideoAdapter.HomeItemClickListener, EventSource.Listener {
    /**
     * Kinds are 0 value holder, 1 remote config, 2 review helper, 3 Category, 4 Home, 5 download,
     * 6 favourite, 7 event source. They do not follow constructor order, and only onItemClick
     * tests one of them.
     */
    public final int kind;
    public final Object target;

    public AppActionHandler(ValueHolder valueHolder) {
        this.kind = 0;
        this.target = valueHolder;
    }

    public AppActionHandler(FirebaseRemoteConfig remoteConfig) {
        this.kind = 1;
        this.target = remoteConfig;
    }

    public AppActionHandler(ReviewHelper reviewHelper) {
        this.kind = 2;
        this.target = reviewHelper;
    }

    public AppActionHandler(Category_Activity categoryActivity) {
        this.kind = 3;
        this.target = categoryActivity;
    }

    public AppActionHandler(Home_Activity homeActivity) {
        this.kind = 4;
        this.target = homeActivity;
    }

    public AppActionHandler(EventSource eventSource) {
        this.kind = 7;
        this.target = eventSource;
    }

    public AppActionHandler(DownloadFragment downloadFragment) {
        this.kind = 5;
        this.target = downloadFragment;
    }

    public AppActionHandler(FavouriteFragment favouriteFragment) {
        this.kind = 6;
        this.target = favouriteFragment;
    }

    @Override
    public void onComplete(Task task) {
        ((ReviewHelper) this.target).activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Kind 3, the category screen's popup: Rate opens the store page, More the developer page,
     * with the intents Home uses.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Category_Activity categoryActivity = (Category_Activity) this.target;
        // The market URI is tried first. If no app handles it, ActivityNotFoundException falls
        // back to the web store page for the same package.
        if (item.getItemId() == R.id.menu_rate) {
            try {
                categoryActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + categoryActivity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                categoryActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + categoryActivity.getPackageName())));
            }
        } else if (item.getItemId() == R.id.menu_more) {
            categoryActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        }
        // Any item, even one matching neither id, is reported as handled.
        return true;
    }

    /**
     * Kind 0: the delivered value replaces the one the holder's AtomicReference held.
     */
    @Override
    public void onValueReady(ValueProvider provider) {
        ((ValueHolder) this.target).value.set((HeldValue) provider.get());
    }

    /**
     * position must be a valid index into the fragment's items. Every extra is sent as a String, so the
     * player has to parse numeric fields back.
     */
    @Override
    public void onItemClick(int position, View view) {
        switch (this.kind) {
            case 5:
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                Intent intent = new Intent(downloadFragment.activity, Video_Play_Activity.class);
                intent.putExtra("VideoID", String.valueOf(downloadFragment.items.get(position).videoId));
                intent.putExtra("VideoPath", String.valueOf(downloadFragment.items.get(position).filePath));
                intent.putExtra("ImagePath", String.valueOf(downloadFragment.items.get(position).thumbnail));
                intent.putExtra("VideoTitle", String.valueOf(downloadFragment.items.get(position).title));
                intent.putExtra("VideoView", String.valueOf(downloadFragment.items.get(position).views));
                intent.putExtra("VideoDownload", String.valueOf(downloadFragment.items.get(position).downloads));
                intent.putExtra("Videoliked", String.valueOf(downloadFragment.items.get(position).tag));
                // every other click opens the player after a short delay
                if (downloadFragment.clickCount % 2 == 0) {
                    DialogHandlers.show(downloadFragment.progressDialog).postDelayed(new DismissAdRunnable(downloadFragment, intent), 1000L);
                } else {
                    downloadFragment.startActivity(intent);
                }
                // The parity above used the count before this click. The incremented count is
                // saved through ClickCounter.
                downloadFragment.clickCount++;
                ClickCounter.save(downloadFragment.activity, downloadFragment.clickCount);
                return;
            default:
                // Every kind but 5 lands here and is cast to FavouriteFragment.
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

    @Override
    public void onSuccess(Object result) {
        Home_Activity homeActivity = (Home_Activity) this.target;
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // Kind 4: only availability 3 starts the flow. ActionDispatcher's Home callback also
        // accepts 2 with an intent, but 2 never starts it here. 123 is the request code, and a
        // SendIntentException is only printed.
        if (updateInfo.availability == 3) {
            try {
                homeActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, 1, homeActivity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Task then(Object result) {
        // Kind 1: the Void result of the prior step is unused. Both cache tasks are taken before
        // waiting and handed to ActivationContinuation, which runs on remoteConfig.executor once
        // both finish.
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
        Void ignored = (Void) result;
        Task<ConfigContainer> fetchedTask = remoteConfig.fetchedConfigsCache.get();
        Task<ConfigContainer> activatedTask = remoteConfig.activatedConfigsCache.get();
        return Tasks.whenAll(fetchedTask, activatedTask).continueWithTask(remoteConfig.executor, new ActivationContinuation(remoteConfig, fetchedTask, activatedTask));
    }
}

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
import com.google.firebase.remoteconfig.internal.b_2;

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

import update.UpdateInfo;

import values.HeldValue;

import app.videostatus.ui.DownloadAdapter;
import app.videostatus.ui.HomeVideoAdapter;

/**
 * Single callback object whose behaviour is chosen by {@code kind}, set by the constructor used.
 */
public final class AppActionHandler implements DeferredProvider.Handler, ResultContinuation, OnCompleteListener, PopupMenu.OnMenuItemClickListener, OnSuccessListener, DownloadAdapter.DownloadItemClickListener, HomeVideoAdapter.HomeItemClickListener, EventSource.Listener {
    public final int kind;
    public final Object target;

    /**
     * Kinds are not numbered in declaration order: 7 is EventSource, and 5 and 6 are the two
     * fragments further down.
     */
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

    public AppActionHandler(Category_Activity category_Activity) {
        this.kind = 3;
        this.target = category_Activity;
    }

    public AppActionHandler(Home_Activity home_Activity) {
        this.kind = 4;
        this.target = home_Activity;
    }

    public AppActionHandler(EventSource eventSource) {
        this.kind = 7;
        this.target = eventSource;
    }

    /**
     * onItemClick sends only kind 5 down the download branch. Any other kind falls to the
     * favourites branch and fails its cast.
     */
    public AppActionHandler(DownloadFragment downloadFragment) {
        this.kind = 5;
        this.target = downloadFragment;
    }

    public AppActionHandler(FavouriteFragment favouriteFragment) {
        this.kind = 6;
        this.target = favouriteFragment;
    }

    /**
     * Casts without checking kind, so register only instances built from a ReviewHelper. The task
     * is not inspected, so success and failure both end the process. The task goes to the back
     * before the process is killed.
     */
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
        Category_Activity category_Activity = (Category_Activity) this.target;
        if (item.getItemId() == R.id.menu_rate) {
            try {
                category_Activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + category_Activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                category_Activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + category_Activity.getPackageName())));
            }
        } else if (item.getItemId() == R.id.menu_more) {
            category_Activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        }
        return true;
    }

    /**
     * Each delivery replaces the held value, so the last one wins.
     */
    @Override
    public void onValueReady(ValueProvider provider) {
        ((ValueHolder) this.target).value.set((HeldValue) provider.get());
    }

    /**
     * i must be a valid index into the fragment's items. Every extra is sent as a String, so the
     * player has to parse numeric fields back.
     */
    @Override
    public void onItemClick(int i, View view) {
        switch (this.kind) {
            case 5:
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                Intent intent = new Intent(downloadFragment.activity, Video_Play_Activity.class);
                intent.putExtra("VideoID", String.valueOf(downloadFragment.items.get(i).videoId));
                intent.putExtra("VideoPath", String.valueOf(downloadFragment.items.get(i).filePath));
                intent.putExtra("ImagePath", String.valueOf(downloadFragment.items.get(i).thumbnail));
                intent.putExtra("VideoTitle", String.valueOf(downloadFragment.items.get(i).title));
                intent.putExtra("VideoView", String.valueOf(downloadFragment.items.get(i).views));
                intent.putExtra("VideoDownload", String.valueOf(downloadFragment.items.get(i).downloads));
                intent.putExtra("Videoliked", String.valueOf(downloadFragment.items.get(i).tag));
                // every other click opens the player after a short delay
                if (downloadFragment.columnCount % 2 == 0) {
                    DialogHandlers.show(downloadFragment.progressDialog).postDelayed(new DismissAdRunnable(downloadFragment, intent), 1000L);
                } else {
                    downloadFragment.startActivity(intent);
                }
                // The recorded value is the count after this click.
                downloadFragment.columnCount++;
                ClickCounter.save(downloadFragment.activity, downloadFragment.columnCount);
                return;
            default:
                FavouriteFragment favouriteFragment = (FavouriteFragment) this.target;
                Intent intent2 = new Intent(favouriteFragment.activity, Video_Play_Activity.class);
                intent2.putExtra("VideoID", String.valueOf(favouriteFragment.items.get(i).videoId));
                intent2.putExtra("VideoPath", String.valueOf(favouriteFragment.items.get(i).filePath));
                intent2.putExtra("ImagePath", String.valueOf(favouriteFragment.items.get(i).thumbnail));
                intent2.putExtra("VideoTitle", String.valueOf(favouriteFragment.items.get(i).title));
                intent2.putExtra("VideoView", String.valueOf(favouriteFragment.items.get(i).views));
                intent2.putExtra("VideoDownload", String.valueOf(favouriteFragment.items.get(i).downloads));
                intent2.putExtra("Videoliked", String.valueOf(favouriteFragment.items.get(i).tag));
                if (favouriteFragment.columnCount % 2 == 0) {
                    DialogHandlers.show(favouriteFragment.progressDialog).postDelayed(new ActivityLaunchRunnable(favouriteFragment, intent2), 1000L);
                } else {
                    favouriteFragment.startActivity(intent2);
                }
                favouriteFragment.columnCount++;
                ClickCounter.save(favouriteFragment.activity, favouriteFragment.columnCount);
                return;
        }
    }

    /**
     * Only availability 3 starts the flow here. A SendIntentException is printed and otherwise
     * ignored, so the activity carries on unchanged.
     */
    @Override
    public void onSuccess(Object obj) {
        Home_Activity home_Activity = (Home_Activity) this.target;
        UpdateInfo updateInfo = (UpdateInfo) obj;
        if (updateInfo.availability == 3) {
            try {
                home_Activity.reviewManager.startUpdateFlow(updateInfo, 1, home_Activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The incoming value is ignored. Both tasks go to ActivationContinuation so it can read each
     * result itself once whenAll finishes.
     */
    @Override
    public Task then(Object obj) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
        Void ignored = (Void) obj;
        Task<b_2> fetchedTask = remoteConfig.c.b();
        Task<b_2> activatedTask = remoteConfig.d.b();
        return Tasks.whenAll(fetchedTask, activatedTask).continueWithTask(remoteConfig.b, new ActivationContinuation(remoteConfig, fetchedTask, activatedTask));
    }
}

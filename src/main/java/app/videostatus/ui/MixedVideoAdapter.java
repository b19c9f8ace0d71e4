/*
 * Builds video rows and native ad rows from one VideoResponse list, picking the row type from the
 * position alone. Video rows show a thumbnail, title, counts and a like toggle backed by the
 * adapter's DatabaseHelper, and forward row clicks through ItemClickForwarder. Ad rows build a new
 * loader on each bind. Each one reads the ad unit id from PrefStore, attaches a loaded listener
 * and a failure listener tied to the holder, sets default native options and sends a request. Each
 * loader step catches RemoteException and logs it, so the remaining steps still run.
 */
package app.videostatus.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionDispatcher;
import app.database.DatabaseHelper;

import com.google.android.gms.internal.ads.AdLoaderClient;
import com.google.android.gms.internal.ads.AdLoaderTarget;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.application.collection.sadvideostatus_sadstatus.R;

import java.util.List;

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

import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.model.VideoResponse;

import utils.PrefStore;

/**
 * Video list with native ad rows mixed in. Ad rows sit at item positions, so the item at an ad
 * position is not shown. getItemCount() counts items only.
 */
public class MixedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null when rows bind. Video rows throw NullPointerException explicitly, and ad
     * rows fail the precondition check.
     */
    public Activity activity;
    public MixedItemClickListener itemClickListener;
    /**
     * Stored as passed. A null list reports zero rows.
     */
    public List<VideoResponse.VideoItem> items;
    public DatabaseHelper favorites;


    public MixedVideoAdapter(Activity activity, List<VideoResponse.VideoItem> items, MixedItemClickListener itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.items = items;
        this.favorites = new DatabaseHelper(activity);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewsText;
        public TextView downloadText;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img);
            likeButton = view.findViewById(R.id.img_like);
            titleView = view.findViewById(R.id.txt_title);
            viewsText = view.findViewById(R.id.txt_view);
            downloadText = view.findViewById(R.id.txt_download);
        }

    }

    /**
     * Holds the container for a native ad. The holder itself is passed to both ad listeners built
     * in onBindViewHolder.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public final MixedVideoAdapter adapter = MixedVideoAdapter.this;

        public AdViewHolder(View view) {
            super(view);
            final CardView adCardView = view.findViewById(R.id.ads_native);
            adContainer = view.findViewById(R.id.google_native_lay1);
        }
    }

    // Every sixth row after the first gets its own (non-zero) type and shows an ad.
    @Override
    public int getItemViewType(int position) {

        // For example, position 6 gives type 7 and position 12 gives type 13, while 0 and 5 give
        // 0. Because ad types all differ, onCreateViewHolder must treat every non-zero type as an ad.
        if (position % 6 == 0 && position != 0) {
            return position+1;
        } else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the only video type. Any other value from getItemViewType inflates the ad layout.
        if (viewType == 0) {
            // Video rows reuse the home row layout, so the view ids match those in
            // HomeVideoAdapter.
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false));
        } else {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adview, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own type rather than recomputing it from position, so the cast
        // always matches what onCreateViewHolder built.
        if (holder.getItemViewType() == 0) {
            final VideoViewHolder videoHolder = (VideoViewHolder) holder;

            // The icon reflects the stored favorite state at bind time.
            if (favorites.isFavorite(String.valueOf(items.get(position).getVideoId()))) {
               videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
            }else{
               videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            }

            videoHolder.titleView.setText(items.get(position).getTitle());
            // The listener reads items at position when clicked, so that index must still be valid then.
            // The icon is set directly to match the new state.
            videoHolder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (favorites.isFavorite(String.valueOf(items.get(position).getVideoId()))) {
                        favorites.removeFavorite(String.valueOf(items.get(position).getVideoId()));
                        videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                    }else{
                        favorites.addFavorite(
                                String.valueOf(items.get(position).getVideoId()),
                                items.get(position).getVideoUrl(),
                                items.get(position).getThumbnail(),
                                items.get(position).getViews(),
                                items.get(position).getDownloads(),
                                items.get(position).getTag(),
                                items.get(position).getTitle()
                        );
                        videoHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
                    }
                }
            });
            // Counts are shown as the item's strings, with no formatting.
            videoHolder.viewsText.setText(items.get(position).getViews());
            videoHolder.downloadText.setText(items.get(position).getDownloads());

            // Glide.with needs a live Activity. With null, the thumbnail, click and font steps are
            // skipped and the explicit throw below runs.
            if (activity != null) {
                Glide.with(activity).load(items.get(position).getThumbnail()).transform(new CenterCrop(), new RoundedCorners(8)).into(videoHolder.thumbnail);
                // Hands this bind's position to the caller's listener; the like listener above
                // closes over the same position.
                videoHolder.itemView.setOnClickListener(new ItemClickForwarder(videoHolder, itemClickListener, position));

                // Both fonts are read from assets on every video row bind.
                Typeface mediumFont = Typeface.createFromAsset(activity.getAssets(), "Montserrat-Medium.ttf");
                Typeface regularFont = Typeface.createFromAsset(activity.getAssets(), "Montserrat-Regular.ttf");
                videoHolder.titleView.setTypeface(mediumFont);
                videoHolder.downloadText.setTypeface(regularFont);
                videoHolder.viewsText.setTypeface(regularFont);
            } else {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
        } else {

            AdViewHolder adHolder = (AdViewHolder) holder;
            // The ad unit id is read from PrefStore under this key each time an ad row binds.
            String adUnitId = PrefStore.getString(activity, "third_a_native");
            Activity activity = MixedVideoAdapter.this.activity;
            // Throws NullPointerException when there is no activity, before any builder is made.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "context cannot be null");
            // The client factory comes from the shared registry instance. AdLoaderBuilderCall
            // combines it with the activity, ad unit id and mediation adapter creator, and
            // call(activity, false) yields the builder that the following steps configure.
            ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            // Wraps this row's holder, so the loaded-ad callback is bound to the holder bound
            // here.
            ActionDispatcher loadedListener = new ActionDispatcher(adHolder);
            AdLoaderBuilderCall builderTask = new AdLoaderBuilderCall(clientFactory, activity, adUnitId, adapterCreator);
            AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) builderTask.call(activity, false);
            try {
                // Each builder call has its own try, so a RemoteException at one step is logged
                // and the next step still runs.
                adLoaderBuilder.forNativeAd(new NativeAdListenerAdapter(loadedListener));
            } catch (RemoteException e) {
                Logger.logWarning("Failed to add google native ad listener", e);
            }
            NativeAdFailureListener nativeAdLoadError = new NativeAdFailureListener(adHolder);
            try {
                adLoaderBuilder.withAdListener(new AdListenerAdapter(nativeAdLoadError));
            } catch (RemoteException e) {
                Logger.logWarning("Failed to set AdListener.", e);
            }
            // Built from a fresh default builder, so no native ad option is changed.
            NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
            try {
                adLoaderBuilder.withNativeAdOptions(new NativeOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                Logger.logWarning("Failed to specify native ad options", e);
            }
            AdLoader adLoader = null;
            // If building fails, a loader over an empty AdLoaderTarget is built instead, so adLoader is
            // never null when the load is sent.
            try {
                // build() gives the loader client. The shared RequestConverter later turns
                // RequestData into the form that loadAd takes.
                adLoader = new AdLoader(activity, adLoaderBuilder.build(), RequestConverter.INSTANCE);
            } catch (RemoteException e) {
                Logger.logError("Failed to build AdLoader.", e);
                AdLoaderTarget emptyLoader = new AdLoaderTarget();
                adLoader = new AdLoader(activity, new AdLoaderClient(emptyLoader), RequestConverter.INSTANCE);
            }
            // A new request is built on every bind, so each time an ad row binds, a new load is
            // sent.
            RequestParams requestBuilder = new RequestParams();
            requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
            RequestData adRequest = new RequestData(requestBuilder);
            try {
                // Converts the request with the loader's own context and converter, then sends it;
                // a RemoteException here is only logged.
                adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
            } catch (RemoteException e) {
                Logger.logError("Failed to load ad.", e);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, including ad rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Caller's callback for video row clicks. It gets the adapter position, which is also the
     * index into items, and the clicked view.
     */
    public interface MixedItemClickListener {


        void onItemClick(int i, View view);
    }
}

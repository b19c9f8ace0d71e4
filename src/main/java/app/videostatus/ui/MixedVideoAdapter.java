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
    public Activity activity;
    public MixedItemClickListener itemClickListener;
    public List<VideoResponse.VideoItem> items;
    public DatabaseHelper favorites;


    /**
     * The activity is needed for image loading and fonts. Binding a video row with a null activity
     * throws.
     */
    public MixedVideoAdapter(Activity activity2, List<VideoResponse.VideoItem> arrayList, MixedItemClickListener itemClickListener2) {
        this.activity = activity2;
        this.itemClickListener = itemClickListener2;
        this.items = arrayList;
        this.favorites = new DatabaseHelper(activity2);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewsText;
        public TextView downloadText;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img);
            likeButton = view.findViewById(R.id.img_like);
            titleView = (TextView) view.findViewById(R.id.txt_title);
            viewsText = (TextView) view.findViewById(R.id.txt_view);
            downloadText = (TextView) view.findViewById(R.id.txt_download);
        }

    }

    /**
     * Holder for ad rows. It is handed to the ad load and failure listeners.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public final MixedVideoAdapter adapter = MixedVideoAdapter.this;

        public AdViewHolder(View view) {
            super(view);
            final CardView adCardView = (CardView) view.findViewById(R.id.ads_native);
            adContainer = (FrameLayout) view.findViewById(R.id.google_native_lay1);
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 is the only video type. Any other value from getItemViewType inflates the ad layout.
        if (i == 0) {
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_video, viewGroup, false));
        } else {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders with a non-zero value take the ad branch and are cast to AdViewHolder.
        if (holder.getItemViewType() == 0) {
            final VideoViewHolder videoviewholder = (VideoViewHolder) holder;

            if (favorites.isFavorite(String.valueOf(items.get(i).getVideoId()))) {
               videoviewholder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
            }else{
               videoviewholder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            }

            videoviewholder.titleView.setText(items.get(i).getTitle());
            // The listener reads items at i when clicked, so that index must still be valid then.
            // The icon is set directly to match the new state.
            videoviewholder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (favorites.isFavorite(String.valueOf(items.get(i).getVideoId()))) {
                        favorites.removeFavorite(String.valueOf(items.get(i).getVideoId()));
                        videoviewholder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                    }else{
                        favorites.addFavorite(
                                String.valueOf(items.get(i).getVideoId()),
                                items.get(i).getVideoUrl(),
                                items.get(i).getThumbnail(),
                                items.get(i).getViews(),
                                items.get(i).getDownloads(),
                                items.get(i).getTag(),
                                items.get(i).getTitle()
                        );
                        videoviewholder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
                    }
                }
            });
            videoviewholder.viewsText.setText(items.get(i).getViews());
            videoviewholder.downloadText.setText(items.get(i).getDownloads());

            // Thumbnails, click forwarding and fonts all need the activity. Without it, binding
            // fails with the exception below.
            if (activity != null) {
                Glide.with(activity).load(items.get(i).getThumbnail()).transform(new CenterCrop(), new RoundedCorners(8)).into(videoviewholder.thumbnail);
                videoviewholder.itemView.setOnClickListener(new ItemClickForwarder(videoviewholder, itemClickListener, i));

                Typeface custom_font = Typeface.createFromAsset(activity.getAssets(), "Montserrat-Medium.ttf");
                Typeface font_reg = Typeface.createFromAsset(activity.getAssets(), "Montserrat-Regular.ttf");
                videoviewholder.titleView.setTypeface(custom_font);
                videoviewholder.downloadText.setTypeface(font_reg);
                videoviewholder.viewsText.setTypeface(font_reg);
            } else {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
        } else {

            // Every bind of an ad row builds a fresh loader and sends a new request. Nothing is
            // cached on the holder.
            AdViewHolder adviewholder = (AdViewHolder) holder;
            // The string stored under "third_a_native" is what the builder receives.
            String third_a_native = PrefStore.getString(activity, "third_a_native");
            Activity activity = MixedVideoAdapter.this.activity;
            com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "context cannot be null");
            ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            ActionDispatcher loadedListener = new ActionDispatcher(adviewholder);
            AdLoaderBuilderCall builderTask = new AdLoaderBuilderCall(clientFactory, activity, third_a_native, adapterCreator);
            AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) builderTask.call(activity, false);
            // Each builder step catches RemoteException, logs it and carries on, so one failed
            // step does not stop the later ones.
            try {
                adLoaderBuilder.forNativeAd(new NativeAdListenerAdapter(loadedListener));
            } catch (RemoteException e2) {
                Logger.logWarning("Failed to add google native ad listener", e2);
            }
            NativeAdFailureListener nativeAdLoadError = new NativeAdFailureListener(adviewholder);
            try {
                adLoaderBuilder.withAdListener(new AdListenerAdapter(nativeAdLoadError));
            } catch (RemoteException e3) {
                Logger.logWarning("Failed to set AdListener.", e3);
            }
            NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
            try {
                adLoaderBuilder.withNativeAdOptions(new NativeOptionsParcel(nativeAdOptions));
            } catch (RemoteException e4) {
                Logger.logWarning("Failed to specify native ad options", e4);
            }
            AdLoader adloaderTemp = null;
            // If building fails, a loader over an empty AdLoaderTarget is built instead, so adloaderTemp is
            // never null when the load is sent.
            try {
                adloaderTemp = new AdLoader(activity, adLoaderBuilder.build(), RequestConverter.INSTANCE);
            } catch (RemoteException e5) {
                Logger.logError("Failed to build AdLoader.", e5);
                AdLoaderTarget emptyLoader = new AdLoaderTarget();
                adloaderTemp = new AdLoader(activity, new AdLoaderClient(emptyLoader), RequestConverter.INSTANCE);
            }
            RequestParams requestBuilder = new RequestParams();
            requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
            RequestData adRequest = new RequestData(requestBuilder);
            // A failed load is only logged here.
            try {
                adloaderTemp.loader.loadAd(adloaderTemp.converter.convert(adloaderTemp.context, adRequest));
            } catch (RemoteException e7) {
                Logger.logError("Failed to load ad.", e7);
            }

        }
    }

    /**
     * A null list is shown as empty.
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public interface MixedItemClickListener {


        void onItemClick(int i, View view);
    }
}

/*
 * Supplies four fragment pages through FragmentPagerAdapter and keeps a weak reference to each
 * page that is currently instantiated. instantiateItem records the fragment the superclass
 * returns, whether getItem made it new or the FragmentManager already held it. destroyItem drops
 * that entry, so getFragment returns the live page for a position or null.
 */
package app.videostatus.ui;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

import app.fragments.VideoListFragment;
import app.media.ui.DownloadFragment;
import app.media.ui.FavouriteFragment;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    public Activity activity;
    /**
     * Weak references let a page be collected along with its fragment. A cleared reference makes
     * getFragment return null, just as a missing entry does.
     */
    public final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

    public PagerFragmentAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    public Fragment getFragment(int position) {
        WeakReference<Fragment> weakReference = this.fragmentRefs.get(position);
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    // Pages 0 Home, 1 Trending, 2 Favourite, 3 Download, as Video_List's icons expect.
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The superclass calls getItem only when it has no fragment for the position yet.
                // Code that needs an existing page should use getFragment instead of calling this.
                return new VideoListFragment(this.activity, 0);
            case 1:
                return new VideoListFragment(this.activity, 1);
            case 2:
                return new FavouriteFragment(this.activity);
            // Any position other than 0 to 2, which in practice means 3, gives the download page.
            default:
                return new DownloadFragment(this.activity);
        }
    }

    @Override
    public int getCount() {
        // Must match the pages getItem can return; a value above 4 would repeat the download page.
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        this.fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The reference is dropped before the superclass detaches the fragment, so getFragment
        // stops returning it.
        this.fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

}

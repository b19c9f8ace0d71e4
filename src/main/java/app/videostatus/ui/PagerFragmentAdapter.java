package app.videostatus.ui;

import android.app.Activity;
import android.util.SparseArray;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.n_2;

import java.lang.ref.WeakReference;

public class PagerFragmentAdapter extends h0_2 {
    public Activity activity;
    /**
     * Weak references, so this map keeps no fragment alive once nothing else holds it.
     */
    public final SparseArray<WeakReference<n_2>> fragmentRefs = new SparseArray<>();

    public PagerFragmentAdapter(Activity activity2, c0_2 fragmentManager) {
        super(fragmentManager);
        this.activity = activity2;
    }

    /**
     * Returns null both for an index never stored and for a fragment already collected.
     */
    public n_2 getFragment(int i) {
        WeakReference weakReference = this.fragmentRefs.get(i);
        if (weakReference != null) {
            return (n_2) weakReference.get();
        }
        return null;
    }

}

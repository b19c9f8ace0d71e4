/*
 * Stores a category id in the static Constant.category according to the type given at
 * construction, then asks the Category_Activity to open its video list; in every case the field is
 * written before openVideoList is called.
 */
package app.listeners;

import android.view.View;

import utils.Constant;

import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

/**
 * Maps type 0→"8", 1→"1", 2→"2", 3→"4". Any other value, negatives included,
 * maps to "5". These ids do not overlap those set by CategoryMenuClickListener.
 */
public final class CategoryTabClickListener implements View.OnClickListener {
    // Selects which category id this click stores.
    public final int type;
    public final Category_Activity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Constant.category = "8";
                activity.openVideoList();
                return;
            case 1:
                Constant.category = "1";
                activity.openVideoList();
                return;
            case 2:
                Constant.category = "2";
                activity.openVideoList();
                return;
            case 3:
                Constant.category = "4";
                activity.openVideoList();
                return;
            default:
                Constant.category = "5";
                activity.openVideoList();
                return;
        }
    }

    /**
     * Both fields are final, so one listener always writes the same id, e.g. type 3 always stores
     * "4".
     */
    public CategoryTabClickListener(Category_Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

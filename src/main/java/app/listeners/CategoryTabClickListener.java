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
                Category_Activity categoryActivity = this.activity;
                // The getClass call throws on a null activity before the shared
                // Constant.category is written. The id is always set before openVideoList
                // runs.
                categoryActivity.getClass();
                Constant.category = "8";
                categoryActivity.openVideoList();
                return;
            case 1:
                Category_Activity categoryActivity2 = this.activity;
                categoryActivity2.getClass();
                Constant.category = "1";
                categoryActivity2.openVideoList();
                return;
            case 2:
                Category_Activity categoryActivity3 = this.activity;
                categoryActivity3.getClass();
                Constant.category = "2";
                categoryActivity3.openVideoList();
                return;
            case 3:
                Category_Activity categoryActivity4 = this.activity;
                categoryActivity4.getClass();
                Constant.category = "4";
                categoryActivity4.openVideoList();
                return;
            default:
                Category_Activity categoryActivity5 = this.activity;
                categoryActivity5.getClass();
                Constant.category = "5";
                categoryActivity5.openVideoList();
                return;
        }
    }

    public CategoryTabClickListener(Category_Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

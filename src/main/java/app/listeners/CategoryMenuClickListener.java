package app.listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

import app.callback.AppActionHandler;
import utils.Constant;

/**
 * type 0 opens the item menu and 1 goes back. Types 2, 3 and 4 store ids "9", "3" and "6", and any
 * other value stores "7". None of these collide with CategoryTabClickListener's ids.
 */
public final class CategoryMenuClickListener implements View.OnClickListener {
    // Selects which action this click performs.
    public final int type;
    public final Category_Activity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Category_Activity categoryActivity = this.activity;
                categoryActivity.getClass();
                PopupMenu popupMenu = new PopupMenu(categoryActivity, view);
                // The menu is inflated before the click handler is attached and before the popup
                // is shown.
                popupMenu.getMenuInflater().inflate(R.menu.menu_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new AppActionHandler(categoryActivity));
                // Shows the popup; it fails when there is no anchor.
                popupMenu.show();
                return;
            case 1:
                Category_Activity categoryActivity2 = this.activity;
                categoryActivity2.onBackPressed();
                return;
            case 2:
                Category_Activity categoryActivity3 = this.activity;
                // The getClass call throws on a null activity before the shared category id is
                // written.
                categoryActivity3.getClass();
                Constant.category = "9";
                categoryActivity3.openVideoList();
                return;
            case 3:
                Category_Activity categoryActivity4 = this.activity;
                categoryActivity4.getClass();
                Constant.category = "3";
                categoryActivity4.openVideoList();
                return;
            case 4:
                Category_Activity categoryActivity5 = this.activity;
                categoryActivity5.getClass();
                Constant.category = "6";
                categoryActivity5.openVideoList();
                return;
            default:
                Category_Activity categoryActivity6 = this.activity;
                categoryActivity6.getClass();
                Constant.category = "7";
                categoryActivity6.openVideoList();
                return;
        }
    }

    public CategoryMenuClickListener(Category_Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

/*
 * Handles clicks on the category screen according to the type fixed at construction. Type 0 opens
 * a popup menu, type 1 acts as back, and every other type writes a category id into the static
 * Constant.category and then calls openVideoList on the activity. In each id case the field is
 * written before openVideoList is called, and the id is not passed to it.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.smart.application.collection.sadvideostatus_sadstatus.R;
import com.smart.application.collection.sadvideostatus_sadstatus.activity.Category_Activity;

import app.callback.AppActionHandler;
import utils.Constant;

public final class CategoryMenuClickListener implements View.OnClickListener {
    // Selects which action this click performs.
    public final int type;
    public final Category_Activity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The popup is anchored on the clicked view, and its item clicks go to a new
                // AppActionHandler for the same activity.
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.getMenuInflater().inflate(R.menu.menu_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new AppActionHandler(activity));
                // Shows the popup; it fails when there is no anchor.
                popupMenu.show();
                return;
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                Constant.category = "9";
                activity.openVideoList();
                return;
            case 3:
                Constant.category = "3";
                activity.openVideoList();
                return;
            case 4:
                Constant.category = "6";
                activity.openVideoList();
                return;
            // Any type above 4, and any negative type, lands here and stores "7".
            default:
                Constant.category = "7";
                activity.openVideoList();
                return;
        }
    }

    public CategoryMenuClickListener(Category_Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}

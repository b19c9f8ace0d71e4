/*
 * Closes the dialog given at construction on any click, whichever view was tapped.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

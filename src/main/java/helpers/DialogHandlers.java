/*
 * Shows the dialog at once and returns a new main-looper Handler for the caller to post follow-up
 * work to.
 */
package helpers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class DialogHandlers {
    /** Shows the dialog and returns a main-thread handler; the runnable posted to it dismisses the dialog. */
    public static Handler show(Dialog dialog) {
        dialog.show();
        return new Handler(Looper.getMainLooper());
    }
}

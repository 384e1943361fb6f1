/*
 * Builds, shows and returns platform AlertDialogs, one call each. The two-button form returns the
 * dialog itself. The titled one-button form wraps it in ShowingDialog, so settings can be chained
 * onto the dialog already on screen.
 */
package com.zaltatia.libs.baselib.widget.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows simple alert dialogs.
 */
public class AlertUtil {

    /** A message with a negative and a positive button; the listener gets BUTTON_NEGATIVE or BUTTON_POSITIVE. */
    public static AlertDialog show(Context context, String message, String negativeText, String positiveText,
                                   DialogInterface.OnClickListener listener) {
        // Both buttons share one listener, which tells them apart by its which argument; each
        // button still closes the dialog after a click.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(negativeText, listener)
                .setPositiveButton(positiveText, listener)
                .create();
        dialog.show();
        return dialog;
    }

    /** A titled message with one button; the returned handle changes the dialog already showing. */
    public static ShowingDialog showTitleMessageOne(Context context, String title, String message, String buttonText,
                                                    DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .create();
        dialog.show();
        return new ShowingDialog(dialog);
    }

    /** Fluent handle on a showing dialog. */
    public static class ShowingDialog {
        private final AlertDialog dialog;

        /**
         * Package-private, so only AlertUtil creates handles, always around a dialog it has
         * already shown.
         */
        ShowingDialog(AlertDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Each setter returns this, so calls chain, e.g.
         * showTitleMessageOne(...).setCancelable(false).setCanceledOnTouchOutside(false).
         */
        public ShowingDialog setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public ShowingDialog setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public AlertDialog getDialog() {
            return dialog;
        }
    }
}

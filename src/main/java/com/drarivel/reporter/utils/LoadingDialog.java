/*
 * Keeps the loading dialog last shown in a static field, so any screen can close it without a
 * reference. Showing a new dialog first closes the one before, and closing clears the field.
 */
package com.drarivel.reporter.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarivel.reporter.R;

/**
 * The one "please wait" dialog of the app, with its message.
 */
public class LoadingDialog {
    /**
     * The dialog last shown, or null after cancelDialogForLoading has run.
     */
    private static Dialog loadingDialog;

    public static Dialog showDialogForLoading(Context context, String msg, boolean cancelable) {
        // Closes a dialog still shown from an earlier call before the field is overwritten.
        cancelDialogForLoading();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.id_tv_loading_dialog_text)).setText(msg);
        loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        loadingDialog.setCancelable(cancelable);
        // Touches outside the dialog never close it, and the back key closes it only when
        // cancelable is true.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.show();
        return loadingDialog;
    }

    /** Closes the dialog, if one is shown; may be called from any thread. */
    public static void cancelDialogForLoading() {
        // Off the main thread the same method is posted to the main looper and does its work
        // there, because a dialog must be touched on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(LoadingDialog::cancelDialogForLoading);
            return;
        }
        // The field is cleared before dismissing, so a repeated call finds null and does nothing.
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            Context context = dialog.getContext();
            // Dismissing is skipped when the dialog's Activity is finishing, while a dialog whose
            // context is not an Activity is still dismissed.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        }
    }
}

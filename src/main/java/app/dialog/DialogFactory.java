/*
 * Builds and shows system alert dialogs with up to two buttons. createConfirmBuilder only adds the
 * buttons. showAlertDialog builds on it by adding the title and message and blocking dismissal by
 * an outside touch or the back key. It then shows the dialog, logging a failure instead of
 * throwing.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.sdk.util.SdkLogger;

public class DialogFactory {


    public static AlertDialog.Builder createConfirmBuilder(Context context, String title, String cancelBtnText, DialogInterface.OnClickListener cancelBtnListener, String confirmBtnText, DialogInterface.OnClickListener confirmBtnListener) {
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        // A button is added only when its text is non-empty and its listener is non-null, so
        // passing null for either leaves that button out.
        if (!TextUtils.isEmpty(confirmBtnText) && confirmBtnListener != null) {
            builder.setPositiveButton(confirmBtnText, confirmBtnListener);
        }
        if (!TextUtils.isEmpty(cancelBtnText) && cancelBtnListener != null) {
            builder.setNegativeButton(cancelBtnText, cancelBtnListener);
        }
        return builder;
    }


    public static Dialog showAlertDialog(Context context, String title, String info,
                                         String cancelBtnText, DialogInterface.OnClickListener cancelBtnListener,
                                         String confirmBtnText, DialogInterface.OnClickListener confirmBtnListener) {
        android.app.AlertDialog.Builder builder = createConfirmBuilder(context, title, cancelBtnText, cancelBtnListener, confirmBtnText, confirmBtnListener);
        builder.setTitle(title);
        builder.setMessage(info);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        // Consume the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks the back key as handled; every other key returns false and
                // keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // Any throwable from show is logged and swallowed, so the caller still gets the dialog
        // back even when it did not appear.
        try {
            dialog.show();
        } catch (Throwable e) {
            SdkLogger.logError("mspl", "showDialog ", e);
        }
        return dialog;
    }

}

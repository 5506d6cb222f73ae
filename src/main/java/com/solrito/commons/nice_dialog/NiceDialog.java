/*
 * A plain Dialog that shows the loading_dialog layout, a spinner with an optional line of text.
 * Builder collects the message and the two cancel settings; build() creates the dialog, fills the
 * layout through its view binding and applies those settings. Each build() call makes a new
 * dialog.
 */
package com.solrito.commons.nice_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.databinding.LoadingDialogBinding;

/**
 * The loading dialog: a spinner with a line of text under it, built by {@link Builder}.
 */
public class NiceDialog extends Dialog {

    public NiceDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        /**
         * Both default to true, so by default the back key and an outside touch close the dialog.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Kept as an alias; the title and the message go to the same text view.
         */
        public Builder setTitle(CharSequence title) {
            return setMessage(title);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder setOutsideCancelable(boolean cancelOutside) {
            return setCanceledOnTouchOutside(cancelOutside);
        }

        public NiceDialog build() {
            NiceDialog dialog = new NiceDialog(context);
            // Must come before setContentView, since Android rejects window feature requests once
            // content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LoadingDialogBinding binding = LoadingDialogBinding.inflate(LayoutInflater.from(context));
            // A null or empty message hides the text line entirely (GONE), so only the spinner
            // shows.
            if (TextUtils.isEmpty(message)) {
                binding.tipTextView.setVisibility(View.GONE);
            } else {
                binding.tipTextView.setText(message);
            }
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null) {
                // Clears the window's default background so only the layout's own drawable appears
                // around the spinner.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Setting cancelable to false also stops the back key from closing the dialog; the
            // outside-touch setting is applied separately.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}

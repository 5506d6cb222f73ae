/*
 * Inflates or binds the player's error-view layout and keeps typed references to its FrameLayout
 * root, the back image view, and the message and status_btn text views. inflate always ends in
 * bind, which looks up the three children in turn. It either builds the binding through the
 * private constructor or throws naming the missing id.
 */
package app.player.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.lib_xbanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView statusButton;

    private ErrorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView messageText, @NonNull TextView statusButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.messageText = messageText;
        this.statusButton = statusButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params without attaching.
        // addView then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dkplayer_layout_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Only the first absent id is reported; if back and message were both missing, the
            // error names back.
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.status_btn;
            TextView statusButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a non-FrameLayout root
            // fails here with ClassCastException.
            return new ErrorViewBinding((FrameLayout) rootView, backButton, messageText,
                    statusButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

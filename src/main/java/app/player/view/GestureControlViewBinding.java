/*
 * Inflates or binds the gesture-control layout and keeps typed references to its FrameLayout root
 * and four children: center_container, iv_icon, pro_percent and tv_percent. inflate always
 * delegates to bind, which finds each child by id in that order. If all four are found, it returns
 * an instance from the private constructor; otherwise a NullPointerException names the first id
 * not found.
 */
package app.player.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.lib_xbanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GestureControlViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout centerContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ProgressBar percentProgress;

    @NonNull
    public final TextView percentText;

    private GestureControlViewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout centerContainer, @NonNull ImageView iconView,
            @NonNull ProgressBar percentProgress, @NonNull TextView percentText) {
        this.rootView = rootView;
        this.centerContainer = centerContainer;
        this.iconView = iconView;
        this.percentProgress = percentProgress;
        this.percentText = percentText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GestureControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GestureControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached by the inflater. The explicit
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dkplayer_layout_gesture_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GestureControlViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.center_container;
            // Each found view is cast to its field's type. A view with this id but another class
            // throws ClassCastException, not the missing-view error.
            LinearLayout centerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (centerContainer == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.pro_percent;
            ProgressBar percentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (percentProgress == null) {
                break missingId;
            }

            // This is the last lookup, so getting past it means all four children exist.
            id = R.id.tv_percent;
            TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (percentText == null) {
                break missingId;
            }

            return new GestureControlViewBinding((FrameLayout) rootView, centerContainer, iconView,
                    percentProgress, percentText);
        }
        // id still holds the lookup that broke out; for example, R.id.pro_percent when
        // center_container and iv_icon were found. getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

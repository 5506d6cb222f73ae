/*
 * Inflates or binds the player's title-view layout and keeps typed references to its FrameLayout
 * root and five children. These are the back and iv_battery image views, the sys_time and title
 * text views, and the title_container layout. inflate always ends in bind, which finds the
 * children in that order. It either builds the binding through the private constructor or throws
 * naming the first id not found.
 */
package app.player.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.lib_xbanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView batteryView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout titleContainer;

    private TitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
            @NonNull ImageView batteryView, @NonNull TextView timeText,
            @NonNull TextView titleText, @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.backView = backView;
        this.batteryView = batteryView;
        this.timeText = timeText;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. Attaching is the explicit addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dkplayer_layout_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.iv_battery;
            ImageView batteryView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }

            id = R.id.sys_time;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_container;
            // Cast to LinearLayout, so a view with this id but another class throws
            // ClassCastException instead of the missing-view error.
            LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views, and the root is cast to
            // FrameLayout only at this point.
            return new TitleViewBinding((FrameLayout) rootView, backView, batteryView, timeText,
                    titleText, titleContainer);
        }
        // id is the lookup that broke out; for example, R.id.sys_time when back and iv_battery
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout_progress_loading layout, exposing its LinearLayout root twice (as getRoot and
 * as llProgressbarBg) plus the message text view. bind needs only one child lookup and fails fast
 * when that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llProgressbarBg;

    @NonNull
    public final TextView tvProgressbarMsg;

    private ProgressLoadingBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout llProgressbarBg,
                                   @NonNull TextView tvProgressbarMsg) {
        this.rootView = rootView;
        this.llProgressbarBg = llProgressbarBg;
        this.tvProgressbarMsg = tvProgressbarMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_progress_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressLoadingBinding bind(@NonNull View rootView) {
        // llProgressbarBg is the root view itself, not a child, so it cannot be missing; only the
        // cast can fail, with ClassCastException.
        LinearLayout llProgressbarBg = (LinearLayout) rootView;

        int id = R.id.tv_progressbar_msg;
        TextView tvProgressbarMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The single required child is tested directly, and the exception is thrown before any
        // binding object is built.
        if (tvProgressbarMsg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The root argument and llProgressbarBg are the same LinearLayout instance.
        return new ProgressLoadingBinding((LinearLayout) rootView, llProgressbarBg,
                tvProgressbarMsg);
    }
}

/*
 * Wraps the takeout_loading_more_tip layout. Its RelativeLayout root has no child looked up by id,
 * so the binding exposes only that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import java.util.Objects;

public final class TakeoutLoadingMoreTipBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only caller.
     */
    private TakeoutLoadingMoreTipBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeoutLoadingMoreTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakeoutLoadingMoreTipBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.takeout_loading_more_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeoutLoadingMoreTipBinding bind(@NonNull View rootView) {
        // There are no child lookups, so the only checks are this null test and the cast below,
        // which needs the root to be a RelativeLayout.
        Objects.requireNonNull(rootView, "rootView");
        return new TakeoutLoadingMoreTipBinding((RelativeLayout) rootView);
    }
}

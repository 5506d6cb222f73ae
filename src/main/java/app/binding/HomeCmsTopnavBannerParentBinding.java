/*
 * Binds a layout whose root is itself a TopNavBannerView; getRoot and topNavBanner return that
 * same object, and no child lookup takes place. inflate builds the layout detached and attaches it
 * by hand only when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.TopNavBannerView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HomeCmsTopnavBannerParentBinding implements ViewBinding {
    @NonNull
    private final TopNavBannerView rootView;
    @NonNull
    public final TopNavBannerView topNavBanner;
    private HomeCmsTopnavBannerParentBinding(@NonNull TopNavBannerView rootView,
            @NonNull TopNavBannerView topNavBanner) {
        this.rootView = rootView;
        this.topNavBanner = topNavBanner;
    }

    @Override
    @NonNull
    public TopNavBannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCmsTopnavBannerParentBinding bind(@NonNull View rootView) {
        // Null input fails here with the message rootView, before the cast; a root of another
        // class fails with ClassCastException on the cast.
        Objects.requireNonNull(rootView, "rootView");
        TopNavBannerView topNavBanner = (TopNavBannerView) rootView;
        return new HomeCmsTopnavBannerParentBinding((TopNavBannerView) rootView, topNavBanner);
    }

    @NonNull
    public static HomeCmsTopnavBannerParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCmsTopnavBannerParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_cms_view_topnav_banner_parent, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch; the single-argument inflate passes null with
            // false and skips it.
            parent.addView(root);
        }
        return bind(root);
    }
}

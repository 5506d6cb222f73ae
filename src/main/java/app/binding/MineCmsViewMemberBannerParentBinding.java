/*
 * Binds the mine_cms_view_member_banner_parent layout, whose root is itself a MemberBannerView.
 * inflate builds that view, and bind wraps it without any id lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.MemberBannerView;

import androidx.viewbinding.ViewBinding;

public final class MineCmsViewMemberBannerParentBinding implements ViewBinding {
    @NonNull
    private final MemberBannerView rootView;

    /**
     * banner holds the same object as the root, because bind assigns both from the one cast root
     * view.
     */
    @NonNull
    public final MemberBannerView banner;

    private MineCmsViewMemberBannerParentBinding(@NonNull MemberBannerView rootView,
            @NonNull MemberBannerView banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public MemberBannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineCmsViewMemberBannerParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineCmsViewMemberBannerParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_cms_view_member_banner_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineCmsViewMemberBannerParentBinding bind(@NonNull View rootView) {
        // bind has no children to find, so this null check and the casts below are the only checks
        // it makes.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MemberBannerView throws ClassCastException here, before the binding
        // is built.
        MemberBannerView banner = (MemberBannerView) rootView;

        return new MineCmsViewMemberBannerParentBinding((MemberBannerView) rootView, banner);
    }
}

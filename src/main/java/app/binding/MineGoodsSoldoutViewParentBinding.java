/*
 * Wraps the mine_goods_soldout_view_parent layout, whose root is a MineGoodSoldoutCouponView, so
 * getRoot and couponView are the same object. Callers either inflate a fresh hierarchy, optionally
 * adding it to a parent, or bind one built elsewhere; bind only null-checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineGoodSoldoutCouponView;

import androidx.viewbinding.ViewBinding;

public final class MineGoodsSoldoutViewParentBinding implements ViewBinding {

    @NonNull
    private final MineGoodSoldoutCouponView rootView;

    @NonNull
    public final MineGoodSoldoutCouponView couponView;

    private MineGoodsSoldoutViewParentBinding(@NonNull MineGoodSoldoutCouponView rootView, @NonNull MineGoodSoldoutCouponView couponView) {
        this.rootView = rootView;
        this.couponView = couponView;
    }

    @Override
    @NonNull
    public MineGoodSoldoutCouponView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineGoodsSoldoutViewParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineGoodsSoldoutViewParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added below, and a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.mine_goods_soldout_view_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineGoodsSoldoutViewParentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MineGoodSoldoutCouponView throws ClassCastException; no child views
        // are looked up.
        MineGoodSoldoutCouponView couponView = (MineGoodSoldoutCouponView) rootView;

        return new MineGoodsSoldoutViewParentBinding((MineGoodSoldoutCouponView) rootView, couponView);
    }

}

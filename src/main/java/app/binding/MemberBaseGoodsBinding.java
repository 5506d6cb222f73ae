/*
 * Wraps the member_base_goods layout, whose root is itself a MemberGoodsCouponView. inflate
 * creates that view and passes it to bind, which casts the root. couponView and the root are the
 * same object, so there are no child lookups and no missing-view error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ui.member.view.MemberGoodsCouponView;

import androidx.viewbinding.ViewBinding;

public final class MemberBaseGoodsBinding implements ViewBinding {
  @NonNull
  private final MemberGoodsCouponView rootView;

  @NonNull
  public final MemberGoodsCouponView couponView;

  private MemberBaseGoodsBinding(@NonNull MemberGoodsCouponView rootView,
      @NonNull MemberGoodsCouponView couponView) {
    this.rootView = rootView;
    this.couponView = couponView;
  }

  @Override
  @NonNull
  public MemberGoodsCouponView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_base_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBaseGoodsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    MemberGoodsCouponView couponView = (MemberGoodsCouponView) rootView;

    return new MemberBaseGoodsBinding((MemberGoodsCouponView) rootView, couponView);
  }
}

/*
 * Binds a layout consisting of a single MineGoodsCouponView, which serves both as the root and as
 * goodsCouponView. Inflating creates that view, and bind validates and casts it without searching
 * for children, so there is no missing-id case.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineGoodsCouponView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code mine_goods_view_parent.xml}.
 */
public final class MineGoodsViewParentBinding implements ViewBinding {
  @NonNull
  private final MineGoodsCouponView root;

  @NonNull
  public final MineGoodsCouponView goodsCouponView;

  private MineGoodsViewParentBinding(@NonNull MineGoodsCouponView root,
      @NonNull MineGoodsCouponView goodsCouponView) {
    this.root = root;
    this.goodsCouponView = goodsCouponView;
  }

  @Override
  @NonNull
  public MineGoodsCouponView getRoot() {
    return root;
  }

  @NonNull
  public static MineGoodsViewParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGoodsViewParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_goods_view_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGoodsViewParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here rather than the missing-view error
    // used where children are looked up.
    MineGoodsCouponView goodsCouponView = (MineGoodsCouponView) rootView;

    return new MineGoodsViewParentBinding((MineGoodsCouponView) rootView, goodsCouponView);
  }
}

/*
 * Binds a layout whose root is itself a TimeGoodsView, with no child lookups; bind casts the root
 * once and stores that same object as both root and goodsView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.TimeGoodsView;

public final class HomeCmsViewTimeGoodsParentBinding implements ViewBinding {
  @NonNull
  private final TimeGoodsView root;

  @NonNull
  public final TimeGoodsView goodsView;

  private HomeCmsViewTimeGoodsParentBinding(@NonNull TimeGoodsView rootView,
      @NonNull TimeGoodsView goodsView) {
    this.root = rootView;
    this.goodsView = goodsView;
  }

  @Override
  @NonNull
  public TimeGoodsView getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsViewTimeGoodsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewTimeGoodsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_time_goods_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewTimeGoodsParentBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TimeGoodsView or a subclass.
    TimeGoodsView rootContainer = (TimeGoodsView) rootView;

    return new HomeCmsViewTimeGoodsParentBinding(rootContainer, rootContainer);
  }
}

/*
 * Binds a layout whose root is itself a GoodsView, with no lookups by id. bind exposes that one
 * view through both getRoot and the goodsView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.GoodsView;

import androidx.viewbinding.ViewBinding;

public final class GoodsParentBinding implements ViewBinding {
  @NonNull
  private final GoodsView rootView;

  @NonNull
  public final GoodsView goodsView;

  private GoodsParentBinding(@NonNull GoodsView rootView, @NonNull GoodsView goodsView) {
    this.rootView = rootView;
    this.goodsView = goodsView;
  }

  @Override
  @NonNull
  public GoodsView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false and attaching is done below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_cms_view_goods_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // goodsView and the root are the same object, cast twice; a root that is not a GoodsView fails
    // here with ClassCastException.
    GoodsView goodsView = (GoodsView) rootView;

    return new GoodsParentBinding((GoodsView) rootView, goodsView);
  }
}

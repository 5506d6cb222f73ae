/*
 * Inflates mine_integeral_view_parent, whose top view is a MineIntegralExchangeView, and wraps
 * that root in a typed holder. bind performs no child lookups. It checks for null and casts, so
 * binding a view of any other type fails with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineIntegralExchangeView;

import androidx.viewbinding.ViewBinding;

public final class MineIntegralViewParentBinding implements ViewBinding {
  @NonNull
  private final MineIntegralExchangeView rootLayout;

  /**
   * Refers to the same view as rootLayout, so the field and getRoot are interchangeable.
   */
  @NonNull
  public final MineIntegralExchangeView exchangeView;

  private MineIntegralViewParentBinding(@NonNull MineIntegralExchangeView rootLayout,
      @NonNull MineIntegralExchangeView exchangeView) {
    this.rootLayout = rootLayout;
    this.exchangeView = exchangeView;
  }

  @Override
  @NonNull
  public MineIntegralExchangeView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MineIntegralViewParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIntegralViewParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_integeral_view_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIntegralViewParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the exchange view, so no findChildViewById call is needed and no
    // missing-view error can arise.
    MineIntegralExchangeView exchangeView = (MineIntegralExchangeView) rootView;

    return new MineIntegralViewParentBinding((MineIntegralExchangeView) rootView, exchangeView);
  }
}

/*
 * Wraps a footer layout whose root is a RelativeLayout and whose children are not looked up.
 * inflate builds item_empty_footer and hands it to bind. bind only checks for null and casts, so
 * the same view serves as both root and footerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerLayout;

  private EmptyFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFooterBinding bind(@NonNull View rootView) {
    // An explicit check, since this bind does no lookup that would fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footerLayout and rootView are the same object; a root of another type throws
    // ClassCastException here.
    RelativeLayout footerLayout = (RelativeLayout) rootView;

    return new EmptyFooterBinding((RelativeLayout) rootView, footerLayout);
  }
}

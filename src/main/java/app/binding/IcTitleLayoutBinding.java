/*
 * Binds the ic_title_layout views into a parent the caller provides: its only inflate adds the
 * layout's views to that parent and then binds the parent itself. As a result, getRoot returns the
 * parent and not a view from the layout, and the NormalTitleBar with ID ntb is found by searching
 * the parent. A missing ntb makes bind throw NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for R.layout.ic_title_layout.
 */
public final class IcTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final NormalTitleBar titleBar;

  /**
   * root is kept as a plain View because it is whatever view bind receives, which after inflate is
   * the caller's parent.
   */
  private IcTitleLayoutBinding(@NonNull View root, @NonNull NormalTitleBar titleBar) {
    this.root = root;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * There is no overload without a parent, because the layout is inflated straight into parent and
   * parent becomes the root.
   */
  @NonNull
  public static IcTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent immediately, so no addView
    // step follows.
    inflater.inflate(R.layout.ic_title_layout, parent);
    // Binding parent means the ntb lookup searches the whole parent, including views it held
    // before inflation.
    return bind(parent);
  }

  @NonNull
  public static IcTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ntb;
      NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.ntb);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as root.
      return new IcTitleLayoutBinding(rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

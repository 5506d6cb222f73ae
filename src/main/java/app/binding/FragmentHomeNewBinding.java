/*
 * Inflates the new home fragment layout and puts its CMS content view and its permission and
 * address guide views into public fields, each typed as a custom view class. inflate builds the
 * view without attaching it, attaches it if asked, and then calls bind. bind looks up the three
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.AddressGideView;
import com.solrito.xcloud.app.fragment.view.CMSView;
import com.solrito.xcloud.app.fragment.view.PermissionGideView;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CMSView cmsView;

  @NonNull
  public final PermissionGideView permissionView;

  @NonNull
  public final AddressGideView addressView;

  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull CMSView cmsView,
      @NonNull PermissionGideView permissionView, @NonNull AddressGideView addressView) {
    this.rootView = rootView;
    this.cmsView = cmsView;
    this.permissionView = permissionView;
    this.addressView = addressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Even when attachToParent is true, the view is added
    // afterwards with addView, so the binding's root is the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cmsView_home;
      // Each result is cast to its declared custom type at assignment. A view of another class
      // under cmsView_home throws ClassCastException before the null check runs.
      CMSView cmsView = ViewBindings.findChildViewById(rootView, id);
      if (cmsView == null) {
        break missingId;
      }

      id = R.id.pgv_cms;
      PermissionGideView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.pgv_cms_address;
      AddressGideView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      // Only reached once cmsView_home, pgv_cms and pgv_cms_address have all been found. The root
      // must be a ConstraintLayout.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, cmsView, permissionView,
          addressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

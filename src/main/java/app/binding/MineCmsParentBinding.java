/*
 * Binds a layout whose root is itself a MineCMSView, so bind does no child lookups. It casts the
 * root and stores the same object twice: as the private root that getRoot returns and as the
 * public cmsView field. inflate builds R.layout.fragment_mine_cms_parent and passes the result to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineCMSView;

public final class MineCmsParentBinding implements ViewBinding {
  @NonNull
  private final MineCMSView rootView;

  @NonNull
  public final MineCMSView cmsView;

  private MineCmsParentBinding(@NonNull MineCMSView rootView, @NonNull MineCMSView cmsView) {
    this.rootView = rootView;
    this.cmsView = cmsView;
  }

  @Override
  @NonNull
  public MineCMSView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCmsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCmsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_cms_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCmsParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. No id lookup happens, so no
    // "missing view" message can arise.
    MineCMSView cmsView = (MineCMSView) rootView;

    return new MineCmsParentBinding((MineCMSView) rootView, cmsView);
  }
}

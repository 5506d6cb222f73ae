/*
 * Binds a layout whose root is a HomeSecondKillView and exposes that one view both as the root and
 * as secondKillView. inflate builds R.layout.home_cms_view_second_kill_parent and hands its root
 * to bind, which only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.HomeSecondKillView;

import androidx.viewbinding.ViewBinding;

public final class HomeCmsViewSecondKillParentBinding implements ViewBinding {
  @NonNull
  private final HomeSecondKillView rootView;

  @NonNull
  public final HomeSecondKillView secondKillView;

  private HomeCmsViewSecondKillParentBinding(@NonNull HomeSecondKillView rootView,
      @NonNull HomeSecondKillView secondKillView) {
    this.rootView = rootView;
    this.secondKillView = secondKillView;
  }

  @Override
  @NonNull
  public HomeSecondKillView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewSecondKillParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewSecondKillParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_second_kill_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewSecondKillParentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". No child ids are looked up, so no
    // missing-view error can occur.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type. The same object is
    // cast again for the root field.
    HomeSecondKillView secondKillView = (HomeSecondKillView) rootView;

    return new HomeCmsViewSecondKillParentBinding((HomeSecondKillView) rootView, secondKillView);
  }
}

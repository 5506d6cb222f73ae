/*
 * Wraps the inflated activity_applink layout. Its root is a FrameLayout and no child views are
 * looked up by id, so the binding holds only that root. Both inflate overloads end in bind, which
 * is also the entry point for a view that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class ActivityApplinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityApplinkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_applink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplinkBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is the only thing that stops a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityApplinkBinding((FrameLayout) rootView);
  }
}

/*
 * Binds a layout whose whole content is a single ImageView root, so there are no child lookups.
 * bind only checks that the view is non-null and casts it. inflate loads the layout unattached and
 * adds it to the parent when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

import java.util.Objects;

public final class LayoutHighlightFaWaiBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutHighlightFaWaiBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightFaWaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightFaWaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_highlight_fa_wai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightFaWaiBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying "rootView"; a root that is not
    // an ImageView fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutHighlightFaWaiBinding((ImageView) rootView);
  }
}

/*
 * Wraps the layout_highlight_next layout, whose root is a single ImageView, as a view binding.
 * inflate builds the view and hands it to bind, which only checks for null and casts, because
 * there are no child views to look up.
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

public final class HighlightNextBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HighlightNextBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_highlight_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightNextBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView". A non-null root that is not an
    // ImageView instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HighlightNextBinding((ImageView) rootView);
  }
}

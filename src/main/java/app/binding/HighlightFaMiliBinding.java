/*
 * Wraps the layout_highlight_fa_mili layout, whose root is a single ImageView, so callers can
 * inflate it or adopt an existing view and reach that view through getRoot. Both inflate overloads
 * end in bind, which only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

public final class HighlightFaMiliBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ImageView root;

  private HighlightFaMiliBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static HighlightFaMiliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightFaMiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_highlight_fa_mili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightFaMiliBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException.
    return new HighlightFaMiliBinding((ImageView) rootView);
  }
}

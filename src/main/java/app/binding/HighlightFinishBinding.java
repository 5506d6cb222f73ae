/*
 * Wraps a layout whose root is a single ImageView and exposes that view through getRoot; inflate
 * creates the view and bind casts it, with no child lookups because there are no other views to
 * hold.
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

public final class HighlightFinishBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HighlightFinishBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_highlight_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightFinishBinding bind(@NonNull View rootView) {
    // A null root is rejected by hand with an exception named for the parameter, because the
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HighlightFinishBinding((ImageView) rootView);
  }
}

/*
 * Connects the home_cms_view_float layout, whose root is a FrameLayout, to two child ImageViews
 * found by id and to the root itself. inflate builds the layout and passes it to bind. bind throws
 * a NullPointerException naming the first missing image id, so an instance always holds both
 * images.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCmsFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Refers to the same FrameLayout object as root, because bind assigns rootView to both.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView floatImage;

  @NonNull
  public final ImageView floatCloseImage;

  private HomeCmsFloatBinding(@NonNull FrameLayout root, @NonNull FrameLayout content,
      @NonNull ImageView floatImage, @NonNull ImageView floatCloseImage) {
    this.root = root;
    this.content = content;
    this.floatImage = floatImage;
    this.floatCloseImage = floatCloseImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsFloatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException first.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.iv_float;
      ImageView floatImage = ViewBindings.findChildViewById(rootView, R.id.iv_float);
      if (floatImage == null) {
        break missingId;
      }

      id = R.id.iv_float_close;
      ImageView floatCloseImage = ViewBindings.findChildViewById(rootView, R.id.iv_float_close);
      if (floatCloseImage == null) {
        break missingId;
      }

      return new HomeCmsFloatBinding((FrameLayout) rootView, content, floatImage, floatCloseImage);
    }
    // Reached only through a break, with id set to iv_float or iv_float_close, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

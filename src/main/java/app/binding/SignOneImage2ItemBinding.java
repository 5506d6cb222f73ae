/*
 * Inflates item_sign_one_image2 and binds its ConstraintLayout root and one required ImageView.
 * The layout comes from the com.solrito.xcloud.app R, while the iv_image id comes from the
 * com.solrito.cmb R imported at the top. That id must match a view in this layout, or bind throws
 * a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignOneImage2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same view as rootLayout, held under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  private SignOneImage2ItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull ImageView image) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SignOneImage2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOneImage2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though the inflater does not attach.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_sign_one_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOneImage2ItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root without a lookup and before id is first set. Java's
      // definite-assignment rule is still met, because the only break follows the assignment of
      // id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so container and getRoot return the
      // same view.
      return new SignOneImage2ItemBinding((ConstraintLayout) rootView, container, image);
    }
    // Reached only when iv_image was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_evaluate_layout layout, a SquareLinearLayout root with one ImageView child.
 * inflate passes the new tree to bind, which finds that child by id iv_banner. If the child is
 * absent, bind throws and names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.view.SquareLinearLayout;
import com.solrito.xcloud.app.R;

public final class ItemImageEvaluateBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout root;

  @NonNull
  public final ImageView bannerImage;

  private ItemImageEvaluateBinding(@NonNull SquareLinearLayout root,
      @NonNull ImageView bannerImage) {
    this.root = root;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImageEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent;
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageEvaluateBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_banner;
      // If a view of another class sits under iv_banner, the assignment throws ClassCastException
      // instead of breaking out.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a SquareLinearLayout.
      return new ItemImageEvaluateBinding((SquareLinearLayout) rootView, bannerImage);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

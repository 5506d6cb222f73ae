/*
 * Wraps the item_assure_order_product_img layout, whose root is itself the only bound view, an
 * ImageView. inflate builds the tree and passes it to bind, which checks the tree for null and
 * casts it without any child lookups.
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

public final class ItemAssureOrderProductImgBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView image;

  private ItemAssureOrderProductImgBinding(@NonNull ImageView root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemAssureOrderProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssureOrderProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ImageView itself; a later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_assure_order_product_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssureOrderProductImgBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not an ImageView.
    ImageView image = (ImageView) rootView;

    // root and image are one object, so any change made through either field affects the same
    // view.
    return new ItemAssureOrderProductImgBinding(image, image);
  }
}

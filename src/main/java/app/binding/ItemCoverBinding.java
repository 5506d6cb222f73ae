/*
 * Binds the item_cover layout, exposing a CardView, a cover image and a right-side text view found
 * under a LinearLayout root. Each inflate overload inflates without attaching, optionally adds the
 * view to the parent, and passes it to bind. bind looks up the three children in order and throws
 * on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView rightText;

  private ItemCoverBinding(@NonNull LinearLayout root, @NonNull CardView cardView,
      @NonNull ImageView imageCover, @NonNull TextView rightText) {
    this.root = root;
    this.cardView = cardView;
    this.imageCover = imageCover;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCoverBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on a break, it holds exactly the id that was not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both cardview and image_cover were missing,
      // only cardview would be named, since the first break ends the search.
      id = R.id.cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      // This id comes from the com.solrito.cmb R class rather than the app's own, so the layout must
      // use that resource.
      id = com.solrito.cmb.R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found, so a wrong root
      // type surfaces as a ClassCastException, not as a missing-id error.
      return new ItemCoverBinding((LinearLayout) rootView, cardView, imageCover, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

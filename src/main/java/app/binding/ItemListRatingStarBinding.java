/*
 * Binds the item_list_rating_star layout, a LinearLayout root holding a left and a right
 * ImageView. inflate builds the tree and calls bind, which looks up iv_left and then iv_right.
 * bind builds the instance only if both views are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemListRatingStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from id iv_left; rightStar comes from iv_right, so renaming either id means changing
   * its lookup in bind.
   */
  @NonNull
  public final ImageView leftStar;

  @NonNull
  public final ImageView rightStar;

  private ItemListRatingStarBinding(@NonNull LinearLayout root, @NonNull ImageView leftStar,
      @NonNull ImageView rightStar) {
    this.root = root;
    this.leftStar = leftStar;
    this.rightStar = rightStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListRatingStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root. Attaching happens afterwards only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_rating_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRatingStarBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently looked up, so a missing one can be reported.
    int id;
    // id is reassigned before each lookup. A missing iv_left is reported as iv_left, and iv_right
    // is then never searched. If iv_left is present and iv_right is missing, iv_right is reported.
    missingId: {
      id = R.id.iv_left;
      ImageView leftStar = ViewBindings.findChildViewById(rootView, id);
      if (leftStar == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightStar = ViewBindings.findChildViewById(rootView, id);
      if (rightStar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemListRatingStarBinding((LinearLayout) rootView, leftStar, rightStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a comment-image item whose square root layout holds a single ImageView, exposed as banner.
 * inflate builds the item from its layout and hands the root to bind, which checks for the image
 * child and throws with the id's name if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.view.SquareLinearLayout;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentImageItemBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout root;

  @NonNull
  public final ImageView banner;

  private CommentImageItemBinding(@NonNull SquareLinearLayout root, @NonNull ImageView banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below, if requested, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentImageItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // With only one child, a missing iv_banner is the only way to reach the throw. A root that
        // is not a SquareLinearLayout fails at the return with a ClassCastException instead.
        missingId: {
            id = R.id.iv_banner;
            ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            return new CommentImageItemBinding((SquareLinearLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

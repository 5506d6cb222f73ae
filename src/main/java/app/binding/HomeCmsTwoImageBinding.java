/*
 * Wraps a home-page item that shows two activity images inside a middle container, and exposes the
 * root both through getRoot and as rootLayout. inflate builds the item from the two-image layout
 * and defers to bind, which checks four children in turn and throws with the missing id's name if
 * any one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCmsTwoImageBinding implements ViewBinding {
  /**
   * Holds the root view cast to ConstraintLayout; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout containerMiddle;

  /**
   * Holds the same object as root, because bind assigns the cast root view to both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivActivityLeft;

  @NonNull
  public final ImageView ivActivityRight;

  /**
   * Found by ll_acitivity_enter.
   */
  @NonNull
  public final LinearLayout llActivityEnter;

  private HomeCmsTwoImageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout containerMiddle, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivActivityLeft, @NonNull ImageView ivActivityRight,
      @NonNull LinearLayout llActivityEnter) {
    this.root = root;
    this.containerMiddle = containerMiddle;
    this.rootLayout = rootLayout;
    this.ivActivityLeft = ivActivityLeft;
    this.ivActivityRight = ivActivityRight;
    this.llActivityEnter = llActivityEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_cms_view_two_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsTwoImageBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            // The cast runs before any child lookup, so a root of the wrong type throws
            // ClassCastException before the children are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.container_Middle;
            ConstraintLayout containerMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerMiddle == null) {
                break missingId;
            }
            // Reached only when containerMiddle was found; each earlier success resets id before
            // the next lookup.
            id = R.id.iv_activity_left;
            ImageView ivActivityLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivActivityLeft == null) {
                break missingId;
            }
            id = R.id.iv_activity_right;
            ImageView ivActivityRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivActivityRight == null) {
                break missingId;
            }
            id = R.id.ll_acitivity_enter;
            LinearLayout llActivityEnter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llActivityEnter == null) {
                break missingId;
            }
            // Passes the root twice: once as the private root and once as rootLayout.
            return new HomeCmsTwoImageBinding((ConstraintLayout) rootView, containerMiddle, rootLayout,
                ivActivityLeft, ivActivityRight, llActivityEnter);
        }
        // Converts the last id tried into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

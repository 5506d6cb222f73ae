/*
 * Wraps the home_cms_view_one_image_anim layout, a ConstraintLayout root with a FrameLayout and an
 * ImageView inside. The inflate overloads inflate and optionally attach the root, then bind
 * resolves the two children by ID. The root view is exposed both through getRoot and as the public
 * container field. If either child is absent, bind throws NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for R.layout.home_cms_view_one_image_anim.
 */
public final class HomeCmsViewOneImageAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind passes the cast root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerMiddle;

  @NonNull
  public final ImageView ivImage;

  private HomeCmsViewOneImageAnimBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull FrameLayout containerMiddle,
      @NonNull ImageView ivImage) {
    this.root = root;
    this.container = container;
    this.containerMiddle = containerMiddle;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsViewOneImageAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewOneImageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching is controlled only by attachToParent, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.home_cms_view_one_image_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewOneImageAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException before the missing-ID checks run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is updated ahead of the lookup so the error path reports container_Middle if it is
      // missing.
      id = R.id.container_Middle;
      FrameLayout containerMiddle = ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (containerMiddle == null) {
        break missingId;
      }

      // This ID comes from a second R class rather than this app's R, so the image view in the
      // layout must carry that resource's ID.
      id = com.solrito.cmb.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // Both root and container receive the same cast root view.
      return new HomeCmsViewOneImageAnimBinding((ConstraintLayout) rootView, container,
          containerMiddle, ivImage);
    }
    // A lookup failure ends here, where the resource name for the ID in id is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

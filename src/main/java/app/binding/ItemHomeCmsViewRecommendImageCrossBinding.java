/*
 * Wraps the item_home_cms_view_recommend_image_cross layout, a ConstraintLayout root that holds
 * one ImageView. bind exposes the root as both getRoot and contentLayout, and finds the picture by
 * the ID iv_picture. If the picture is absent, bind throws NullPointerException naming that ID;
 * the inflate overloads go through bind as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for R.layout.item_home_cms_view_recommend_image_cross.
 */
public final class ItemHomeCmsViewRecommendImageCrossBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, since bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView picture;

  private ItemHomeCmsViewRecommendImageCrossBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView picture) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeCmsViewRecommendImageCrossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendImageCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_cms_view_recommend_image_cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendImageCrossBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException
      // before the iv_picture check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This is the only lookup, so id is always iv_picture when the error path runs.
      id = R.id.iv_picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, R.id.iv_picture);
      if (picture == null) {
        break missingId;
      }

      // root and contentLayout receive the same cast view.
      return new ItemHomeCmsViewRecommendImageCrossBinding((ConstraintLayout) rootView,
          contentLayout, picture);
    }
    // Builds the message from the resource name of the missing ID, which can only be iv_picture
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_home_cms_view_recommend_image: a ConstraintLayout root, also exposed as container,
 * with an ImageView iv_picture exposed as pictureImage. Either inflate overload builds the view
 * and returns bind's result; bind can fail only on the image lookup or on the root cast.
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

public final class ItemHomeCmsViewRecommendImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView pictureImage;

  private ItemHomeCmsViewRecommendImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView pictureImage) {
    this.rootView = rootView;
    this.container = container;
    this.pictureImage = pictureImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCmsViewRecommendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only by the addView
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_home_cms_view_recommend_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendImageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // container is the root itself, taken by cast because findChildViewById does not match the
      // root; this step cannot break out of the block.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // iv_picture is the only looked-up id, so it is the only name the exception can report.
      id = R.id.iv_picture;
      ImageView pictureImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      return new ItemHomeCmsViewRecommendImageBinding((ConstraintLayout) rootView, container,
          pictureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

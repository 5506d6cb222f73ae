package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrito.cmb.R;

/**
 * Holds the image and two price texts of item_home_cms_view_recommend_kill. The root must be a
 * ConstraintLayout.
 */
public final class ItemHomeCmsViewRecommendKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvOrignPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemHomeCmsViewRecommendKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView tvOrignPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.tvOrignPrice = tvOrignPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCmsViewRecommendKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only when asked. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_home_cms_view_recommend_kill,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendKillBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This id comes from com.solrito.cmb.R, while the layout and the other two ids come from the
      // app R class. Lookups compare only the int value, so the image in this layout must carry
      // exactly that id or bind throws.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_orign_price;
      TextView tvOrignPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrignPrice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ItemHomeCmsViewRecommendKillBinding((ConstraintLayout) rootView, image,
          tvOrignPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

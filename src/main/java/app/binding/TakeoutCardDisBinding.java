package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file <code>item_takeout_card_dis</code>.
 */
public final class TakeoutCardDisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTimeText;

  @NonNull
  public final TextView couponTypeName;

  /**
   * Always the same object as rootView. The root itself fills this field, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView disReasonText;

  @NonNull
  public final TextView qtyTitleText;

  private TakeoutCardDisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView couponImage,
      @NonNull TextView couponName, @NonNull TextView couponTimeText,
      @NonNull TextView couponTypeName, @NonNull RelativeLayout container,
      @NonNull CardView imageCard, @NonNull TextView disReasonText,
      @NonNull TextView qtyTitleText) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.couponTimeText = couponTimeText;
    this.couponTypeName = couponTypeName;
    this.container = container;
    this.imageCard = imageCard;
    this.disReasonText = disReasonText;
    this.qtyTitleText = qtyTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static TakeoutCardDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated view should be added to the parent.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static TakeoutCardDisBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching happens below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_takeout_card_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this view binding class to an already inflated view structure.
   *
   * @param rootView The root view of the existing layout structure.
   * @return New instance of this view binding class.
   */
  @NonNull
  public static TakeoutCardDisBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found.
    // Only that one is reported, even if later views are also absent.
    missingId: {
      id = R.id.coupon_img;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_start_end_time;
      TextView couponTimeText = ViewBindings.findChildViewById(rootView, id);
      if (couponTimeText == null) {
        break missingId;
      }

      id = R.id.coupon_type_name;
      TextView couponTypeName = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeName == null) {
        break missingId;
      }

      // No id is set for this step because it is a cast, not a lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_image;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.tv_dis_reason;
      TextView disReasonText = ViewBindings.findChildViewById(rootView, id);
      if (disReasonText == null) {
        break missingId;
      }

      id = R.id.tv_qty_title;
      TextView qtyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (qtyTitleText == null) {
        break missingId;
      }

      // Reached only when all seven looked-up children exist. The root and container arguments are
      // the same object.
      return new TakeoutCardDisBinding((RelativeLayout) rootView, couponImage, couponName,
          couponTimeText, couponTypeName, container, imageCard, disReasonText, qtyTitleText);
    }
    // getResourceName turns the integer id into a name like package:id/rl_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

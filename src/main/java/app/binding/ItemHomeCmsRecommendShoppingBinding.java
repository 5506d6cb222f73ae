/*
 * Binds item_home_cms_view_recommend_shopping, a ConstraintLayout item with three images, a
 * TagFlowLayout, four texts and a divider view. inflate creates the tree, optionally attaches it
 * to parent, and hands it to bind, which looks up the nine children in field order and throws
 * naming the first absent one. Ids come from two R classes, so the layout's ids must match
 * whichever class each lookup names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;
import com.solrito.commons.weight.flow.TagFlowLayout;

/**
 * Binding for item_home_cms_view_recommend_shopping. The bare R here is com.solrito.cmb.R, so the
 * layout and most ids are named through com.solrito.xcloud.app.R explicitly.
 */
public final class ItemHomeCmsRecommendShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, not a looked-up child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as a plain View, so no widget class is required of the view found under this id.
   */
  @NonNull
  public final View divider;

  private ItemHomeCmsRecommendShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull ImageView pictureImage, @NonNull ImageView tagImage,
      @NonNull TagFlowLayout tagLayout, @NonNull TextView contentText,
      @NonNull TextView nameText, @NonNull TextView originPriceText, @NonNull TextView priceText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.pictureImage = pictureImage;
    this.tagImage = tagImage;
    this.tagLayout = tagLayout;
    this.contentText = contentText;
    this.nameText = nameText;
    this.originPriceText = originPriceText;
    this.priceText = priceText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCmsRecommendShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCmsRecommendShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; it then receives the root, whose layout
    // params were already built from parent.
    View root = inflater.inflate(
        com.solrito.xcloud.app.R.layout.item_home_cms_view_recommend_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCmsRecommendShoppingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block to the exception after it; the
    // return inside is reached only when all nine views exist.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // iv_icon, tv_content and tv_name resolve through com.solrito.cmb.R; the other ids use the
      // app's R.
      id = R.id.iv_icon;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, so
      // views nested in inner groups are found too.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_picture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tag_layout;
      // The generic result is cast to the variable's type, so a view with this id but another
      // class fails with ClassCastException rather than breaking out.
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_orign_price;
      TextView originPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originPriceText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // As the last lookup, a missing view here is reported only after the eight before it were
      // found.
      id = com.solrito.xcloud.app.R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemHomeCmsRecommendShoppingBinding((ConstraintLayout) rootView, rootLayout,
          iconImage, pictureImage, tagImage, tagLayout, contentText, nameText, originPriceText,
          priceText, divider);
    }
    // For a missing tv_price, id still holds that value, so getResourceName yields its full name
    // and the message ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

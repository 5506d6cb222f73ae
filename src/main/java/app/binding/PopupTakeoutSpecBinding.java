/*
 * Inflates the popup_takeout_spec layout and exposes its RelativeLayout root plus nineteen
 * required descendants as typed final fields. inflate creates the root view and hands it to bind.
 * bind finds each child by id in a fixed order, casting each to its field type. If any lookup
 * returns null, bind stops at that point and throws with the resource name of that id. The root is
 * also stored a second time as rootLayout, so two fields refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.CountView;
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailSpecView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTakeoutSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CountView countView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView leftBottomImage;

  @NonNull
  public final ImageView leftTopImage;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final ImageView rightBottomImage;

  @NonNull
  public final ImageView rightTopImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ProductDetailSpecView specView;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final RelativeLayout productNameLayout;

  /**
   * Refers to the same object as root, the cast rootView, rather than a separately found child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView addCartText;

  @NonNull
  public final TextView memberPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  private PopupTakeoutSpecBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout cardView,
      @NonNull CountView countView, @NonNull ImageView closeImage,
      @NonNull ImageView leftBottomImage, @NonNull ImageView leftTopImage,
      @NonNull ImageView productIcon, @NonNull ImageView rightBottomImage,
      @NonNull ImageView rightTopImage, @NonNull LinearLayout priceLayout,
      @NonNull ProductDetailSpecView specView, @NonNull RelativeLayout productLayout,
      @NonNull RelativeLayout productNameLayout, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView tagRecycler, @NonNull TextView addCartText,
      @NonNull TextView memberPriceText, @NonNull TextView priceText,
      @NonNull TextView productNameText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.root = root;
    this.cardView = cardView;
    this.countView = countView;
    this.closeImage = closeImage;
    this.leftBottomImage = leftBottomImage;
    this.leftTopImage = leftTopImage;
    this.productIcon = productIcon;
    this.rightBottomImage = rightBottomImage;
    this.rightTopImage = rightTopImage;
    this.priceLayout = priceLayout;
    this.specView = specView;
    this.productLayout = productLayout;
    this.productNameLayout = productNameLayout;
    this.rootLayout = rootLayout;
    this.tagRecycler = tagRecycler;
    this.addCartText = addCartText;
    this.memberPriceText = memberPriceText;
    this.priceText = priceText;
    this.productNameText = productNameText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupTakeoutSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTakeoutSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false a non-null parent only provides layout params; attaching is done
    // below so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.popup_takeout_spec, parent, false);
    // Requires a non-null parent when true; the one-argument inflate passes null and false and
    // never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTakeoutSpecBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block with id set to the id that was not found,
    // which the code after the block turns into the exception message.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one; if both iv_close and tv_price are absent, it names iv_close.
      id = R.id.card_view;
      // findChildViewById returns a View; a view that has this id but another type throws
      // ClassCastException here instead of taking the missing-id path.
      RelativeLayout cardView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_num;
      CountView countView = (CountView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_left_bottom;
      ImageView leftBottomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView leftTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftTopImage == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      ImageView rightBottomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      ImageView rightTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightTopImage == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.product_detail_spec_view;
      ProductDetailSpecView specView = (ProductDetailSpecView) ViewBindings.findChildViewById(rootView, id);
      if (specView == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout productLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.rl_product_name;
      RelativeLayout productNameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (productNameLayout == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself. The cast throws
      // ClassCastException before the later lookups if the root is not a RelativeLayout. id is
      // left unchanged because nothing can be missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_tag;
      RecyclerView tagRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView addCartText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCartText == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView memberPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberPriceText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      // Both dividers are kept as plain View with no cast, so any view type carrying view1 or
      // view2 is accepted.
      id = R.id.view1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // At this point all nineteen looked-up views are non-null. The root is cast again for the
      // root field, so it and rootLayout are the same object.
      return new PopupTakeoutSpecBinding((RelativeLayout) rootView, cardView, countView, closeImage,
          leftBottomImage, leftTopImage, productIcon, rightBottomImage, rightTopImage, priceLayout,
          specView, productLayout, productNameLayout, rootLayout, tagRecycler, addCartText,
          memberPriceText, priceText, productNameText, firstDivider, secondDivider);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_home_seconds_kill_four layout: a ConstraintLayout root with fourteen children,
 * each exposed as a final field. These are three nested containers, four images, six text views
 * and one plain View. bind walks the ids in a fixed order, updating id before each lookup, so the
 * first null result is reported by resource name in a NullPointerException. Only when all fourteen
 * are found does it cast the root and build the binding, so callers can use every field without
 * null checks.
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

import com.solrito.xcloud.app.R;

public final class ItemHomeSecondsKillFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final ConstraintLayout onePriceContainer;

  @NonNull
  public final ConstraintLayout twoPriceContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView enjoyIcon;

  @NonNull
  public final ImageView jxImage;

  @NonNull
  public final ImageView zxImage;

  @NonNull
  public final TextView jxPrice;

  @NonNull
  public final TextView killLabel;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView originPrice2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView zxPrice;

  @NonNull
  public final View divider;

  private ItemHomeSecondsKillFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerContainer, @NonNull ConstraintLayout onePriceContainer,
      @NonNull ConstraintLayout twoPriceContainer, @NonNull ImageView image,
      @NonNull ImageView enjoyIcon, @NonNull ImageView jxImage, @NonNull ImageView zxImage,
      @NonNull TextView jxPrice, @NonNull TextView killLabel, @NonNull TextView originPrice,
      @NonNull TextView originPrice2, @NonNull TextView price, @NonNull TextView zxPrice,
      @NonNull View divider) {
    this.rootView = rootView;
    this.innerContainer = innerContainer;
    this.onePriceContainer = onePriceContainer;
    this.twoPriceContainer = twoPriceContainer;
    this.image = image;
    this.enjoyIcon = enjoyIcon;
    this.jxImage = jxImage;
    this.zxImage = zxImage;
    this.jxPrice = jxPrice;
    this.killLabel = killLabel;
    this.originPrice = originPrice;
    this.originPrice2 = originPrice2;
    this.price = price;
    this.zxPrice = zxPrice;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSecondsKillFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSecondsKillFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: the optional parent is used only for layout params, and the root is
    // attached by hand below when asked.
    View root = inflater.inflate(R.layout.item_home_seconds_kill_four, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSecondsKillFourBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every break lands just past this block at the throw, while the success path returns from
    // inside it.
    missingId: {
      id = R.id.container_inner;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, R.id.container_inner);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.container_one_price;
      ConstraintLayout onePriceContainer = ViewBindings.findChildViewById(rootView, R.id.container_one_price);
      if (onePriceContainer == null) {
        break missingId;
      }

      id = R.id.container_two_price;
      ConstraintLayout twoPriceContainer = ViewBindings.findChildViewById(rootView, R.id.container_two_price);
      if (twoPriceContainer == null) {
        break missingId;
      }

      // image is the one id here taken from a different R class than the layout. Its lookup and
      // error reporting work the same as the rest.
      id = com.solrito.cmb.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_enjoy;
      ImageView enjoyIcon = ViewBindings.findChildViewById(rootView, R.id.iv_enjoy);
      if (enjoyIcon == null) {
        break missingId;
      }

      id = R.id.iv_jx_image;
      ImageView jxImage = ViewBindings.findChildViewById(rootView, R.id.iv_jx_image);
      if (jxImage == null) {
        break missingId;
      }

      id = R.id.iv_zx_image;
      ImageView zxImage = ViewBindings.findChildViewById(rootView, R.id.iv_zx_image);
      if (zxImage == null) {
        break missingId;
      }

      id = R.id.tv_jx_price;
      TextView jxPrice = ViewBindings.findChildViewById(rootView, R.id.tv_jx_price);
      if (jxPrice == null) {
        break missingId;
      }

      id = R.id.tv_kill;
      TextView killLabel = ViewBindings.findChildViewById(rootView, R.id.tv_kill);
      if (killLabel == null) {
        break missingId;
      }

      // Field names differ from ids here: tv_orign_price fills originPrice, tv_kill fills
      // killLabel and view fills divider. Search by id when tracing a missing-view error back to a
      // field.
      id = R.id.tv_orign_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, R.id.tv_orign_price);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.tv_orign_price2;
      TextView originPrice2 = ViewBindings.findChildViewById(rootView, R.id.tv_orign_price2);
      if (originPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_zx_price;
      TextView zxPrice = ViewBindings.findChildViewById(rootView, R.id.tv_zx_price);
      if (zxPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // Matches any descendant with the id view. As a plain View it cannot fail on type, only on
      // absence.
      View divider = ViewBindings.findChildViewById(rootView, R.id.view);
      if (divider == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; the fourteen children
      // are passed in field order.
      return new ItemHomeSecondsKillFourBinding((ConstraintLayout) rootView, innerContainer,
          onePriceContainer, twoPriceContainer, image, enjoyIcon, jxImage, zxImage, jxPrice,
          killLabel, originPrice, originPrice2, price, zxPrice, divider);
    }
    // For a missing tv_orign_price2, for example, id still holds that value and the message ends
    // with id/tv_orign_price2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

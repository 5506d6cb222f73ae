/*
 * Binds recycle_item_member_integral_exchange, a CardView item holding an image and six text
 * views. inflate builds the tree unattached and hands it to bind. bind fetches each child by id,
 * stops at the first one that is missing and reports it by resource name. The layout id and most
 * view ids come from the fully qualified app R class, while iv_image and tv_title come from the
 * imported R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class RecycleItemMemberIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * card is the root CardView itself, the same object returned by getRoot().
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceIcon;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView title;

  private RecycleItemMemberIntegralExchangeBinding(@NonNull CardView rootView,
      @NonNull ImageView image, @NonNull CardView card, @NonNull TextView exchange,
      @NonNull TextView price, @NonNull TextView priceIcon, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.card = card;
    this.exchange = exchange;
    this.price = price;
    this.priceIcon = priceIcon;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMemberIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMemberIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the fully qualified app R; the root is added to parent only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.recycle_item_member_integral_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMemberIntegralExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_image is read from the imported R; the view is found only if that constant equals the
      // id given in the layout.
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is made for the card, so this step cannot break out; a root of another class
      // throws ClassCastException here.
      CardView card = (CardView) rootView;

      id = com.solrito.xcloud.app.R.id.tv_exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_price_icon;
      TextView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      // tag1 and tag2 are separate required views, so a layout carrying only tv_tag1 still fails
      // here at tv_tag2.
      id = com.solrito.xcloud.app.R.id.tv_tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as the CardView root and once as card.
      return new RecycleItemMemberIntegralExchangeBinding((CardView) rootView, image, card,
          exchange, price, priceIcon, tag1, tag2, title);
    }
    // Only a break gets here, leaving id set to the lookup that returned null; getResourceName
    // turns it into the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

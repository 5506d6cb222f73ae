/*
 * Binds the stored-value item layout, exposing a check icon, a nested top RelativeLayout, and card
 * id and card value texts. inflate builds the view and hands it to bind. bind resolves the four
 * children by id in a fixed order and creates the instance only when every one is found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreValueGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView checkIcon;

  /**
   * A nested layout found by its own id, so it is a different view from root.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final TextView cardValue;

  /**
   * Private so every instance comes from bind after its null checks.
   */
  private StoreValueGoldBinding(@NonNull RelativeLayout root, @NonNull ImageView checkIcon,
      @NonNull RelativeLayout topLayout, @NonNull TextView cardId, @NonNull TextView cardValue) {
    this.root = root;
    this.checkIcon = checkIcon;
    this.topLayout = topLayout;
    this.cardId = cardId;
    this.cardValue = cardValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreValueGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreValueGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this method returns the item view; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_store_value_gold, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreValueGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits with id set to the lookup that failed. The return is reached only when the
    // check icon, top layout, card id and card value are all present.
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so a view of another type at this id fails with
      // ClassCastException.
      id = R.id.rl_top;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView cardId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.tv_card_value;
      TextView cardValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      // The root is also cast to RelativeLayout, after all four lookups succeed.
      return new StoreValueGoldBinding((RelativeLayout) rootView, checkIcon, topLayout, cardId,
          cardValue);
    }
    // getResourceName turns the failing id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_order_gift_top layout, whose RelativeLayout root holds one required text view
 * with id tv_order_name. inflate creates the tree and passes it to bind, which either returns the
 * wrapper or throws if that id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderGiftTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderNameText;

  private OrderGiftTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView orderNameText) {
    this.rootView = rootView;
    this.orderNameText = orderNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGiftTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGiftTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_gift_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGiftTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_order_name;
      TextView orderNameText = ViewBindings.findChildViewById(rootView, id);
      if (orderNameText == null) {
        break missingId;
      }

      // The cast assumes bind was given the RelativeLayout root of this layout. Any other root
      // type throws ClassCastException here, even though the lookup has already succeeded.
      return new OrderGiftTopBinding((RelativeLayout) rootView, orderNameText);
    }
    // For example, a tree without tv_order_name reaches here with id still set to that resource.
    // The message then ends with its full resource name, in the form package:id/tv_order_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

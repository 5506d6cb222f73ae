/*
 * Binds the item_full_gift_for_entire_venue_child layout, a RelativeLayout root holding two
 * ImageViews and a TextView. inflate turns the resource into a tree and passes it to bind, which
 * looks up the three children by id in a fixed order. bind builds the instance only when all three
 * are present, and otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemFullGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView arrowRight;

  /**
   * The field names differ from their ids: iv_arrow_right, iv_full_gift and tv_full_gift_desc feed
   * arrowRight, fullGiftIcon and fullGiftDesc, so a renamed id must also be changed in bind.
   */
  @NonNull
  public final ImageView fullGiftIcon;

  @NonNull
  public final TextView fullGiftDesc;

  private ItemFullGiftBinding(@NonNull RelativeLayout root, @NonNull ImageView arrowRight,
      @NonNull ImageView fullGiftIcon, @NonNull TextView fullGiftDesc) {
    this.root = root;
    this.arrowRight = arrowRight;
    this.fullGiftIcon = fullGiftIcon;
    this.fullGiftDesc = fullGiftDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFullGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_full_gift_for_entire_venue_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently looked up, so a missing one can be reported.
    int id;
    // id is set before each lookup, so at a break it holds the missing view's id. With
    // iv_arrow_right found but iv_full_gift absent, the exception names iv_full_gift, and
    // tv_full_gift_desc is never searched.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.iv_full_gift;
      ImageView fullGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_full_gift_desc;
      TextView fullGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (fullGiftDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemFullGiftBinding((RelativeLayout) rootView, arrowRight, fullGiftIcon,
          fullGiftDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_card_coupon_bag layout, whose root is a CardView holding two RelativeLayouts and
 * three text views. inflate delegates to inflateAndAttach, which inflates without attaching, adds
 * the view to the parent on request and calls bind. bind finds the five children in order and
 * either builds the binding or throws for the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemCardCouponBagBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBagExpired;

  @NonNull
  public final TextView tvBagName;

  @NonNull
  public final TextView tvNum;

  private ItemCardCouponBagBinding(@NonNull CardView root, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvBagExpired, @NonNull TextView tvBagName,
      @NonNull TextView tvNum) {
    this.root = root;
    this.rlNum = rlNum;
    this.rlRoot = rlRoot;
    this.tvBagExpired = tvBagExpired;
    this.tvBagName = tvBagName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardCouponBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemCardCouponBagBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_coupon_bag, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCouponBagBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path, with id naming the view that failed, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, R.id.rl_num);
      if (rlNum == null) {
        break missingId;
      }

      // rl_root is a child found by id, separate from the CardView root that getRoot returns.
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_bag_expired;
      TextView tvBagExpired = ViewBindings.findChildViewById(rootView, R.id.tv_bag_expired);
      if (tvBagExpired == null) {
        break missingId;
      }

      id = R.id.tv_bag_name;
      TextView tvBagName = ViewBindings.findChildViewById(rootView, R.id.tv_bag_name);
      if (tvBagName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The CardView cast runs only after all five children are found, so a wrong root type is
      // reported as ClassCastException, not as a missing view.
      return new ItemCardCouponBagBinding((CardView) rootView, rlNum, rlRoot, tvBagExpired, tvBagName, tvNum);
    }
    // For example, if tv_bag_name is missing, id holds R.id.tv_bag_name and the message ends with
    // id/tv_bag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

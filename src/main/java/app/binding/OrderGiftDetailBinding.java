/*
 * Binds the gift detail item layout: one image and six text views for the bottom text, name,
 * refund details, refund money, original refund money and refund number. inflate builds the view
 * and forwards it to bind. bind resolves each child by id in a fixed order and creates the
 * instance only when all seven are found. Otherwise it throws a NullPointerException naming the
 * first missing id. Every id here comes from the app's own R class, and the root must be a
 * RelativeLayout.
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

public final class OrderGiftDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderRefundDetails;

  @NonNull
  public final TextView orderRefundMoney;

  @NonNull
  public final TextView orderRefundMoneyOriginal;

  @NonNull
  public final TextView orderRefundNum;

  /**
   * Private so only bind can construct it, after each argument has passed its null check.
   */
  private OrderGiftDetailBinding(@NonNull RelativeLayout root, @NonNull ImageView picture,
      @NonNull TextView bottomView, @NonNull TextView orderName,
      @NonNull TextView orderRefundDetails, @NonNull TextView orderRefundMoney,
      @NonNull TextView orderRefundMoneyOriginal, @NonNull TextView orderRefundNum) {
    this.root = root;
    this.picture = picture;
    this.bottomView = bottomView;
    this.orderName = orderName;
    this.orderRefundDetails = orderRefundDetails;
    this.orderRefundMoney = orderRefundMoney;
    this.orderRefundMoneyOriginal = orderRefundMoneyOriginal;
    this.orderRefundNum = orderRefundNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so the returned binding
    // wraps the item view rather than the parent.
    View root = inflater.inflate(R.layout.item_order_gift_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGiftDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in constructor-parameter order, and the first null breaks out with id naming it.
    // For example, if only tv_order_name is absent, iv_picture and tv_bottom_view succeed and the
    // message reports tv_order_name's resource name.
    missingId: {
      id = R.id.iv_picture;
      ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_bottom_view;
      TextView bottomView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView orderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_details;
      TextView orderRefundDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderRefundDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_money;
      TextView orderRefundMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderRefundMoney == null) {
        break missingId;
      }

      // Bound to its own id, separate from the refund money view, so the layout must contain both.
      id = R.id.tv_order_refund_money_original;
      TextView orderRefundMoneyOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderRefundMoneyOriginal == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_num;
      TextView orderRefundNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderRefundNum == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A top-level view other than
      // RelativeLayout then fails here with ClassCastException.
      return new OrderGiftDetailBinding((RelativeLayout) rootView, picture, bottomView, orderName,
          orderRefundDetails, orderRefundMoney, orderRefundMoneyOriginal, orderRefundNum);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

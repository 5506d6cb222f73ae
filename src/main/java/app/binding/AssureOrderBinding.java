/*
 * Inflates the activity_assure_order layout, or wraps a root that is already inflated, then looks
 * up fifteen child views by id and keeps them as final fields next to the RelativeLayout root.
 * Both inflate overloads end in bind, so every instance passes the same id checks. The constructor
 * is private and bind calls it only after every lookup succeeded, so no field of a built binding
 * is null. Ids come from two resource classes: the app's own and com.solrito.cmb's.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class AssureOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final ImageView alcoholTipCheck;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout alcoholTip;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout gift;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final RelativeLayout top;

  /**
   * Declared as RecyclerViewIn, like productList, while payList is a plain RecyclerView. The
   * layout must use the matching classes, or the typed assignment in bind throws
   * ClassCastException at runtime.
   */
  @NonNull
  public final RecyclerViewIn giftList;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final RecyclerViewIn productList;

  @NonNull
  public final TextView alcoholTipText;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toPay;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view only after
   * its null check.
   */
  private AssureOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView allPrice,
      @NonNull ImageView alcoholTipCheck, @NonNull ImageView back,
      @NonNull LinearLayout alcoholTip, @NonNull LinearLayout bottom, @NonNull LinearLayout gift,
      @NonNull LinearLayout pay, @NonNull RelativeLayout top, @NonNull RecyclerViewIn giftList,
      @NonNull RecyclerView payList, @NonNull RecyclerViewIn productList,
      @NonNull TextView alcoholTipText, @NonNull TextView deliveryFee, @NonNull TextView title,
      @NonNull TextView toPay) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.alcoholTipCheck = alcoholTipCheck;
    this.back = back;
    this.alcoholTip = alcoholTip;
    this.bottom = bottom;
    this.gift = gift;
    this.pay = pay;
    this.top = top;
    this.giftList = giftList;
    this.payList = payList;
    this.productList = productList;
    this.alcoholTipText = alcoholTipText;
    this.deliveryFee = deliveryFee;
    this.title = title;
    this.toPay = toPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout attributes from XML are then not turned into layout
   * params, and the view is not attached anywhere.
   */
  @NonNull
  public static AssureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the caller's flag alone decides attachment. A non-null
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_assure_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up among rootView's descendants, in the fixed order below. The root must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static AssureOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.all_price;
      TextView allPrice = ViewBindings.findChildViewById(rootView, id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.iv_alcohol_tip_check;
      ImageView alcoholTipCheck = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTipCheck == null) {
        break missingId;
      }

      // The back image and the title (tv_title below) are resolved from com.solrito.cmb's resource
      // class instead of the app's.
      id = com.solrito.cmb.R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_alcohol_tip;
      LinearLayout alcoholTip = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The two RecyclerViewIn lookups and the plain RecyclerView lookup between them must match
      // the field types declared above.
      id = R.id.rv_gift;
      RecyclerViewIn giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerViewIn productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_alcohol_tip;
      TextView alcoholTipText = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTipText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView toPay = ViewBindings.findChildViewById(rootView, id);
      if (toPay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new AssureOrderBinding((RelativeLayout) rootView, allPrice, alcoholTipCheck, back,
          alcoholTip, bottom, gift, pay, top, giftList, payList, productList, alcoholTipText,
          deliveryFee, title, toPay);
    }
    // Only the first failing id in the order above is reported. With both all_price and tv_to_pay
    // absent, the message names all_price. getResourceName gives the full name, including package
    // and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_order_detail_bottom, a LinearLayout holding ten required children (containers, an
 * image, a RecyclerView and text labels), to typed public fields. inflate inflates the layout
 * detached, optionally adds it to parent, and hands the root to bind. bind looks the children up
 * one by one and either returns the complete holder or throws a NullPointerException naming the
 * first id not found. Most ids come from com.solrito.xcloud.app.R, but recyclerView and tv_text
 * are read from com.solrito.cmb.R, so both must resolve to views in this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBillGo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFreightAmount;

  @NonNull
  public final TextView tvFreightAmount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Private. bind calls it only after all ten lookups have succeeded, which is why every field can
   * be declared non-null.
   */
  private OrderDetailBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBillGo,
      @NonNull ImageView imageView, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFreightAmount, @NonNull TextView tvFreightAmount,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flBillGo = flBillGo;
    this.imageView = imageView;
    this.llBill = llBill;
    this.llPrice = llPrice;
    this.recyclerView = recyclerView;
    this.rlFreightAmount = rlFreightAmount;
    this.tvFreightAmount = tvFreightAmount;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned on its own and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_order_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. For example, if ll_price and tv_num were both absent, the block
    // exits at ll_price, so the message names ll_price and the remaining six ids are not searched.
    missingId: {
      id = R.id.fl_bill_go;
      FrameLayout flBillGo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBillGo == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, not the app module's R, and it must still match a view
      // inside this layout.
      id = com.solrito.cmb.R.id.recyclerView;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException
      // instead of reaching the missing-view message.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_freightAmount;
      RelativeLayout rlFreightAmount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFreightAmount == null) {
        break missingId;
      }

      id = R.id.tv_freightAmount;
      TextView tvFreightAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreightAmount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Also taken from com.solrito.cmb.R, unlike tv_money and tv_num just above.
      id = com.solrito.cmb.R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new OrderDetailBottomBinding((LinearLayout) rootView, flBillGo, imageView, llBill,
          llPrice, recyclerView, rlFreightAmount, tvFreightAmount, tvMoney, tvNum, tvText);
    }
    // getResourceName maps the id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

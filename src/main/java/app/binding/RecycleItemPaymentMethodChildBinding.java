/*
 * Binds recycle_item_payment_method_child, a payment-method row with a ConstraintLayout root. bind
 * looks up eleven children in a fixed order, starting with container, and throws a
 * NullPointerException naming the first one missing. When all are found, they become the final
 * fields, and the cast root is kept separately for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for recycle_item_payment_method_child. The imported R is com.solrito.cmb.R, so every app
 * id here is written with its full class name.
 */
public final class RecycleItemPaymentMethodChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as Space, so bind casts to android.widget.Space, and any other class under this id fails
   * with ClassCastException.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView chinaRechargeText;

  @NonNull
  public final ImageView goToIcon;

  @NonNull
  public final ImageView methodIcon;

  /**
   * Plain View, looked up without a cast.
   */
  @NonNull
  public final View methodLine;

  @NonNull
  public final TextView methodName;

  @NonNull
  public final TextView methodNameDesc;

  @NonNull
  public final TextView notOpenText;

  @NonNull
  public final ImageView recommendIcon;

  /**
   * Typed as RecyclerViewIn, so a view of another class under rv_image fails the cast in bind.
   */
  @NonNull
  public final RecyclerViewIn imageList;

  /**
   * Called only from bind, once all eleven lookups are non-null.
   */
  private RecycleItemPaymentMethodChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Space bottomSpace,
      @NonNull TextView chinaRechargeText, @NonNull ImageView goToIcon,
      @NonNull ImageView methodIcon, @NonNull View methodLine, @NonNull TextView methodName,
      @NonNull TextView methodNameDesc, @NonNull TextView notOpenText,
      @NonNull ImageView recommendIcon, @NonNull RecyclerViewIn imageList) {
    this.rootView = rootView;
    this.container = container;
    this.bottomSpace = bottomSpace;
    this.chinaRechargeText = chinaRechargeText;
    this.goToIcon = goToIcon;
    this.methodIcon = methodIcon;
    this.methodLine = methodLine;
    this.methodName = methodName;
    this.methodNameDesc = methodNameDesc;
    this.notOpenText = notOpenText;
    this.recommendIcon = recommendIcon;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPaymentMethodChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPaymentMethodChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, which bind expects, rather
    // than parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.recycle_item_payment_method_child,
        parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPaymentMethodChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This is the only id taken from the imported com.solrito.cmb.R. Here container is the result
      // of a lookup, not the cast root as in the other bindings.
      id = R.id.container;
      // Example: if the container id is absent, the block exits at once with id equal to that id,
      // and no later lookup runs.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_bottom_space;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_china_recharge;
      TextView chinaRechargeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chinaRechargeText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_go_to;
      ImageView goToIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goToIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_icon;
      ImageView methodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_line;
      View methodLine = ViewBindings.findChildViewById(rootView, id);
      if (methodLine == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_name;
      TextView methodName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (methodName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_name_desc;
      TextView methodNameDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (methodNameDesc == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_not_open;
      TextView notOpenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notOpenText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.payment_method_recommend;
      ImageView recommendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_image;
      RecyclerViewIn imageList = (RecyclerViewIn) ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after every lookup has succeeded,
      // so a wrong root type never hides a missing-view error.
      return new RecycleItemPaymentMethodChildBinding((ConstraintLayout) rootView, container,
          bottomSpace, chinaRechargeText, goToIcon, methodIcon, methodLine, methodName, methodNameDesc,
          notOpenText, recommendIcon, imageList);
    }
    // id holds the id of the failed lookup, which names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

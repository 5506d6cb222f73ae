/*
 * Binds item_list_order_item_new, whose LinearLayout root holds a FrameLayout, an icon, a
 * RelativeLayout header, two RecyclerViews and five TextViews. inflate builds the tree and passes
 * it to bind, which resolves ten children in a fixed order and reports the first missing one by
 * resource name. The RecyclerViews are only located here; nothing in this class sets their
 * adapters or layout managers.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemListOrderItemNewBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView buttonList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView actualPriceText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private ItemListOrderItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView iconImage,
      @NonNull RelativeLayout topLayout, @NonNull RecyclerView buttonList,
      @NonNull RecyclerView productList, @NonNull TextView actualPriceText,
      @NonNull TextView numberText, @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.buttonList = buttonList;
    this.productList = productList;
    this.actualPriceText = actualPriceText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create layout params of the
    // parent's type; addView then attaches, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_order_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderItemNewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null from any lookup exits this block by break and reaches the exception; only when all
    // ten views are found does the constructor run.
    missingId: {
      // The root is not cast before the first lookup, so a root of the wrong type fails only at
      // the cast in the return.
      id = R.id.fl1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Only iv_icon is taken from com.solrito.cmb.R; every other id uses the app's R.
      id = com.solrito.cmb.R.id.iv_icon;
      // findChildViewById searches below rootView, not rootView itself, so a root carrying iv_icon
      // would not match.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rv_button;
      RecyclerView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // The two lists are found by separate ids, so swapping rv_button and rv_product in the
      // layout would swap the fields without any error.
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView actualPriceText = ViewBindings.findChildViewById(rootView, id);
      if (actualPriceText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after every lookup, so a wrong root type surfaces
      // as ClassCastException, not as the missing-view message.
      return new ItemListOrderItemNewBinding((LinearLayout) rootView, frameLayout, iconImage,
          topLayout, buttonList, productList, actualPriceText, numberText, statusText, timeText,
          typeText);
    }
    // id holds the id of the failed lookup; a missing tv_time, for example, gives a message ending
    // in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

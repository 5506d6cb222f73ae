/*
 * Binds a row layout built from item_select_promotion_goods_child_after_sale: a LinearLayout root
 * with one image view and three text views. inflate creates the row and passes its root to bind.
 * bind looks up the four children in a fixed order and either returns a binding with all fields
 * set, or throws a NullPointerException that names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class SelectPromotionGoodsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  private SelectPromotionGoodsChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductIcon, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.tvProductCount = tvProductCount;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPromotionGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied, because there is no parent to
    // build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPromotionGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row's root rather than the parent.
    // Attaching, if requested, happens separately just below.
    View root = inflater.inflate(R.layout.item_select_promotion_goods_child_after_sale, parent, false);
    // Requires a non-null parent on this path; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPromotionGoodsChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break from any lookup lands after this block, with id naming the view that was not found.
    missingId: {
      id = R.id.iv_product_icon;
      // The search covers the root's descendants only and yields null when no view carries the id.
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires the row's outer view to be a LinearLayout.
      return new SelectPromotionGoodsChildBinding((LinearLayout) rootView, ivProductIcon,
          tvProductCount, tvProductDesc, tvProductName);
    }
    // Example: if tv_product_desc is absent, the icon and count lookups succeed, id holds
    // R.id.tv_product_desc, and the message ends with id/tv_product_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

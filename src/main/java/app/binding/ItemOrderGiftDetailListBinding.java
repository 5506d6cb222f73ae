/*
 * Binds the item_order_gift_detail_list layout, whose root is a LinearLayout, to its
 * RecyclerViewIn list and its tag text view. inflate produces the tree, and bind checks
 * rv_gift_detail and then tv_tag. The binding is built only when both are found; otherwise a
 * NullPointerException names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderGiftDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as the custom RecyclerViewIn, so bind's cast fails if the view under rv_gift_detail is
   * any other class.
   */
  @NonNull
  public final RecyclerViewIn giftDetailList;

  @NonNull
  public final TextView tag;

  private ItemOrderGiftDetailListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerViewIn giftDetailList, @NonNull TextView tag) {
    this.root = root;
    this.giftDetailList = giftDetailList;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderGiftDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGiftDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_order_gift_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGiftDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if both ids are absent, the exception names rv_gift_detail, because the
      // search stops at the first miss.
      id = R.id.rv_gift_detail;
      RecyclerViewIn giftDetailList = (RecyclerViewIn) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailList == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new ItemOrderGiftDetailListBinding((LinearLayout) rootView, giftDetailList, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

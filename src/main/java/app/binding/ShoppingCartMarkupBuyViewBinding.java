/*
 * Binds the shopping-cart markup-buy view layout: a swipe-menu product list, an arrow text, a
 * full-gift description and a tag text, all under a LinearLayout root. inflate creates the view
 * and passes it to bind. bind finds the four children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only a fully resolved set of views
 * produces an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingCartMarkupBuyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwipeMenuRecyclerView markupProducts;

  @NonNull
  public final TextView arrowRight;

  @NonNull
  public final TextView fullGiftDesc;

  @NonNull
  public final TextView tag;

  /**
   * Private so that construction goes through bind, which guarantees non-null views.
   */
  private ShoppingCartMarkupBuyViewBinding(@NonNull LinearLayout root,
      @NonNull SwipeMenuRecyclerView markupProducts, @NonNull TextView arrowRight,
      @NonNull TextView fullGiftDesc, @NonNull TextView tag) {
    this.root = root;
    this.markupProducts = markupProducts;
    this.arrowRight = arrowRight;
    this.fullGiftDesc = fullGiftDesc;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShoppingCartMarkupBuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartMarkupBuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so the returned binding
    // holds the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_markup_buy_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartMarkupBuyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves id at the failed lookup. For example, a layout lacking only tv_tag passes
    // three lookups and then reports tv_tag.
    missingId: {
      id = R.id.rv_markup_product;
      // The result is cast to the swipe-menu RecyclerView type, so a plain RecyclerView with this
      // id fails with ClassCastException.
      SwipeMenuRecyclerView markupProducts = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (markupProducts == null) {
        break missingId;
      }

      id = R.id.tv_arrow_right;
      TextView arrowRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.tv_full_gift_desc;
      TextView fullGiftDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the RelativeLayout roots of the other bindings
      // here.
      return new ShoppingCartMarkupBuyViewBinding((LinearLayout) rootView, markupProducts,
          arrowRight, fullGiftDesc, tag);
    }
    // Only reached via a break, so id always names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

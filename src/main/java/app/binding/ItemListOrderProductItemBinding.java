/*
 * Binds the item_list_order_product_item layout, whose root must be a LinearLayout. inflate
 * creates the tree, and bind finds two children: an ImageView under iv_product_icon and a plain
 * View under view_right. bind throws if either is absent, so a returned instance always holds both
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemListOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final View viewRight;

  private ItemListOrderProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductIcon, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root. Attaching happens separately below
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_list_order_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderProductItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The first of the two IDs that fails breaks to the throw; if both are missing,
    // iv_product_icon is named.
    missingId: {
      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ItemListOrderProductItemBinding((LinearLayout) rootView, ivProductIcon,
          viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

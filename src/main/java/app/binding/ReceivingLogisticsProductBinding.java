/*
 * Binds the logistics product item layout, giving typed access to a product image, a count text
 * and a name text. Both inflate overloads end in bind. bind looks up the three children in order
 * and builds the instance only when all of them exist. A missing child raises a
 * NullPointerException naming its resource. The root must be a RelativeLayout.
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

public final class ReceivingLogisticsProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productName;

  /**
   * Private so instances come only from bind with every view already checked.
   */
  private ReceivingLogisticsProductBinding(@NonNull RelativeLayout root, @NonNull ImageView picture,
      @NonNull TextView productCount, @NonNull TextView productName) {
    this.root = root;
    this.picture = picture;
    this.productCount = productCount;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReceivingLogisticsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivingLogisticsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this method returns the item view; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_receiving_logistics_product, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingLogisticsProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits with id set to the lookup that failed. Reaching the return means the icon,
    // count and name were all found.
    missingId: {
      // The picture field is bound to the product icon id, so renaming either one needs the other
      // updated.
      id = R.id.iv_product_icon;
      ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView productCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new ReceivingLogisticsProductBinding((RelativeLayout) rootView, picture, productCount,
          productName);
    }
    // Converts the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

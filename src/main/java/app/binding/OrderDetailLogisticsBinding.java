/*
 * Binds the order logistics item layout: a LinearLayout root with three text views under tv_copy,
 * tv_logisticsName and tv_logisticsOrderNo. Both inflate paths end in bind, which looks those ids
 * up in that order. It either builds the binding or throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsOrderNo;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private OrderDetailLogisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvLogisticsName, @NonNull TextView tvLogisticsOrderNo) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsOrderNo = tvLogisticsOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done separately so that bind receives
    // the item root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_copy and tv_logisticsName are missing, only
      // tv_copy is reported.
      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_logisticsName;
      TextView tvLogisticsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logisticsOrderNo;
      TextView tvLogisticsOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrderNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Because the cast runs after all three lookups, a wrong
      // root type shows up only when every child is present.
      return new OrderDetailLogisticsBinding((LinearLayout) rootView, tvCopy, tvLogisticsName,
          tvLogisticsOrderNo);
    }
    // id is the one from the lookup that broke out, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

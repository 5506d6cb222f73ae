/*
 * Binds a receiving-address item whose root is a LinearLayout holding a RecyclerView and three
 * text views. inflate builds the tree and passes it to bind, which finds each child by ID and
 * builds the holder only once all four exist. Every ID and the layout come from one R class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ReceivingLogisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvNamePhone;

  private ReceivingLogisticsItemBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvAddr, @NonNull TextView tvChangeAddress,
      @NonNull TextView tvNamePhone) {
    this.root = root;
    this.rvProduct = rvProduct;
    this.tvAddr = tvAddr;
    this.tvChangeAddress = tvChangeAddress;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReceivingLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivingLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without adding
    // the view. Attaching is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receiving_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingLogisticsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Checks run in the order rv_product, tv_addr, tv_change_address, tv_name_phone. If both
    // tv_addr and tv_name_phone are absent, the break at tv_addr fires first and only that ID is
    // reported.
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ReceivingLogisticsItemBinding((LinearLayout) rootView, rvProduct, tvAddr,
          tvChangeAddress, tvNamePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds order_detail_order_info_view: a LinearLayout root holding one required RecyclerView,
 * exposed as orderDescRecycler. Both inflate overloads inflate the layout and call bind. bind
 * either finds rv_order_desc_info and builds the binding or throws with that id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailOrderInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager, so callers must
   * attach them.
   */
  @NonNull
  public final RecyclerView orderDescRecycler;

  private OrderDetailOrderInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderDescRecycler) {
    this.rootView = rootView;
    this.orderDescRecycler = orderDescRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. A true attachToParent adds the root below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_order_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailOrderInfoViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_order_desc_info;
      // The lookup searches below the root. A view with this id that is not a RecyclerView throws
      // ClassCastException.
      RecyclerView orderDescRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_order_desc_info);
      if (orderDescRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after the lookup succeeds.
      return new OrderDetailOrderInfoViewBinding((LinearLayout) rootView, orderDescRecycler);
    }
    // With a single lookup, the reported name is always rv_order_desc_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

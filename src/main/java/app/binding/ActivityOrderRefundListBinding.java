/*
 * Inflates the order refund list layout and puts its title bar, empty-state view and list into
 * public fields. inflate creates the root without attaching it, adds it to parent only when asked,
 * and passes it to bind. bind resolves three ids in turn and throws a NullPointerException naming
 * the first one it cannot find. The lookup order differs from the field order, so a layout missing
 * both the list and the empty view reports the list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.OrderTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class ActivityOrderRefundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderTitleBar titleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView refundList;

  private ActivityOrderRefundListBinding(@NonNull LinearLayout rootView,
      @NonNull OrderTitleBar titleBar, @NonNull EmptyLayout emptyView,
      @NonNull RecyclerView refundList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
    this.refundList = refundList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_refund_list, parent, false);
    // A true attachToParent with a null parent fails on addView. The null-parent overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRefundListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ntb;
      OrderTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_fefund_list;
      RecyclerView refundList = ViewBindings.findChildViewById(rootView, id);
      if (refundList == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, not the app's R, so the layout must use that
      // resource's id.
      id = com.solrito.cmb.R.id.tv_empty;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Arguments follow constructor order, which puts emptyView
      // before refundList even though emptyView was looked up last.
      return new ActivityOrderRefundListBinding((LinearLayout) rootView, titleBar, emptyView,
          refundList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

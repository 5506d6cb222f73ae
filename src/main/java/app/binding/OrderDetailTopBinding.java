/*
 * Binds a small order detail header layout rooted at a RelativeLayout that holds one image view
 * and two text views. inflate creates the layout and passes its root to bind. bind resolves the
 * three ids in order and throws a NullPointerException naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class OrderDetailTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvOrderRefundType;

  @NonNull
  public final TextView tvOrderRefundTypeText;

  private OrderDetailTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPicture,
      @NonNull TextView tvOrderRefundType, @NonNull TextView tvOrderRefundTypeText) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvOrderRefundType = tvOrderRefundType;
    this.tvOrderRefundTypeText = tvOrderRefundTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the call return the layout root rather than the parent, while the
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_order_detail_top, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each failing lookup jumps out of this block with id still holding the value that was not
    // found.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_type;
      TextView tvOrderRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundType == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_type_text;
      TextView tvOrderRefundTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundTypeText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrongly typed root could be.
      return new OrderDetailTopBinding((RelativeLayout) rootView, ivPicture, tvOrderRefundType,
          tvOrderRefundTypeText);
    }
    // For example, with iv_picture present but tv_order_refund_type absent, id holds the second id
    // and the message ends in id/tv_order_refund_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

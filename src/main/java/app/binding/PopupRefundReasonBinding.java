/*
 * Holds references to the refund reason popup: a RelativeLayout root with a close icon, a
 * RecyclerView of reasons and a title. bind finds three children by id below the root and reuses
 * the root itself as rootLayout, so root and rootLayout are one object. Lookups stop at the first
 * missing child, whose id is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * {@link ViewBinding} for {@code popup_refund_reason.xml}.
 */
public final class PopupRefundReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as root, assigned in bind from the root view rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvTitle;

  private PopupRefundReasonBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvReason,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.rvReason = rvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRefundReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No id is set here because this step cannot fail a lookup, only throw ClassCastException,
      // so id keeps iv_close's value until rv_reason is assigned.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      // tv_title is read from com.solrito.cmb.R, unlike the other ids in this method.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupRefundReasonBinding((RelativeLayout) rootView, ivClose, rootLayout, rvReason,
          tvTitle);
    }
    // For example, with rv_reason absent, id holds R.id.rv_reason and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

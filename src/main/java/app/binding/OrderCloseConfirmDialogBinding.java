/*
 * Holds typed references to the views of the dialog_order_close_confirm layout: a LinearLayout
 * root holding two TextViews and a CenterTextView. inflate builds the tree detached and passes its
 * root to bind. bind checks tv_do_cancel, tv_start and tv_title in that order. It either returns a
 * holder with all three views or throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.CenterTextView;

/**
 * 订单取消确认弹框布局
 */
public final class OrderCloseConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoCancel;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as CenterTextView, so the view with ID tv_title must be of that class or a subclass,
   * while the other two fields only need to be TextViews.
   */
  @NonNull
  public final CenterTextView tvTitle;

  private OrderCloseConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoCancel, @NonNull TextView tvStart, @NonNull CenterTextView tvTitle) {
    this.rootView = rootView;
    this.tvDoCancel = tvDoCancel;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCloseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCloseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.solrito.xcloud.app.R, while the view IDs come from the imported
    // com.solrito.cmb.R. attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_order_close_confirm, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCloseConfirmDialogBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.tv_do_cancel;
      TextView tvDoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCancel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic lookup casts its result to CenterTextView, so a plain TextView with this ID
      // throws ClassCastException instead of taking the missingId path.
      CenterTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderCloseConfirmDialogBinding((LinearLayout) rootView, tvDoCancel, tvStart,
          tvTitle);
    }
    // The name is resolved through the root's Resources, so it works whichever R class supplied
    // the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_welfare_code, a layout with a RelativeLayout root. inflate builds the tree and bind
 * fetches seven children beneath the root: three image views, one LinearLayout and three text
 * views. The lookups stop at the first id not found, and the method then throws a
 * NullPointerException naming that resource. When all seven are present, they are stored with the
 * root in a new instance whose fields callers read directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class WelfareCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final ImageView ivWelfareCode;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvWelfareDenomination;

  /**
   * Private, and reached only from bind once every lookup is non-null. The argument order must
   * match the call in bind, because the three ImageViews and the three TextViews could be swapped
   * without a compile error.
   */
  private WelfareCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivTopPic, @NonNull ImageView ivWelfareCode,
      @NonNull LinearLayout llMiddle, @NonNull TextView tvRefresh,
      @NonNull TextView tvValidTime, @NonNull TextView tvWelfareDenomination) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivTopPic = ivTopPic;
    this.ivWelfareCode = ivWelfareCode;
    this.llMiddle = llMiddle;
    this.tvRefresh = tvRefresh;
    this.tvValidTime = tvValidTime;
    this.tvWelfareDenomination = tvWelfareDenomination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps default layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters at this step. The manual addView below throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_welfare_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order decides what is reported. If tv_refresh and tv_valid_time were both absent, id would
    // hold R.id.tv_refresh at the break, and tv_valid_time would never be looked up.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_top_pic;
      ImageView ivTopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPic == null) {
        break missingId;
      }

      id = R.id.iv_welfare_code;
      ImageView ivWelfareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareCode == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_welfare_denomination;
      TextView tvWelfareDenomination = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareDenomination == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new WelfareCodeBinding((RelativeLayout) rootView, ivCancel, ivTopPic, ivWelfareCode,
          llMiddle, tvRefresh, tvValidTime, tvWelfareDenomination);
    }
    // The id left by the break is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_cms_view_topnav_right layout, a RelativeLayout root with three required children:
 * two ImageViews and a MsgView. Both inflate overloads inflate the layout unattached, add the root
 * to the parent by hand when asked, and then call bind. bind looks up the children in a fixed
 * order and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;

public final class TopNavRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRed;

  /**
   * Bound from the id rtv_msg_tip, not msg_tip, and typed as MsgView.
   */
  @NonNull
  public final MsgView msgTip;

  private TopNavRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivRed, @NonNull MsgView msgTip) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivRed = ivRed;
    this.msgTip = msgTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNavRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopNavRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_cms_view_topnav_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopNavRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id holds the id being looked up, so after a break it names the missing one. For example, if
    // iv_red is absent, the message ends in id/iv_red.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView msgTip = ViewBindings.findChildViewById(rootView, R.id.rtv_msg_tip);
      if (msgTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type throws a
      // ClassCastException.
      return new TopNavRightBinding((RelativeLayout) rootView, ivMessage, ivRed, msgTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_tab_right: a RelativeLayout root holding an icon, a title, a MsgView and a
 * LinearLayout. The LinearLayout's id comes from the com.flyco.tablayout library's R class rather
 * than the app's. Both inflate overloads inflate the layout and call bind. bind looks up the four
 * ids in order and throws naming the first missing one.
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

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTabRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  /**
   * Found through the library's id ll_tap, so the layout must tag this view with that library id,
   * not an app id of the same name.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Private; only bind calls it, with all four children already found.
   */
  private LayoutTabRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull LinearLayout tabLayout, @NonNull MsgView msgTip, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tabLayout = tabLayout;
    this.msgTip = msgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. A true attachToParent adds the root below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabRightBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tab_icon);
      if (ivTabIcon == null) {
        break missingId;
      }

      // The id resolves from com.flyco.tablayout.R. getResourceName then reports it under that
      // library's package if it is missing.
      id = com.flyco.tablayout.R.id.ll_tap;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.flyco.tablayout.R.id.ll_tap);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      // The view tagged rtv_msg_tip must be a MsgView or a subclass; any other type throws
      // ClassCastException.
      MsgView msgTip = (MsgView) ViewBindings.findChildViewById(rootView, R.id.rtv_msg_tip);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_title);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups succeed.
      return new LayoutTabRightBinding((RelativeLayout) rootView, ivTabIcon, tabLayout, msgTip,
          tvTabTitle);
    }
    // If both iv_tab_icon and tv_tab_title are missing, only iv_tab_icon is reported, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

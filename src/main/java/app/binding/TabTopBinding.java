/*
 * Binds a tab item layout to typed final fields: a RelativeLayout root with an ImageView, a
 * LinearLayout, a MsgView and a TextView. inflate creates the tree and passes its root to bind,
 * which looks up the four children in order and throws on the first one absent. The LinearLayout's
 * id comes from com.flyco.tablayout.R, while the other three come from the app's R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;

public final class TabTopBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final LinearLayout tabLayout;

  /**
   * Typed as the app's MsgView, so the view with id rtv_msg_tip must be of that class or bind
   * fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final MsgView msgTip;

  @androidx.annotation.NonNull
  public final TextView title;

  private TabTopBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull LinearLayout tabLayout,
      @androidx.annotation.NonNull MsgView msgTip, @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.tabLayout = tabLayout;
    this.msgTip = msgTip;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TabTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TabTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only produces layout params; attaching is done by addView, so the returned
    // view is the RelativeLayout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TabTopBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the id currently being looked up, so the error path reports the view that failed.
    int id;
    // The lookups stop at the first null. For example, if rtv_msg_tip is missing, icon and
    // tabLayout are already found, id equals R.id.rtv_msg_tip, and tv_tab_title is never looked
    // up.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This lookup matches only if the layout's view carries the id value defined in
      // com.flyco.tablayout.R.
      id =  com.flyco.tablayout.R.id.ll_tap;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id =  R.id.rtv_msg_tip;
      MsgView msgTip = ViewBindings.findChildViewById(rootView, id);
      if (msgTip == null) {
        break missingId;
      }

      id =  R.id.tv_tab_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a RelativeLayout for the
      // cast.
      return new TabTopBinding((RelativeLayout) rootView, icon, tabLayout, msgTip, title);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

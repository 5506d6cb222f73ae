/*
 * Holds typed references to the views of the activity_web layout, so callers need no findViewById
 * calls. inflate delegates to inflateAndAttach, which inflates the layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order. It either builds the binding
 * with all of them or throws on the first one that is missing. Every field is final and is set
 * once by the private constructor, so a binding can only be obtained through bind or the inflate
 * methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * The layout root: the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout webViewLayout;

  @NonNull
  public final EmptyLayout emptyWebView;

  @NonNull
  public final ImageView imageRight;

  /**
   * Not a view but the binding of the included layout, built in bind from the view found under
   * include_jpush.
   */
  @NonNull
  public final IncludeJpushBinding includeJpush;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebBinding(@NonNull LinearLayout root, @NonNull FrameLayout webViewLayout,
      @NonNull EmptyLayout emptyWebView, @NonNull ImageView imageRight,
      @NonNull IncludeJpushBinding includeJpush, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull LinearLayout labelLayout,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvRight, @NonNull TextView tvTabLeft,
      @NonNull TextView tvTabRight, @NonNull TextView tvTitle) {
    this.root = root;
    this.webViewLayout = webViewLayout;
    this.emptyWebView = emptyWebView;
    this.imageRight = imageRight;
    this.includeJpush = includeJpush;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.labelLayout = labelLayout;
    this.rlLayout = rlLayout;
    this.tvRight = tvRight;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params, and the
    // view is added by hand below so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_web, viewGroup, false);
    // When attachToParent is true, viewGroup must be non-null, since addView is called on it.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error path. Lookups after the failing one are never made.
    missingId: {
      id = R.id.WebViewLayout;
      FrameLayout WebViewLayout = ViewBindings.findChildViewById(rootView, R.id.WebViewLayout);
      if (WebViewLayout == null) {
        break missingId;
      }

      id = R.id.empty_wv;
      EmptyLayout emptyWv = ViewBindings.findChildViewById(rootView, R.id.empty_wv);
      if (emptyWv == null) {
        break missingId;
      }

      // This and the later ids come from com.solrito.cmb.R, not the app R class used for the first
      // ones.
      id = com.solrito.cmb.R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.image_right);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.include_jpush;
      View includeJpush = ViewBindings.findChildViewById(rootView, R.id.include_jpush);
      if (includeJpush == null) {
        break missingId;
      }
      // Runs only once include_jpush was found, so the included binding's bind always receives a
      // non-null view.
      IncludeJpushBinding binding_includeJpush = IncludeJpushBinding.bind(includeJpush);

      id = com.solrito.cmb.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_back2);
      if (ivBack2 == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.labelLayout);
      if (labelLayout == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_tab_left;
      TextView tvTabLeft = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_tab_left);
      if (tvTabLeft == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_tab_right;
      TextView tvTabRight = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_tab_right);
      if (tvTabRight == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it is reached
      // only after every lookup succeeded.
      return new ActivityWebBinding((LinearLayout) rootView, WebViewLayout, emptyWv, imageRight, binding_includeJpush, ivBack, ivBack2, labelLayout, rlLayout, tvRight, tvTabLeft, tvTabRight, tvTitle);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_title produces
    // a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_order_evaluate_list layout to fields for its back button, view pager, tab
 * layout, title bar and a plain view. inflate produces the root and hands it to bind, which checks
 * the five children one after another in a fixed order. The first absent ID stops the lookup, and
 * its resource name is reported in a NullPointerException. IDs are drawn from two R classes, so
 * each one must resolve to a view inside this layout for bind to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderEvaluateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View viewLeft;

  private ActivityOrderEvaluateListBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivBack, @NonNull NoScrollViewPager viewPager,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout titleBar, @NonNull View viewLeft) {
    this.root = root;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, while iv_back below comes from com.solrito.cmb.R;
    // both are resolved against the same root.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_order_evaluate_list,
        parent, false);
    // Attaching only happens here, after inflation; a null parent with attachToParent set to true
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_back, noScrollViewPager, tab_layout, title_bar, view_left, so
    // when several are absent only the first of them appears in the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.noScrollViewPager;
      NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view_left;
      // No cast is applied here, so view_left may be any View type.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivityOrderEvaluateListBinding((RelativeLayout) rootView, ivBack, viewPager,
          tabLayout, titleBar, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

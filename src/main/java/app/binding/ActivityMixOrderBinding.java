/*
 * Binds the activity_mix_order layout by inflating the tree, looking up five descendants by ID in
 * a fixed order, and storing them with the root in final fields. The lookups stop at the first ID
 * that is not found, and the exception names that ID. bodyLayout is not a lookup but the root
 * itself, so it and getRoot return the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * IDs come from two R classes. fl_back uses com.solrito.cmb.R, while the other IDs and the layout
 * use com.solrito.xcloud.app.R. Each ID must match a view in the inflated layout.
 */
public final class ActivityMixOrderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final NoScrollViewPager orderPager;

  private ActivityMixOrderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backFrame,
      @NonNull FrameLayout topFrame, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout tabLayout,
      @NonNull NoScrollViewPager orderPager) {
    this.rootView = rootView;
    this.backFrame = backFrame;
    this.topFrame = topFrame;
    this.indicator = indicator;
    this.bodyLayout = bodyLayout;
    this.tabLayout = tabLayout;
    this.orderPager = orderPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.solrito.xcloud.app.R, not from the R imported above.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_mix_order, parent, false);
    // Attachment happens here rather than inside inflate so that root stays the layout's own root
    // view. With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // fl_back is resolved through com.solrito.cmb.R; if that ID is absent from the inflated
      // tree, the lookup returns null and bind throws with its name.
      id = R.id.fl_back;
      FrameLayout backFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backFrame == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_top;
      FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.indicator_container;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // bodyLayout aliases rootView instead of being found by ID, so it needs no null check. This
      // cast runs before rl_tab and vp_order are looked up, so a root that is not a LinearLayout
      // throws a ClassCastException before those two are checked.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      // The lookup order only decides which ID is reported: with fl_top and rl_tab both missing,
      // the block exits at fl_top and that name appears in the message.
      id = com.solrito.xcloud.app.R.id.rl_tab;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.vp_order;
      NoScrollViewPager orderPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (orderPager == null) {
        break missingId;
      }

      return new ActivityMixOrderBinding((LinearLayout) rootView, backFrame, topFrame, indicator,
          bodyLayout, tabLayout, orderPager);
    }
    // id still holds the last ID assigned before the break, which is the one whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

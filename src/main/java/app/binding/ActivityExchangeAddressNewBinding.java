/*
 * Wraps a layout whose root is a ConstraintLayout holding a segment tab strip, a no-scroll pager
 * and a title bar in typed fields. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up the three children in a fixed order and builds the binding only when all of
 * them are found, otherwise it throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.SegmentTabLayout;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

public final class ActivityExchangeAddressNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentTabLayout mTabLayout;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final NormalTitleBar ntb;

  private ActivityExchangeAddressNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentTabLayout mTabLayout, @NonNull NoScrollViewPager mViewPager,
      @NonNull NormalTitleBar ntb) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.ntb = ntb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root's layout params
    // are built for that container, and attaching happens separately below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeAddressNewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the code after this block, so the constructor runs only when
    // all three views exist. If both mViewPager and ntb are absent, the message names the
    // mViewPager id because it is checked first.
    missingId: {
      id = R.id.mTabLayout;
      SegmentTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityExchangeAddressNewBinding((ConstraintLayout) rootView, mTabLayout,
          mViewPager, ntb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_card2 layout to typed public fields: a LinearLayout root holding an
 * EmptyLayout, a NoScrollViewPager, a SlidingTabLayout and a TextView. inflate creates the tree
 * detached, optionally adds it to parent, then hands the root to bind. bind resolves each child by
 * id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. All the ids and the layout come from com.solrito.xcloud.app.R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.SlidingTabLayout;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout llEmptys;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; the fields
   * are final and never reassigned.
   */
  private CardTabBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout llEmptys,
      @NonNull NoScrollViewPager noScrollViewPager, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llEmptys = llEmptys;
    this.noScrollViewPager = noScrollViewPager;
    this.tabLayout = tabLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_emptys;
      EmptyLayout llEmptys = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptys == null) {
        break missingId;
      }

      id = R.id.noScrollViewPager;
      // If a view with this id exists but is not a NoScrollViewPager, the cast throws
      // ClassCastException rather than reporting a missing view.
      NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (noScrollViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type surfaces as ClassCastException here.
      return new CardTabBinding((LinearLayout) rootView, llEmptys, noScrollViewPager, tabLayout,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

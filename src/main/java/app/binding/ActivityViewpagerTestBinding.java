/*
 * Binds the activity_viewpager_test layout, a LinearLayout containing a ViewPager and a
 * PagerContainer, to typed fields. inflate builds the tree from the layout and passes it to bind.
 * bind locates both children in a fixed order and either constructs the binding or throws
 * NullPointerException naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.solrito.commons.banner.PagerContainer;
import com.solrito.xcloud.app.R;

public final class ActivityViewpagerTestBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager overlapPager;

  @NonNull
  public final PagerContainer pagerContainer;

  private ActivityViewpagerTestBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager overlapPager, @NonNull PagerContainer pagerContainer) {
    this.rootView = rootView;
    this.overlapPager = overlapPager;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpagerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params reach the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_viewpager_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpagerTestBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure reports the id of the first missing one.
    int id;
    missingId: {
      id = R.id.overlap_pager;
      // findChildViewById searches only below rootView, so a root whose own id matches is not
      // counted. overlap_pager is checked before pager_container, and that order decides which id
      // a failure reports.
      ViewPager overlapPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overlapPager == null) {
        break missingId;
      }

      id = R.id.pager_container;
      PagerContainer pagerContainer = (PagerContainer) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      return new ActivityViewpagerTestBinding((LinearLayout) rootView, overlapPager,
          pagerContainer);
    }
    // getResourceName turns the failing id into its full resource name, in the package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_rice layout, a LinearLayout holding two RecyclerViews, so callers reach both
 * lists through final fields. Both inflate overloads build the view tree and pass it to bind,
 * which finds the children once and either returns a filled binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

public final class ActivityRiceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSortLeft;

  @NonNull
  public final RecyclerView rvSortRight;

  private ActivityRiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSortLeft, @NonNull RecyclerView rvSortRight) {
    this.rootView = rootView;
    this.rvSortLeft = rvSortLeft;
    this.rvSortRight = rvSortRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the root. Adding happens just below, and only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure reports the id of the first missing one.
    int id;
    // The labeled block ends either in a return or in a break. After a break, id still holds the
    // id whose lookup failed; for example, it is rv_sort_right when only the left list is found.
    missingId: {
      id = R.id.rv_sort_left;
      RecyclerView rvSortLeft = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSortLeft == null) {
        break missingId;
      }

      id = R.id.rv_sort_right;
      RecyclerView rvSortRight = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSortRight == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a LinearLayout fails with
      // ClassCastException.
      return new ActivityRiceBinding((LinearLayout) rootView, rvSortLeft, rvSortRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

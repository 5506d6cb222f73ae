/*
 * Binds the activity_takeout_product_detail layout, whose root must be a ConstraintLayout; it
 * exposes no child views, only the root through getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

import java.util.Objects;

public final class ActivityTakeoutProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTakeoutProductDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeoutProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeoutProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. A true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_takeout_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeoutProductDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked; it throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityTakeoutProductDetailBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the empty-bottom order item layout, whose root ConstraintLayout is the only view exposed;
 * no children are bound by id.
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

public final class ItemOrderEmptyBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOrderEmptyBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEmptyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEmptyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_order_empty_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEmptyBottomBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard, so a null root fails with the
    // message rootView rather than inside the cast. A root that is not a ConstraintLayout throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderEmptyBottomBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps only the CoordinatorLayout root of fragment_mine_order_tab_child, and looks up no
 * children. The inflate methods inflate without attaching, add the view to the parent when asked
 * and pass it to bind. bind checks the root for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

import java.util.Objects;

public final class FragmentMineOrderTabChildBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  private FragmentMineOrderTabChildBinding(@NonNull CoordinatorLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMineOrderTabChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderTabChildBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_order_tab_child, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderTabChildBinding bind(@NonNull View root) {
    // A null root throws NullPointerException with the message rootView. A root that is not a
    // CoordinatorLayout throws ClassCastException on the cast.
    Objects.requireNonNull(root, "rootView");
    return new FragmentMineOrderTabChildBinding((CoordinatorLayout) root);
  }
}

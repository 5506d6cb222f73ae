/*
 * Binds the home_cms_view_new_product_parent layout, whose root view is itself a NewProductView.
 * getRoot and newProductView therefore return the same object, and no child lookups are done.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.NewProductView;

import java.util.Objects;

public final class NewProductParentBinding implements ViewBinding {
  @NonNull
  private final NewProductView rootView;

  @NonNull
  public final NewProductView newProductView;

  private NewProductParentBinding(@NonNull NewProductView rootView,
      @NonNull NewProductView newProductView) {
    this.rootView = rootView;
    this.newProductView = newProductView;
  }

  @Override
  @NonNull
  public NewProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProductParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProductParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the NewProductView root itself. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_cms_view_new_product_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProductParentBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root is cast rather than searched for among its children, so a root of any other type
    // throws a ClassCastException.
    NewProductView newProductView = (NewProductView) rootView;

    return new NewProductParentBinding((NewProductView) rootView, newProductView);
  }
}

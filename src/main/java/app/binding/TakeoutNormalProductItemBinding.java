/*
 * Binds takeout_normal_product_item, whose root is a TakeoutNormalProductView and the only view
 * exposed. bind casts the root and stores that one instance both as rootView and as productView,
 * so getRoot() and productView refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.TakeoutNormalProductView;

public final class TakeoutNormalProductItemBinding implements ViewBinding {
  @NonNull
  private final TakeoutNormalProductView rootView;

  @NonNull
  public final TakeoutNormalProductView productView;

  private TakeoutNormalProductItemBinding(@NonNull TakeoutNormalProductView rootView,
      @NonNull TakeoutNormalProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public TakeoutNormalProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutNormalProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutNormalProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true; a null
    // parent in that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.takeout_normal_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutNormalProductItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    TakeoutNormalProductView view = (TakeoutNormalProductView) rootView;
    // No child lookups are made, so bind's only failures are a null root or a root of the wrong
    // class.
    return new TakeoutNormalProductItemBinding((TakeoutNormalProductView) rootView, view);
  }
}

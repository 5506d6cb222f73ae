/*
 * Binds the order tab layout, whose root is a single TextView. bind exposes that one view both as
 * the root and as the textView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class OrderTopChildTabBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final TextView rootView;

  @androidx.annotation.NonNull
  public final TextView textView;

  private OrderTopChildTabBinding(@androidx.annotation.NonNull TextView rootView,
      @androidx.annotation.NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OrderTopChildTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OrderTopChildTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching, so the returned
    // view is the TextView itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_top_child_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OrderTopChildTabBinding bind(@androidx.annotation.NonNull View rootView) {
    // A null root is rejected with a message naming the parameter, before the cast can fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and rootView are the same object, so setting text or style through textView changes
    // the root that getRoot returns.
    TextView textView = (TextView) rootView;

    return new OrderTopChildTabBinding((TextView) rootView, textView);
  }
}

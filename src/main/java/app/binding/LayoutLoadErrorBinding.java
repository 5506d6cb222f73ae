/*
 * Binds the layout_load_error layout to its LinearLayout root, exposed again as loadLayout, and
 * the AppCompatTextView under tv_load. bind does a single lookup and throws NullPointerException
 * naming tv_load when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final AppCompatTextView loadText;

  private LayoutLoadErrorBinding(@NonNull LinearLayout root, @NonNull LinearLayout loadLayout,
      @NonNull AppCompatTextView loadText) {
    this.root = root;
    this.loadLayout = loadLayout;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadErrorBinding bind(@NonNull View rootView) {
    // Taken by cast rather than lookup, because findChildViewById only searches below rootView. A
    // root of another class throws ClassCastException.
    LinearLayout loadLayout = (LinearLayout) rootView;

    // A view under tv_load that is not an AppCompatTextView fails this cast instead of returning
    // null.
    AppCompatTextView loadText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_load);
    if (loadText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_load);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutLoadErrorBinding((LinearLayout) rootView, loadLayout, loadText);
  }
}

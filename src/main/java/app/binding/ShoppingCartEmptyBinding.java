/*
 * Binds the shopping_cart_empty layout, a LinearLayout root with one TextView. bind looks up that
 * text view and either wraps it together with the root or throws a NullPointerException naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goMenuText;

  private ShoppingCartEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goMenuText) {
    this.rootView = rootView;
    this.goMenuText = goMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself. parent, if given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.shopping_cart_empty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_go_menu;
      TextView goMenuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goMenuText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a wrong root type shows up as
      // ClassCastException only once tv_go_menu has been found.
      return new ShoppingCartEmptyBinding((LinearLayout) rootView, goMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

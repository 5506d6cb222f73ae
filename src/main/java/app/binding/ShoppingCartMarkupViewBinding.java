/*
 * Inflates shopping_cart_markup_buy_view and binds its single required child, the rv_markup
 * RecyclerView, under a LinearLayout root. Both inflate overloads delegate to bind. bind throws a
 * NullPointerException naming rv_markup when that view cannot be found.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingCartMarkupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView markupList;

  private ShoppingCartMarkupViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView markupList) {
    this.rootLayout = rootLayout;
    this.markupList = markupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShoppingCartMarkupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartMarkupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the step below, while a non-null parent still supplies
    // layout params. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.shopping_cart_markup_buy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartMarkupViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_markup;
      // A null result sends control to the error path after the block. A view with this id but of
      // another type fails the cast with ClassCastException instead.
      RecyclerView markupList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (markupList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ShoppingCartMarkupViewBinding((LinearLayout) rootView, markupList);
    }
    // Reached only through the break, so id is always rv_markup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search-word item layout, whose ConstraintLayout root is exposed both through getRoot
 * and as the public container field, plus a title TextView and a plain View. inflate loads the
 * layout and delegates to bind. bind checks the title and then the view child, and either builds
 * the binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class ItemSearchWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private ItemSearchWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_search_word, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException, since the
    // inflater used parent only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWordBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child, so it is never looked up and cannot be reported
    // missing; a root of another type throws ClassCastException here, before any lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This id is read from the fully qualified R class rather than the imported one; a lookup
      // that finds nothing breaks out just like the title check.
      id = com.solrito.xcloud.app.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemSearchWordBinding((ConstraintLayout) rootView, container, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a search-filter promotion row whose ConstraintLayout root doubles as the public container
 * field, alongside three required TextViews. inflate loads the layout and calls bind. bind
 * resolves the texts in the order tv_false, tv_name, tv_true and throws naming the first one
 * missing, so every field of a returned binding is set.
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

import com.solrito.xcloud.app.R;

public final class SearchFilter2ViewPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView falseText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView trueText;

  /**
   * falseText, nameText and trueText share one type, so the argument order in bind must match this
   * parameter order or the fields would silently point at the wrong views.
   */
  private SearchFilter2ViewPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView falseText,
      @NonNull TextView nameText, @NonNull TextView trueText) {
    this.rootView = rootView;
    this.container = container;
    this.falseText = falseText;
    this.nameText = nameText;
    this.trueText = trueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilter2ViewPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilter2ViewPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_filter2_view_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilter2ViewPromoBinding bind(@NonNull View rootView) {
    // The container is the root itself and is cast before any lookup, so a root of the wrong type
    // throws ClassCastException before any missing child could be reported.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tv_false;
      TextView falseText = ViewBindings.findChildViewById(rootView, id);
      if (falseText == null) {
        break missingId;
      }

      // tv_name is read from the fully qualified R class rather than the imported one; the lookup
      // and break work the same way as for the other texts.
      id = com.solrito.cmb.R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_true;
      TextView trueText = ViewBindings.findChildViewById(rootView, id);
      if (trueText == null) {
        break missingId;
      }

      return new SearchFilter2ViewPromoBinding((ConstraintLayout) rootView, container, falseText,
          nameText, trueText);
    }
    // For example, if tv_false and tv_name are found but tv_true is not, id still holds tv_true
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search_filter2_view_price layout, a ConstraintLayout with minimum and maximum price
 * EditTexts, a separating view and a name TextView. bind casts the root first, then searches for
 * four children in order and throws on the first missing one. On success the constructor receives
 * that cast root twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

public final class SearchFilterPriceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

    /**
     * Refers to the very object getRoot returns, so changes made through one are seen through the
     * other.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText maxPriceInput;

    @NonNull
    public final EditText minPriceInput;

    /**
     * Held as a plain View, so any view type under tv_jiange is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

  private SearchFilterPriceBinding(
          @NonNull ConstraintLayout root,
          @NonNull ConstraintLayout contentLayout,
          @NonNull EditText maxPriceInput,
          @NonNull EditText minPriceInput,
          @NonNull View divider,
          @NonNull TextView nameText) {
    this.root = root;
      this.contentLayout = contentLayout;
      this.maxPriceInput = maxPriceInput;
      this.minPriceInput = minPriceInput;
      this.divider = divider;
      this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below. The inflater only uses parent for layout
    // parameters.
    View root = inflater.inflate(R.layout.search_filter2_view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterPriceBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the content layout
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // The cast just above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when children are also missing.
    int id;
    // Each id is stored before its search so the error path reports the first missing view. For
    // example, if et_maxPrice is found but et_minPrice is not, the message names et_minPrice, and
    // tv_jiange and tv_name are skipped.
    missingId: {
      id = R.id.et_maxPrice;
      EditText etMaxPrice = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_maxPrice);
      if (etMaxPrice == null) {
          break missingId;
      }

      id = R.id.et_minPrice;
      EditText etMinPrice = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_minPrice);
      if (etMinPrice == null) {
          break missingId;
      }

      id = R.id.tv_jiange;
      // Unlike the other lookups there is no cast here, so this step fails only when the id is
      // absent.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_jiange);
      if (divider == null) {
          break missingId;
      }

      // Unlike the other ids here, this one is taken from the com.solrito.cmb R class.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_name);
      if (tvName == null) {
          break missingId;
      }

      return new SearchFilterPriceBinding(contentLayout,
              contentLayout, etMaxPrice, etMinPrice, divider, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

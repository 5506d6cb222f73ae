/*
 * Binds item_grain_exchange_category, a RelativeLayout holding a name label and a second view, to
 * typed fields. It goes through the usual inflate-then-bind path and throws if either child is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Typed as plain View, so the layout may declare any widget under v_category without breaking
   * bind.
   */
  @NonNull
  public final View vCategory;

  private CategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCategoryName,
      @NonNull View vCategory) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.vCategory = vCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root. If attachToParent is true the
    // root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.item_grain_exchange_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_category_name;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.v_category;
      // No cast here, unlike the name lookup above, so only absence can make bind fail on this id.
      View vCategory = ViewBindings.findChildViewById(rootView, id);
      if (vCategory == null) {
        break missingId;
      }

      return new CategoryItemBinding((RelativeLayout) rootView, tvCategoryName, vCategory);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

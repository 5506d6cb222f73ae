/*
 * Inflates recycle_item_search_pickup_item and binds its ConstraintLayout root plus five required
 * children into a holder. bind looks up each id in order and jumps out of the labeled block at the
 * first missing one, which the error message then names. The root is used twice, once as the
 * private root and once as the public container field, so both refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchPickupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout soldOutLayer;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Not a looked-up child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private SearchPickupItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout soldOutLayer, @NonNull RoundedImageView icon,
      @NonNull ConstraintLayout container, @NonNull TextView extraText,
      @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootLayout = rootLayout;
    this.soldOutLayer = soldOutLayer;
    this.icon = icon;
    this.container = container;
    this.extraText = extraText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, though a non-null parent still supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_search_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPickupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Looked up first, so if fl_sold_out and any later view are both absent, the error names
      // fl_sold_out.
      id = R.id.fl_sold_out;
      FrameLayout soldOutLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (soldOutLayer == null) {
        break missingId;
      }

      // iv_icon and tv_name come from the com.solrito.cmb R class and the rest from this module's R.
      // Each must resolve to a view in this layout.
      id = com.solrito.cmb.R.id.iv_icon;
      RoundedImageView icon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup, so id is left unchanged. A root of the wrong
      // type throws ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If both tv1 and tv_price are absent, tv1 is the id reported, because it is checked
      // earlier.
      id = R.id.tv1;
      TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new SearchPickupItemBinding((ConstraintLayout) rootView, soldOutLayer, icon, container,
          extraText, nameText, priceText);
    }
    // Only reached via break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

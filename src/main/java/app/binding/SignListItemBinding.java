/*
 * Binds one row of the sign list layout: a LinearLayout root holding an icon and an image, date,
 * number and unit texts, and two plain Views stored as divider1 and divider2. Both inflate
 * overloads inflate item_sign_list_item and call bind. bind runs seven lookups in a fixed order
 * and constructs the binding only when all of them succeed. The first missing view ends the block
 * and is named in a NullPointerException, so every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberUnit;

  /**
   * Private; bind calls it only after all seven lookups succeed.
   */
  private SignListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull TextView number, @NonNull TextView numberUnit) {
    this.rootView = rootView;
    this.date = date;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icon = icon;
    this.image = image;
    this.number = number;
    this.numberUnit = numberUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app R, while this file's imported R is com.solrito.cmb.R. Attach
    // false returns the item root, and attaching needs a non-null parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_sign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // iv_icon and iv_image resolve through com.solrito.cmb.R and the rest through the app R. Each
      // view in the layout must carry the matching id value.
      id = R.id.iv_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // date is looked up third, so if iv_icon or iv_image is also absent, that id is the one
      // reported.
      id = com.solrito.xcloud.app.R.id.tv_date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_number_unit;
      TextView numberUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberUnit == null) {
        break missingId;
      }

      // The two divider ids are read as plain View with no cast, so any view type carrying them is
      // accepted.
      id = com.solrito.xcloud.app.R.id.view1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from lookup order; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new SignListItemBinding((LinearLayout) rootView, date, divider1, divider2, icon, image,
          number, numberUnit);
    }
    // For example, if only tv_number_unit is missing, id holds its value and the message ends with
    // its resource name in "package:id/tv_number_unit" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_order_inner_bottom, a ConstraintLayout holding a copy icon and a name and value pair
 * of TextViews. inflate creates the tree, attaches it only on request, and calls bind, which looks
 * up iv_copy, tv_name and tv_value in that order and throws naming the first not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemOrderInnerBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  private ItemOrderInnerBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyImage, @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.copyImage = copyImage;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInnerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInnerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; inflating with attach set to false still
    // lets parent supply layout params.
    View root = inflater.inflate(R.layout.item_order_inner_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInnerBottomBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block to the exception; the return is reached only with
    // all three views.
    missingId: {
      id = R.id.iv_copy;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      // tv_name is taken from com.solrito.cmb.R, while iv_copy and tv_value use the app's R.
      id = com.solrito.cmb.R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type shows up as
      // ClassCastException after the lookups.
      return new ItemOrderInnerBottomBinding((ConstraintLayout) rootView, copyImage, nameText,
          valueText);
    }
    // For a missing tv_value, id holds that id and the message ends in id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

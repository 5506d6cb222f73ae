/*
 * Wraps the takeout spec item layout: a RelativeLayout root with a tag flow layout and an
 * attribute-name text view. inflate creates the view and hands it to bind, which resolves both
 * children by id under the root and only then calls the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

/**
 * {@link ViewBinding} for {@code item_takeout_spec.xml}.
 */
public final class ItemTakeoutSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvSpecAttrName;

  private ItemTakeoutSpecBinding(@NonNull RelativeLayout root, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvSpecAttrName) {
    this.root = root;
    this.tagFlowLayout = tagFlowLayout;
    this.tvSpecAttrName = tvSpecAttrName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTakeoutSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false; parent is used only for layout params and is
    // added to by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_takeout_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutSpecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // tag_fl is checked before tv_spec_attr_name, so if both are missing the exception names
    // tag_fl.
    missingId: {
      id = R.id.tag_fl;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_spec_attr_name;
      TextView tvSpecAttrName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecAttrName == null) {
        break missingId;
      }

      return new ItemTakeoutSpecBinding((RelativeLayout) rootView, tagFlowLayout, tvSpecAttrName);
    }
    // id still holds the failing lookup; getResourceName turns it into the full package:type/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

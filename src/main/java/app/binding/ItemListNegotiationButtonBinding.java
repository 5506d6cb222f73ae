/*
 * Binds the item_list_negotiation_button layout: a RelativeLayout root and the single TextView
 * tv_button, found by id in bind either after inflate or on a tree the caller supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

public final class ItemListNegotiationButtonBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Holds the tv_button child. bind throws before constructing the binding if that view is absent,
   * so this field is never null.
   */
  @NonNull
  public final TextView button;

  private ItemListNegotiationButtonBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView button) {
    this.rootLayout = rootLayout;
    this.button = button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemListNegotiationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because a true value calls
   * parent.addView.
   */
  @NonNull
  public static ItemListNegotiationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_negotiation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNegotiationButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_button;
      TextView button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ItemListNegotiationButtonBinding((RelativeLayout) rootView, button);
    }
    // There is only one lookup, so whenever this line runs, id is tv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the choose-address dialog layout, whose root is a CardView, and puts seven child views
 * into public fields. Both inflate overloads pass the unattached root to bind, first adding it to
 * parent only when asked. bind checks ids in a fixed order inside a labeled block. A missing id
 * breaks out, and its resource name goes into a NullPointerException message. Because every id
 * must resolve, a layout lacking any one of these views cannot be bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class DialogChooseAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FrameLayout dismissContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as plain View, so whatever widget class the layout uses under this id is accepted.
   * The other lookups are cast to their declared types and throw ClassCastException if the layout
   * uses an unrelated class.
   */
  @NonNull
  public final View divider;

  private DialogChooseAddressBinding(@NonNull CardView rootView, @NonNull FrameLayout addButton,
      @NonNull FrameLayout emptyContainer, @NonNull FrameLayout dismissContainer,
      @NonNull RecyclerView addressList, @NonNull TextView addressText,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyContainer = emptyContainer;
    this.dismissContainer = dismissContainer;
    this.addressList = addressList;
    this.addressText = addressText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams for the CardView
    // while keeping the inflated view, not parent, as the returned root.
    View root = inflater.inflate(R.layout.dialog_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first null lookup ends the block with id still set to that view's id. For example, a
    // missing rv_address is reported even if tv_title is also absent.
    missingId: {
      id = R.id.fl_add;
      FrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.iv_dimsiss;
      FrameLayout dismissContainer = ViewBindings.findChildViewById(rootView, id);
      if (dismissContainer == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Unlike the other ids here, tv_title comes from com.solrito.cmb.R.
      id = com.solrito.cmb.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The constructor takes the three FrameLayouts first, which differs from the lookup order.
      // All seven arguments are non-null by the time this line runs.
      return new DialogChooseAddressBinding((CardView) rootView, addButton, emptyContainer,
          dismissContainer, addressList, addressText, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

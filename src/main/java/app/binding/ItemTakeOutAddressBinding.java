/*
 * Binds the item_take_out_address layout, whose root is a SwipeLayout, to seventeen child views:
 * one ConstraintLayout, three ImageViews, three LinearLayouts, nine TextViews and one plain View.
 * inflate turns the layout into an unattached tree, optionally adds it to a parent, and passes it
 * to bind. bind looks up each id in a fixed order inside a labeled block. On the first absent view
 * it throws NullPointerException naming that id; otherwise it returns a binding whose fields are
 * all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aitsuki.swipe.SwipeLayout;
import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTakeOutAddressBinding implements ViewBinding {
  /**
   * Kept private and typed as SwipeLayout, so getRoot gives callers the SwipeLayout type without a
   * cast.
   */
  @NonNull
  private final SwipeLayout root;

  /**
   * Looked up under cl_content, so it is a descendant of the SwipeLayout root, never the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView changeStoreIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView takeoutIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout changeStoreLayout;

  @NonNull
  public final LinearLayout storeLayout;

  /**
   * Found under right_menu and held as a TextView; bind casts it, so a view of another class under
   * that id throws ClassCastException.
   */
  @NonNull
  public final TextView rightMenu;

  @NonNull
  public final TextView addrText;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView changeStoreText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView updateAddr;

  /**
   * Held as a plain View and not cast in bind, so any view class under view_bottom is accepted.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Private, and reached only through bind after every argument has passed its null check.
   */
  private ItemTakeOutAddressBinding(@NonNull SwipeLayout root, @NonNull ConstraintLayout content,
      @NonNull ImageView changeStoreIcon, @NonNull ImageView editIcon,
      @NonNull ImageView takeoutIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout changeStoreLayout, @NonNull LinearLayout storeLayout,
      @NonNull TextView rightMenu, @NonNull TextView addrText, @NonNull TextView address,
      @NonNull TextView changeStoreText, @NonNull TextView contentText,
      @NonNull TextView defaultText, @NonNull TextView errorTips, @NonNull TextView namePhone,
      @NonNull TextView updateAddr, @NonNull View bottomDivider) {
    this.root = root;
    this.content = content;
    this.changeStoreIcon = changeStoreIcon;
    this.editIcon = editIcon;
    this.takeoutIcon = takeoutIcon;
    this.bottomLayout = bottomLayout;
    this.changeStoreLayout = changeStoreLayout;
    this.storeLayout = storeLayout;
    this.rightMenu = rightMenu;
    this.addrText = addrText;
    this.address = address;
    this.changeStoreText = changeStoreText;
    this.contentText = contentText;
    this.defaultText = defaultText;
    this.errorTips = errorTips;
    this.namePhone = namePhone;
    this.updateAddr = updateAddr;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTakeOutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is never left to the inflater.
    View root = inflater.inflate(R.layout.item_take_out_address, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTakeOutAddressBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and names the missing view.
    int id;
    // Order matters: each step assigns id before its lookup, and the first null breaks out. With
    // iv_edit absent, id holds R.id.iv_edit and nothing from ll_bottom onward is searched.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById walks the root's children, not rootView, and returns null when no
      // descendant has the id.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_changeStore;
      ImageView changeStoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeStoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_takeout;
      ImageView takeoutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (takeoutIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_changestore;
      LinearLayout changeStoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeStoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout storeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.right_menu;
      TextView rightMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.tv_addrText;
      TextView addrText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addrText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_changeStore;
      TextView changeStoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeStoreText == null) {
        break missingId;
      }

      // tv_content is taken from com.solrito.cmb.R rather than the app's R. The id must still belong
      // to a view inside this layout.
      id = com.solrito.cmb.R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView defaultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView errorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView namePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (namePhone == null) {
        break missingId;
      }

      id = R.id.tv_update_addr;
      TextView updateAddr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateAddr == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView must be a SwipeLayout or this
      // cast throws ClassCastException.
      return new ItemTakeOutAddressBinding((SwipeLayout) rootView, content, changeStoreIcon,
          editIcon, takeoutIcon, bottomLayout, changeStoreLayout, storeLayout, rightMenu, addrText,
          address, changeStoreText, contentText, defaultText, errorTips, namePhone, updateAddr,
          bottomDivider);
    }
    // getResourceName gives the full package:id/entry name of the failing id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

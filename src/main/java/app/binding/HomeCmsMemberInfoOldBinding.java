/*
 * Binds the views of the home_cms_view_member_info_old layout, whose root is a ConstraintLayout,
 * to typed fields. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind casts the root, looks up eight children by ID in a fixed order, and either
 * constructs the binding or throws naming the first missing ID. Two of those IDs come from another
 * module's resource class.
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
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class HomeCmsMemberInfoOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMemberBottom;

  @NonNull
  public final ConstraintLayout containerMemberTop;

  @NonNull
  public final ConstraintLayout containerMiddle;

  /**
   * Typed as a plain View and filled from the child whose ID is R.id.view.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerViewIn recyclerView;

  @NonNull
  public final TextView tvName;

  /**
   * divider is the last parameter, although it is declared before ivIcon. Keep the call in bind
   * in this order.
   */
  private HomeCmsMemberInfoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerMemberBottom,
      @NonNull ConstraintLayout containerMemberTop, @NonNull ConstraintLayout containerMiddle,
      @NonNull ImageView ivIcon, @NonNull ImageView logoImage,
      @NonNull RecyclerViewIn recyclerView, @NonNull TextView tvName, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.containerMemberBottom = containerMemberBottom;
    this.containerMemberTop = containerMemberTop;
    this.containerMiddle = containerMiddle;
    this.ivIcon = ivIcon;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsMemberInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsMemberInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view while letting a given
    // parent supply its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_cms_view_member_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsMemberInfoOldBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A lookup that returns null breaks out of this block with id left at that view's ID, which
    // the code after the block turns into the error message.
    missingId: {
      // container is the root itself, the same object that getRoot returns. A root that is not
      // a ConstraintLayout fails here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_member_bottom;
      ConstraintLayout containerMemberBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerMemberBottom == null) {
        break missingId;
      }

      id = R.id.container_member_top;
      ConstraintLayout containerMemberTop = ViewBindings.findChildViewById(rootView, id);
      if (containerMemberTop == null) {
        break missingId;
      }

      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // This ID, like tv_name below, comes from com.solrito.cmb.R rather than this module's R, so
      // renaming it there changes this lookup.
      id = com.solrito.cmb.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewIn;
      RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup, so a missing divider is reported only when every other child was
      // found.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which ends with divider. The first
      // argument and container are the same root object.
      return new HomeCmsMemberInfoOldBinding((ConstraintLayout) rootView, container,
          containerMemberBottom, containerMemberTop, containerMiddle, ivIcon, logoImage,
          recyclerView, tvName, divider);
    }
    // For example, a layout without container_Middle leaves id at R.id.container_Middle, and the
    // thrown message ends in ":id/container_Middle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

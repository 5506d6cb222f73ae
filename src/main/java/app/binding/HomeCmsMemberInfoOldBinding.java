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

/**
 * Typed handles to the views of home_cms_view_member_info_old. bind throws on the first view it
 * cannot find, so no field is ever null.
 */
public final class HomeCmsMemberInfoOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout memberBottomContainer;

  @NonNull
  public final ConstraintLayout memberTopContainer;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerViewIn recyclerView;

  @NonNull
  public final TextView nameText;

  /**
   * divider is the last parameter, although it is declared before iconImage. Keep the call in bind
   * in this order.
   */
  private HomeCmsMemberInfoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout memberBottomContainer,
      @NonNull ConstraintLayout memberTopContainer, @NonNull ConstraintLayout middleContainer,
      @NonNull ImageView iconImage, @NonNull ImageView logoImage,
      @NonNull RecyclerViewIn recyclerView, @NonNull TextView nameText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.memberBottomContainer = memberBottomContainer;
    this.memberTopContainer = memberTopContainer;
    this.middleContainer = middleContainer;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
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
    // A true attachToParent needs a non-null parent, and the root stays attached if bind then
    // throws.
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
    missingId: {
      // contentLayout is the root itself, the same object that getRoot returns. A root that is not
      // a ConstraintLayout fails here, before any lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.container_member_bottom;
      ConstraintLayout memberBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberBottomContainer == null) {
        break missingId;
      }

      id = R.id.container_member_top;
      ConstraintLayout memberTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberTopContainer == null) {
        break missingId;
      }

      id = R.id.container_Middle;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      // This ID, like tv_name below, comes from com.solrito.cmb.R rather than this module's R, so
      // renaming it there changes this lookup.
      id = com.solrito.cmb.R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The XML ID is view, bound to the field divider as a plain View, so any view type with that
      // ID matches.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new HomeCmsMemberInfoOldBinding((ConstraintLayout) rootView, contentLayout,
          memberBottomContainer, memberTopContainer, middleContainer, iconImage, logoImage,
          recyclerView, nameText, divider);
    }
    // Converts the int ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

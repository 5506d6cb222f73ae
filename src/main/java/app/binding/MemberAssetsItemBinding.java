/*
 * Holds typed references to the views of one ConstraintLayout-rooted item layout: a nested
 * ConstraintLayout, two ImageViews, a plain View and five TextViews. Inflation creates the tree
 * and passes its root to bind. bind fetches each child by id, one at a time in a fixed sequence,
 * and stops at the first id not found, throwing with that id's resource name. The lookups mix ids
 * from the app's R class and from a second R class, so the inflated layout must contain views
 * under ids from both.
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

public final class MemberAssetsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root, unlike containerLayout.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Same object as the private rootView, exposed publicly under a second name.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivZx;

  @NonNull
  public final ImageView ivZxIcon2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvJfIcon;

  @NonNull
  public final TextView tvMili;

  @NonNull
  public final TextView tvMiliIcon;

  @NonNull
  public final TextView tvTitle;

  private MemberAssetsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView ivZx, @NonNull ImageView ivZxIcon2, @NonNull View line,
      @NonNull TextView tvJf, @NonNull TextView tvJfIcon, @NonNull TextView tvMili,
      @NonNull TextView tvMiliIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.containerLayout = containerLayout;
    this.ivZx = ivZx;
    this.ivZxIcon2 = ivZxIcon2;
    this.line = line;
    this.tvJf = tvJf;
    this.tvJfIcon = tvJfIcon;
    this.tvMili = tvMili;
    this.tvMiliIcon = tvMiliIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets its own root; attachment happens
    // afterwards only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_member_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberAssetsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as containerLayout, so this step can never
      // break out of the block.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_zx;
      ImageView ivZx = ViewBindings.findChildViewById(rootView, id);
      if (ivZx == null) {
        break missingId;
      }

      id = R.id.iv_zx_icon2;
      ImageView ivZxIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZxIcon2 == null) {
        break missingId;
      }

      // This id is taken from com.solrito.cmb.R rather than the app's R.
      id = com.solrito.cmb.R.id.line;
      // If the layout has no view under this id, the error message names it with the other R
      // class's package prefix.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_jf_icon;
      TextView tvJfIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvJfIcon == null) {
        break missingId;
      }

      id = R.id.tv_mili;
      TextView tvMili = ViewBindings.findChildViewById(rootView, id);
      if (tvMili == null) {
        break missingId;
      }

      id = R.id.tv_mili_icon;
      TextView tvMiliIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMiliIcon == null) {
        break missingId;
      }

      // Also taken from com.solrito.cmb.R.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, once as rootView
      // and once as containerLayout.
      return new MemberAssetsItemBinding((ConstraintLayout) rootView, clTitle, containerLayout,
          ivZx, ivZxIcon2, line, tvJf, tvJfIcon, tvMili, tvMiliIcon, tvTitle);
    }
    // getResourceName returns a name in package:type/entry form, so the message shows which R
    // class the missing id came from. It throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

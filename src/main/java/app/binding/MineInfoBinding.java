/*
 * Binds the activity_mine_info layout, a ConstraintLayout root with nine required children: five
 * ConstraintLayout containers, an image, two text views and a title bar. Inflation goes through
 * bind, which resolves the children by id in a fixed order. It either builds the holder or throws
 * with the first absent id. The fields are final and set once by the private constructor.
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

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

public final class MineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAddress;

  @NonNull
  public final ConstraintLayout containerImage;

  @NonNull
  public final ConstraintLayout containerNickname;

  @NonNull
  public final ConstraintLayout containerPerInfo;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nickname;

  /**
   * Bound from the id ntb, so the layout needs ntb rather than an id matching this field's name.
   */
  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvPhone;

  private MineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAddress, @NonNull ConstraintLayout containerImage,
      @NonNull ConstraintLayout containerNickname, @NonNull ConstraintLayout containerPerInfo,
      @NonNull ConstraintLayout containerPhone, @NonNull ImageView image,
      @NonNull TextView nickname, @NonNull NormalTitleBar titleBar, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.containerAddress = containerAddress;
    this.containerImage = containerImage;
    this.containerNickname = containerNickname;
    this.containerPerInfo = containerPerInfo;
    this.containerPhone = containerPhone;
    this.image = image;
    this.nickname = nickname;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are derived from a container and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams creation; the view is attached by addView afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order; if container_address and tv_phone are both absent,
      // container_address is the one reported because the block is left at its check.
      id = R.id.container_address;
      // The assignment casts the generic lookup result, so a view of another class under
      // container_address fails with ClassCastException, not the missing-view error.
      ConstraintLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_image;
      ConstraintLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.container_nickname;
      ConstraintLayout containerNickname = ViewBindings.findChildViewById(rootView, id);
      if (containerNickname == null) {
        break missingId;
      }

      id = R.id.container_per_info;
      ConstraintLayout containerPerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPerInfo == null) {
        break missingId;
      }

      id = R.id.container_phone;
      ConstraintLayout containerPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerPhone == null) {
        break missingId;
      }

      // This id comes from the com.solrito.cmb R class, not this module's, so it must exist under
      // that name in the merged resources.
      id = com.solrito.cmb.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; a different root class throws
      // ClassCastException even though all nine children were found.
      return new MineInfoBinding((ConstraintLayout) rootView, containerAddress, containerImage,
          containerNickname, containerPerInfo, containerPhone, image, nickname, titleBar, tvPhone);
    }
    // The message uses the resource name in package:type/entry form. getResourceName throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two-image member layout, a ConstraintLayout with a guideline, an icon group, three
 * ImageViews and a TextView, to typed final fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each child by id and either returns a binding with every field set
 * or throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class MemberTwoImageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final Guideline guideline;

  @androidx.annotation.NonNull
  public final Group iconGroup;

  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView oneIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final TextView upgrade;

  private MemberTwoImageBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout container,
      @androidx.annotation.NonNull Guideline guideline, @androidx.annotation.NonNull Group iconGroup,
      @androidx.annotation.NonNull ImageView leftIcon, @androidx.annotation.NonNull ImageView oneIcon,
      @androidx.annotation.NonNull ImageView rightIcon, @androidx.annotation.NonNull TextView upgrade) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.iconGroup = iconGroup;
    this.leftIcon = leftIcon;
    this.oneIcon = oneIcon;
    this.rightIcon = rightIcon;
    this.upgrade = upgrade;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MemberTwoImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MemberTwoImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the result is the layout root rather than the
    // parent; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.member_two_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MemberTwoImageBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names exactly the missing view.
    int id;
    // Lookups run in order and the first null leaves the block. For example, if iv_activity_one is
    // absent, leftIcon has already been found, id equals R.id.iv_activity_one, and the exception
    // below reports that name.
    missingId: {
      id = R.id.container_image;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // guideline is read from com.solrito.cmb.R and icon_group from coil.base.R. Both must match
      // the ids the layout declares, or the lookups return null and bind throws.
      id =  com.solrito.cmb.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id =  coil.base.R.id.icon_group;
      Group iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id =  R.id.iv_activity_left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id =  R.id.iv_activity_one;
      ImageView oneIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneIcon == null) {
        break missingId;
      }

      id =  R.id.iv_activity_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id =  R.id.tv_upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new MemberTwoImageBinding((ConstraintLayout) rootView, container, guideline, iconGroup,
          leftIcon, oneIcon, rightIcon, upgrade);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

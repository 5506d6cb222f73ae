/*
 * Binds the item_home_cms_view_recommend_praise layout. Its ConstraintLayout root holds a praise
 * container, three images, three text views and a plain view. bind casts the root first, then
 * finds the eight children by id in a fixed order and throws on the first one missing, naming its
 * resource. Otherwise every field is set once and never changes. The inflate overloads add the
 * view to the parent on request and hand it to bind.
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeCmsViewRecommendPraiseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootLayout field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container_praise;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView praiseImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  /**
   * Parameter order puts the three ImageViews before the three TextViews, unlike the field order.
   * Arguments of one type can be swapped without a compile error, so the call in bind must match
   * this order exactly.
   */
  private ItemHomeCmsViewRecommendPraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container_praise,
      @NonNull ImageView iconImage, @NonNull ImageView pictureImage,
      @NonNull ImageView praiseImage, @NonNull TextView nameText, @NonNull TextView numText,
      @NonNull TextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.container_praise = container_praise;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.numText = numText;
    this.pictureImage = pictureImage;
    this.praiseImage = praiseImage;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCmsViewRecommendPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by addView below, so the
    // binding is always rooted at the inflated view.
    View root = inflater.inflate(R.layout.item_home_cms_view_recommend_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCmsViewRecommendPraiseBinding bind(@NonNull View rootView) {
    // Set only by the lookups below, never by the cast, so after a break it names the child that
    // was missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException at once, and no missing-id message is built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container_praise;
      ConstraintLayout container_praise = ViewBindings.findChildViewById(rootView, id);
      if (container_praise == null) {
        break missingId;
      }

      // iv_icon, tv_name and tv_title come from the com.solrito.cmb R class. The other ids are the
      // app's own.
      id = com.solrito.cmb.R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView praiseImage = ViewBindings.findChildViewById(rootView, id);
      if (praiseImage == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root and the public field with the
      // same view.
      return new ItemHomeCmsViewRecommendPraiseBinding(rootLayout, rootLayout, container_praise, iconImage, pictureImage, praiseImage, nameText, numText, titleText, view);
    }
    // With tv_num absent, for example, the break at that check leaves id on tv_num, and the
    // message ends with its full resource name, of the form package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

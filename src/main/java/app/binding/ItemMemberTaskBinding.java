/*
 * Binds the item_member_task layout: a ConstraintLayout root plus twelve child views found by id
 * and kept as final fields. The imported R here is com.solrito.cmb's. So container, image and
 * tv_text resolve from it, while the layout and the other nine ids are written with the app's
 * fully qualified R. bind checks the ids in declaration order and either builds the binding or
 * throws, naming the first id not found.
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

import com.solrito.cmb.R;

public final class ItemMemberTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants under the container id. The lookup does not match the root
   * itself, so this is a separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView layerIcon;

  @NonNull
  public final ImageView taskDescIcon;

  @NonNull
  public final TextView draw;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView starsNum;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tip;

  /**
   * Typed as plain View, so any view class under the view id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private ItemMemberTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull ImageView icon,
      @NonNull ImageView bottomIcon, @NonNull ImageView layerIcon,
      @NonNull ImageView taskDescIcon, @NonNull TextView draw, @NonNull TextView num,
      @NonNull TextView starsNum, @NonNull TextView text, @NonNull TextView tip,
      @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.icon = icon;
    this.bottomIcon = bottomIcon;
    this.layerIcon = layerIcon;
    this.taskDescIcon = taskDescIcon;
    this.draw = draw;
    this.num = num;
    this.starsNum = starsNum;
    this.text = text;
    this.tip = tip;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id uses the app's R because the unqualified R in this file is com.solrito.cmb's.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_member_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // attachToParent true requires a non-null parent, since addView is called on it above.
    return bind(root);
  }

  @NonNull
  public static ItemMemberTaskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // From here the ids come from the app's R. The one exception is tv_text, which uses the
      // imported cmb R.
      id = com.solrito.xcloud.app.R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_btm;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_layer;
      ImageView layerIcon = ViewBindings.findChildViewById(rootView, id);
      if (layerIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_task_desc;
      ImageView taskDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskDescIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_draw;
      TextView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_stars_num;
      TextView starsNum = ViewBindings.findChildViewById(rootView, id);
      if (starsNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a ConstraintLayout, or
      // the cast throws.
      return new ItemMemberTaskBinding((ConstraintLayout) rootView, container, image, icon,
          bottomIcon, layerIcon, taskDescIcon, draw, num, starsNum, text, tip, separator);
    }
    // Only the first miss is reported. If both container and view are absent, container is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

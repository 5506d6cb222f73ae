/*
 * Binds the item_setting_agreement layout, a RelativeLayout holding a ConstraintLayout, two
 * ImageViews, a ToggleButton and three TextViews. The layout and four child ids come from
 * com.solrito.xcloud.app.R, while container, tv_name and tv_tab_right come from the imported
 * com.solrito.cmb.R. All of them must resolve inside the same inflated tree. bind looks the
 * children up in order, and the root itself is exposed both through getRoot and through the
 * content field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.view.ToggleButton;

public final class SettingAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tabRight;

  @NonNull
  public final ToggleButton tbMessage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView ivNum;

  /**
   * Found by id beneath the root, so this is a child ConstraintLayout, not the root view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Three TextView parameters sit side by side (name, tvSubTitle, tabRight), so reordering them
   * compiles yet binds the wrong views.
   */
  private SettingAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivNum, @NonNull ImageView ivRight,
      @NonNull RelativeLayout content, @NonNull ToggleButton tbMessage, @NonNull TextView name,
      @NonNull TextView tvSubTitle, @NonNull TextView tabRight) {
    this.rootView = rootView;
    this.name = name;
    this.content = content;
    this.tabRight = tabRight;
    this.tbMessage = tbMessage;
    this.ivRight = ivRight;
    this.tvSubTitle = tvSubTitle;
    this.ivNum = ivNum;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_setting_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tb_message and the later ids are checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = com.solrito.xcloud.app.R.id.tb_message;
      ToggleButton tbMessage = ViewBindings.findChildViewById(rootView, id);
      if (tbMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The field tabRight is bound to id tv_tab_right, just as name is bound to tv_name.
      id = R.id.tv_tab_right;
      TextView tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      // content is passed twice, once as the root and once as the content field, so getRoot() and
      // content always return the same view.
      return new SettingAgreementBinding(content, container, ivNum, ivRight, content, tbMessage,
          name, tvSubTitle, tabRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a message list row from R.layout.item_message_list. Its ConstraintLayout root holds a
 * picture, a RelativeLayout, a MsgView tip, and text views for date, subtitle and title. inflate
 * builds the tree and calls bind, which casts the root first, then finds the six children by id in
 * order and throws naming the first one missing. The root is exposed twice, through getRoot and
 * through constraintLayout.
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

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivPicture,
      @NonNull RelativeLayout rl, @NonNull MsgView rtvMsgTip, @NonNull TextView tvDate,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivPicture = ivPicture;
    this.rl = rl;
    this.rtvMsgTip = rtvMsgTip;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches the row nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its id can be reported.
    int id;
    missingId: {
      // Runs before id is first set. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup, and id is never read.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The id is spelled tv_subTitle with a capital T while the field is tvSubtitle. Renaming the
      // id in the layout means changing this reference.
      id = R.id.tv_subTitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R. A missing title is still named through rootView's
      // resources.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageListBinding((ConstraintLayout) rootView, constraintLayout, ivPicture, rl,
          rtvMsgTip, tvDate, tvSubtitle, tvTitle);
    }
    // Only reached through break. If rl is absent, for example, iv_picture has already been found,
    // id holds R.id.rl, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

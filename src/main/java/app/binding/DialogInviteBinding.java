/*
 * Binds the dialog_invite layout: a LinearLayout root with one ImageView, one RelativeLayout and
 * three TextViews, each required. inflate creates the tree and defers to bind. bind looks up the
 * five children by id one after another. It returns a binding only if all exist, and otherwise
 * throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final RelativeLayout rlIKnow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteBottom;

  /**
   * Private, so every instance comes from bind, which has checked each view for null.
   */
  private DialogInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInviteBg,
      @NonNull RelativeLayout rlIKnow, @NonNull TextView tvDesc, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteBottom) {
    this.rootView = rootView;
    this.ivInviteBg = ivInviteBg;
    this.rlIKnow = rlIKnow;
    this.tvDesc = tvDesc;
    this.tvInvite = tvInvite;
    this.tvInviteBottom = tvInviteBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the dialog layout's root instead of parent,
    // so bind sees the LinearLayout. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_invite_bg;
      ImageView ivInviteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBg == null) {
        break missingId;
      }

      id = R.id.rl_i_know;
      RelativeLayout rlIKnow = ViewBindings.findChildViewById(rootView, id);
      if (rlIKnow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_bottom;
      TextView tvInviteBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBottom == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException even when all five children were
      // found.
      return new DialogInviteBinding((LinearLayout) rootView, ivInviteBg, rlIKnow, tvDesc,
          tvInvite, tvInviteBottom);
    }
    // For instance, if iv_invite_bg and rl_i_know resolve but tv_desc does not, id is R.id.tv_desc
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

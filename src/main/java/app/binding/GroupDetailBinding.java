/*
 * Gives typed access to the thirteen required children of the activity_group_detail layout, whose
 * root must be a LinearLayout. inflate builds the tree and delegates to bind. bind resolves the
 * views by id in declaration order, exits to an exception naming the first id not found, and
 * otherwise constructs the holder through the private constructor. Some fields are named
 * differently from their ids, so the field name is not a guide to what the layout must contain.
 * Once built, the holder only hands out the views it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ToggleButton;

public final class GroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlGroupNotice;

  @NonNull
  public final RelativeLayout rlGroupNum;

  @NonNull
  public final RelativeLayout rlGroupQrCode;

  @NonNull
  public final RecyclerView rvGroupMember;

  /**
   * Filled from the id sc, so the layout must use sc even though the field is called scrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the app's own ToggleButton from its view package, so a platform
   * android.widget.ToggleButton placed under tb_message would fail the cast in bind.
   */
  @NonNull
  public final ToggleButton tbMessage;

  @NonNull
  public final TextView tvDeleted;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGroupContent;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNum;

  /**
   * Declared as a plain View, so any kind of widget with the id view_bo satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View viewBo;

  private GroupDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlGroupNotice, @NonNull RelativeLayout rlGroupNum,
      @NonNull RelativeLayout rlGroupQrCode, @NonNull RecyclerView rvGroupMember,
      @NonNull ScrollView scrollView, @NonNull ToggleButton tbMessage,
      @NonNull TextView tvDeleted, @NonNull TextView tvExit, @NonNull TextView tvGroupContent,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberNum, @NonNull View viewBo) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlGroupNotice = rlGroupNotice;
    this.rlGroupNum = rlGroupNum;
    this.rlGroupQrCode = rlGroupQrCode;
    this.rvGroupMember = rvGroupMember;
    this.scrollView = scrollView;
    this.tbMessage = tbMessage;
    this.tvDeleted = tvDeleted;
    this.tvExit = tvExit;
    this.tvGroupContent = tvGroupContent;
    this.tvMemberName = tvMemberName;
    this.tvMemberNum = tvMemberNum;
    this.viewBo = viewBo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is activity_group_detail, not a name matching this class. parent is passed
    // only so LayoutParams can be built; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking in this order decides which id is reported: if rv_group_member and tv_exit are
      // both absent, the rv_group_member check breaks out first, and only that id appears in the
      // message.
      id = R.id.iv_right;
      // The generic lookup is cast to ImageView by this assignment, so a wrong widget class under
      // iv_right throws ClassCastException rather than reaching the missing-view path.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_group_notice;
      RelativeLayout rlGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupNotice == null) {
        break missingId;
      }

      id = R.id.rl_group_num;
      RelativeLayout rlGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupNum == null) {
        break missingId;
      }

      id = R.id.rl_group_qr_code;
      RelativeLayout rlGroupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupQrCode == null) {
        break missingId;
      }

      id = R.id.rv_group_member;
      RecyclerView rvGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupMember == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb_message;
      ToggleButton tbMessage = ViewBindings.findChildViewById(rootView, id);
      if (tbMessage == null) {
        break missingId;
      }

      id = R.id.tv_deleted;
      TextView tvDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_group_content;
      TextView tvGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupContent == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.view_bo;
      View viewBo = ViewBindings.findChildViewById(rootView, id);
      if (viewBo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the inflated or passed view to be one; otherwise
      // this throws ClassCastException after every child lookup has succeeded.
      return new GroupDetailBinding((LinearLayout) rootView, ivRight, rlGroupNotice, rlGroupNum,
          rlGroupQrCode, rvGroupMember, scrollView, tbMessage, tvDeleted, tvExit, tvGroupContent,
          tvMemberName, tvMemberNum, viewBo);
    }
    // The saved id is turned into its package:type/entry name for the message, for example
    // "<package>:id/view_bo". An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

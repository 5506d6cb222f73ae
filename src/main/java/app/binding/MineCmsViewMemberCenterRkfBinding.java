/*
 * Binds the mine_cms_view_member_center_rkf layout, rooted in a ConstraintLayout, to typed
 * references for nine children plus the root. Creation always goes through bind, either directly
 * or after inflate. bind looks up the children in a fixed order, gives up at the first one that is
 * absent, and throws an exception that names its id. On success all fields are final and set once
 * in the private constructor, with root and rootView holding the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class MineCmsViewMemberCenterRkfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This is not a looked-up child: bind fills it with the root view cast to ConstraintLayout, so
   * it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final CardView cvContainerMiddle;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMemberCenter;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMemberRights;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvTime;

  private MineCmsViewMemberCenterRkfBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerMiddle,
      @NonNull CardView cvContainerMiddle, @NonNull ImageView ivMember,
      @NonNull ImageView ivMemberCenter, @NonNull LinearLayout llPop, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvMemberRights, @NonNull TextView tvPop, @NonNull TextView tvTime) {
    this.root = root;
    this.rootView = rootView;
    this.containerMiddle = containerMiddle;
    this.cvContainerMiddle = cvContainerMiddle;
    this.ivMember = ivMember;
    this.ivMemberCenter = ivMemberCenter;
    this.llPop = llPop;
    this.rlTop = rlTop;
    this.rvMemberRights = rvMemberRights;
    this.tvPop = tvPop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineCmsViewMemberCenterRkfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCmsViewMemberCenterRkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate addView call, made only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_cms_view_member_center_rkf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCmsViewMemberCenterRkfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, before any lookup and outside the null checks, so a root of
      // another type throws ClassCastException at once.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // From here each lookup sets id first; if the result is null, the break leaves id on that
      // view. For example, a missing rv_member_rights reports that name, and tv_pop and tv_time
      // are never searched.
      id = R.id.container_middle;
      ConstraintLayout containerMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.cv_container_middle;
      CardView cvContainerMiddle = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvContainerMiddle == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_member_center;
      ImageView ivMemberCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCenter == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_member_rights;
      RecyclerView rvMemberRights = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMemberRights == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MineCmsViewMemberCenterRkfBinding((ConstraintLayout) rootView, rootView1,
          containerMiddle, cvContainerMiddle, ivMember, ivMemberCenter, llPop, rlTop,
          rvMemberRights, tvPop, tvTime);
    }
    // Reached only through a break; id still holds the failed lookup's id, which getResourceName
    // turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recycle_item_member_star_detail_item layout, rooted in a ConstraintLayout, to typed
 * references for five children plus the root. Both inflate overloads end in bind, which resolves
 * the children in a fixed order. bind either builds the binding or throws, naming the first id not
 * found. Fields are final and set once, and root and rootView are the same view.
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

public final class RecycleItemMemberStarDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, since bind neither casts it nor needs a specific widget type.
   */
  @NonNull
  public final View viewBottom;

  private RecycleItemMemberStarDetailItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivStar, @NonNull ConstraintLayout rootView, @NonNull TextView tvStarNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.root = root;
    this.ivStar = ivStar;
    this.rootView = rootView;
    this.tvStarNum = tvStarNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecycleItemMemberStarDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMemberStarDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added afterwards, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.recycle_item_member_star_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMemberStarDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_star;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // The root cast sits between lookups and has no null check; a root of another type throws
      // ClassCastException after iv_star is found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_star_num;
      TextView tvStarNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from com.solrito.cmb.R. The layout must use that same
      // id, or this lookup returns null.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // No cast, so any view type with this id satisfies the lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new RecycleItemMemberStarDetailItemBinding((ConstraintLayout) rootView, ivStar,
          rootView1, tvStarNum, tvTime, tvTitle, viewBottom);
    }
    // id still holds the lookup that failed. For example, if tv_time is absent, the message names
    // tv_time, and the title and view_bottom lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

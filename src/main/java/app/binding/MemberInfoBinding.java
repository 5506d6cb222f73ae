/*
 * Gives typed access to the views of home_cms_view_member_info. inflate builds the tree from that
 * layout and hands the root to bind, which fetches the eleven children one by one beneath the root
 * and throws on the first one that is absent. Child ids are read from the app's R class and from
 * com.solrito.cmb.R, so the layout has to carry both kinds. Once built, the object holds every
 * view in a final field, so callers read them without further lookups or null checks.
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
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.rating_bar.RatingBarView;

/**
 * Binding for home_cms_view_member_info. container and the root returned by getRoot are the same
 * view, and the other eleven fields are required children.
 */
public final class MemberInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMemberBottom;

  @NonNull
  public final ConstraintLayout containerMemberTop;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final RatingBarView ratingBar;

  /**
   * Bound from R.id.recyclerViewIn, an id that is not named after this field.
   */
  @NonNull
  public final RecyclerViewIn memberRecycler;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStars;

  /**
   * Declared as a plain View, so any view type carrying R.id.view is accepted here without a cast
   * failure.
   */
  @NonNull
  public final View view;

  /**
   * Private, and only reached from bind after every lookup has returned non-null. This is what
   * lets the NonNull annotations on the fields hold.
   */
  private MemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerMemberBottom,
      @NonNull ConstraintLayout containerMemberTop, @NonNull ConstraintLayout containerMiddle,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull ImageView ivMember,
      @NonNull RatingBarView ratingBar, @NonNull RecyclerViewIn memberRecycler,
      @NonNull TextView tvName, @NonNull TextView tvStars,
      @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.containerMemberBottom = containerMemberBottom;
    this.containerMemberTop = containerMemberTop;
    this.containerMiddle = containerMiddle;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.ivMember = ivMember;
    this.ratingBar = ratingBar;
    this.memberRecycler = memberRecycler;
    this.tvName = tvName;
    this.tvStars = tvStars;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets default layout parameters, and nothing attaches it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_cms_view_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    // The root has already been cast before this block, so a root that is not a ConstraintLayout
    // fails with ClassCastException even when every child exists.
    missingId: {
      id = R.id.container_member_bottom;
      ConstraintLayout containerMemberBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerMemberBottom == null) {
        break missingId;
      }

      id = R.id.container_member_top;
      ConstraintLayout containerMemberTop = ViewBindings.findChildViewById(rootView, id);
      if (containerMemberTop == null) {
        break missingId;
      }

      // The resource name is spelled container_Middle with a capital M, and the layout id must
      // match that spelling exactly.
      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // iv_icon and tv_name come from the com.solrito.cmb R class. The layout's views must carry the
      // ids that class resolves to.
      id = com.solrito.cmb.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewIn;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on assignment instead of giving null.
      RecyclerViewIn memberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // container fills both the root slot and the container slot.
      return new MemberInfoBinding(container, container, containerMemberBottom,
          containerMemberTop, containerMiddle, ivIcon, ivLogo, ivMember, ratingBar,
          memberRecycler, tvName, tvStars, view);
    }
    // The int left in id by the break is turned into its package:type/name form. If tv_stars alone
    // were absent, the message would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

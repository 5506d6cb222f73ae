/*
 * Binds the fragment_home layout to typed view references. inflate turns the layout resource into
 * a view tree, and bind walks that tree once, looking up each required child by id and passing
 * every view it finds to the private constructor. Each view is exposed as a public final field,
 * and the tree's root, an EmptyLayout, is returned through getRoot. The lookups run in a fixed
 * sequence inside a labeled block, and the first id that matches no view ends the sequence with an
 * exception naming that id. A caller therefore gets either a binding whose fields are all non-null
 * or an exception, never a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.RecyclerScrollView;
import com.solrito.xcloud.app.weight.view.ScrollRecyclerView;
import com.solrito.xcloud.app.weight.view.SmartRefreshLayoutRE;
import com.solrito.xcloud.lib_xbanner.XBanner;

/**
 * Instances come only from bind, because the constructor is private. Holding a binding therefore
 * means every lookup succeeded against the tree it was built from. The fields are final, so they
 * keep pointing at those same view objects even if that tree is later rebuilt or changed.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and is what getRoot returns. bind stores the same object
   * here and in llHome, so the two fields always refer to one view.
   */
  @NonNull
  private final EmptyLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerDate;

  @NonNull
  public final ConstraintLayout containerKill;

  @NonNull
  public final LinearLayout flBand;

  @NonNull
  public final FrameLayout flFloor;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final XBanner itemHomeBanner;

  @NonNull
  public final ImageView ivActivityInvite;

  @NonNull
  public final ImageView ivActivityLeft;

  @NonNull
  public final ImageView ivActivityRight;

  @NonNull
  public final ImageView ivCouponClose;

  @NonNull
  public final ImageView ivFloor;

  @NonNull
  public final ImageView ivFloorClose;

  @NonNull
  public final ImageView ivFloorRight;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNewRight;

  @NonNull
  public final ImageView ivNewRightPro;

  @NonNull
  public final LinearLayout llAcitivityEnter;

  /**
   * This view is not found by id. bind fills it by casting the root itself, because
   * findChildViewById searches only beneath the view it is given and would never match the root's
   * own id.
   */
  @NonNull
  public final EmptyLayout llHome;

  @NonNull
  public final LinearLayout llLayoutr;

  /**
   * recyclerViewActivity, recyclerViewBand, recyclerViewNew and recyclerViewNewPro are typed as
   * ScrollRecyclerView. recyclerViewFloor, recyclerViewIcon and rvSecondKill are plain
   * RecyclerView. Code that relies on ScrollRecyclerView members has to go through the first
   * group.
   */
  @NonNull
  public final ScrollRecyclerView recyclerViewActivity;

  @NonNull
  public final ScrollRecyclerView recyclerViewBand;

  @NonNull
  public final RecyclerView recyclerViewFloor;

  @NonNull
  public final RecyclerView recyclerViewIcon;

  @NonNull
  public final ScrollRecyclerView recyclerViewNew;

  @NonNull
  public final ScrollRecyclerView recyclerViewNewPro;

  @NonNull
  public final SmartRefreshLayoutRE refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBand;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlFloor;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlNewPro;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final RecyclerView rvSecondKill;

  @NonNull
  public final RecyclerScrollView svLayout;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvCouponNum;

  /**
   * The tv prefix does not mean a TextView: this field is typed as the library's CountdownView. A
   * view of another class under tv_date fails in bind with a ClassCastException at the assignment,
   * not with the missing-view exception.
   */
  @NonNull
  public final CountdownView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFloorImage;

  @NonNull
  public final TextView tvFloorRight;

  @NonNull
  public final TextView tvNewName;

  @NonNull
  public final TextView tvNewProName;

  @NonNull
  public final TextView tvNewRight;

  @NonNull
  public final TextView tvNewRightPro;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreName;

  /**
   * This field is declared as plain View, so a view of any class under view_line satisfies the
   * binding. Callers see only View members unless they cast.
   */
  @NonNull
  public final View viewLine;

  private FragmentHomeBinding(@NonNull EmptyLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerDate, @NonNull ConstraintLayout containerKill,
      @NonNull LinearLayout flBand, @NonNull FrameLayout flFloor, @NonNull ImageView imageCard,
      @NonNull ImageView imageViewLogo, @NonNull XBanner itemHomeBanner,
      @NonNull ImageView ivActivityInvite, @NonNull ImageView ivActivityLeft,
      @NonNull ImageView ivActivityRight, @NonNull ImageView ivCouponClose,
      @NonNull ImageView ivFloor, @NonNull ImageView ivFloorClose, @NonNull ImageView ivFloorRight,
      @NonNull ImageView ivFooter, @NonNull ImageView ivMessage, @NonNull ImageView ivNewRight,
      @NonNull ImageView ivNewRightPro, @NonNull LinearLayout llAcitivityEnter,
      @NonNull EmptyLayout llHome, @NonNull LinearLayout llLayoutr,
      @NonNull ScrollRecyclerView recyclerViewActivity,
      @NonNull ScrollRecyclerView recyclerViewBand, @NonNull RecyclerView recyclerViewFloor,
      @NonNull RecyclerView recyclerViewIcon, @NonNull ScrollRecyclerView recyclerViewNew,
      @NonNull ScrollRecyclerView recyclerViewNewPro, @NonNull SmartRefreshLayoutRE refreshLayout,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlActivity,
      @NonNull LinearLayout rlAddress, @NonNull RelativeLayout rlBand,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlFloor,
      @NonNull RelativeLayout rlNew, @NonNull RelativeLayout rlNewPro, @NonNull MsgView rtvMsgTip,
      @NonNull RecyclerView rvSecondKill, @NonNull RecyclerScrollView svLayout,
      @NonNull TextView tvBand, @NonNull TextView tvCheckAll, @NonNull TextView tvCouponNum,
      @NonNull CountdownView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDistance,
      @NonNull TextView tvFloorImage, @NonNull TextView tvFloorRight, @NonNull TextView tvNewName,
      @NonNull TextView tvNewProName, @NonNull TextView tvNewRight,
      @NonNull TextView tvNewRightPro, @NonNull TextView tvStore, @NonNull TextView tvStoreName,
      @NonNull View viewLine) {
    // The fields are plain copies, assigned in parameter order. Adding a view means touching five
    // places together: the field, a parameter here, an assignment, a lookup in bind, and an
    // argument at the constructor call in bind.
    this.rootView = rootView;
    this.container = container;
    this.containerDate = containerDate;
    this.containerKill = containerKill;
    this.flBand = flBand;
    this.flFloor = flFloor;
    this.imageCard = imageCard;
    this.imageViewLogo = imageViewLogo;
    this.itemHomeBanner = itemHomeBanner;
    this.ivActivityInvite = ivActivityInvite;
    this.ivActivityLeft = ivActivityLeft;
    this.ivActivityRight = ivActivityRight;
    this.ivCouponClose = ivCouponClose;
    this.ivFloor = ivFloor;
    this.ivFloorClose = ivFloorClose;
    this.ivFloorRight = ivFloorRight;
    this.ivFooter = ivFooter;
    this.ivMessage = ivMessage;
    this.ivNewRight = ivNewRight;
    this.ivNewRightPro = ivNewRightPro;
    this.llAcitivityEnter = llAcitivityEnter;
    this.llHome = llHome;
    this.llLayoutr = llLayoutr;
    this.recyclerViewActivity = recyclerViewActivity;
    this.recyclerViewBand = recyclerViewBand;
    this.recyclerViewFloor = recyclerViewFloor;
    this.recyclerViewIcon = recyclerViewIcon;
    this.recyclerViewNew = recyclerViewNew;
    this.recyclerViewNewPro = recyclerViewNewPro;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.rlActivity = rlActivity;
    this.rlAddress = rlAddress;
    this.rlBand = rlBand;
    this.rlCoupon = rlCoupon;
    this.rlFloor = rlFloor;
    this.rlNew = rlNew;
    this.rlNewPro = rlNewPro;
    this.rtvMsgTip = rtvMsgTip;
    this.rvSecondKill = rvSecondKill;
    this.svLayout = svLayout;
    this.tvBand = tvBand;
    this.tvCheckAll = tvCheckAll;
    this.tvCouponNum = tvCouponNum;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvFloorImage = tvFloorImage;
    this.tvFloorRight = tvFloorRight;
    this.tvNewName = tvNewName;
    this.tvNewProName = tvNewProName;
    this.tvNewRight = tvNewRight;
    this.tvNewRightPro = tvNewRightPro;
    this.tvStore = tvStore;
    this.tvStoreName = tvStoreName;
    this.viewLine = viewLine;
  }

  /**
   * This narrows ViewBinding's View return type to EmptyLayout, so callers can use the root's own
   * members without casting.
   */
  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no container yet. It passes a null parent and no attach, so the
   * inflater ignores the root's layout_ attributes, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by
   * parent.addView right after inflation.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching, even when the caller asked to attach. With true, the
    // inflater would return the parent instead of the layout's root, and bind needs the root.
    // Passing parent still lets the inflater build layout params for the root from its layout_
    // attributes.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives the same tree as inflating with attach set, while root still
      // refers to the layout's own root rather than to parent.
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id. When attachToParent was true, the
    // root has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * This accepts any existing view tree, not only one made by inflate. The root must be an
   * EmptyLayout, since it is cast both for rootView and for llHome.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Ids come from two resource classes; the first missing view aborts binding.
    int id;
    // Each break leaves the block at once and skips all remaining lookups; the return at the end
    // is the block's only other exit. The order of the lookups decides which id gets reported.
    // Example: if both tv_day and view_line are absent, tv_day is checked first, so id still holds
    // tv_day's value when the break happens and the message names tv_day.
    missingId: {
      // container and image_view_logo are resolved through com.solrito.cmb.R. Every other id, and
      // the layout itself, come from com.solrito.xcloud.app.R. Renaming or removing an id in
      // either resource set therefore shows up here as a missing view.
      id = R.id.container;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type is fixed by the variable it is assigned to, so a view of the wrong class under a
      // valid id throws ClassCastException at that assignment instead of breaking out.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.container_date;
      ConstraintLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.container_kill;
      ConstraintLayout containerKill = ViewBindings.findChildViewById(rootView, id);
      if (containerKill == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_band;
      LinearLayout flBand = ViewBindings.findChildViewById(rootView, id);
      if (flBand == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.fl_floor;
      FrameLayout flFloor = ViewBindings.findChildViewById(rootView, id);
      if (flFloor == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.item_home_banner;
      XBanner itemHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBanner == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_activity_invite;
      ImageView ivActivityInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityInvite == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_activity_left;
      ImageView ivActivityLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLeft == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_activity_right;
      ImageView ivActivityRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityRight == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_coupon_close;
      ImageView ivCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponClose == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_floor;
      ImageView ivFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivFloor == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_floor_close;
      ImageView ivFloorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloorClose == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_floor_right;
      ImageView ivFloorRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFloorRight == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_new_right;
      ImageView ivNewRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRight == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_new_right_pro;
      ImageView ivNewRightPro = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRightPro == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_acitivity_enter;
      LinearLayout llAcitivityEnter = ViewBindings.findChildViewById(rootView, id);
      if (llAcitivityEnter == null) {
        break missingId;
      }

      // No null check is needed here because the root is cast rather than looked up. This cast
      // runs after the ll_acitivity_enter lookup. So a root that is not an EmptyLayout throws
      // ClassCastException here, unless an earlier lookup has already broken out of the block.
      EmptyLayout llHome = (EmptyLayout) rootView;

      id = com.solrito.xcloud.app.R.id.ll_layoutr;
      LinearLayout llLayoutr = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutr == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.recyclerView_activity;
      ScrollRecyclerView recyclerViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActivity == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.recyclerView_band;
      ScrollRecyclerView recyclerViewBand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBand == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.recyclerView_floor;
      RecyclerView recyclerViewFloor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFloor == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.recyclerView_icon;
      RecyclerView recyclerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.recyclerView_new;
      ScrollRecyclerView recyclerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.recyclerView_new_pro;
      ScrollRecyclerView recyclerViewNewPro = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewPro == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.refreshLayout;
      SmartRefreshLayoutRE refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_address;
      LinearLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_band;
      RelativeLayout rlBand = ViewBindings.findChildViewById(rootView, id);
      if (rlBand == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_floor;
      RelativeLayout rlFloor = ViewBindings.findChildViewById(rootView, id);
      if (rlFloor == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_new;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_new_pro;
      RelativeLayout rlNewPro = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPro == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_second_kill;
      RecyclerView rvSecondKill = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondKill == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.sv_layout;
      RecyclerScrollView svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_band;
      TextView tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_date;
      CountdownView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_floor_image;
      TextView tvFloorImage = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorImage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_floor_right;
      TextView tvFloorRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorRight == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_new_name;
      TextView tvNewName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_new_pro_name;
      TextView tvNewProName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewProName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_new_right;
      TextView tvNewRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRight == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_new_right_pro;
      TextView tvNewRightPro = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRightPro == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view_line;
      // This is the last lookup. Reaching the return below means every id in the sequence resolved
      // to a view of the expected type.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for the first parameter, and llHome holds the same object, so the
      // root is passed twice. The arguments must follow the constructor's parameter order exactly.
      // Many parameters share a type, such as ImageView or TextView, so a swapped pair would still
      // compile but would bind the wrong view to a field.
      return new FragmentHomeBinding((EmptyLayout) rootView, container, containerDate,
          containerKill, flBand, flFloor, imageCard, imageViewLogo, itemHomeBanner, ivActivityInvite,
          ivActivityLeft, ivActivityRight, ivCouponClose, ivFloor, ivFloorClose, ivFloorRight,
          ivFooter, ivMessage, ivNewRight, ivNewRightPro, llAcitivityEnter, llHome, llLayoutr,
          recyclerViewActivity, recyclerViewBand, recyclerViewFloor, recyclerViewIcon,
          recyclerViewNew, recyclerViewNewPro, refreshLayout, rl, rlActivity, rlAddress, rlBand,
          rlCoupon, rlFloor, rlNew, rlNewPro, rtvMsgTip, rvSecondKill, svLayout, tvBand,
          tvCheckAll, tvCouponNum, tvDate, tvDay, tvDistance, tvFloorImage, tvFloorRight,
          tvNewName, tvNewProName, tvNewRight, tvNewRightPro, tvStore, tvStoreName, viewLine);
    }
    // This line is reached only through a break, with id still holding the lookup that failed.
    // getResourceName turns that int into its full package:type/entry name, so the message
    // identifies exactly which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing resource name is appended to a fixed prefix and thrown as a
    // NullPointerException. No binding is created on this path, so callers can never receive an
    // instance with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

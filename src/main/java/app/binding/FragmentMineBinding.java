/*
 * Wraps the fragment_mine layout in one object whose final fields point at the root and at each
 * required child view, so callers use fields instead of looking up ids themselves. Both inflate
 * overloads end in bind, which is the only way an instance is made. bind looks up every required
 * id in a fixed order, stops at the first one with no view, and reports that id by resource name.
 * If all are found, it passes them to the private constructor. The fields are set once, so they
 * show the view tree as it was when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.cmb.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;
import com.solrito.xcloud.app.weight.view.AlawaysMarqueeTextView;
import com.solrito.xcloud.app.weight.view.AutofitTextView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.MyScrollView;
import com.solrito.xcloud.lib_xbanner.XBanner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root of the layout, which getRoot returns. bind casts the view it was given to
   * LinearLayout, so a root of another type fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonToolBarTitle;

  @NonNull
  public final XBanner itemHomeBanner;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivhy;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final RelativeLayout llAboutMine;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCallMine;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llCy;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final EmptyLayout llEmptys;

  @NonNull
  public final LinearLayout llFml;

  @NonNull
  public final LinearLayout llJxQy;

  @NonNull
  public final LinearLayout llMiliExchange;

  /**
   * Typed as plain View, so bind accepts any widget with this id without a cast. Code that needs a
   * more specific type must cast it itself.
   */
  @NonNull
  public final View llMore;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llScanGo;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerViewMemberJx;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlQy2;

  @NonNull
  public final ImageView rlSetting;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEditNickName;

  @NonNull
  public final AutofitTextView tvKt;

  @NonNull
  public final TextView tvMili;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTexy;

  @NonNull
  public final AlawaysMarqueeTextView tvTitle;

  @NonNull
  public final TextView tvYhjNum;

  @NonNull
  public final TextView tvZd;

  /**
   * Typed as plain View like llMore, so the layout may use any view class for this id without
   * breaking bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields are non-null
   * once an instance exists. The long argument list must match the field order bind passes in;
   * swapping two arguments of the same type would compile but bind the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView commonToolBarTitle,
      @NonNull XBanner itemHomeBanner, @NonNull ImageView ivEdit, @NonNull ImageView ivKing,
      @NonNull ImageView ivMessage, @NonNull ImageView ivNum, @NonNull ImageView ivPicture,
      @NonNull ImageView ivhy, @NonNull LinearLayout ll11, @NonNull LinearLayout ll22,
      @NonNull RelativeLayout llAboutMine, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llCallMine, @NonNull LinearLayout llCoupons, @NonNull LinearLayout llCy,
      @NonNull LinearLayout llDiscount, @NonNull EmptyLayout llEmptys,
      @NonNull LinearLayout llFml, @NonNull LinearLayout llJxQy,
      @NonNull LinearLayout llMiliExchange, @NonNull View llMore, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llScanGo, @NonNull LinearLayout llSign, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerViewMemberJx, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlQy2, @NonNull ImageView rlSetting, @NonNull MsgView rtvMsgTip,
      @NonNull MyScrollView scrollView, @NonNull RelativeLayout titleBar, @NonNull TextView tv,
      @NonNull TextView tvEditNickName, @NonNull AutofitTextView tvKt, @NonNull TextView tvMili,
      @NonNull TextView tvScore, @NonNull TextView tvTexy, @NonNull AlawaysMarqueeTextView tvTitle,
      @NonNull TextView tvYhjNum, @NonNull TextView tvZd, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commonToolBarTitle = commonToolBarTitle;
    this.itemHomeBanner = itemHomeBanner;
    this.ivEdit = ivEdit;
    this.ivKing = ivKing;
    this.ivMessage = ivMessage;
    this.ivNum = ivNum;
    this.ivPicture = ivPicture;
    this.ivhy = ivhy;
    this.ll11 = ll11;
    this.ll22 = ll22;
    this.llAboutMine = llAboutMine;
    this.llAll = llAll;
    this.llCallMine = llCallMine;
    this.llCoupons = llCoupons;
    this.llCy = llCy;
    this.llDiscount = llDiscount;
    this.llEmptys = llEmptys;
    this.llFml = llFml;
    this.llJxQy = llJxQy;
    this.llMiliExchange = llMiliExchange;
    this.llMore = llMore;
    this.llRoot = llRoot;
    this.llScanGo = llScanGo;
    this.llSign = llSign;
    this.llTop = llTop;
    this.recyclerViewMemberJx = recyclerViewMemberJx;
    this.refreshLayout = refreshLayout;
    this.rlImage = rlImage;
    this.rlLayout = rlLayout;
    this.rlQy2 = rlQy2;
    this.rlSetting = rlSetting;
    this.rtvMsgTip = rtvMsgTip;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvEditNickName = tvEditNickName;
    this.tvKt = tvKt;
    this.tvMili = tvMili;
    this.tvScore = tvScore;
    this.tvTexy = tvTexy;
    this.tvTitle = tvTitle;
    this.tvYhjNum = tvYhjNum;
    this.tvZd = tvZd;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, whether the binding came from inflate
   * or from bind directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is then
   * called on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always
    // passes false for attach. Attaching is then done by the explicit addView below, and the root
    // returned here is the inflated view itself, not the parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.fragment_mine, parent, false);
    // Attaching happens before bind, so any lookup failure is thrown after the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists, for example one inflated elsewhere.
   * Every id below must resolve to a view under rootView; the first that does not ends the
   * lookups. A view of the wrong class for its cast fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    // Each lookup must set it before calling findChildViewById, or the error would name the wrong
    // id.
    int id;
    // The labeled block is left either by the return at its end, when all views are found, or by a
    // break on the first null. Only the break reaches the throw after the block. With three ids
    // missing, only the first in this order is reported.
    missingId: {
      // This id, and those for rl_layout, scrollView and tv_title, come from the imported R. The
      // layout and all other ids come from com.solrito.xcloud.app.R. Changing the import changes
      // which constants these four lookups use.
      id = R.id.common_toolBar_title;
      // Each lookup follows the same steps: set id, find the view under rootView, cast it to the
      // field's type, and leave the block if it is null. Adding a view means adding a step like
      // this one, a field, a constructor parameter and an argument in the final call.
      TextView commonToolBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonToolBarTitle == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.item_home_banner;
      XBanner itemHomeBanner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBanner == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_king;
      ImageView ivKing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKing == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_num;
      ImageView ivNum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_picture;
      ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ivhy;
      ImageView ivhy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivhy == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll11;
      LinearLayout ll11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll22;
      LinearLayout ll22 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll22 == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_about_mine;
      RelativeLayout llAboutMine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAboutMine == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_all;
      LinearLayout llAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_callMine;
      LinearLayout llCallMine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCallMine == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_coupons;
      LinearLayout llCoupons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_cy;
      LinearLayout llCy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCy == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_Discount;
      LinearLayout llDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_emptys;
      EmptyLayout llEmptys = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptys == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_fml;
      LinearLayout llFml = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFml == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_jx_qy;
      LinearLayout llJxQy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJxQy == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_mili_exchange;
      LinearLayout llMiliExchange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMiliExchange == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_more;
      // No cast here, matching the View type of the llMore field, so only absence can fail this
      // lookup.
      View llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_scanGo;
      LinearLayout llScanGo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScanGo == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_sign;
      LinearLayout llSign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.recyclerView_member_jx;
      RecyclerView recyclerViewMemberJx = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMemberJx == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_image;
      RelativeLayout rlImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_qy2;
      RelativeLayout rlQy2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQy2 == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_setting;
      ImageView rlSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rtv_msg_tip;
      MsgView rtvMsgTip = (MsgView) ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = (MyScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_editNickName;
      TextView tvEditNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditNickName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_kt;
      AutofitTextView tvKt = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKt == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_mili;
      TextView tvMili = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMili == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_texy;
      TextView tvTexy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTexy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlawaysMarqueeTextView tvTitle = (AlawaysMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_yhj_num;
      TextView tvYhjNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYhjNum == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_zd;
      TextView tvZd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZd == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.view_line;
      // Like llMore, the result is kept as View with no cast.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast is the last check, so a
      // root that is not a LinearLayout is found only after all children have been looked up.
      return new FragmentMineBinding((LinearLayout) rootView, commonToolBarTitle, itemHomeBanner,
          ivEdit, ivKing, ivMessage, ivNum, ivPicture, ivhy, ll11, ll22, llAboutMine, llAll,
          llCallMine, llCoupons, llCy, llDiscount, llEmptys, llFml, llJxQy, llMiliExchange, llMore,
          llRoot, llScanGo, llSign, llTop, recyclerViewMemberJx, refreshLayout, rlImage, rlLayout,
          rlQy2, rlSetting, rtvMsgTip, scrollView, titleBar, tv, tvEditNickName, tvKt, tvMili,
          tvScore, tvTexy, tvTitle, tvYhjNum, tvZd, viewLine);
    }
    // Converts the numeric id left in id into its resource name through the root's Resources, so
    // the message shows a readable name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended to a
    // fixed prefix, not as a checked exception; callers that inflate the wrong layout see it at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

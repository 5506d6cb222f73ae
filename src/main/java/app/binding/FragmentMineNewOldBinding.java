/*
 * Wraps the views of the fragment_mine_new_old layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. The inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind searches for every required child
 * id in a fixed order and either builds the binding through the private constructor or throws,
 * naming the first id it could not find. Every field is set once at construction and never
 * reassigned, so a binding keeps pointing at the tree it was bound to.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.HorizontalProgressBar;

public final class FragmentMineNewOldBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot; it is the same
   * object bind received as rootView, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field from here on holds the child that bind found under the matching R.id; none
   * is null on a constructed binding, because bind throws before the constructor runs if any
   * lookup fails.
   */
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll22;

  /**
   * Typed as EmptyLayout, so the view carrying ll_emptys in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmptyLayout llEmptys;

  @NonNull
  public final LinearLayout llJjf;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final ImageView rlSetting;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEditNickName;

  @NonNull
  public final TextView tvInter;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMili;

  @NonNull
  public final TextView tvNameService;

  @NonNull
  public final TextView tvOpenText;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvProgressValueAll;

  @NonNull
  public final TextView tvProgressValueCurrent;

  @NonNull
  public final TextView tvQjScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsMoney;

  @NonNull
  public final TextView tvYhjNum;

  /**
   * Only bind calls this, passing every found view by position; the parameter order must match
   * bind's call, and because many neighbouring parameters share the TextView type, a swapped pair
   * would still compile and bind the wrong views.
   */
  private FragmentMineNewOldBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flTop,
      @NonNull ImageView ivBg, @NonNull ImageView ivCardBg, @NonNull ImageView ivCardLogo,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLogo, @NonNull ImageView ivMessage,
      @NonNull ImageView ivPicture, @NonNull ImageView ivRed, @NonNull LinearLayout ll11,
      @NonNull LinearLayout ll22, @NonNull EmptyLayout llEmptys, @NonNull LinearLayout llJjf,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llRoot,
      @NonNull HorizontalProgressBar progressBar, @NonNull RecyclerView recyclerViewService,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlLoginOut, @NonNull ImageView rlSetting,
      @NonNull MsgView rtvMsgTip, @NonNull RelativeLayout titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvDate,
      @NonNull TextView tvEditNickName, @NonNull TextView tvInter, @NonNull TextView tvLine,
      @NonNull TextView tvMili, @NonNull TextView tvNameService, @NonNull TextView tvOpenText,
      @NonNull TextView tvProgressValue, @NonNull TextView tvProgressValueAll,
      @NonNull TextView tvProgressValueCurrent, @NonNull TextView tvQjScore,
      @NonNull TextView tvScore, @NonNull TextView tvTips, @NonNull TextView tvTipsMoney,
      @NonNull TextView tvYhjNum) {
    this.root = root;
    this.flTop = flTop;
    this.ivBg = ivBg;
    this.ivCardBg = ivCardBg;
    this.ivCardLogo = ivCardLogo;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.ivPicture = ivPicture;
    this.ivRed = ivRed;
    this.ll11 = ll11;
    this.ll22 = ll22;
    this.llEmptys = llEmptys;
    this.llJjf = llJjf;
    this.llProgress = llProgress;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.recyclerViewService = recyclerViewService;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
    this.rlCard = rlCard;
    this.rlImage = rlImage;
    this.rlLoginOut = rlLoginOut;
    this.rlSetting = rlSetting;
    this.rtvMsgTip = rtvMsgTip;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDate = tvDate;
    this.tvEditNickName = tvEditNickName;
    this.tvInter = tvInter;
    this.tvLine = tvLine;
    this.tvMili = tvMili;
    this.tvNameService = tvNameService;
    this.tvOpenText = tvOpenText;
    this.tvProgressValue = tvProgressValue;
    this.tvProgressValueAll = tvProgressValueAll;
    this.tvProgressValueCurrent = tvProgressValueCurrent;
    this.tvQjScore = tvQjScore;
    this.tvScore = tvScore;
    this.tvTips = tvTips;
    this.tvTipsMoney = tvTipsMoney;
    this.tvYhjNum = tvYhjNum;
  }

  /**
   * Returns the ConstraintLayout captured at bind time; narrowing the return type from
   * ViewBinding's View lets callers use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the root's layout params are not
   * resolved against any container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineNewOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch of the
    // three-argument overload is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the inflater returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_mine_new_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is absent from the freshly inflated tree, bind throws here, after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and, if all are present,
   * constructs the binding; the first lookup that returns null stops the search and leads to a
   * NullPointerException naming that id. rootView must be a ConstraintLayout, but that cast
   * happens only after every lookup succeeds.
   */
  @NonNull
  public static FragmentMineNewOldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below; a successful pass leaves through the return instead, so the code after the block runs
    // only on failure.
    missingId: {
      // id is set before each search so that, on a break, it still holds the id that failed; for
      // example, if fl_top is found but iv_bg is not, id equals R.id.iv_bg when control reaches
      // the name lookup.
      id = R.id.fl_top;
      // findChildViewById returns a generic type inferred from the variable, so a view with this
      // id but of another class fails with ClassCastException on assignment rather than yielding
      // null.
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, R.id.fl_top);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, R.id.iv_card_bg);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_card_logo;
      ImageView ivCardLogo = ViewBindings.findChildViewById(rootView, R.id.iv_card_logo);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, R.id.ll11);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll22;
      LinearLayout ll22 = ViewBindings.findChildViewById(rootView, R.id.ll22);
      if (ll22 == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      EmptyLayout llEmptys = ViewBindings.findChildViewById(rootView, R.id.ll_emptys);
      if (llEmptys == null) {
        break missingId;
      }

      id = R.id.ll_jjf;
      LinearLayout llJjf = ViewBindings.findChildViewById(rootView, R.id.ll_jjf);
      if (llJjf == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, R.id.ll_progress);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_service;
      RecyclerView recyclerViewService = ViewBindings.findChildViewById(rootView, R.id.recyclerView_service);
      if (recyclerViewService == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, R.id.rl_bg);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, R.id.rl_card);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, R.id.rl_image);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_login_out;
      RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, R.id.rl_login_out);
      if (rlLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      // The lookup is typed ImageView, so the view with rl_setting must be an ImageView or a
      // subclass, even though the field name begins with rl.
      ImageView rlSetting = ViewBindings.findChildViewById(rootView, R.id.rl_setting);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      // MsgView is the declared type for rtv_msg_tip, so the layout's view with that id must be a
      // MsgView or a subclass.
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, R.id.rtv_msg_tip);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_editNickName;
      TextView tvEditNickName = ViewBindings.findChildViewById(rootView, R.id.tv_editNickName);
      if (tvEditNickName == null) {
        break missingId;
      }

      id = R.id.tv_inter;
      TextView tvInter = ViewBindings.findChildViewById(rootView, R.id.tv_inter);
      if (tvInter == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_mili;
      TextView tvMili = ViewBindings.findChildViewById(rootView, R.id.tv_mili);
      if (tvMili == null) {
        break missingId;
      }

      id = R.id.tv_name_service;
      TextView tvNameService = ViewBindings.findChildViewById(rootView, R.id.tv_name_service);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tv_open_text;
      TextView tvOpenText = ViewBindings.findChildViewById(rootView, R.id.tv_open_text);
      if (tvOpenText == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, R.id.tv_progress_value);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_progress_value_all;
      TextView tvProgressValueAll = ViewBindings.findChildViewById(rootView, R.id.tv_progress_value_all);
      if (tvProgressValueAll == null) {
        break missingId;
      }

      id = R.id.tv_progress_value_current;
      TextView tvProgressValueCurrent = ViewBindings.findChildViewById(rootView, R.id.tv_progress_value_current);
      if (tvProgressValueCurrent == null) {
        break missingId;
      }

      id = R.id.tv_qj_score;
      TextView tvQjScore = ViewBindings.findChildViewById(rootView, R.id.tv_qj_score);
      if (tvQjScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_money;
      TextView tvTipsMoney = ViewBindings.findChildViewById(rootView, R.id.tv_tips_money);
      if (tvTipsMoney == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 44 child ids were found.
      id = R.id.tv_yhj_num;
      TextView tvYhjNum = ViewBindings.findChildViewById(rootView, R.id.tv_yhj_num);
      if (tvYhjNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type still passes
      // every lookup and then fails with ClassCastException.
      return new FragmentMineNewOldBinding((ConstraintLayout) rootView, flTop, ivBg, ivCardBg,
          ivCardLogo, ivEdit, ivLogo, ivMessage, ivPicture, ivRed, ll11, ll22, llEmptys, llJjf,
          llProgress, llRoot, progressBar, recyclerViewService, refreshLayout, rlBg, rlCard, rlImage,
          rlLoginOut, rlSetting, rtvMsgTip, titleBar, tv1, tv2, tv3, tv4, tvDate, tvEditNickName,
          tvInter, tvLine, tvMili, tvNameService, tvOpenText, tvProgressValue, tvProgressValueAll,
          tvProgressValueCurrent, tvQjScore, tvScore, tvTips, tvTipsMoney, tvYhjNum);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

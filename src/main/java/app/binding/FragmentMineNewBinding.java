/*
 * Connects the fragment_mine_new layout to typed references for its views. Both inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up 43 child views by
 * id in a fixed order and passes them to the private constructor, along with the root cast to
 * ConstraintLayout. Every field is final and set once in that constructor, so an instance never
 * holds only part of the views. If an id has no matching view, bind stops at that gap and throws a
 * NullPointerException that names the id. Callers read the public fields directly and reach the
 * top view through getRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;
import com.solrito.xcloud.app.weight.view.rating_bar.RatingBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders of view references. They keep no other state, and the views they
 * point to stay owned by the view tree they came from.
 */
public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout. It is private, so callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Every public view field is non-null once an instance exists, because bind calls the
   * constructor only after each lookup has returned a view. Callers therefore need no null checks
   * on these fields.
   */
  @NonNull
  public final FrameLayout bgFrame;

  @NonNull
  public final FrameLayout bgFrame2;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final ImageView cardBgImage;

  @NonNull
  public final ImageView cardBgImage2;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView redImage;

  @NonNull
  public final LinearLayout ll11Layout;

  @NonNull
  public final LinearLayout ll22Layout;

  @NonNull
  public final LinearLayout cyServiceLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout jjfLayout;

  /**
   * rootLayout is a separate view from root. In a successful bind, rootView is cast to
   * ConstraintLayout while this field is a LinearLayout, so the two can never be the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout memberInterLayout;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView editNickNameText;

  @NonNull
  public final TextView interText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView miliText;

  @NonNull
  public final TextView serviceNameText;

  @NonNull
  public final TextView qjScoreText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView starsText;

  @NonNull
  public final TextView starsNumText;

  @NonNull
  public final TextView yhjNumText;

  /**
   * Private, so the only way to get an instance is through bind, either called directly or reached
   * through inflate. It only stores the references it is given and checks nothing itself.
   */
  private FragmentMineNewBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout bgFrame,
      @NonNull FrameLayout bgFrame2, @NonNull FrameLayout topFrame, @NonNull ImageView cardBgImage,
      @NonNull ImageView cardBgImage2, @NonNull ImageView editImage, @NonNull ImageView levelImage,
      @NonNull ImageView logoImage, @NonNull ImageView messageImage,
      @NonNull ImageView pictureImage, @NonNull ImageView profileImage,
      @NonNull ImageView redImage, @NonNull LinearLayout ll11Layout,
      @NonNull LinearLayout ll22Layout, @NonNull LinearLayout cyServiceLayout,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout jjfLayout,
      @NonNull LinearLayout rootLayout, @NonNull RatingBarView ratingBar,
      @NonNull RecyclerView serviceRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout bgLayout, @NonNull ConstraintLayout cardLayout,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout memberInterLayout,
      @NonNull ImageView settingImage, @NonNull MsgView msgTip, @NonNull RelativeLayout titleBar,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView dateText, @NonNull TextView editNickNameText,
      @NonNull TextView interText, @NonNull TextView levelText, @NonNull TextView miliText,
      @NonNull TextView serviceNameText, @NonNull TextView qjScoreText,
      @NonNull TextView scoreText, @NonNull TextView starsText, @NonNull TextView starsNumText,
      @NonNull TextView yhjNumText) {
    this.root = root;
    this.bgFrame = bgFrame;
    this.bgFrame2 = bgFrame2;
    this.topFrame = topFrame;
    this.cardBgImage = cardBgImage;
    this.cardBgImage2 = cardBgImage2;
    this.editImage = editImage;
    this.levelImage = levelImage;
    this.logoImage = logoImage;
    this.messageImage = messageImage;
    this.pictureImage = pictureImage;
    this.profileImage = profileImage;
    this.redImage = redImage;
    this.ll11Layout = ll11Layout;
    this.ll22Layout = ll22Layout;
    this.cyServiceLayout = cyServiceLayout;
    this.emptyLayout = emptyLayout;
    this.jjfLayout = jjfLayout;
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.serviceRecycler = serviceRecycler;
    this.refreshLayout = refreshLayout;
    this.bgLayout = bgLayout;
    this.cardLayout = cardLayout;
    this.imageLayout = imageLayout;
    this.memberInterLayout = memberInterLayout;
    this.settingImage = settingImage;
    this.msgTip = msgTip;
    this.titleBar = titleBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.dateText = dateText;
    this.editNickNameText = editNickNameText;
    this.interText = interText;
    this.levelText = levelText;
    this.miliText = miliText;
    this.serviceNameText = serviceNameText;
    this.qjScoreText = qjScoreText;
    this.scoreText = scoreText;
    this.starsText = starsText;
    this.starsNumText = starsNumText;
    this.yhjNumText = yhjNumText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast. It returns
   * exactly the view bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so inflation gets no layout params from any parent. The caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be supplied, because it is used for addView after
   * inflation.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params during
    // inflation. Attaching, when requested, is done separately on the next lines, which keeps root
    // pointing at the layout's own root view rather than at the parent.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the root stays attached to parent
      // with no binding returned.
      parent.addView(root);
    }
    // Any exception from bind propagates unchanged to the caller of inflate.
    return bind(root);
  }

  /**
   * Accepts a view already built from this layout. It returns a binding only when all 43 lookups
   * succeed. The ConstraintLayout cast on rootView happens last, so a root of another type fails
   * with ClassCastException only after every child was found.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId leaves this block and skips the return. The code after the block therefore
    // runs only when some lookup returned null, and id still holds that lookup's id.
    missingId: {
      // Assigning id before each lookup makes the throw report the first missing view in this
      // order. For example, if fl_bg and fl_bg2 are found but fl_top is not, id stays R.id.fl_top
      // and the message ends with that id's resource name.
      id = R.id.fl_bg;
      // findChildViewById returns null when no view with the id is found under rootView. Its
      // generic result is cast to the declared variable type, so a view of another type under this
      // id fails with ClassCastException instead of returning null.
      FrameLayout bgFrame = ViewBindings.findChildViewById(rootView, R.id.fl_bg);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.fl_bg2;
      FrameLayout bgFrame2 = ViewBindings.findChildViewById(rootView, R.id.fl_bg2);
      if (bgFrame2 == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, R.id.fl_top);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView cardBgImage = ViewBindings.findChildViewById(rootView, R.id.iv_card_bg);
      if (cardBgImage == null) {
        break missingId;
      }

      id = R.id.iv_card_bg2;
      ImageView cardBgImage2 = ViewBindings.findChildViewById(rootView, R.id.iv_card_bg2);
      if (cardBgImage2 == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, R.id.iv_level);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, R.id.iv_message);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, R.id.iv_picture);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.iv_profileUrl;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.iv_profileUrl);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView redImage = ViewBindings.findChildViewById(rootView, R.id.iv_red);
      if (redImage == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayout ll11Layout = ViewBindings.findChildViewById(rootView, R.id.ll11);
      if (ll11Layout == null) {
        break missingId;
      }

      id = R.id.ll22;
      LinearLayout ll22Layout = ViewBindings.findChildViewById(rootView, R.id.ll22);
      if (ll22Layout == null) {
        break missingId;
      }

      id = R.id.ll_cy_service;
      LinearLayout cyServiceLayout = ViewBindings.findChildViewById(rootView, R.id.ll_cy_service);
      if (cyServiceLayout == null) {
        break missingId;
      }

      // The EmptyLayout is found the same way as the plain views. A view under ll_emptys that is
      // not an EmptyLayout fails on the assignment.
      id = R.id.ll_emptys;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.ll_emptys);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_jjf;
      LinearLayout jjfLayout = ViewBindings.findChildViewById(rootView, R.id.ll_jjf);
      if (jjfLayout == null) {
        break missingId;
      }

      // ll_root is looked up as a child like the others; it is not taken from rootView itself.
      id = R.id.ll_root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.ll_root);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Nothing in this class sets an adapter or layout
      // manager on it.
      id = R.id.recyclerView_service;
      RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, R.id.recyclerView_service);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.rl_bg);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.rl_card;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, R.id.rl_card);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.rl_image);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rl_member_inter;
      RelativeLayout memberInterLayout = ViewBindings.findChildViewById(rootView, R.id.rl_member_inter);
      if (memberInterLayout == null) {
        break missingId;
      }

      // The declared type decides the cast, not the id's name: the view under rl_setting must be
      // an ImageView for this assignment to succeed.
      id = R.id.rl_setting;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, R.id.rl_setting);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView msgTip = ViewBindings.findChildViewById(rootView, R.id.rtv_msg_tip);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The four numbered text views are bound in id order tv1 to tv4. Each maps to the field with
      // the matching digit.
      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView text4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_editNickName;
      TextView editNickNameText = ViewBindings.findChildViewById(rootView, R.id.tv_editNickName);
      if (editNickNameText == null) {
        break missingId;
      }

      id = R.id.tv_inter;
      TextView interText = ViewBindings.findChildViewById(rootView, R.id.tv_inter);
      if (interText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, R.id.tv_level);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_mili;
      TextView miliText = ViewBindings.findChildViewById(rootView, R.id.tv_mili);
      if (miliText == null) {
        break missingId;
      }

      id = R.id.tv_name_service;
      TextView serviceNameText = ViewBindings.findChildViewById(rootView, R.id.tv_name_service);
      if (serviceNameText == null) {
        break missingId;
      }

      id = R.id.tv_qj_score;
      TextView qjScoreText = ViewBindings.findChildViewById(rootView, R.id.tv_qj_score);
      if (qjScoreText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, R.id.tv_score);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_stars;
      TextView starsText = ViewBindings.findChildViewById(rootView, R.id.tv_stars);
      if (starsText == null) {
        break missingId;
      }

      id = R.id.tv_stars_num;
      TextView starsNumText = ViewBindings.findChildViewById(rootView, R.id.tv_stars_num);
      if (starsNumText == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, no break can occur, and control reaches the
      // return.
      id = R.id.tv_yhj_num;
      TextView yhjNumText = ViewBindings.findChildViewById(rootView, R.id.tv_yhj_num);
      if (yhjNumText == null) {
        break missingId;
      }

      // Many arguments share a type, so a swapped pair would still compile but bind the wrong
      // views. This argument order must stay identical to the constructor's parameter list.
      return new FragmentMineNewBinding((ConstraintLayout) rootView, bgFrame, bgFrame2, topFrame,
          cardBgImage, cardBgImage2, editImage, levelImage, logoImage, messageImage, pictureImage,
          profileImage, redImage, ll11Layout, ll22Layout, cyServiceLayout, emptyLayout, jjfLayout,
          rootLayout, ratingBar, serviceRecycler, refreshLayout, bgLayout, cardLayout, imageLayout,
          memberInterLayout, settingImage, msgTip, titleBar, text1, text2, text3, text4, dateText,
          editNickNameText, interText, levelText, miliText, serviceNameText, qjScoreText, scoreText,
          starsText, starsNumText, yhjNumText);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a dedicated type, and no binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

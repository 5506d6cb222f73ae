/*
 * Binds home_cms_view_topnav_banner, the home top-navigation block with search, member info, tips,
 * banner and marquee views, to typed fields, and gives the top-address area a nested binding of
 * its own. inflate creates the tree and passes it to bind. bind resolves 28 children in field
 * order, wraps the top_address child in its own binding, and builds this object only after every
 * lookup succeeds. A null lookup leaves the labeled block, and the id left in the shared local
 * becomes the exception message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.RoundRelativeLayout;
import com.solrito.commons.view.CircleImageView;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.MarqueeView;
import com.solrito.xcloud.lib_xbanner.XBanner;

public final class HomeCmsTopnavBannerBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the goods item binding, there is no separate public
   * field for the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerHotSearch;

  @NonNull
  public final ConstraintLayout containerMemberInfo;

  @NonNull
  public final ConstraintLayout containerMemberInfoOld;

  @NonNull
  public final CardView cvTips;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final XBanner itemHomeBanner;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcons;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMemberOld;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivToLogin;

  @NonNull
  public final ConstraintLayout leftContentContainer;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerViewIn recyclerViewIn;

  @NonNull
  public final RoundRelativeLayout rlBanner;

  /**
   * Holds a binding object, not a View; it is built by HomeCmsTopAddressBinding.bind from the view
   * found under top_address, and callers reach that area's views through it.
   */
  @NonNull
  public final HomeCmsTopAddressBinding topAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNoLogin;

  @NonNull
  public final TextView tvNameNoLoginOld;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvText;

  /**
   * The generic lookup result is cast when it is assigned, so a view of another class under
   * tv_text_list throws ClassCastException at the lookup instead of taking the missingId path.
   */
  @NonNull
  public final MarqueeView tvTextList;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View separatorView;

  /**
   * Private, so inside this class an instance can only come from bind, where each looked-up view
   * has passed a null check.
   */
  private HomeCmsTopnavBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHotSearch,
      @NonNull ConstraintLayout containerMemberInfo,
      @NonNull ConstraintLayout containerMemberInfoOld, @NonNull CardView cvTips,
      @NonNull EditText etSearch, @NonNull XBanner itemHomeBanner,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivIcons,
      @NonNull ImageView ivMember, @NonNull ImageView ivMemberOld, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTips, @NonNull ImageView ivToLogin,
      @NonNull ConstraintLayout leftContentContainer, @NonNull LinearLayout llTips,
      @NonNull RecyclerViewIn recyclerViewIn, @NonNull RoundRelativeLayout rlBanner,
      @NonNull HomeCmsTopAddressBinding topAddress, @NonNull TextView tvName,
      @NonNull TextView tvNameNoLogin, @NonNull TextView tvNameNoLoginOld,
      @NonNull TextView tvSearch, @NonNull TextView tvStars, @NonNull TextView tvText,
      @NonNull MarqueeView tvTextList, @NonNull TextView tvTips, @NonNull View separatorView) {
    this.rootView = rootView;
    this.containerHotSearch = containerHotSearch;
    this.containerMemberInfo = containerMemberInfo;
    this.containerMemberInfoOld = containerMemberInfoOld;
    this.cvTips = cvTips;
    this.etSearch = etSearch;
    this.itemHomeBanner = itemHomeBanner;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivIcons = ivIcons;
    this.ivMember = ivMember;
    this.ivMemberOld = ivMemberOld;
    this.ivSearch = ivSearch;
    this.ivTips = ivTips;
    this.ivToLogin = ivToLogin;
    this.leftContentContainer = leftContentContainer;
    this.llTips = llTips;
    this.recyclerViewIn = recyclerViewIn;
    this.rlBanner = rlBanner;
    this.topAddress = topAddress;
    this.tvName = tvName;
    this.tvNameNoLogin = tvNameNoLogin;
    this.tvNameNoLoginOld = tvNameNoLoginOld;
    this.tvSearch = tvSearch;
    this.tvStars = tvStars;
    this.tvText = tvText;
    this.tvTextList = tvTextList;
    this.tvTips = tvTips;
    this.separatorView = separatorView;
  }

  /**
   * Returns the ConstraintLayout type so callers need no cast; it is the same view that was passed
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsTopnavBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsTopnavBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root;
    // addView attaches it only when asked, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.home_cms_view_topnav_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsTopnavBannerBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before the search, so after a break id names exactly the lookup that
    // failed and no later id is checked. Example: if everything through ll_tips is found but
    // recyclerViewIn is absent, id equals R.id.recyclerViewIn and the message ends with its
    // resource name.
    missingId: {
      id = R.id.container_hot_search;
      ConstraintLayout containerHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerHotSearch == null) {
        break missingId;
      }

      id = R.id.container_member_info;
      ConstraintLayout containerMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerMemberInfo == null) {
        break missingId;
      }

      id = R.id.container_member_info_old;
      ConstraintLayout containerMemberInfoOld = ViewBindings.findChildViewById(rootView, id);
      if (containerMemberInfoOld == null) {
        break missingId;
      }

      id = R.id.cv_tips;
      CardView cvTips = ViewBindings.findChildViewById(rootView, id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.item_home_banner;
      XBanner itemHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBanner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icons;
      ImageView ivIcons = ViewBindings.findChildViewById(rootView, id);
      if (ivIcons == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_member_old;
      ImageView ivMemberOld = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberOld == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_to_login;
      ImageView ivToLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivToLogin == null) {
        break missingId;
      }

      id = R.id.left_content_container;
      ConstraintLayout leftContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.recyclerViewIn;
      RecyclerViewIn recyclerViewIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIn == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RoundRelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.top_address;
      View topAddress = ViewBindings.findChildViewById(rootView, id);
      if (topAddress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from it propagates
      // straight out, skips this block's missingId message, and leaves the later ids unchecked.
      HomeCmsTopAddressBinding binding_topAddress = HomeCmsTopAddressBinding.bind(topAddress);

      // tv_name and tv_text come from com.solrito.cmb.R, while the other ids here come from the app
      // R. Keep the qualified names when editing, because the two classes hold separate constants.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_no_login;
      TextView tvNameNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_name_no_login_old;
      TextView tvNameNoLoginOld = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNoLoginOld == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_stars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_list;
      MarqueeView tvTextList = ViewBindings.findChildViewById(rootView, id);
      if (tvTextList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The view under the id named view fills the separatorView field, so renaming that id in the
      // layout must be matched here.
      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which repeats the field order; many
      // neighbouring parameters share ImageView or TextView, so a swap compiles but binds the
      // wrong view. The root is cast only here, so a wrong root type is reported after any missing
      // child.
      return new HomeCmsTopnavBannerBinding((ConstraintLayout) rootView, containerHotSearch,
          containerMemberInfo, containerMemberInfoOld, cvTips, etSearch, itemHomeBanner, ivAvatar,
          ivBg, ivIcons, ivMember, ivMemberOld, ivSearch, ivTips, ivToLogin, leftContentContainer,
          llTips, recyclerViewIn, rlBanner, binding_topAddress, tvName, tvNameNoLogin,
          tvNameNoLoginOld, tvSearch, tvStars, tvText, tvTextList, tvTips, separatorView);
    }
    // getResourceName turns the int id into its package:type/entry form; the message travels in a
    // NullPointerException, which callers must catch by that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

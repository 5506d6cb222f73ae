/*
 * Binds fragment_takeout_breakfast_menu, a RelativeLayout root with banner, refresh, tab, list and
 * tip views, to nineteen typed fields. inflate builds the tree and passes its root to bind, which
 * looks up eighteen children one by one and then the view_error include, whose own children are
 * bound by ViewWhiteErrorBinding.bind and kept as a nested binding rather than a view. The first
 * missing id ends the lookups and becomes the text of a NullPointerException, so a binding is only
 * ever built with every reference present.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.refresh.ClassicsHeader;
import com.solrito.xcloud.lib_xbanner.XBanner;

public final class TakeoutBreakfastMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivSecondCategory;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RelativeLayout rlSecondCategoryDown;

  @NonNull
  public final RelativeLayout rlTopAd;

  @NonNull
  public final RecyclerView rvFirstLeftCategory;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTipDesc;

  /**
   * viewError holds the nested binding built from the view under view_error, so callers reach the
   * include's children through its fields rather than through a View.
   */
  @NonNull
  public final ViewWhiteErrorBinding viewError;

  private TakeoutBreakfastMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull XBanner banner, @NonNull ClassicsHeader classicsHeader,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivAnim,
      @NonNull ImageView ivSecondCategory, @NonNull ImageView ivTipClose,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTopTip,
      @NonNull RecyclerView recyclerGoods, @NonNull RelativeLayout rlSecondCategoryDown,
      @NonNull RelativeLayout rlTopAd, @NonNull RecyclerView rvFirstLeftCategory,
      @NonNull RecyclerView rvSecondCategory, @NonNull SmartRefreshLayout srl,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSaleNum, @NonNull TextView tvSalePrice,
      @NonNull TextView tvTipDesc, @NonNull ViewWhiteErrorBinding viewError) {
    this.rootView = rootView;
    this.banner = banner;
    this.classicsHeader = classicsHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAnim = ivAnim;
    this.ivSecondCategory = ivSecondCategory;
    this.ivTipClose = ivTipClose;
    this.llSort = llSort;
    this.llTopTip = llTopTip;
    this.recyclerGoods = recyclerGoods;
    this.rlSecondCategoryDown = rlSecondCategoryDown;
    this.rlTopAd = rlTopAd;
    this.rvFirstLeftCategory = rvFirstLeftCategory;
    this.rvSecondCategory = rvSecondCategory;
    this.srl = srl;
    this.tabLayout = tabLayout;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvTipDesc = tvTipDesc;
    this.viewError = viewError;
  }

  /**
   * getRoot returns the exact view that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutBreakfastMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutBreakfastMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_takeout_breakfast_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths check the same views.
    return bind(root);
  }

  @NonNull
  public static TakeoutBreakfastMenuBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if rl_top_ad is missing, the ten
      // views before it were found, the rest are never searched, and id still holds R.id.rl_top_ad
      // for the message.
      id = R.id.banner;
      // findChildViewById is generic, so each assignment checks the found view's type; a view with
      // the right id but a different class throws ClassCastException there, not the missing-id
      // error.
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_second_category;
      ImageView ivSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCategory == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      ImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      LinearLayout llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.rl_second_category_down;
      RelativeLayout rlSecondCategoryDown = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondCategoryDown == null) {
        break missingId;
      }

      id = R.id.rl_top_ad;
      RelativeLayout rlTopAd = ViewBindings.findChildViewById(rootView, id);
      if (rlTopAd == null) {
        break missingId;
      }

      id = R.id.rv_first_left_category;
      RecyclerView rvFirstLeftCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstLeftCategory == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      // view_error is fetched as a plain View and checked like the others before any nested
      // binding is attempted.
      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // This runs after all eighteen direct lookups, so the include's children are only examined
      // once every other view here exists; if the nested bind throws, that exception passes out of
      // this method unchanged, bypassing the message below.
      ViewWhiteErrorBinding binding_viewError = ViewWhiteErrorBinding.bind(viewError);

      // The RelativeLayout cast is the last check: a root of another type throws
      // ClassCastException only after every child lookup succeeded.
      return new TakeoutBreakfastMenuBinding((RelativeLayout) rootView, banner, classicsHeader,
          coordinatorLayout, ivAnim, ivSecondCategory, ivTipClose, llSort, llTopTip, recyclerGoods,
          rlSecondCategoryDown, rlTopAd, rvFirstLeftCategory, rvSecondCategory, srl, tabLayout,
          tvSaleNum, tvSalePrice, tvTipDesc, binding_viewError);
    }
    // Only reachable through a break, so id names the lookup that returned null, never one that
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

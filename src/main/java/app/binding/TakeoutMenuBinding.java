/*
 * Binds the fragment_takeout_menu layout. The inflate methods build the tree, and bind finds
 * twenty child views by id under the RelativeLayout root, plus one included view that it wraps in
 * its own ViewWhiteErrorBinding. Both inflate overloads end in bind. Lookups run in a fixed order
 * and stop at the first id not found, throwing a NullPointerException that names it, so a returned
 * instance has every field set. A few fields are named apart from their ids; for example,
 * refreshLayout comes from srl.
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

public final class TakeoutMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so another root type throws a ClassCastException.
   */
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
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTopTip;

  /**
   * Bound from out_ll_search, a different view from llSearch (ll_search). Both are required.
   */
  @NonNull
  public final LinearLayout outLlSearch;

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

  /**
   * Bound from the id srl; unlike most fields, its name does not follow its id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTipDesc;

  /**
   * Not a view but the binding that ViewWhiteErrorBinding.bind builds from the view with id
   * view_error. That view's contents are reached through this object.
   */
  @NonNull
  public final ViewWhiteErrorBinding viewError;

  /**
   * Private, and called only by bind after each lookup has returned non-null.
   */
  private TakeoutMenuBinding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull ClassicsHeader classicsHeader, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivAnim, @NonNull ImageView ivSecondCategory,
      @NonNull ImageView ivTipClose, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llTopTip, @NonNull LinearLayout outLlSearch,
      @NonNull RecyclerView recyclerGoods, @NonNull RelativeLayout rlSecondCategoryDown,
      @NonNull RelativeLayout rlTopAd, @NonNull RecyclerView rvFirstLeftCategory,
      @NonNull RecyclerView rvSecondCategory, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSaleNum, @NonNull TextView tvSalePrice,
      @NonNull TextView tvTipDesc, @NonNull ViewWhiteErrorBinding viewError) {
    this.rootView = rootView;
    this.banner = banner;
    this.classicsHeader = classicsHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAnim = ivAnim;
    this.ivSecondCategory = ivSecondCategory;
    this.ivTipClose = ivTipClose;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.llTopTip = llTopTip;
    this.outLlSearch = outLlSearch;
    this.recyclerGoods = recyclerGoods;
    this.rlSecondCategoryDown = rlSecondCategoryDown;
    this.rlTopAd = rlTopAd;
    this.rvFirstLeftCategory = rvFirstLeftCategory;
    this.rvSecondCategory = rvSecondCategory;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvTipDesc = tvTipDesc;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which is what bind
    // needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_takeout_menu, parent, false);
    // The root is attached afterwards by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a break carries out the id that was missing. The order
    // is alphabetical by id name, so if both banner and tab_layout are absent, the error names
    // banner.
    missingId: {
      id = R.id.banner;
      // findChildViewById looks among the views under rootView and yields null when the id is
      // absent. Its result is cast to the declared type, so a view of another class under this id
      // throws a ClassCastException.
      XBanner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, R.id.classicsHeader);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinator_layout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, R.id.iv_anim);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_second_category;
      ImageView ivSecondCategory = ViewBindings.findChildViewById(rootView, R.id.iv_second_category);
      if (ivSecondCategory == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      ImageView ivTipClose = ViewBindings.findChildViewById(rootView, R.id.iv_tip_close);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, R.id.ll_sort);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_top_tip;
      LinearLayout llTopTip = ViewBindings.findChildViewById(rootView, R.id.ll_top_tip);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.out_ll_search;
      LinearLayout outLlSearch = ViewBindings.findChildViewById(rootView, R.id.out_ll_search);
      if (outLlSearch == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, R.id.recycler_goods);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.rl_second_category_down;
      RelativeLayout rlSecondCategoryDown = ViewBindings.findChildViewById(rootView, R.id.rl_second_category_down);
      if (rlSecondCategoryDown == null) {
        break missingId;
      }

      id = R.id.rl_top_ad;
      RelativeLayout rlTopAd = ViewBindings.findChildViewById(rootView, R.id.rl_top_ad);
      if (rlTopAd == null) {
        break missingId;
      }

      id = R.id.rv_first_left_category;
      RecyclerView rvFirstLeftCategory = ViewBindings.findChildViewById(rootView, R.id.rv_first_left_category);
      if (rvFirstLeftCategory == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, R.id.rv_second_category);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.srl);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, R.id.tv_sale_num);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, R.id.tv_sale_price);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, R.id.tv_tip_desc);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.view_error;
      // Looked up as a plain View because the included layout is bound separately below.
      View viewError = ViewBindings.findChildViewById(rootView, R.id.view_error);
      if (viewError == null) {
        break missingId;
      }
      // Runs only once view_error has been found. That view is passed to
      // ViewWhiteErrorBinding.bind, and the resulting binding, not the view, is what gets stored.
      ViewWhiteErrorBinding binding_viewError = ViewWhiteErrorBinding.bind(viewError);

      // Reached only after all twenty-one lookups succeed. The root, cast to RelativeLayout,
      // becomes the value getRoot returns.
      return new TakeoutMenuBinding((RelativeLayout) rootView, banner, classicsHeader,
          coordinatorLayout, ivAnim, ivSecondCategory, ivTipClose, llSearch, llSort, llTopTip,
          outLlSearch, recyclerGoods, rlSecondCategoryDown, rlTopAd, rvFirstLeftCategory,
          rvSecondCategory, refreshLayout, tabLayout, tvSaleNum, tvSalePrice, tvTipDesc,
          binding_viewError);
    }
    // getResourceName gives the full name of the failing id. For example, when tv_tip_desc is
    // absent, the message is "Missing required view with ID: " followed by a name ending in
    // id/tv_tip_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * inflate builds the tree from activity_select_after_sale_goods and hands the root to bind. bind
 * resolves nine children in a fixed order and either returns a binding holding all of them or
 * throws, naming the first one missing. The binding keeps no other state; views are read through
 * the public fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_select_after_sale_goods. Here the imported R is com.solrito.xcloud.app.R, and only
 * iv_back comes from com.solrito.cmb.R. This is the reverse of the imports in the member and
 * order-evaluate bindings. Every field is required, and the root must be a RelativeLayout.
 */
public final class SelectAfterSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allSelectIcon;

  @NonNull
  public final ImageView backIcon;

  /**
   * Found under nsv. The RecyclerViews below are searched from the root, not from inside this
   * scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Found under rv_promotions_goods. singleGoodsList is a separate RecyclerView found under
   * rv_single_goods.
   */
  @NonNull
  public final RecyclerView promotionsList;

  @NonNull
  public final RecyclerView singleGoodsList;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final TextView afterSaleText;

  /**
   * Only bind calls this. Its arguments follow the same order as the lookups.
   */
  private SelectAfterSaleGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allSelectIcon, @NonNull ImageView backIcon,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout bottomLayout,
      @NonNull RecyclerView promotionsList, @NonNull RecyclerView singleGoodsList,
      @NonNull RelativeLayout titleBar, @NonNull TextView promotionTitle,
      @NonNull TextView afterSaleText) {
    this.rootView = rootView;
    this.allSelectIcon = allSelectIcon;
    this.backIcon = backIcon;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.promotionsList = promotionsList;
    this.singleGoodsList = singleGoodsList;
    this.titleBar = titleBar;
    this.promotionTitle = promotionTitle;
    this.afterSaleText = afterSaleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_after_sale_goods, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAfterSaleGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of this labelled block and skips the return. id then still holds
    // the id that failed.
    missingId: {
      // Example: if rl_bottom is absent but everything before it exists, the lookups for
      // iv_all_select, iv_back and nsv succeed, the break fires at rl_bottom, and the message
      // names rl_bottom. Later ids are never checked.
      id = R.id.iv_all_select;
      ImageView allSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (allSelectIcon == null) {
        break missingId;
      }

      // This id is resolved through com.solrito.cmb.R, not the imported R. Swapping the qualifier
      // would look up a different id.
      id = com.solrito.cmb.R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rv_promotions_goods;
      RecyclerView promotionsList = ViewBindings.findChildViewById(rootView, id);
      if (promotionsList == null) {
        break missingId;
      }

      id = R.id.rv_single_goods;
      RecyclerView singleGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (singleGoodsList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_after_sale;
      TextView afterSaleText = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleText == null) {
        break missingId;
      }

      // Reached only with nine non-null views. The RelativeLayout cast is applied to the root only
      // at this point, so a wrong root type still passes every lookup first.
      return new SelectAfterSaleGoodsBinding((RelativeLayout) rootView, allSelectIcon, backIcon,
          scrollView, bottomLayout, promotionsList, singleGoodsList, titleBar, promotionTitle,
          afterSaleText);
    }
    // getResourceName gives the full package:type/name form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

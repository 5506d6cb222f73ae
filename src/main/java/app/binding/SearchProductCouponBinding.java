/*
 * Binds a product coupon layout under a LinearLayout root, exposing sixteen child views: one
 * frame, two images, three linear layouts, nine text views and one plain view. inflate creates the
 * layout and hands the root to bind. bind resolves the sixteen ids in a fixed order and either
 * builds the binding with all of them or throws a NullPointerException naming the first one
 * absent. Three of the ids come from another package's R class, so the layout has to use those
 * exact resource ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class SearchProductCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJxPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZxPrice;

  /**
   * Declared as a plain View, so any view type under view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private SearchProductCouponBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLeft,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivIcon, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll11, @NonNull LinearLayout llTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvConfirm, @NonNull TextView tvJxPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvTip2, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvZxPrice, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.ivConfirm = ivConfirm;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.ll11 = ll11;
    this.llTitle = llTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvJxPrice = tvJxPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTip2 = tvTip2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvZxPrice = tvZxPrice;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only provides layout params. addView then
    // attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_product_view_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order, and it decides which id the exception reports when several
   * views are missing.
   */
  @NonNull
  public static SearchProductCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips every later lookup and the constructor. For example, if
    // ll11 is missing, fl_left through ll resolve, id ends as R.id.ll11, and ll_title onward is
    // never searched.
    missingId: {
      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // iv_icon, tv_confirm and tvTitle are taken from another package's R class rather than the
      // app's own, so those views must carry those ids in this layout.
      id = com.solrito.cmb.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayout ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jx_price;
      TextView tvJxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJxPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zx_price;
      TextView tvZxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZxPrice == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Typed as View, so this check fails only if no view has the id, never because of the view's
      // type.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return views. The root cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new SearchProductCouponBinding((LinearLayout) rootView, flLeft, ivConfirm, ivIcon, ll,
          ll11, llTitle, tv1, tv2, tvConfirm, tvJxPrice, tvOriginalPrice, tvTip2, tvTips, tvTitle,
          tvZxPrice, viewTop);
    }
    // id still holds the failed lookup, and getResourceName renders it as a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

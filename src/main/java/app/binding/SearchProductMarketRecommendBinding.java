/*
 * Binds the search_product_view_market_recommend tree: a LinearLayout root with two images, a
 * TagFlowLayout and six texts. Both inflate overloads end in bind, which fetches each ID in field
 * order, stops at the first null and throws with that ID's resource name. iv_icon, tv_confirm and
 * tvTitle come from the fully qualified R, the rest from the imported app R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

public final class SearchProductMarketRecommendBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Filled from the ID named tag, not one matching the field name.
   */
  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private SearchProductMarketRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivIcon, @NonNull TagFlowLayout tagFlow,
      @NonNull TextView tvConfirm, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTip2, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivIcon = ivIcon;
    this.tagFlow = tagFlow;
    this.tvConfirm = tvConfirm;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTip2 = tvTip2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductMarketRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductMarketRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching, if asked, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_product_view_market_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductMarketRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, so a missing child is reported by name.
    int id;
    missingId: {
      // Order matters for reporting: if iv_confirm and tv_price are both absent, the message names
      // iv_confirm.
      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.iv_icon;
      ImageView ivIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The view under tag must be a TagFlowLayout, or the cast throws ClassCastException rather
      // than the missing-view exception.
      id = R.id.tag;
      TagFlowLayout tagFlow = (TagFlowLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_confirm;
      TextView tvConfirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is camelCase tvTitle, not tv_title as in the other bindings. iv_icon and tv_confirm
      // also come from com.solrito.cmb.R.
      id = com.solrito.cmb.R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all nine
      // children were found.
      return new SearchProductMarketRecommendBinding((LinearLayout) rootView, ivConfirm, ivIcon,
          tagFlow, tvConfirm, tvOriginalPrice, tvPrice, tvTip2, tvTips, tvTitle);
    }
    // id still holds the ID of the failed step; for a missing tv_tips the message ends in
    // id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

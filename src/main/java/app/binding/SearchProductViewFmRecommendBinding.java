/*
 * Binds search_product_view_fm_recommend, a LinearLayout root holding two images, a TagFlowLayout
 * and seven text views. inflate creates the tree unattached and passes it to bind. bind looks up
 * all ten children by id in a fixed order and returns a binding only when every one is found. The
 * first missing id stops the lookups and is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

public final class SearchProductViewFmRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ImageView icon;

  /**
   * The tag flow layout is found under the id tag.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private SearchProductViewFmRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmImage, @NonNull ImageView icon,
      @NonNull TagFlowLayout tagLayout, @NonNull TextView address, @NonNull TextView confirm,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull TextView tip2,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmImage = confirmImage;
    this.icon = icon;
    this.tagLayout = tagLayout;
    this.address = address;
    this.confirm = confirm;
    this.originalPrice = originalPrice;
    this.price = price;
    this.tip2 = tip2;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductViewFmRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductViewFmRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching; the root joins parent only via addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_product_view_fm_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductViewFmRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, so if both iv_confirm and tv_price are missing, iv_confirm is
      // the one reported.
      id = R.id.iv_confirm;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      // iv_icon, tv_confirm and tvTitle come from com.solrito.cmb.R, the rest from the imported R.
      // Each must match the id used in the layout.
      id = com.solrito.cmb.R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // findChildViewById returns a generic view that is assigned to TagFlowLayout here, so a view
      // of another class under this id throws ClassCastException.
      id = R.id.tag;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root class throws ClassCastException;
      // unlike the children, the root is not stored in a second field.
      return new SearchProductViewFmRecommendBinding((LinearLayout) rootView, confirmImage, icon,
          tagLayout, address, confirm, originalPrice, price, tip2, tips, title);
    }
    // The break leaves id at the failed lookup, whose resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

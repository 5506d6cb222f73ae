/*
 * Binds the activity_promotion_goods_list layout to typed fields for its LinearLayout root and
 * seven children. inflate builds the tree and passes the root to bind. bind checks each child in
 * turn and returns a binding only when all seven are present; otherwise it throws with the
 * resource name of the first missing id. The constructor is private, so every field of a binding
 * refers to a view that was found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroup;

  /**
   * Typed as TextView. bind casts the view found under iv_image to TextView, so a view of another
   * type there raises ClassCastException.
   */
  @NonNull
  public final TextView ivImage;

  @NonNull
  public final RelativeLayout ntb;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPromotionDesc;

  private PromotionGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGroup, @NonNull TextView ivImage, @NonNull RelativeLayout ntb,
      @NonNull RecyclerView rvPromotionList, @NonNull TextView tvGroupName,
      @NonNull TextView tvPromotionDesc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGroup = ivGroup;
    this.ivImage = ivImage;
    this.ntb = ntb;
    this.rvPromotionList = rvPromotionList;
    this.tvGroupName = tvGroupName;
    this.tvPromotionDesc = tvPromotionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.solrito.xcloud.app.R, while some child ids below come from the
    // imported com.solrito.cmb.R. Each id must match a view in the inflated layout.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_promotion_goods_list, parent, false);
    // attachToParent needs a non-null parent because addView is called on it. The inflate call
    // above uses attachToRoot false so that the returned view is the layout root that bind
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionGoodsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // iv_back and iv_image are read from the imported R, and the other children from the fully
      // qualified app R. Only the resolved int values matter to findChildViewById.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_group;
      ImageView ivGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_image;
      TextView ivImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ntb;
      RelativeLayout ntb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_promotion_list;
      RecyclerView rvPromotionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionList == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_group_name;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_promotion_desc;
      TextView tvPromotionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDesc == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The LinearLayout cast fails with
      // ClassCastException for a root of another type.
      return new PromotionGoodsListBinding((LinearLayout) rootView, ivBack, ivGroup, ivImage, ntb,
          rvPromotionList, tvGroupName, tvPromotionDesc);
    }
    // id holds the first id whose lookup returned null. If the root's Resources do not know that
    // id, getResourceName throws Resources.NotFoundException instead of building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

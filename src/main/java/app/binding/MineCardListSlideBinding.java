/*
 * Binds the card list slide item layout, a LinearLayout holding an icon, a card RecyclerView, a
 * notice area and three text views. bind looks up the six children in a fixed order and treats the
 * root itself as container. It throws with the name of the first id it cannot find. Only when all
 * six are present does the private constructor run, so every public field is non-null.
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

public final class MineCardListSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Called only from bind, once every child is known to be non-null. The fields declared after the
   * constructor are set here, just like those before it.
   */
  private MineCardListSlideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerViewCard,
      @NonNull RelativeLayout rlGroupNotice, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.container = container;
    this.recyclerViewCard = recyclerViewCard;
    this.rlGroupNotice = rlGroupNotice;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @NonNull
  public final RecyclerView recyclerViewCard;

  @NonNull
  public final RelativeLayout rlGroupNotice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCardListSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCardListSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R, while unqualified R in this file means com.solrito.cmb.R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_mine_card_list_slide, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root is appended as parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCardListSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ids alternate between com.solrito.cmb.R and the app's R. Each one must match the id the
      // layout actually uses.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast runs after iv_icon has been found. A root that is not a LinearLayout fails here
      // with ClassCastException even though the icon was present.
      LinearLayout container = (LinearLayout) rootView;

      id = com.solrito.xcloud.app.R.id.recyclerView_card;
      // A view of another type under this id fails with ClassCastException rather than the
      // missing-id error.
      RecyclerView recyclerViewCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rl_group_notice;
      RelativeLayout rlGroupNotice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGroupNotice == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new MineCardListSlideBinding((LinearLayout) rootView, ivIcon, container, recyclerViewCard,
          rlGroupNotice, tvDesc, tvName, tvText);
    }
    // The reported name comes from the id of the failed lookup; for example, a missing tv_desc
    // yields a name ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

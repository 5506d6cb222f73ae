/*
 * Gives typed access to the item_mine_center_base_card layout, whose ConstraintLayout root holds
 * nineteen looked-up views. These are three nested ConstraintLayouts, a tips FrameLayout, eight
 * ImageViews, a LinearLayout, a MobikeView and five TextViews. inflate creates the tree and passes
 * it to bind. bind checks each child in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws, naming the first missing id, so callers can rely on every public
 * field being non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.commons.view.mobike.MobikeView;
import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineCenterBaseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout upgradeBottomLayout;

  @NonNull
  public final ConstraintLayout headContainer;

  /**
   * The same ConstraintLayout instance as the private rootView; no lookup fills it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout tipsLayout;

  @NonNull
  public final ImageView cardBgImage;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final ImageView roomBottomImage;

  @NonNull
  public final ImageView roomHeadImage;

  @NonNull
  public final ImageView textBgImage;

  @NonNull
  public final ImageView upgradeImage;

  /**
   * Typed as TextView, so the layout must declare a TextView under the iv_upgrade_time id, or the
   * cast in bind throws.
   */
  @NonNull
  public final TextView upgradeTimeText;

  @NonNull
  public final LinearLayout mobikeLayout;

  /**
   * Filled by its own lookup from the root, not from mobikeLayout, so the id is matched anywhere
   * under the root.
   */
  @NonNull
  public final MobikeView mobikeView;

  @NonNull
  public final TextView datesText;

  @NonNull
  public final TextView starsNumText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView tipsText;

  /**
   * Private, so instances come only from bind, which passes the root twice, as rootView and as
   * rootLayout.
   */
  private MineCenterBaseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout upgradeBottomLayout,
      @NonNull ConstraintLayout headContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout tipsLayout, @NonNull ImageView cardBgImage,
      @NonNull ImageView detailImage, @NonNull ImageView levelImage, @NonNull ImageView openImage,
      @NonNull ImageView roomBottomImage, @NonNull ImageView roomHeadImage,
      @NonNull ImageView textBgImage, @NonNull ImageView upgradeImage,
      @NonNull TextView upgradeTimeText, @NonNull LinearLayout mobikeLayout,
      @NonNull MobikeView mobikeView, @NonNull TextView datesText, @NonNull TextView starsNumText,
      @NonNull TextView startText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.upgradeBottomLayout = upgradeBottomLayout;
    this.headContainer = headContainer;
    this.rootLayout = rootLayout;
    this.tipsLayout = tipsLayout;
    this.cardBgImage = cardBgImage;
    this.detailImage = detailImage;
    this.levelImage = levelImage;
    this.openImage = openImage;
    this.roomBottomImage = roomBottomImage;
    this.roomHeadImage = roomHeadImage;
    this.textBgImage = textBgImage;
    this.upgradeImage = upgradeImage;
    this.upgradeTimeText = upgradeTimeText;
    this.mobikeLayout = mobikeLayout;
    this.mobikeView = mobikeView;
    this.datesText = datesText;
    this.starsNumText = starsNumText;
    this.startText = startText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCenterBaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCenterBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_center_base_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCenterBaseCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The nineteen lookups run in the order written, and the first null ends the block. For
      // example, if cl_card and tv_tips are both missing, only cl_card is reported.
      id = R.id.cl_card;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_bottom;
      ConstraintLayout upgradeBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (upgradeBottomLayout == null) {
        break missingId;
      }

      id = R.id.container_head;
      ConstraintLayout headContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      // This cast sits after three lookups. A missing cl_card, cl_upgrade_bottom or container_head
      // is therefore reported before a wrong root type raises ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fl_tips;
      FrameLayout tipsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView cardBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardBgImage == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView detailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView levelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView openImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.iv_room_bottom;
      ImageView roomBottomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_room_head;
      ImageView roomHeadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_text_bg;
      ImageView textBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textBgImage == null) {
        break missingId;
      }

      id = R.id.iv_upgrade;
      ImageView upgradeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage == null) {
        break missingId;
      }

      // The id is cast to TextView to match the field type, so a different view class under this
      // id throws ClassCastException here.
      id = R.id.iv_upgrade_time;
      TextView upgradeTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeTimeText == null) {
        break missingId;
      }

      id = R.id.ll_mobike;
      LinearLayout mobikeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobikeLayout == null) {
        break missingId;
      }

      id = R.id.mobike_view;
      // Looked up from the root like every other view; nesting inside ll_mobike is not required by
      // this code.
      MobikeView mobikeView = (MobikeView) ViewBindings.findChildViewById(rootView, id);
      if (mobikeView == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      TextView datesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      id = R.id.tv_stars_num;
      TextView starsNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starsNumText == null) {
        break missingId;
      }

      id = R.id.tv_start_text;
      TextView startText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast again here, after all nineteen lookups, and the same instance fills both
      // rootView and rootLayout.
      return new MineCenterBaseCardBinding((ConstraintLayout) rootView, cardLayout,
          upgradeBottomLayout, headContainer, rootLayout, tipsLayout, cardBgImage, detailImage,
          levelImage, openImage, roomBottomImage, roomHeadImage, textBgImage, upgradeImage,
          upgradeTimeText, mobikeLayout, mobikeView, datesText, starsNumText, startText, tipsText);
    }
    // Reached only by a break, so id holds the lookup that returned null, and getResourceName
    // turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

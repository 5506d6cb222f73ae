/*
 * Gives typed, non-null access to the views of the mine_cms_view_zunxiang_open_card layout, whose
 * root is a ConstraintLayout. inflate creates the layout and passes it to bind. bind casts the
 * root and then looks up twelve child views by id in a fixed order. The first lookup that returns
 * null ends the search, and a NullPointerException names that id. If every lookup succeeds, the
 * constructor stores the views as final fields, and callers reach them through those fields and
 * the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineCmsZunxiangOpenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView openCard1;

  @NonNull
  public final ImageView openCard2;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView progressBackground;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextView currentUseText;

  @NonNull
  public final View usedProgressView;

  @NonNull
  public final ImageView progressImage;

  private MineCmsZunxiangOpenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerMiddle,
      @NonNull ImageView circle1, @NonNull ImageView circle2, @NonNull ImageView openCard1,
      @NonNull ImageView openCard2, @NonNull ImageView ivTop,
      @NonNull ImageView progressBackground, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout middleLayout, @NonNull TextView currentUseText,
      @NonNull View usedProgressView, @NonNull ImageView progressImage) {
    this.rootView = rootView;
    this.container = container;
    this.containerMiddle = containerMiddle;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.openCard1 = openCard1;
    this.openCard2 = openCard2;
    this.ivTop = ivTop;
    this.progressBackground = progressBackground;
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.currentUseText = currentUseText;
    this.usedProgressView = usedProgressView;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCmsZunxiangOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and its layout attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCmsZunxiangOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // inflated root that bind needs. parent is still passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.mine_cms_view_zunxiang_open_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCmsZunxiangOpenCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // container is the root itself and is cast before any lookup. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, never with the missing-view
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_middle;
      // Each lookup first stores its id in id, so when a break leaves the block, id still names
      // the view that was not found. Example: if iv_circle1 is absent, containerMiddle is found,
      // id becomes R.id.iv_circle1, the null check breaks, and the message names iv_circle1.
      ConstraintLayout containerMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      ImageView circle1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle2;
      ImageView circle2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.iv_open_card1;
      ImageView openCard1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openCard1 == null) {
        break missingId;
      }

      id = R.id.iv_open_card2;
      ImageView openCard2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openCard2 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.progress_view_bg;
      ImageView progressBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout middleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_use;
      TextView currentUseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentUseText == null) {
        break missingId;
      }

      id = R.id.view_used_progress;
      View usedProgressView = ViewBindings.findChildViewById(rootView, id);
      if (usedProgressView == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ImageView progressImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as container, so the rootView
      // and container fields hold one view.
      return new MineCmsZunxiangOpenCardBinding((ConstraintLayout) rootView, container,
          containerMiddle, circle1, circle2, openCard1, openCard2, ivTop, progressBackground,
          bottomLayout, middleLayout, currentUseText, usedProgressView, progressImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

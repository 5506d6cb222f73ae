/*
 * Holds typed references to the views of the bar_normal layout so callers skip repeated lookups.
 * Either inflate builds the tree and passes it to bind, which finds each required child by id,
 * casts it and gives all of them to the private constructor. A missing child makes bind throw
 * rather than return a partial object, so every public field is non-null once an instance exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final LinearLayout labelLayout;

  /**
   * Not looked up as a child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextView tvTitle;

  private BarNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRight,
      @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull LinearLayout labelLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvRight,
      @NonNull TextView tvTabLeft, @NonNull TextView tvTabRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.labelLayout = labelLayout;
    this.contentLayout = contentLayout;
    this.tvRight = tvRight;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching stays false and is done by hand
    // below, so the inflated layout, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.bar_normal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarNormalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the id that failed,
    // and lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.image_right;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException before
      // the remaining lookups run.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tab_left;
      TextView tvTabLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeft == null) {
        break missingId;
      }

      id = R.id.tv_tab_right;
      TextView tvTabRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BarNormalBinding((RelativeLayout) rootView, imageRight, ivBack, ivBack2,
          labelLayout, contentLayout, tvRight, tvTabLeft, tvTabRight, tvTitle);
    }
    // Reached only through a break: the numeric id is turned into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

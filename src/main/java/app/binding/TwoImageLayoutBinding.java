/*
 * Binds a layout with a RelativeLayout root and two parallel sets of views, told apart by the One
 * and Two suffixes; each set has two image views, a LinearLayout and a text view. Both inflate
 * overloads inflate the layout and delegate to bind. bind checks all eight children in a fixed
 * order, then either builds the binding or throws naming the first id it could not find.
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDirectOne;

  @NonNull
  public final ImageView ivDirectTwo;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only path that creates instances, and only after every view is found.
   * Arguments are positional and several share a type, so swapping ivOne and ivTwo, for example,
   * would compile without error.
   */
  private TwoImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDirectOne,
      @NonNull ImageView ivDirectTwo, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull TextView tvOne,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivDirectOne = ivDirectOne;
    this.ivDirectTwo = ivDirectTwo;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout_ attributes do not
    // become layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent and bind would search the wrong view. The manual add below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in declaration order, starting with iv_direct_one. If iv_direct_one and tv_two
      // are both absent, the exception names iv_direct_one.
      id = R.id.iv_direct_one;
      ImageView ivDirectOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDirectOne == null) {
        break missingId;
      }

      id = R.id.iv_direct_two;
      ImageView ivDirectTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDirectTwo == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups pass, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new TwoImageLayoutBinding((RelativeLayout) rootView, ivDirectOne, ivDirectTwo, ivOne,
          ivTwo, llOne, llTwo, tvOne, tvTwo);
    }
    // getResourceName maps the remembered id to its package:type/name form so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

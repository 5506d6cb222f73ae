/*
 * Inflates the member_month layout and holds typed references to its ConstraintLayout root and six
 * required child views. Both inflate overloads lead to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when every child is found; otherwise it throws with the
 * name of the first missing id. All references are final and set once in the private constructor,
 * so instances come only from inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerViewIn innerRecycler;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView upgradeText;

  private MemberMonthBinding(@NonNull ConstraintLayout root, @NonNull ImageView background,
      @NonNull RecyclerViewIn innerRecycler, @NonNull TextView drawText,
      @NonNull TextView rightText, @NonNull TextView subTitleText,
      @NonNull TextView upgradeText) {
    this.root = root;
    this.background = background;
    this.innerRecycler = innerRecycler;
    this.drawText = drawText;
    this.rightText = rightText;
    this.subTitleText = subTitleText;
    this.upgradeText = upgradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemberMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout params for the
    // root without attaching it, so the view handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.member_month, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberMonthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id still holding the failed id; if tv_draw is
    // absent, iv_bg and recyclerViewIn were found and id is R.id.tv_draw at the break.
    missingId: {
      id = R.id.iv_bg;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.recyclerViewIn;
      RecyclerViewIn innerRecycler = (RecyclerViewIn) ViewBindings.findChildViewById(rootView, id);
      if (innerRecycler == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView drawText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      // This id is read from a different R class than the other ids in this method.
      id = com.solrito.cmb.R.id.tv_right;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView upgradeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      return new MemberMonthBinding((ConstraintLayout) rootView, background, innerRecycler,
          drawText, rightText, subTitleText, upgradeText);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

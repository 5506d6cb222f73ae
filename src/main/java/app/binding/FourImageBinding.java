/*
 * Wraps the views of the four_image_layout layout. The inflate methods build the view tree, and
 * bind looks up sixteen child views by id under its root. The result exposes those views as final
 * fields and returns the root from getRoot. Both inflate overloads end in bind, so every way to
 * get an instance runs the same checks. Lookups stop at the first missing id and throw a
 * NullPointerException that names it, so an instance exists only when all sixteen views were
 * found. Instances hold nothing beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class FourImageBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts the passed view to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are set once in the constructor and point at views inside rootView. Their
   * names follow the ids, so iv_direct_one becomes ivDirectOne, and the same pattern holds for the
   * iv_, ll_ and tv_ ids.
   */
  @NonNull
  public final ImageView ivDirectOne;

  @NonNull
  public final ImageView ivDirectTwo;

  @NonNull
  public final ImageView ivDirectThree;

  @NonNull
  public final ImageView ivDirectFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  private FourImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDirectOne,
      @NonNull ImageView ivDirectTwo, @NonNull ImageView ivDirectThree,
      @NonNull ImageView ivDirectFour, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull ImageView ivThree, @NonNull ImageView ivFour, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llThree, @NonNull LinearLayout llFour,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull TextView tvThree,
      @NonNull TextView tvFour) {
    this.rootView = rootView;
    this.ivDirectOne = ivDirectOne;
    this.ivDirectTwo = ivDirectTwo;
    this.ivDirectThree = ivDirectThree;
    this.ivDirectFour = ivDirectFour;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.llFour = llFour;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.four_image_layout, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. Lookups run in alphabetical order of id name, not in field or constructor order.
    missingId: {
      id = R.id.iv_direct_four;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. The result is cast to the declared type, so a view of another
      // class under this id fails with a ClassCastException.
      ImageView ivDirectFour = ViewBindings.findChildViewById(rootView, R.id.iv_direct_four);
      if (ivDirectFour == null) {
        break missingId;
      }

      id = R.id.iv_direct_one;
      ImageView ivDirectOne = ViewBindings.findChildViewById(rootView, R.id.iv_direct_one);
      if (ivDirectOne == null) {
        break missingId;
      }

      id = R.id.iv_direct_three;
      ImageView ivDirectThree = ViewBindings.findChildViewById(rootView, R.id.iv_direct_three);
      if (ivDirectThree == null) {
        break missingId;
      }

      id = R.id.iv_direct_two;
      ImageView ivDirectTwo = ViewBindings.findChildViewById(rootView, R.id.iv_direct_two);
      if (ivDirectTwo == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, R.id.iv_four);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, R.id.iv_one);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, R.id.iv_three);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, R.id.iv_two);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, R.id.ll_four);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, R.id.ll_one);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, R.id.ll_three);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, R.id.ll_two);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, R.id.tv_four);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The arguments are reordered here into the
      // constructor's field order.
      return new FourImageBinding((RelativeLayout) rootView, ivDirectOne, ivDirectTwo,
          ivDirectThree, ivDirectFour, ivOne, ivTwo, ivThree, ivFour, llOne, llTwo, llThree, llFour,
          tvOne, tvTwo, tvThree, tvFour);
    }
    // Turns the failing id into its full resource name. For example, if iv_direct_four is found
    // but iv_direct_one is missing, the message ends in id/iv_direct_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

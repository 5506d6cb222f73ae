/*
 * Gives typed access to a RelativeLayout holding twelve child views: three direct images, three
 * images, three LinearLayouts and three text views, suffixed one, two and three. inflate creates
 * the view and hands it to bind, which looks up all twelve children by id below the root. Only
 * then does bind build the instance through the private constructor. If any child is missing, bind
 * reports the first one in its lookup order through a NullPointerException, and no binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code three_image_layout.xml}.
 */
public final class ThreeImageLayoutBinding implements ViewBinding {
  /**
   * Private; read through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivDirectOne;

  @NonNull
  public final ImageView ivDirectThree;

  @NonNull
  public final ImageView ivDirectTwo;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters follow the alphabetical field order, where three comes before two; arguments must
   * be passed in that same order to land in the matching fields.
   */
  private ThreeImageLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView ivDirectOne,
      @NonNull ImageView ivDirectThree, @NonNull ImageView ivDirectTwo, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.root = root;
    this.ivDirectOne = ivDirectOne;
    this.ivDirectThree = ivDirectThree;
    this.ivDirectTwo = ivDirectTwo;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThreeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent gives layout params, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.three_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in alphabetical id order, so the suffixes go one, three, two: if iv_two and
    // iv_three are both missing, iv_three is checked first and named in the error.
    missingId: {
      id = R.id.iv_direct_one;
      ImageView ivDirectOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectOne == null) {
        break missingId;
      }

      id = R.id.iv_direct_three;
      ImageView ivDirectThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectThree == null) {
        break missingId;
      }

      id = R.id.iv_direct_two;
      ImageView ivDirectTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectTwo == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // Each lookup searches below rootView, not the root itself, so none of these ids can be
      // matched by the RelativeLayout root.
      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order; swapping two same-typed views such
      // as ivThree and ivTwo would still compile.
      return new ThreeImageLayoutBinding((RelativeLayout) rootView, ivDirectOne, ivDirectThree,
          ivDirectTwo, ivOne, ivThree, ivTwo, llOne, llThree, llTwo, tvOne, tvThree, tvTwo);
    }
    // For example, a missing tv_one leaves id at R.id.tv_one, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

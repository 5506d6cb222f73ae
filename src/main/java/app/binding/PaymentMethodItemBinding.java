package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file <code>recycle_item_payment_method</code>.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RecyclerViewIn childrenRecycler;

  @NonNull
  public final ImageView goToImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineRecyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameDescText;

  @NonNull
  public final TextView notOpenText;

  @NonNull
  public final ImageView recommendImage;

  @NonNull
  public final RecyclerViewIn imageRecycler;

  /**
   * Private, so every instance comes from bind after all eleven children were found. No field is
   * ever null.
   */
  private PaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull RecyclerViewIn childrenRecycler,
      @NonNull ImageView goToImage, @NonNull ImageView iconImage, @NonNull View lineView,
      @NonNull View lineRecyclerView, @NonNull TextView nameText,
      @NonNull TextView nameDescText, @NonNull TextView notOpenText,
      @NonNull ImageView recommendImage, @NonNull RecyclerViewIn imageRecycler) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.childrenRecycler = childrenRecycler;
    this.goToImage = goToImage;
    this.iconImage = iconImage;
    this.lineView = lineView;
    this.lineRecyclerView = lineRecyclerView;
    this.nameText = nameText;
    this.nameDescText = nameDescText;
    this.notOpenText = notOpenText;
    this.recommendImage = recommendImage;
    this.imageRecycler = imageRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated view should be added to the parent.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static PaymentMethodItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is done separately. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycle_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this view binding class to an already inflated view structure.
   *
   * @param rootView The root view of the existing layout structure.
   * @return New instance of this view binding class.
   */
  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its ID.
    int id;
    // Eleven lookups run in order, and each sets id before searching. A break leaves id naming the
    // first child not found, so only that one is reported. Reordering changes which ID appears
    // when several are absent.
    missingId: {
      id = R.id.payment_method_bottom_space;
      // The spacer is required like any other child. A layout variant without it makes bind throw,
      // even though it draws nothing.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.payment_method_children_rv;
      RecyclerViewIn childrenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecycler == null) {
        break missingId;
      }

      id = R.id.payment_method_go_to;
      ImageView goToImage = ViewBindings.findChildViewById(rootView, id);
      if (goToImage == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.payment_method_line;
      // Typed as plain View, so any view class with this id passes. The same holds for
      // lineRecyclerView below.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.payment_method_line_recycler;
      View lineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lineRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_method_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.payment_method_name_desc;
      TextView nameDescText = ViewBindings.findChildViewById(rootView, id);
      if (nameDescText == null) {
        break missingId;
      }

      id = R.id.payment_method_not_open;
      TextView notOpenText = ViewBindings.findChildViewById(rootView, id);
      if (notOpenText == null) {
        break missingId;
      }

      id = R.id.payment_method_recommend;
      ImageView recommendImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerViewIn imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      // Reached only when every child was found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PaymentMethodItemBinding((ConstraintLayout) rootView, bottomSpace, childrenRecycler,
          goToImage, iconImage, lineView, lineRecyclerView, nameText, nameDescText, notOpenText,
          recommendImage, imageRecycler);
    }
    // getResourceName yields a name like package:id/payment_method_not_open for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

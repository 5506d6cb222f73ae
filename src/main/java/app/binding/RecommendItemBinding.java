/*
 * Binds the item_recommend layout: a ConstraintLayout root with a nested ConstraintLayout, the
 * app's own toggle button and two text views. inflate builds the tree and hands it to bind, which
 * resolves each id in turn and throws on the first one that is absent. On success each public
 * field refers into the same tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * consToggleButton is a separate view from tbMessage and is found under the id
   * cons_ToggleButton.
   */
  @NonNull
  public final ConstraintLayout consToggleButton;

  /**
   * ToggleButton here is com.solrito.xcloud.app.weight.view.ToggleButton, not the android.widget
   * class.
   */
  @NonNull
  public final ToggleButton tbMessage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private RecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consToggleButton, @NonNull ToggleButton tbMessage,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consToggleButton = consToggleButton;
    this.tbMessage = tbMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. A parent here only supplies layout params, and attaching
    // is done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cons_ToggleButton;
      ConstraintLayout consToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (consToggleButton == null) {
        break missingId;
      }

      id = R.id.tb_message;
      // If the view under tb_message is another class, such as android.widget.ToggleButton, this
      // assignment throws ClassCastException instead of reporting a missing id.
      ToggleButton tbMessage = ViewBindings.findChildViewById(rootView, id);
      if (tbMessage == null) {
        break missingId;
      }

      // Ids must match the layout exactly, including case, since tv_subTitle and cons_ToggleButton
      // use mixed-case names.
      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Only this id comes from com.solrito.cmb.R. The other ids come from the app's R.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and the binding is built only after all four lookups
      // have succeeded.
      return new RecommendItemBinding((ConstraintLayout) rootView, consToggleButton, tbMessage,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

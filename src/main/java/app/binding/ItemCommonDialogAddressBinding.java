/*
 * Binds item_common_dialog_address: a ConstraintLayout root with two TextView children, exposed as
 * textTitle and tvFlag. Inflation uses the app's R for the layout; bind then looks up the title
 * through coil.base.R, imported here as R, and tv_flag through the app's R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import coil.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommonDialogAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvFlag;

  private ItemCommonDialogAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTitle, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the explicit addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.item_common_dialog_address, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDialogAddressBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // This id belongs to coil.base.R, so the lookup succeeds only if the inflated layout carries
      // a view with that same id value.
      id = R.id.title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so a missing tv_flag is reported by its own name,
      // with a message ending in ":id/tv_flag".
      id = com.solrito.xcloud.app.R.id.tv_flag;
      TextView tvFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      return new ItemCommonDialogAddressBinding((ConstraintLayout) rootView, textTitle, tvFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

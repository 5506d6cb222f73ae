/*
 * Binds R.layout.dialog_reason_refund, whose ConstraintLayout root also serves as the public
 * container field. bind needs only one lookup, the MaxHeightRecyclerView with id rv_refund_reason,
 * and throws with that id's name if it is absent. inflate creates the view tree and optionally
 * adds it to a parent before binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.MaxHeightRecyclerView;

public final class RefundReasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaxHeightRecyclerView reasonList;

  private RefundReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaxHeightRecyclerView reasonList) {
    this.rootView = rootView;
    this.container = container;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reason_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundReasonDialogBinding bind(@NonNull View rootView) {
    // The only break follows the assignment of rv_refund_reason, so id is always set when the
    // message is built.
    int id;
    missingId: {
      // The cast comes before any id is assigned and never breaks. A wrong root type therefore
      // surfaces as ClassCastException rather than the NullPointerException below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_refund_reason;
      MaxHeightRecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      // container and rootView are the same object, cast twice.
      return new RefundReasonDialogBinding((ConstraintLayout) rootView, container, reasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

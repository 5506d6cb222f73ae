/*
 * Binds the bill_account_view layout, a RelativeLayout holding two required TextViews, to typed
 * fields. inflate builds the tree and calls bind, which returns a binding or throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code bill_account_view} layout.
 */
public final class BillAccountViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The same object as root, since bind passes the cast root view in for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  private BillAccountViewBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvType, @NonNull TextView tvValue) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BillAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. A given parent only
    // supplies layout params, and attachToParent, which needs a non-null parent, adds it
    // afterwards.
    View root = inflater.inflate(R.layout.bill_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillAccountViewBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout fails at once with
    // ClassCastException.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so a missing tv_value still reports tv_value even though
      // tv_type was found.
      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The single cast root is passed twice, once as root and once as rootLayout.
      return new BillAccountViewBinding(rootLayout, rootLayout, tvType, tvValue);
    }
    // The numeric ID becomes a package:type/name string for the message. An unknown ID makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

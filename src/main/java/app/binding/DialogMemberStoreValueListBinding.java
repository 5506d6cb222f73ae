/*
 * Binds the dialog_member_store_value_list layout: a FrameLayout root with a FrameLayout fl_layout
 * and a RecyclerView rv_store_value beneath it. Both inflate overloads end in bind, which looks
 * the two children up in order and keeps them in final fields next to the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMemberStoreValueListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RecyclerView rvStoreValue;

  private DialogMemberStoreValueListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull RecyclerView rvStoreValue) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.rvStoreValue = rvStoreValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberStoreValueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberStoreValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params; the
    // manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_store_value_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberStoreValueListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it holds the view that failed; if
      // rv_store_value is missing, the message ends in ":id/rv_store_value".
      id = R.id.rv_store_value;
      RecyclerView rvStoreValue = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStoreValue == null) {
        break missingId;
      }

      // flLayout is a distinct child, not the root, since findChildViewById only searches beneath
      // rootView.
      return new DialogMemberStoreValueListBinding((FrameLayout) rootView, flLayout, rvStoreValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

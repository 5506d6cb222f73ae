/*
 * Binds item_list_comment_type_first: a LinearLayout root holding an EditText et_service_content
 * and a RecyclerView rv_service. Inflation flows into bind, which checks the EditText first and
 * the list second and keeps both in final public fields, as contentEdit and serviceList.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListCommentTypeFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView serviceList;

  private ItemListCommentTypeFirstBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEdit, @NonNull RecyclerView serviceList) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommentTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is not added twice; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_list_comment_type_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentTypeFirstBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The field names differ from the ids: this view backs contentEdit, and rv_service backs
      // serviceList.
      id = R.id.et_service_content;
      EditText contentEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      // Order matters for the message: if both children are missing, the exception names
      // et_service_content, since that lookup runs first and breaks out.
      id = R.id.rv_service;
      RecyclerView serviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException after
      // both lookups pass.
      return new ItemListCommentTypeFirstBinding((LinearLayout) rootView, contentEdit,
          serviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

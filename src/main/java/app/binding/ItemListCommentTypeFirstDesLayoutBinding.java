/*
 * Wraps the item_list_comment_type_first_des_layout layout, a LinearLayout root holding a
 * TagFlowLayout and a title TextView. bind looks up flowlayout, then takes the root as
 * contentLayout, then looks up tTitle, and throws NullPointerException naming the first missing
 * ID. The inflate overloads inflate the item and pass its root to bind, so both routes go through
 * the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for R.layout.item_list_comment_type_first_des_layout.
 */
public final class ItemListCommentTypeFirstDesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Refers to the same object as root, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private ItemListCommentTypeFirstDesLayoutBinding(@NonNull LinearLayout root,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText) {
    this.root = root;
    this.tagFlowLayout = tagFlowLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListCommentTypeFirstDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentTypeFirstDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent then adds the root to parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_list_comment_type_first_des_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentTypeFirstDesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id holding the ID that was missing.
    missingId: {
      // flowlayout is looked up before the root cast, so a missing flowlayout is reported even
      // when the root has the wrong type.
      id = R.id.flowlayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, R.id.flowlayout);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a non-LinearLayout root throws
      // ClassCastException only after flowlayout was found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id moves to tTitle only now, so the error path names tTitle only if this lookup fails.
      id = R.id.tTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tTitle);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; root and contentLayout share the same view.
      return new ItemListCommentTypeFirstDesLayoutBinding((LinearLayout) rootView, tagFlowLayout,
          contentLayout, titleText);
    }
    // The resource name of the ID left in id, either flowlayout or tTitle, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

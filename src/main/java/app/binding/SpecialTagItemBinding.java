/*
 * Inflates item_special_tag and binds its single tv_special_product_tag text view under a
 * LinearLayout root. Every inflate path ends in bind, which throws naming the id when the text
 * view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class SpecialTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpecialProductTag;

  private SpecialTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpecialProductTag) {
    this.rootView = rootView;
    this.tvSpecialProductTag = tvSpecialProductTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes resolve from
    // parent. The addView below attaches only when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_special_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTagItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_special_product_tag;
      TextView tvSpecialProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialProductTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup, so a missing child is reported
      // before a wrong root type.
      return new SpecialTagItemBinding((LinearLayout) rootView, tvSpecialProductTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

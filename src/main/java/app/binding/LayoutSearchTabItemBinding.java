/*
 * Gives typed access to a search tab item: a FrameLayout root holding an icon, a LinearLayout
 * container and a text view. The view is inflated from the app's layout, then bind resolves each
 * child by id below the root. The ids come from two R classes, and the instance is built only when
 * all three children are found. A missing child ends bind with a NullPointerException naming that
 * child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

/**
 * {@link ViewBinding} for {@code layout_search_tab_item.xml}.
 */
public final class LayoutSearchTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvText;

  private LayoutSearchTabItemBinding(@NonNull FrameLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItemContainer, @NonNull TextView tvText) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.llItemContainer = llItemContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and ll_item_container come from the app R class, while iv_icon and tv_text come
    // from com.solrito.cmb.R. Each reference resolves through the R class written at that step.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.layout_search_tab_item, parent, false);
    // With attachToParent true, parent must be non-null; the add is done here because the inflate
    // call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Unqualified R is the imported one; if its iv_icon differs from the id set in the inflated
      // layout, the lookup returns null and bind throws.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_item_container;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutSearchTabItemBinding((FrameLayout) rootView, ivIcon, llItemContainer,
          tvText);
    }
    // Whichever R class the failing id came from, getResourceName resolves it through the root
    // view's Resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

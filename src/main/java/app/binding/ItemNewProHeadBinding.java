/*
 * Wraps the item_new_pro_head layout, whose RelativeLayout root is the only view exposed. No
 * children are looked up, so bind cannot fail on a missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class ItemNewProHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemNewProHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_pro_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProHeadBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime. Casting null would succeed, so without
    // this check a binding whose getRoot returns null could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than RelativeLayout throws ClassCastException here.
    return new ItemNewProHeadBinding((RelativeLayout) rootView);
  }
}

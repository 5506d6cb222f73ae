/*
 * Binds the fragment_coupons layout, giving access to a FrameLayout found under the ID
 * WebViewLayout inside a LinearLayout root. inflate inflates without attaching, optionally adds
 * the root to parent, and then calls bind. bind resolves the single child or throws with its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Field name and ID differ in case; the ID is WebViewLayout as written in the R class.
   */
  @NonNull
  public final FrameLayout webViewLayout;

  private FragmentCouponsBinding(@NonNull LinearLayout root, @NonNull FrameLayout webViewLayout) {
    this.root = root;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is not attached until the check below.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WebViewLayout;
      FrameLayout webViewLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      return new FragmentCouponsBinding((LinearLayout) rootView, webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sign_banner layout to its ConstraintLayout root, exposed again as content, and
 * the XBanner found under item_banner. With only one lookup, bind checks it directly instead of
 * using a labeled block and a shared id variable.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.lib_xbanner.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSignBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final XBanner banner;

  private ItemSignBannerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
      @NonNull XBanner banner) {
    this.root = root;
    this.content = content;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSignBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sign_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBannerBinding bind(@NonNull View rootView) {
    // content is rootView itself, taken by cast, because findChildViewById does not match the
    // root.
    ConstraintLayout content = (ConstraintLayout) rootView;

    // The constant id is used in both the lookup and the error message, since this is the only
    // lookup that can fail.
    XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, R.id.item_banner);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSignBannerBinding((ConstraintLayout) rootView, content, banner);
  }
}

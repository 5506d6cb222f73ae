/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent, not a new
 * view, becomes the binding's root. The only child it requires is a ViewPager2, and it is found
 * under that parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.solrito.commons.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BvpLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 vpMain;

  private BvpLayoutBinding(@NonNull View rootView, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no way to inflate without a parent, so null is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate adds the layout's views to the parent, which is why bind is then given
    // the parent rather than the inflated result.
    inflater.inflate(R.layout.bvp_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BvpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_main;
      ViewPager2 vpMain = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is kept uncast, as the parent can be any View.
      return new BvpLayoutBinding(rootView, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

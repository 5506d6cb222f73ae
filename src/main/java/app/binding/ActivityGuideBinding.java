/*
 * Holds typed references to the guide screen's layout: a RelativeLayout root holding a banner, an
 * enter image and a jump text view. Either inflate overload inflates the layout and passes the new
 * view to bind. bind finds each child by id and builds the instance through the private
 * constructor, so every instance comes from bind. A missing child makes bind throw rather than
 * return a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.lib_xbanner.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code activity_guide.xml}.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final XBanner bannerGuideBackground;

  @NonNull
  public final ImageView btnGuideEnter;

  @NonNull
  public final TextView tvJump;

  private ActivityGuideBinding(@NonNull RelativeLayout root,
      @NonNull XBanner bannerGuideBackground, @NonNull ImageView btnGuideEnter,
      @NonNull TextView tvJump) {
    this.root = root;
    this.bannerGuideBackground = bannerGuideBackground;
    this.btnGuideEnter = btnGuideEnter;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while the add is done below only
    // if asked; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in this fixed order, so if several children are missing only the first is named
    // in the error, e.g. btn_guide_enter before tv_jump.
    missingId: {
      id = R.id.banner_guide_background;
      XBanner bannerGuideBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideBackground == null) {
        break missingId;
      }

      id = R.id.btn_guide_enter;
      ImageView btnGuideEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideEnter == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, bannerGuideBackground,
          btnGuideEnter, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

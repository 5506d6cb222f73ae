package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for R.layout.home_cms_view_one_image_anim.
 */
public final class HomeCmsViewOneImageAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout middleContainer;

  @NonNull
  public final ImageView image;

  private HomeCmsViewOneImageAnimBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout middleContainer,
      @NonNull ImageView image) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.middleContainer = middleContainer;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsViewOneImageAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewOneImageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_one_image_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewOneImageAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.container_Middle;
      FrameLayout middleContainer = ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (middleContainer == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.iv_image);
      if (image == null) {
        break missingId;
      }

      return new HomeCmsViewOneImageAnimBinding((ConstraintLayout) rootView, contentLayout,
          middleContainer, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

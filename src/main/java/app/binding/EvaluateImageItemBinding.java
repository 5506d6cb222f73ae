/*
 * Binds item_image_select_evaluate_layout, a RelativeLayout with two ImageViews and one TextView,
 * to public final fields. inflate returns the detached root, optionally attaches it, and passes it
 * to bind. bind checks the three children in order and either returns the holder or throws, naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvaluateImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvMaxDesc;

  private EvaluateImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivDel, @NonNull TextView tvMaxDesc) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivDel = ivDel;
    this.tvMaxDesc = tvMaxDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_select_evaluate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run iv_banner, iv_del, tv_max_desc. If iv_banner is missing, id still holds
    // iv_banner's value when the block is left, and the other two are never searched.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_max_desc;
      TextView tvMaxDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDesc == null) {
        break missingId;
      }

      // Reached only when all three children were found, so the holder never carries a null field.
      return new EvaluateImageItemBinding((RelativeLayout) rootView, ivBanner, ivDel, tvMaxDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

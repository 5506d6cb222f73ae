/*
 * Binds home_cms_view_title, a ConstraintLayout root with a nested ConstraintLayout, two
 * ImageViews and a TextView. inflate creates the tree and hands it to bind. bind casts the root,
 * finds the four children in order and throws an exception naming the first one that is absent.
 * Instances exist only with every field set, because the constructor is private and called only
 * after all lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * Binds home_cms_view_title. container is the root itself, and containerMiddle is a separate
 * ConstraintLayout inside it.
 */
public final class HomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMiddle;

  /**
   * The field name differs from its id, iv_image, which comes from a second R class.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  private HomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerMiddle,
      @NonNull ImageView image, @NonNull ImageView ivRight, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.containerMiddle = containerMiddle;
    this.image = image;
    this.ivRight = ivRight;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the ConstraintLayout root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cms_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The id keeps its mixed case, container_Middle. Lookups run in this order, so with both
      // container_Middle and iv_right missing, the message names container_Middle.
      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // container and rootView refer to the same view.
      return new HomeTitleBinding((ConstraintLayout) rootView, container, containerMiddle,
          image, ivRight, tvName);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

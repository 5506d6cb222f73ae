/*
 * Binds the home_cms_view_time_goods_recycler layout: a ConstraintLayout root with a middle
 * container, a logo, a RecyclerViewIn list and a text view. Both inflate overloads inflate without
 * attaching, optionally add the view to the parent, and call bind. bind casts the root, then
 * resolves the four children in order and throws for the first one not found.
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
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

/**
 * root and container are one object, the ConstraintLayout at the top of the layout.
 */
public final class HomeCmsViewTimeGoodsRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final RecyclerViewIn recyclerView;

  @NonNull
  public final TextView tvLock;

  private HomeCmsViewTimeGoodsRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerMiddle,
      @NonNull ImageView imageViewLogo, @NonNull RecyclerViewIn recyclerView,
      @NonNull TextView tvLock) {
    this.root = root;
    this.container = container;
    this.containerMiddle = containerMiddle;
    this.imageViewLogo = imageViewLogo;
    this.recyclerView = recyclerView;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsViewTimeGoodsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewTimeGoodsRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cms_view_time_goods_recycler, viewGroup, false);
    // Requires a non-null viewGroup when attachToParent is true.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewTimeGoodsRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type fails with ClassCastException
      // rather than with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Resource names are case-sensitive, and this id is spelled container_Middle with a capital
      // M.
      id = R.id.container_Middle;
      ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, R.id.container_Middle);
      if (containerMiddle == null) {
        break missingId;
      }

      // image_view_logo is taken from com.solrito.cmb.R, while the other children here use the app
      // R class.
      id = com.solrito.cmb.R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.image_view_logo);
      if (imageViewLogo == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R, and the view must be a RecyclerViewIn, or the
      // assignment throws ClassCastException.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, R.id.tv_lock);
      if (tvLock == null) {
        break missingId;
      }

      // Passing container twice makes getRoot and the public field return the same view.
      return new HomeCmsViewTimeGoodsRecyclerBinding(container, container, containerMiddle, imageViewLogo, recyclerView, tvLock);
    }
    // id holds the id of the failed lookup. For a missing tv_lock, the message ends in id/tv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

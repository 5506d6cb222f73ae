/*
 * Binds the home_cms_view_kill layout: a ConstraintLayout root holding date, kill and top
 * containers, a logo, a RecyclerView, a CountdownView and two text views. Both inflate overloads
 * end in bind. bind casts the root first, then looks up each child in order. It either returns a
 * binding with every field set or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;
import com.solrito.xcloud.app.R;

/**
 * root and container are the same view object, the layout root, which is exposed through both
 * getRoot and the public field.
 */
public final class HomeCmsViewKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerDate;

  @NonNull
  public final ConstraintLayout containerKill;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final RecyclerView rvSecondKill;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final CountdownView tvDate;

  @NonNull
  public final TextView tvDay;

  private HomeCmsViewKillBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerDate,
      @NonNull ConstraintLayout containerKill, @NonNull ConstraintLayout containerTop,
      @NonNull ImageView imageViewLogo, @NonNull RecyclerView rvSecondKill,
      @NonNull TextView tvCheckAll, @NonNull CountdownView tvDate, @NonNull TextView tvDay) {
    this.root = root;
    this.container = container;
    this.containerDate = containerDate;
    this.containerKill = containerKill;
    this.containerTop = containerTop;
    this.imageViewLogo = imageViewLogo;
    this.rvSecondKill = rvSecondKill;
    this.tvCheckAll = tvCheckAll;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCmsViewKillBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. Attaching is
    // done by hand below and needs a non-null viewGroup.
    View root = inflater.inflate(R.layout.home_cms_view_kill, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewKillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up by id but cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_date;
      ConstraintLayout containerDate = ViewBindings.findChildViewById(rootView, R.id.container_date);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.container_kill;
      ConstraintLayout containerKill = ViewBindings.findChildViewById(rootView, R.id.container_kill);
      if (containerKill == null) {
        break missingId;
      }

      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, R.id.container_top);
      if (containerTop == null) {
        break missingId;
      }

      // Only this id comes from com.solrito.cmb.R; the rest use the app R class.
      id = com.solrito.cmb.R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.image_view_logo);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.rv_second_kill;
      RecyclerView rvSecondKill = ViewBindings.findChildViewById(rootView, R.id.rv_second_kill);
      if (rvSecondKill == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, R.id.tv_check_all);
      if (tvCheckAll == null) {
        break missingId;
      }

      // tv_date is bound as a CountdownView, so the view with this id must be of that type.
      id = R.id.tv_date;
      CountdownView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      // The same instance is passed twice, filling both root and container.
      return new HomeCmsViewKillBinding(container, container, containerDate, containerKill, containerTop, imageViewLogo, rvSecondKill, tvCheckAll, tvDate, tvDay);
    }
    // Reached only by a break, and id is the last one assigned. For example, if container_kill is
    // missing, id is R.id.container_kill and container_top and the later ids were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_member_mili layout: a ConstraintLayout root, a title container, a RecyclerView
 * and two text views. As in the other bindings, inflate hands the root to bind, which looks the
 * children up in order and throws naming the first missing id. The root is also exposed as
 * rootContainer, so that field and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemMemberMiliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemMemberMiliBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleContainer, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberMiliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberMiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_mili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberMiliBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Searched first, so a layout missing both cl_title and rv reports cl_title.
      id = R.id.cl_title;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.cl_title);
      if (titleContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup. Placed between lookups, it leaves id at cl_title's
      // value, but that value is overwritten before the next possible break, so it never reaches
      // the error message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.tv_subTitle);
      if (subTitle == null) {
        break missingId;
      }

      // tv_title comes from a different R class than the rest, and the error message shows that
      // id's resource name with its own package prefix.
      id = com.solrito.cmb.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once for rootContainer and once here, and both
      // casts give the same object.
      return new ItemMemberMiliBinding((ConstraintLayout) rootView, titleContainer, rootContainer,
          recyclerView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

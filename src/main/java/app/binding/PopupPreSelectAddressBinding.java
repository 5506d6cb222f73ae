package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file <code>popup_pre_select_address</code>.
 */
public final class PopupPreSelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout notSelectLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  /**
   * Always the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  private PopupPreSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout notSelectLayout, @NonNull RelativeLayout selectLayout,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.bottomLayout = bottomLayout;
    this.notSelectLayout = notSelectLayout;
    this.selectLayout = selectLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static PopupPreSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated view should be added to the parent.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static PopupPreSelectAddressBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching happens below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_pre_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this view binding class to an already inflated view structure.
   *
   * @param rootView The root view of the existing layout structure.
   * @return New instance of this view binding class.
   */
  @NonNull
  public static PopupPreSelectAddressBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first child not found.
    // Views after it are not checked, and reordering the steps changes which ID is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_not_select;
      RelativeLayout notSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSelectLayout == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id is left unchanged. A root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seven looked-up children exist. rootView and rootLayout are passed
      // as the same object.
      return new PopupPreSelectAddressBinding((RelativeLayout) rootView, closeButton, bottomLayout,
          notSelectLayout, selectLayout, rootLayout, recyclerView, titleText, divider);
    }
    // The resource name, for example package:id/rl_select, identifies the layout entry in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

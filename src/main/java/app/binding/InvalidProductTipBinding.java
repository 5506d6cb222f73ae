/*
 * Binds the invalid-product tip layout into typed fields: a close icon, a product RecyclerView,
 * cancel, content, sure and title texts, and two divider views. Either inflate overload creates
 * the layout and hands its root to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when every lookup succeeds. The first child it cannot find ends the
 * lookups with a NullPointerException naming that id's resource. Fields are final and keep the
 * views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvalidProductTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View verticalDivider;

  /**
   * Private so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private InvalidProductTipBinding(@NonNull RelativeLayout root, @NonNull ImageView closeIcon,
      @NonNull RecyclerView productList, @NonNull TextView cancel, @NonNull TextView content,
      @NonNull TextView sure, @NonNull TextView title, @NonNull View horizontalDivider,
      @NonNull View verticalDivider) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.productList = productList;
    this.cancel = cancel;
    this.content = content;
    this.sure = sure;
    this.title = title;
    this.horizontalDivider = horizontalDivider;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvalidProductTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no parent-specific layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidProductTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false and is done below, so this method returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_invalid_product_tip, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidProductTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still holding the lookup that failed. Reaching the
    // return inside means all eight children were found.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The cancel, content and title ids come from a second resource class rather than the app's
      // R, so the layout must use those ids.
      id = com.solrito.cmb.R.id.tv_cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_hor;
      // The dividers are kept as plain View, so any view type with these ids is accepted without a
      // cast.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.view_ver;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new InvalidProductTipBinding((RelativeLayout) rootView, closeIcon, productList, cancel,
          content, sure, title, horizontalDivider, verticalDivider);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

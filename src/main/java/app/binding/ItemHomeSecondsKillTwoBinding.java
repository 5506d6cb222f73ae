/*
 * Wraps the item_home_seconds_kill_two layout. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up twelve child views by ID. bind stores them,
 * together with the ConstraintLayout root, in public final fields that callers read directly
 * instead of searching the tree themselves. If any of the twelve lookups finds nothing, bind
 * throws rather than returning a partly filled object, so every field of a returned instance
 * refers to a real view. Eleven of the IDs come from the app's R class, and the image ID comes
 * from the com.solrito.cmb R class.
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

public final class ItemHomeSecondsKillTwoBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * passed view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under the ID its name mirrors, such as
   * container_inner or tv_jx_price. None can be null once construction succeeds, because bind
   * checks each one before calling the constructor.
   */
  @NonNull
  public final ConstraintLayout containerInner;

  @NonNull
  public final ConstraintLayout containerOnePrice;

  @NonNull
  public final ConstraintLayout containerTwoPrice;

  /**
   * Looked up with the com.solrito.cmb image ID rather than an app ID.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivEnjoy;

  @NonNull
  public final TextView tvJxPrice;

  @NonNull
  public final TextView tvKill;

  @NonNull
  public final TextView tvOrignPrice;

  @NonNull
  public final TextView tvOrignPrice2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZxPrice;

  /**
   * Found under the ID named view; its type is plain View, so no widget-specific cast is applied
   * to it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemHomeSecondsKillTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerInner, @NonNull ConstraintLayout containerOnePrice,
      @NonNull ConstraintLayout containerTwoPrice, @NonNull ImageView image,
      @NonNull ImageView ivEnjoy, @NonNull TextView tvJxPrice, @NonNull TextView tvKill,
      @NonNull TextView tvOrignPrice, @NonNull TextView tvOrignPrice2, @NonNull TextView tvPrice,
      @NonNull TextView tvZxPrice, @NonNull View view) {
    this.rootView = rootView;
    this.containerInner = containerInner;
    this.containerOnePrice = containerOnePrice;
    this.containerTwoPrice = containerTwoPrice;
    this.image = image;
    this.ivEnjoy = ivEnjoy;
    this.tvJxPrice = tvJxPrice;
    this.tvKill = tvKill;
    this.tvOrignPrice = tvOrignPrice;
    this.tvOrignPrice2 = tvOrignPrice2;
    this.tvPrice = tvPrice;
    this.tvZxPrice = tvZxPrice;
    this.view = view;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, typed narrowly so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemHomeSecondsKillTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ItemHomeSecondsKillTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout root itself
    // rather than the parent. parent is still passed so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.item_home_seconds_kill_two, parent, false);
    // Attaching here, after inflation, means bind receives the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, not only one produced by inflate.
   */
  @NonNull
  public static ItemHomeSecondsKillTwoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed. The first missing view in lookup order is therefore the one
    // reported: if tv_kill and view are both absent, the message names tv_kill, because its check
    // comes first and the break skips the rest.
    missingId: {
      id = R.id.container_inner;
      ConstraintLayout containerInner = ViewBindings.findChildViewById(rootView, id);
      if (containerInner == null) {
        break missingId;
      }

      id = R.id.container_one_price;
      ConstraintLayout containerOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (containerOnePrice == null) {
        break missingId;
      }

      id = R.id.container_two_price;
      ConstraintLayout containerTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerTwoPrice == null) {
        break missingId;
      }

      // This ID comes from the com.solrito.cmb R class, not the app's own, so the image view in the
      // layout must carry that ID.
      id = com.solrito.cmb.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_enjoy;
      ImageView ivEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoy == null) {
        break missingId;
      }

      id = R.id.tv_jx_price;
      TextView tvJxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJxPrice == null) {
        break missingId;
      }

      id = R.id.tv_kill;
      TextView tvKill = ViewBindings.findChildViewById(rootView, id);
      if (tvKill == null) {
        break missingId;
      }

      id = R.id.tv_orign_price;
      TextView tvOrignPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrignPrice == null) {
        break missingId;
      }

      id = R.id.tv_orign_price2;
      TextView tvOrignPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrignPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zx_price;
      TextView tvZxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZxPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemHomeSecondsKillTwoBinding((ConstraintLayout) rootView, containerInner,
          containerOnePrice, containerTwoPrice, image, ivEnjoy, tvJxPrice, tvKill, tvOrignPrice,
          tvOrignPrice2, tvPrice, tvZxPrice, view);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:type/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this NullPointerException; nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

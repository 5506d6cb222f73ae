/*
 * Binds the item_home_seconds_kill_one layout, whose root is a ConstraintLayout. It exposes
 * fourteen views: thirteen found by id among the root's descendants, and rootContainer, which is
 * the root itself. Both inflate overloads end in bind. bind checks each id in turn and either
 * builds the binding or throws with the first id it could not find. Ids come from the app's
 * resource class, except image and tv_title, which come from com.solrito.cmb's.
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

public final class ItemHomeSecondsKillOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root that getRoot returns, also offered as a public field.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout containerOnePrice;

  @NonNull
  public final ConstraintLayout containerTwoPrice;

  /**
   * Bound from com.solrito.cmb's image id, not the app's.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView enjoyIcon;

  @NonNull
  public final TextView jxPrice;

  @NonNull
  public final TextView kill;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final TextView num;

  /**
   * Bound from the tv_orign_price id, and originPrice2 below from tv_orign_price2. Renaming either
   * id in the layout means changing bind too.
   */
  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView originPrice2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zxPrice;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private ItemHomeSecondsKillOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout containerOnePrice,
      @NonNull ConstraintLayout containerTwoPrice, @NonNull ImageView image,
      @NonNull ImageView enjoyIcon, @NonNull TextView jxPrice, @NonNull TextView kill,
      @NonNull TextView maturityDate, @NonNull TextView num, @NonNull TextView originPrice,
      @NonNull TextView originPrice2, @NonNull TextView price, @NonNull TextView title,
      @NonNull TextView zxPrice) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.containerOnePrice = containerOnePrice;
    this.containerTwoPrice = containerTwoPrice;
    this.image = image;
    this.enjoyIcon = enjoyIcon;
    this.jxPrice = jxPrice;
    this.kill = kill;
    this.maturityDate = maturityDate;
    this.num = num;
    this.originPrice = originPrice;
    this.originPrice2 = originPrice2;
    this.price = price;
    this.title = title;
    this.zxPrice = zxPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSecondsKillOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSecondsKillOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does that, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_seconds_kill_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSecondsKillOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error then names.
    int id;
    missingId: {
      // The root is cast, not looked up, so this step never breaks out. A root of another type
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      // Resolved from com.solrito.cmb's resource class, as is tv_title further down.
      id = com.solrito.cmb.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_enjoy;
      ImageView enjoyIcon = ViewBindings.findChildViewById(rootView, id);
      if (enjoyIcon == null) {
        break missingId;
      }

      id = R.id.tv_jx_price;
      TextView jxPrice = ViewBindings.findChildViewById(rootView, id);
      if (jxPrice == null) {
        break missingId;
      }

      id = R.id.tv_kill;
      TextView kill = ViewBindings.findChildViewById(rootView, id);
      if (kill == null) {
        break missingId;
      }

      id = R.id.tv_maturity_date;
      TextView maturityDate = ViewBindings.findChildViewById(rootView, id);
      if (maturityDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The id is spelled tv_orign_price, and the lookup only matches that exact name in the
      // layout.
      id = R.id.tv_orign_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.tv_orign_price2;
      TextView originPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (originPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_zx_price;
      TextView zxPrice = ViewBindings.findChildViewById(rootView, id);
      if (zxPrice == null) {
        break missingId;
      }

      // Casts the root a second time. It yields the same object already held in rootContainer.
      return new ItemHomeSecondsKillOneBinding((ConstraintLayout) rootView, rootContainer,
          containerOnePrice, containerTwoPrice, image, enjoyIcon, jxPrice, kill, maturityDate, num,
          originPrice, originPrice2, price, title, zxPrice);
    }
    // Names only the first missing id in check order. For example, container_one_price is named
    // when it and tv_zx_price are both gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

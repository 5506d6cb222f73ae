/*
 * Inflates popup_store_value_gold and binds its RelativeLayout root and six required children into
 * public final fields. bind searches for each id in a fixed order and breaks out of the labeled
 * block at the first one not found, so the error can name it. Only when every lookup succeeds does
 * it build the holder. The container field is not looked up: it is the root view itself, cast
 * again.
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

public final class StoreValueGoldPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Refers to the same view as rootLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView valueGoldList;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed only as View, so any kind of view carrying this id is accepted.
   */
  @NonNull
  public final View view;

  private StoreValueGoldPopupBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout bottomBar, @NonNull RelativeLayout container,
      @NonNull RecyclerView valueGoldList, @NonNull TextView sureButton,
      @NonNull TextView titleText, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.bottomBar = bottomBar;
    this.container = container;
    this.valueGoldList = valueGoldList;
    this.sureButton = sureButton;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StoreValueGoldPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreValueGoldPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, but a non-null parent still supplies layout params. A null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_store_value_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreValueGoldPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order decides the reported id. For example, with iv_close and rv_store_value_gold
      // both absent, the error names iv_close.
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root, not a looked-up child, so id keeps rl_bottom here and no null check is needed. A
      // root of another type throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_store_value_gold;
      RecyclerView valueGoldList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (valueGoldList == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // tv_title is taken from the com.solrito.cmb R class while the other ids come from this
      // module's R. It must still be present in this layout.
      id = com.solrito.cmb.R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, so this step can fail only by returning null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new StoreValueGoldPopupBinding((RelativeLayout) rootView, closeIcon, bottomBar,
          container, valueGoldList, sureButton, titleText, view);
    }
    // Only reached via break, so id holds whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

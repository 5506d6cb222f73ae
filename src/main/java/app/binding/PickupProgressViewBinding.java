/*
 * Binds the pickup progress layout, a LinearLayout root whose ten required children (an image,
 * layouts, texts, a RecyclerView and a plain View) become public final fields. inflate loads the
 * layout and defers to bind. bind resolves the children one by one in a fixed order and stops at
 * the first id it cannot find, throwing with that id's resource name. A binding is therefore only
 * created when every child is present, and its fields never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class PickupProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeIcon;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout pickupTimeLayout;

  @NonNull
  public final TextView mapNavigation;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final RecyclerView progressList;

  @NonNull
  public final TextView pickupCode;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final View view;

  /**
   * The parameter order must match the argument order in bind, since several parameters share the
   * type TextView or LinearLayout and a swap would still compile.
   */
  private PickupProgressViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeIcon,
      @NonNull LinearLayout codeLayout, @NonNull LinearLayout pickupTimeLayout,
      @NonNull TextView mapNavigation, @NonNull TextView storeName,
      @NonNull TextView storeAddress, @NonNull RecyclerView progressList,
      @NonNull TextView pickupCode, @NonNull TextView pickupTime, @NonNull View view) {
    this.rootView = rootView;
    this.codeIcon = codeIcon;
    this.codeLayout = codeLayout;
    this.pickupTimeLayout = pickupTimeLayout;
    this.mapNavigation = mapNavigation;
    this.storeName = storeName;
    this.storeAddress = storeAddress;
    this.progressList = progressList;
    this.pickupCode = pickupCode;
    this.pickupTime = pickupTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_progress_view, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Lookups run in the order written, so with both ll_code and rv_progress absent the exception
    // names ll_code, the earlier of the two.
    missingId: {
      id = R.id.iv_code;
      ImageView codeIcon = ViewBindings.findChildViewById(rootView, id);
      if (codeIcon == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.ll_pickup_time;
      LinearLayout pickupTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeLayout == null) {
        break missingId;
      }

      id = R.id.pickup_map_navigation;
      TextView mapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigation == null) {
        break missingId;
      }

      id = R.id.pickup_store;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.pickup_store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
      RecyclerView progressList = ViewBindings.findChildViewById(rootView, id);
      if (progressList == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView pickupCode = ViewBindings.findChildViewById(rootView, id);
      if (pickupCode == null) {
        break missingId;
      }

      id = R.id.tv_pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException even
      // after all ten children were found.
      return new PickupProgressViewBinding((LinearLayout) rootView, codeIcon, codeLayout,
          pickupTimeLayout, mapNavigation, storeName, storeAddress, progressList, pickupCode,
          pickupTime, view);
    }
    // For example, if every child up to tv_pickup_time is found but the plain view is not, id
    // holds R.id.view and the message ends with "id/view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

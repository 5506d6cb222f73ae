/*
 * Holds typed references to the views of activity_receiving_information: a title bar, its frame, a
 * list, a phone row and its text. Both inflate overloads funnel into bind. bind checks all five
 * children in a fixed order and returns a fully populated binding or throws, so the fields are
 * never null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.commons.commonwidget.OrderTitleBar;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceivingInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNtb;

  @NonNull
  public final LinearLayout llTelePhone;

  @NonNull
  public final OrderTitleBar ntb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPhone;

  private ReceivingInformationBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flNtb,
      @NonNull LinearLayout llTelePhone, @NonNull OrderTitleBar ntb, @NonNull RecyclerView rv,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.flNtb = flNtb;
    this.llTelePhone = llTelePhone;
    this.ntb = ntb;
    this.rv = rv;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Passing attachToRoot true would
    // make inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_receiving_information, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below, with id
    // already holding the ID that was not found.
    missingId: {
      id = R.id.fl_ntb;
      FrameLayout flNtb = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_ntb);
      if (flNtb == null) {
        break missingId;
      }

      id = R.id.ll_telePhone;
      LinearLayout llTelePhone =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_telePhone);
      if (llTelePhone == null) {
        break missingId;
      }

      id = R.id.ntb;
      OrderTitleBar ntb = (OrderTitleBar) ViewBindings.findChildViewById(rootView, R.id.ntb);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view message.
      return new ReceivingInformationBinding((RelativeLayout) rootView, flNtb, llTelePhone, ntb, rv,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, in package:type/name form, rather than the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the progress layout: the step list, the delivery info text and the line
 * view under a LinearLayout root. inflate builds the layout and passes its root to bind, which
 * looks each view up only after the one before was found and builds the binding once all three
 * exist. Otherwise it throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * Binding for the takeout order's progress block (layout progress): the step list, the line above
 * it and the delivery info text (TakeoutProgressView).
 */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvDeliveryInfo;

  /**
   * Typed as plain View, so any kind of view carrying view_progress_line passes the lookup.
   */
  @NonNull
  public final View viewProgressLine;

  private ProgressBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvDeliveryInfo, @NonNull View viewProgressLine) {
    this.rootView = rootView;
    this.rvProgress = rvProgress;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.viewProgressLine = viewProgressLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends only layout parameters; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a nested check fails it still holds that view's
    // id for the error after the ifs.
    int id = R.id.rv_progress;
    RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
    if (rvProgress != null) {
      id = R.id.tv_delivery_info;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo != null) {
        id = R.id.view_progress_line;
        View viewProgressLine = ViewBindings.findChildViewById(rootView, id);
        if (viewProgressLine != null) {
          return new ProgressBinding((LinearLayout) rootView, rvProgress, tvDeliveryInfo, viewProgressLine);
        }
      }
    }
    // Reached when any lookup returned null; e.g. without tv_delivery_info, id names it and
    // view_progress_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

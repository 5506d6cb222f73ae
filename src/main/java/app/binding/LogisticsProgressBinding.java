/*
 * Binds item_logistics_progress, a LinearLayout row with nine required children: one LinearLayout,
 * two RelativeLayouts and six TextViews. inflate creates the tree detached and hands its root to
 * bind, which resolves the nine ids one after another. A single missing id aborts the whole
 * binding with a NullPointerException that names it. Each instance is tied to the one view tree it
 * was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogisticsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvAcceptStation;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Private and called only from bind once all nine lookups have succeeded, so no field is ever
   * null.
   */
  private LogisticsProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTimeline,
      @NonNull TextView tvAcceptStation, @NonNull TextView tvAcceptTime,
      @NonNull TextView tvBottomLine, @NonNull TextView tvDot, @NonNull TextView tvProgressDesc,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.tvAcceptStation = tvAcceptStation;
    this.tvAcceptTime = tvAcceptTime;
    this.tvBottomLine = tvBottomLine;
    this.tvDot = tvDot;
    this.tvProgressDesc = tvProgressDesc;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row's root, not parent; parent only lends
    // LayoutParams. parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_logistics_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order decides which id is reported. If both tvDot and tvTopLine were absent, the break
    // happens at tvDot, so the message names tvDot, and tv_progress_desc and tvTopLine are never
    // searched.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      // A view with this id that is not a RelativeLayout makes the cast throw ClassCastException
      // instead of taking the missing-view path.
      RelativeLayout rlCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.tvAcceptStation;
      TextView tvAcceptStation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptStation == null) {
        break missingId;
      }

      id = R.id.tvAcceptTime;
      TextView tvAcceptTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tvBottomLine;
      TextView tvBottomLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new LogisticsProgressBinding((LinearLayout) rootView, llTop, rlCenter, rlTimeline,
          tvAcceptStation, tvAcceptTime, tvBottomLine, tvDot, tvProgressDesc, tvTopLine);
    }
    // The numeric id is turned back into its full resource name, so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

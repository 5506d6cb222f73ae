/*
 * Binds the item_time_line_horizontal layout, a LinearLayout root holding a dot image, a
 * RelativeLayout, two line views and a description TextView. inflate creates the root and hands it
 * to bind. bind looks up the five children in a fixed order and builds the binding when all are
 * found; otherwise it throws naming the first absent id.
 */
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

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimelineHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final RelativeLayout timelineLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View topLine;

  private TimelineHorizontalBinding(@NonNull LinearLayout root, @NonNull ImageView dotImage,
      @NonNull RelativeLayout timelineLayout, @NonNull View bottomLine,
      @NonNull TextView descText, @NonNull View topLine) {
    this.root = root;
    this.dotImage = dotImage;
    this.timelineLayout = timelineLayout;
    this.bottomLine = bottomLine;
    this.descText = descText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here; attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_line_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that id; if tvBottomLine is absent, the
    // message names tvBottomLine.
    missingId: {
      id = R.id.ivDot;
      ImageView dotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout timelineLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      // Both line views are kept as plain View with no cast, so any view type with tvBottomLine or
      // tvTopLine is accepted.
      id = R.id.tvBottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TimelineHorizontalBinding((LinearLayout) rootView, dotImage, timelineLayout,
          bottomLine, descText, topLine);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

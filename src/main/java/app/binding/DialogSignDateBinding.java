/*
 * Binds the dialog_sign_date layout, a LinearLayout root with a ZWSignCalendarView, three
 * ImageViews and three TextViews. bind finds the seven children by ID in a set order, all from
 * com.solrito.xcloud.app.R, and constructs the binding only once every lookup has returned a view.
 * Any missing child ends the labeled block early, and the resource name of that ID goes into the
 * thrown exception.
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

import com.solrito.commons.weight.date.ZWSignCalendarView;
import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignDateBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZWSignCalendarView calendarView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView calendarShowText;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView signNumText;

  private DialogSignDateBinding(@NonNull LinearLayout rootView,
      @NonNull ZWSignCalendarView calendarView, @NonNull ImageView closeIcon,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView calendarShowText,
      @NonNull TextView todayText, @NonNull TextView signNumText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeIcon = closeIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.calendarShowText = calendarShowText;
    this.todayText = todayText;
    this.signNumText = signNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container turns the root's XML layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the LinearLayout that bind casts; passing true would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.dialog_sign_date, parent, false);
    // parent is dereferenced only here, so a null parent is allowed as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignDateBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The cast requires calendarView to be a ZWSignCalendarView or a subclass; otherwise a
      // ClassCastException leaves bind instead of the missing-view exception.
      ZWSignCalendarView calendarView = (ZWSignCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_calendar_show;
      TextView calendarShowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarShowText == null) {
        break missingId;
      }

      // The today text is bound from tv_calendar_today2, so renaming that ID in the layout without
      // changing this line makes bind throw with its name.
      id = R.id.tv_calendar_today2;
      TextView todayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayText == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView signNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signNumText == null) {
        break missingId;
      }

      return new DialogSignDateBinding((LinearLayout) rootView, calendarView, closeIcon, leftIcon,
          rightIcon, calendarShowText, todayText, signNumText);
    }
    // For example, if the first six views are found but tv_sign_num is not, id was last set to
    // tv_sign_num and the message ends with its package:id/tv_sign_num name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

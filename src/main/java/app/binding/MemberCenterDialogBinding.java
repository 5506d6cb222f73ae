/*
 * Binds the dialog_member_center layout: inflate builds it from the app's resources and bind
 * checks eight children beneath the LinearLayout root, in the order of the fields, before handing
 * them all to the private constructor. Three ImageViews, four TextViews and a FrameLayout are
 * looked up one at a time, and the first that is absent ends the checks with a
 * NullPointerException naming its id, so later children are never searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * Only bind calls the constructor, and only after every lookup returned a view, so the eight
 * public fields are never null in a built binding.
 */
public final class MemberCenterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvChangeSize;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private MemberCenterDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivGrade,
      @NonNull TextView tvButton, @NonNull TextView tvChangeSize, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGrade = ivGrade;
    this.tvButton = tvButton;
    this.tvChangeSize = tvChangeSize;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // With fl_top present but iv_bg missing, id holds R.id.iv_bg at the break, and
      // getResourceName turns it into the text appended to the message.
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_changeSize;
      TextView tvChangeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSize == null) {
        break missingId;
      }

      // tv_content and tv_title take their ids from com.solrito.cmb.R instead of the app's R, so
      // renaming them in that package changes these lookups.
      id = com.solrito.cmb.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eight lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id message.
      return new MemberCenterDialogBinding((LinearLayout) rootView, flTop, ivBg, ivClose, ivGrade,
          tvButton, tvChangeSize, tvContent, tvTitle);
    }
    // getResourceName gives the name in package:type/entry form, so the message carries the id's
    // entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

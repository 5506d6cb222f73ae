/*
 * Binds the dialog_webview layout: a ConstraintLayout root with a guideline, two images and three
 * text views. inflate passes to inflateAndAttach, which inflates, optionally attaches and hands
 * the root to bind. bind resolves the children in order and throws naming the first one that is
 * absent, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

/**
 * The layout id comes from com.solrito.xcloud.app.R, while the imported R, used for most view ids,
 * is com.solrito.cmb.R.
 */
public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDoCancel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DialogWebviewBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull ImageView ivBg, @NonNull ImageView ivDoCancel, @NonNull TextView tvStart,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.root = root;
    this.guideline = guideline;
    this.ivBg = ivBg;
    this.ivDoCancel = ivDoCancel;
    this.tvStart = tvStart;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified because the plain R in this file is com.solrito.cmb.R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_webview, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks out of this block to the error path, with id still set to
    // the id that failed.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      // Qualified because iv_bg comes from the app R class, unlike the plain R ids around it.
      id = com.solrito.xcloud.app.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      // The view under tv_do_cancel is stored as an ImageView, so a view of another type with this
      // id fails the assignment with ClassCastException.
      id = R.id.tv_do_cancel;
      ImageView ivDoCancel = ViewBindings.findChildViewById(rootView, R.id.tv_do_cancel);
      if (ivDoCancel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new DialogWebviewBinding((ConstraintLayout) rootView, guideline, ivBg, ivDoCancel, tvStart, tvText, tvTitle);
    }
    // For example, if tv_text is absent, id holds R.id.tv_text and the message ends with
    // id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

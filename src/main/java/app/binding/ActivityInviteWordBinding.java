/*
 * Wraps the view tree of the activity_invite_word layout, with a typed reference to each of its
 * nine required child views plus the LinearLayout root. Both inflate overloads lead into bind,
 * which looks up every child by id in a fixed order. It builds the object only when all are found,
 * and otherwise throws naming the first absent id. Callers read the public final fields and pass
 * getRoot() to whatever displays the layout. The private constructor sets those references once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ContainsEmojiEditText;

public final class ActivityInviteWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText etCode;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * none is null afterward.
   */
  private ActivityInviteWordBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etCode, @NonNull LinearLayout llTop,
      @NonNull NormalTitleBar ntb, @NonNull FrameLayout screen, @NonNull TextView tv,
      @NonNull TextView tvAddDesc, @NonNull TextView tvDesc, @NonNull TextView tvRemark,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llTop = llTop;
    this.ntb = ntb;
    this.screen = screen;
    this.tv = tv;
    this.tvAddDesc = tvAddDesc;
    this.tvDesc = tvDesc;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_invite_word, parent, false);
    // Passing true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_code;
      ContainsEmojiEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // This id comes from com.solrito.cmb.R rather than the app's R. The lookup uses whatever int
      // that constant holds.
      id = com.solrito.cmb.R.id.screen;
      FrameLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_add_desc;
      TextView tvAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInviteWordBinding((LinearLayout) rootView, etCode, llTop, ntb, screen, tv,
          tvAddDesc, tvDesc, tvRemark, tvSubmit);
    }
    // Example: if et_code, ll_top, ntb and screen are found but tv is not, id still holds R.id.tv
    // when the break fires, so the message names tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

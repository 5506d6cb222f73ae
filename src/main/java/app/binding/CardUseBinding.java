/*
 * Binds the activity_card_use layout (a LinearLayout root holding two images, a title bar and two
 * text views) to typed fields. inflate creates the view tree and hands it to bind, which looks up
 * each child in a fixed order and builds the binding only when all of them are present. The first
 * missing child ends the lookup with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;

public final class CardUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCode2;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private CardUseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivCode2, @NonNull NormalTitleBar ntb, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCode2 = ivCode2;
    this.ntb = ntb;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the branch below dereferences it;
    // inflate(inflater) passes false, so the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.activity_card_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id naming the view that failed and
    // later ids are never checked. Example: if iv_code is found but iv_code2 is absent, the break
    // comes with id = R.id.iv_code2 and the message ends with that id's resource name.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code2;
      ImageView ivCode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCode2 == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // This id is read from com.solrito.cmb.R, unlike the other ids here, which use the app R.
      id = com.solrito.cmb.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new CardUseBinding((LinearLayout) rootView, ivCode, ivCode2, ntb, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

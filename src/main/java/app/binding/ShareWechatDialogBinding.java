/*
 * Wraps the dialog_share_wechat layout, whose FrameLayout root holds a cancel action, two share
 * actions and a take-photo action. inflate builds the view tree and hands it to bind. bind
 * resolves the four text views by ID in order, then returns the binding or throws with the first
 * ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareWechatDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvDoCancel;

  @NonNull
  public final TextView tvShareWeChat;

  @NonNull
  public final TextView tvShareWeChatRing;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * bind passes the same object as rootView and frameLayout, so both fields expose the layout
   * root.
   */
  private ShareWechatDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvDoCancel,
      @NonNull TextView tvShareWeChat, @NonNull TextView tvShareWeChatRing,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvDoCancel = tvDoCancel;
    this.tvShareWeChat = tvShareWeChat;
    this.tvShareWeChatRing = tvShareWeChatRing;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWechatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWechatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root itself. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_share_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWechatDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameLayout is the root itself, not a child, so it needs no lookup and cannot trigger the
      // missing-view path. A root of another type throws ClassCastException here.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // tv_do_cancel comes from the imported R class, while the other three IDs use the app R
      // class. Both must name views that exist in this layout.
      id = R.id.tv_do_cancel;
      TextView tvDoCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_do_cancel);
      if (tvDoCancel == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_share_weChat;
      TextView tvShareWeChat = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_share_weChat);
      if (tvShareWeChat == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_share_weChatRing;
      TextView tvShareWeChatRing = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_share_weChatRing);
      if (tvShareWeChatRing == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_take_photo;
      TextView tvTakePhoto = (TextView) ViewBindings.findChildViewById(rootView,
          com.solrito.xcloud.app.R.id.tv_take_photo);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new ShareWechatDialogBinding(frameLayout, frameLayout, tvDoCancel,
          tvShareWeChat, tvShareWeChatRing, tvTakePhoto);
    }
    // Reached only through a break, with id set to the failed lookup. The NullPointerException
    // message gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

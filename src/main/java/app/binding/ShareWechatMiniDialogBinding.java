/*
 * Binds a dialog layout whose root FrameLayout is exposed both as rootView and as container, plus
 * two required TextViews. inflate loads the layout unattached, optionally adds it to parent and
 * passes it to bind. bind finds the two TextViews by id in turn and throws, naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class ShareWechatMiniDialogBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final TextView tvDoCancel;

   @NonNull
   public final TextView tvShareWeChat;

   private ShareWechatMiniDialogBinding(@NonNull FrameLayout rootView,
       @NonNull FrameLayout container, @NonNull TextView tvDoCancel,
       @NonNull TextView tvShareWeChat) {
      this.rootView = rootView;
      this.container = container;
      this.tvDoCancel = tvDoCancel;
      this.tvShareWeChat = tvShareWeChat;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ShareWechatMiniDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ShareWechatMiniDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout id is read from the fully qualified R class, while the cancel id below uses the
      // imported one. attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_share_wechat_mini, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ShareWechatMiniDialogBinding bind(@NonNull View rootView) {
      // A missing child view breaks out with its id for the error below.
      int id;
      missingId: {
         // The root cast happens first, so a root that is not a FrameLayout throws
         // ClassCastException before any child lookup.
         FrameLayout container = (FrameLayout) rootView;
         id = R.id.tv_do_cancel;
         TextView tvDoCancel = ViewBindings.findChildViewById(rootView, id);
         if (tvDoCancel == null) {
            break missingId;
         }

         // This id is read from com.solrito.xcloud.app.R, while the cancel id comes from
         // com.solrito.cmb.R.
         id = com.solrito.xcloud.app.R.id.tv_share_weChat;
         TextView tvShareWeChat = ViewBindings.findChildViewById(rootView, id);
         if (tvShareWeChat == null) {
            break missingId;
         }

         // Reached only when both lookups return non-null. If tvDoCancel is missing, tvShareWeChat
         // is never searched and the error names tv_do_cancel.
         return new ShareWechatMiniDialogBinding((FrameLayout) rootView, container, tvDoCancel,
             tvShareWeChat);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

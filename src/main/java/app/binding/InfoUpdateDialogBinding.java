/*
 * Binds a dialog layout with a RelativeLayout root to five required children: two ImageViews and
 * three TextViews. inflate loads the layout without attaching it, optionally adds it to the
 * parent, then passes the root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The root is cast to
 * RelativeLayout only at construction, after every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class InfoUpdateDialogBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView image;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final TextView tvClose;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvStart;

   private InfoUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
       @NonNull ImageView ivClose, @NonNull TextView tvClose, @NonNull TextView tvName,
       @NonNull TextView tvStart) {
      this.rootView = rootView;
      this.image = image;
      this.ivClose = ivClose;
      this.tvClose = tvClose;
      this.tvName = tvName;
      this.tvStart = tvStart;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static InfoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static InfoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout id is read from the fully qualified R class, not the imported one. parent only
      // supplies layout parameters because attachment is done separately below, and attachToParent
      // true with a null parent throws at addView.
      View root = inflater.inflate(com.solrito.xcloud.app.R.layout.dialog_info_update2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static InfoUpdateDialogBinding bind(@NonNull View rootView) {
      // A missing child view breaks out with its id for the error below.
      int id;
      missingId: {
         // image, tvName and tvStart use com.solrito.cmb.R ids, and the other two use
         // com.solrito.xcloud.app.R.
         id = R.id.image;
         // Each lookup returns null when no view under rootView has the id. The assignment also
         // casts the result, so a view of another type throws ClassCastException rather than
         // breaking out.
         ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.iv_close;
         ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
         if (ivClose == null) {
            break missingId;
         }

         id = com.solrito.xcloud.app.R.id.tv_close;
         TextView tvClose = ViewBindings.findChildViewById(rootView, id);
         if (tvClose == null) {
            break missingId;
         }

         id = R.id.tv_name;
         TextView tvName = ViewBindings.findChildViewById(rootView, id);
         if (tvName == null) {
            break missingId;
         }

         id = R.id.tv_start;
         TextView tvStart = ViewBindings.findChildViewById(rootView, id);
         if (tvStart == null) {
            break missingId;
         }

         return new InfoUpdateDialogBinding((RelativeLayout) rootView, image, ivClose, tvClose,
             tvName, tvStart);
      }
      // Example: with image present but ivClose absent, id was set to the iv_close value before
      // its lookup, so the message names that resource and tvClose, tvName and tvStart are never
      // searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

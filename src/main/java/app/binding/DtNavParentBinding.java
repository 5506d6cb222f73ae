/*
 * Wraps a layout whose root view is itself a DTNavView. inflate loads the layout and hands the
 * root to bind, which casts it once and stores that same object as both the root and dtNav.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.elevator.DTNavView;

public final class DtNavParentBinding implements ViewBinding {
   @NonNull
   private final DTNavView rootView;

   @NonNull
   public final DTNavView dtNav;

   private DtNavParentBinding(@NonNull DTNavView rootView, @NonNull DTNavView dtNav) {
      this.rootView = rootView;
      this.dtNav = dtNav;
   }

   @Override
   @NonNull
   public DTNavView getRoot() {
      return rootView;
   }

   @NonNull
   public static DtNavParentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DtNavParentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attachToRoot false so it only supplies layout parameters.
      // Attaching happens just below, and attachToParent true with a null parent throws at
      // addView.
      View root = inflater.inflate(R.layout.home_cms_view_dtnav_parent, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DtNavParentBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // A non-null root of any other type throws ClassCastException here.
      DTNavView dtNav = (DTNavView) rootView;

      return new DtNavParentBinding((DTNavView) rootView, dtNav);
   }
}

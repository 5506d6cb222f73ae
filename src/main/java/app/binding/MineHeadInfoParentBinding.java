/*
 * Wraps a layout whose root is a MineHeadInfoView2. bind casts that root once and stores the same
 * object as both rootView and headInfo, so getRoot and headInfo return one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineHeadInfoView2;

public final class MineHeadInfoParentBinding implements ViewBinding {
   @NonNull
   private final MineHeadInfoView2 rootView;

   @NonNull
   public final MineHeadInfoView2 headInfo;

   private MineHeadInfoParentBinding(@NonNull MineHeadInfoView2 rootView,
       @NonNull MineHeadInfoView2 headInfo) {
      this.rootView = rootView;
      this.headInfo = headInfo;
   }

   @Override
   @NonNull
   public MineHeadInfoView2 getRoot() {
      return rootView;
   }

   @NonNull
   public static MineHeadInfoParentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MineHeadInfoParentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attachToRoot false so it only supplies layout parameters.
      // Attaching is done below, where attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_mine_head_info_parent2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MineHeadInfoParentBinding bind(@NonNull View rootView) {
      // Guards the one view this binding needs. A non-null root of another type fails the cast
      // below with ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      MineHeadInfoView2 headInfo = (MineHeadInfoView2) rootView;

      return new MineHeadInfoParentBinding((MineHeadInfoView2) rootView, headInfo);
   }
}

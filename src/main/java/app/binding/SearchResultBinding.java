/*
 * Binds a layout whose root ConstraintLayout is exposed twice, as rootView and as layout, plus
 * seven required children: a middle container, an EditText, two ImageViews, two TextViews and a
 * MarqueeView. inflate loads the layout without attaching it, optionally adds it to parent, then
 * calls bind. bind looks up the children in a fixed order. It stores each id in one shared
 * variable before the lookup, so a missing view can be named in the thrown error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.MarqueeView;

public final class SearchResultBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout layout;

   @NonNull
   public final ConstraintLayout containerMiddle;

   @NonNull
   public final EditText etSearch;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivClear;

   @NonNull
   public final TextView tvSearch;

   @NonNull
   public final TextView tvText;

   @NonNull
   public final MarqueeView tvTextList;

   private SearchResultBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout layout, @NonNull ConstraintLayout containerMiddle,
       @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
       @NonNull TextView tvSearch, @NonNull TextView tvText, @NonNull MarqueeView tvTextList) {
      this.rootView = rootView;
      this.layout = layout;
      this.containerMiddle = containerMiddle;
      this.etSearch = etSearch;
      this.ivBack = ivBack;
      this.ivClear = ivClear;
      this.tvSearch = tvSearch;
      this.tvText = tvText;
      this.tvTextList = tvTextList;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout comes from the imported R class. parent is used only for layout parameters, and
      // attachment is done below if requested.
      View root = inflater.inflate(R.layout.home_cms_view_search_result, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SearchResultBinding bind(@NonNull View rootView) {
      // A missing child view breaks out with its id for the error below.
      int id;
      missingId: {
         // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
         // ClassCastException instead of the missing-view error.
         ConstraintLayout layout = (ConstraintLayout) rootView;
         id = R.id.container_Middle;
         // findChildViewById returns null when no view under rootView has this id, which breaks
         // out to the error. A match of another type fails the implicit cast with
         // ClassCastException.
         ConstraintLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
         if (containerMiddle == null) {
            break missingId;
         }

         id = R.id.et_search;
         EditText etSearch = ViewBindings.findChildViewById(rootView, id);
         if (etSearch == null) {
            break missingId;
         }

         // ivBack and tvText take ids from com.solrito.cmb.R, while the other ids come from
         // com.solrito.xcloud.app.R. Moving one between the classes changes the value searched for.
         id = com.solrito.cmb.R.id.iv_back;
         ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }

         id = R.id.iv_clear;
         ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
         if (ivClear == null) {
            break missingId;
         }

         id = R.id.tv_search;
         TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
         if (tvSearch == null) {
            break missingId;
         }

         id = com.solrito.cmb.R.id.tv_text;
         TextView tvText = ViewBindings.findChildViewById(rootView, id);
         if (tvText == null) {
            break missingId;
         }

         id = R.id.tv_text_list;
         // The constructor runs only when all seven children are found. With every view present
         // but this one, id holds the tv_text_list value and the error names it.
         MarqueeView tvTextList = ViewBindings.findChildViewById(rootView, id);
         if (tvTextList == null) {
            break missingId;
         }

         return new SearchResultBinding((ConstraintLayout) rootView, layout, containerMiddle,
             etSearch, ivBack, ivClear, tvSearch, tvText, tvTextList);
      }
      // Converts the failed id held in id into its resource name, so the message reads the fixed
      // prefix followed by that name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

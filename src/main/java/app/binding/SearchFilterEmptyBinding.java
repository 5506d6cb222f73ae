/*
 * Binds an empty-state layout whose root is a plain View, with no children looked up. The binding
 * exposes that root both through getRoot and the view field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solrito.xcloud.app.R;

public final class SearchFilterEmptyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final View view;

  private SearchFilterEmptyBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SearchFilterEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchFilterEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView does the attaching, so the root comes back
    // unchanged, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.search_filter2_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchFilterEmptyBinding bind(@androidx.annotation.NonNull View rootView) {
    // A null root fails here with the parameter name, so neither field can end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // view and rootView end up as the same object, and any View class is accepted as the root
    // because no narrower cast is made.
    View view = (View) rootView;
    return new SearchFilterEmptyBinding(rootView, view);
  }
}

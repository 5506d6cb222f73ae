/*
 * Binds the search text item layout, whose root is a single TextView with no children. bind checks
 * the root for null and casts it, with no id lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;

public final class SearchTvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchTvItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. A true attachToParent adds the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTvItemBinding bind(@NonNull View rootView) {
    // With no ids to report, a null root is rejected by parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new SearchTvItemBinding((TextView) rootView);
  }
}

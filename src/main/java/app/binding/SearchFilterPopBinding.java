/*
 * Binds the views of dialog_search_filter_pop into typed fields. inflate builds that layout and
 * passes its root to bind. bind looks up four children in order and builds the binding only when
 * all of them exist. The first missing one yields a NullPointerException naming its resource; the
 * root is reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class SearchFilterPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the layout id guide, not guideline, so this field and that id must stay paired.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvFilterSecond;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  private SearchFilterPopBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RecyclerView rvFilterSecond, @NonNull TextView tvReset,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rvFilterSecond = rvFilterSecond;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookup uses R.id.guide even though the field is named guideline, so the error path
      // reports guide if it is absent.
      id = R.id.guide;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guide);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_filter_second;
      RecyclerView rvFilterSecond = ViewBindings.findChildViewById(rootView, R.id.rv_filter_second);
      if (rvFilterSecond == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view error.
      return new SearchFilterPopBinding((ConstraintLayout) rootView, guideline, rvFilterSecond,
          tvReset, tvSearch);
    }
    // For example, if tv_reset is missing, the tv_search lookup never runs and the message names
    // tv_reset's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

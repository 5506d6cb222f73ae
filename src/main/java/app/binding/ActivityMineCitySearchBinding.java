/*
 * Inflates the city search screen layout and puts nine of its child views into public final
 * fields, so callers reach them without their own lookups. The single-argument inflate delegates
 * to the three-argument one, which inflates the layout without attaching it, attaches it only if
 * asked, then hands the root to bind. bind can also be called on a view inflated elsewhere. bind
 * looks up each id in a fixed order inside a labeled block, and the first lookup that returns null
 * leaves the block so an exception can name that id. An instance is built only after every lookup
 * has succeeded, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.city.SideIndexBar2;

public final class ActivityMineCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final SideIndexBar2 sideIndexBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final TextView nowText;

  private ActivityMineCitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityRecyclerView, @NonNull TextView overlayText,
      @NonNull SideIndexBar2 sideIndexBar, @NonNull EditText searchInput,
      @NonNull ConstraintLayout addressLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView addressText, @NonNull TextView dismissText, @NonNull TextView nowText) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.overlayText = overlayText;
    this.sideIndexBar = sideIndexBar;
    this.searchInput = searchInput;
    this.addressLayout = addressLayout;
    this.topLayout = topLayout;
    this.addressText = addressText;
    this.dismissText = dismissText;
    this.nowText = nowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent LayoutParams and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityMineCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the inflated root. With true, it would return parent instead, and bind
    // would get the wrong view.
    View root = inflater.inflate(R.layout.activity_mine_city_search, parent, false);
    // parent is @Nullable but must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order. For example, if cp_side_index_bar is absent, id holds its value
    // when the break fires, and the two views already found are discarded.
    missingId: {
      id = R.id.cp_city_recyclerview;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.cp_overlay;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      SideIndexBar2 sideIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (sideIndexBar == null) {
        break missingId;
      }

      id = R.id.et_search_city;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView nowText = ViewBindings.findChildViewById(rootView, id);
      if (nowText == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityMineCitySearchBinding((ConstraintLayout) rootView, cityRecyclerView,
          overlayText, sideIndexBar, searchInput, addressLayout, topLayout, addressText,
          dismissText, nowText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends with, for example, id/tv_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

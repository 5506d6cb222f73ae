/*
 * Wraps the inflated fragment_exchange_address layout, whose root is a LinearLayout, and holds its
 * nine required child views as final fields. The inflate overloads create the view tree and pass
 * its root to bind. bind finds each child by ID in declaration order and builds the instance only
 * when all nine are present; otherwise it throws NullPointerException naming the first missing ID.
 * The list, the search results and the two refresh layouts are reached through separate fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for R.layout.fragment_exchange_address.
 */
public final class FragmentExchangeAddressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to LinearLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * refreshLayout and searchRefreshLayout are distinct views with separate IDs, refresh_layout and
   * refresh_layout_search, so each can be driven on its own.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout searchRefreshLayout;

  @NonNull
  public final TextView addressTopText;

  @NonNull
  public final TextView titleText;

  private FragmentExchangeAddressBinding(@NonNull LinearLayout root,
      @NonNull EditText searchEditText, @NonNull EmptyLayout emptyLayout,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout searchRefreshLayout, @NonNull TextView addressTopText,
      @NonNull TextView titleText) {
    this.root = root;
    this.searchEditText = searchEditText;
    this.emptyLayout = emptyLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.refreshLayout = refreshLayout;
    this.searchRefreshLayout = searchRefreshLayout;
    this.addressTopText = addressTopText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentExchangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the attachToParent flag then decides on addView, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_exchange_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeAddressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, and the
    // code after the block turns that into the error.
    missingId: {
      id = R.id.home_search_edittext;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.home_search_edittext);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ll_emptys;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.ll_emptys);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (topLayout == null) {
        break missingId;
      }

      // This ID comes from a second R class rather than this app's R, so the layout's RecyclerView
      // must use that resource's ID.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView,
          com.solrito.cmb.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResult;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.recyclerViewSearchResult);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout_search;
      SmartRefreshLayout searchRefreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.refresh_layout_search);
      if (searchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_top;
      TextView addressTopText = ViewBindings.findChildViewById(rootView, R.id.tv_address_top);
      if (addressTopText == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_titles);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null, which keeps the @NonNull fields true.
      return new FragmentExchangeAddressBinding((LinearLayout) rootView, searchEditText, emptyLayout,
          topLayout, recyclerView, searchResultRecyclerView, refreshLayout, searchRefreshLayout,
          addressTopText, titleText);
    }
    // The numeric ID is turned into its resource name so the message reads, for example,
    // ...:id/refresh_layout_search instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_exchange_address layout, whose root is a LinearLayout, and holds its
 * thirteen child views as final fields so callers need not look them up again. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked, and
 * pass the root to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one absent, throwing NullPointerException with that ID's resource name. The constructor is
 * private, so bind is the only way to get an instance.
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

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for R.layout.activity_exchange_address.
 */
public final class ActivityExchangeAddressBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind checks only that the view it is given can be
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTopText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private ActivityExchangeAddressBinding(@NonNull LinearLayout root,
      @NonNull EditText searchEditText, @NonNull LinearLayout addressLayout,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout topLayout,
      @NonNull NormalTitleBar titleBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull TextView addressText,
      @NonNull TextView addressTopText, @NonNull TextView emptyText, @NonNull TextView lineText,
      @NonNull TextView nowText, @NonNull TextView titleText) {
    this.root = root;
    this.searchEditText = searchEditText;
    this.addressLayout = addressLayout;
    this.emptyLayout = emptyLayout;
    this.topLayout = topLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.addressText = addressText;
    this.addressTopText = addressTopText;
    this.emptyText = emptyText;
    this.lineText = lineText;
    this.nowText = nowText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityExchangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityExchangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params for the root,
    // while the flag below decides whether it is actually added.
    View root = inflater.inflate(R.layout.activity_exchange_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children of the freshly inflated root, so a layout missing any required ID
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, with id
    // holding the ID that was missing; reaching the return inside means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that, if this one fails, the message names this ID and not
      // the previous one.
      id = R.id.home_search_edittext;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.home_search_edittext);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, R.id.ll_address);
      if (addressLayout == null) {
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

      id = R.id.ntb;
      NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.ntb);
      if (titleBar == null) {
        break missingId;
      }

      // recyclerView and emptyText use IDs from a second R class rather than this app's R, so the
      // layout must give those views that resource's IDs.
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

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_address_top;
      TextView addressTopText = ViewBindings.findChildViewById(rootView, R.id.tv_address_top);
      if (addressTopText == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView lineText = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView nowText = ViewBindings.findChildViewById(rootView, R.id.tv_now);
      if (nowText == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_titles);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityExchangeAddressBinding((LinearLayout) rootView, searchEditText,
          addressLayout, emptyLayout, topLayout, titleBar, recyclerView, searchResultRecyclerView,
          addressText, addressTopText, emptyText, lineText, nowText, titleText);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tv_now view
    // produces a message ending in id/tv_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

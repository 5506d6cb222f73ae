/*
 * Wraps the address search layout, exposing a header text, a search box, a top container and two
 * list-with-refresh pairs. inflate builds the layout from com.solrito.xcloud.app resources and
 * hands the root to bind. bind looks up eight children in a fixed order and returns the holder
 * only when all are present; otherwise it throws naming the first id that failed. Most ids come
 * from com.solrito.xcloud.app.R, but the main list id comes from com.solrito.cmb.R, so the
 * inflated tree must carry that id value for the lookup to succeed.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;

public final class ExchangeAddressBreakfastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTopTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final SmartRefreshLayout searchRefreshLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout topLayout;

  private ExchangeAddressBreakfastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTopTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView messageTextView,
      @NonNull RecyclerView searchResultRecyclerView,
      @NonNull SmartRefreshLayout searchRefreshLayout, @NonNull EditText searchEditText,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.addressTopTextView = addressTopTextView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.messageTextView = messageTextView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchRefreshLayout = searchRefreshLayout;
    this.searchEditText = searchEditText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeAddressBreakfastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeAddressBreakfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Adding the view
    // is left to the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exchange_address_breakfast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeAddressBreakfastBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in this order, not in field order, and the first failure decides the message.
      // For example, with both ll_top and tv_address_top absent, the error names ll_top.
      id = R.id.home_search_edittext;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from com.solrito.cmb.R. The RecyclerView in this
      // layout must therefore have that exact id value.
      id = com.solrito.cmb.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResult;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout_search;
      SmartRefreshLayout searchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.tv_address_top;
      TextView addressTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTopTextView == null) {
        break missingId;
      }

      // The constructor takes its arguments in a different order from the lookups. Each value
      // still lands in the field of the same name.
      return new ExchangeAddressBreakfastBinding((LinearLayout) rootView, addressTopTextView,
          recyclerView, refreshLayout, messageTextView, searchResultRecyclerView,
          searchRefreshLayout, searchEditText, topLayout);
    }
    // id is the value that failed. For example, when only the message text is absent, it is
    // R.id.textViewMessage, and getResourceName turns it into a name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

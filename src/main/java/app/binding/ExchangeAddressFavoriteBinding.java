/*
 * Binds the favorite address layout: its root LinearLayout plus a search field, a top row, a list,
 * a pull-to-refresh container and two text views. Both inflate overloads end in bind, which checks
 * every id under the root before the private constructor stores the views in final fields. An
 * already inflated tree can also be bound, provided it carries all six ids with the expected
 * classes; the first missing id aborts with a NullPointerException naming it.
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

/**
 * View binding for fragment_exchange_address_favorite.xml.
 */
public final class ExchangeAddressFavoriteBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Filled from the id home_search_edittext, so the field name and the layout id differ.
     */
    @NonNull
    public final EditText etHomeSearch;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Filled from the id textViewMessage.
     */
    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvAddressTop;

    private ExchangeAddressFavoriteBinding(
            @NonNull LinearLayout root,
            @NonNull EditText etHomeSearch,
            @NonNull LinearLayout llTop,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvMessage,
            @NonNull TextView tvAddressTop) {
        this.root = root;
        this.etHomeSearch = etHomeSearch;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvMessage = tvMessage;
        this.tvAddressTop = tvAddressTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExchangeAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeAddressFavoriteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false here makes LayoutInflater return the inflated root rather than parent, and parent,
        // when given, still provides layout params.
        View root = inflater.inflate(R.layout.fragment_exchange_address_favorite, parent, false);
        if (attachToParent) {
            // Manual attach; a true attachToParent with a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeAddressFavoriteBinding bind(@NonNull View rootView) {
        // id records which resource is being looked up so missing can report it; checks run top to
        // bottom, so only the first absent id shows up in the message.
        int id;
        id = R.id.home_search_edittext;
        EditText etHomeSearch = ViewBindings.findChildViewById(rootView, R.id.home_search_edittext);
        if (etHomeSearch == null) { throw missing(rootView, id); }
        id = R.id.ll_top;
        LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
        if (llTop == null) { throw missing(rootView, id); }
        // The id comes from com.solrito.cmb.R, but the field is an androidx RecyclerView, so the
        // view carrying that id must be one.
        id = com.solrito.cmb.R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.solrito.cmb.R.id.recyclerView);
        if (recyclerView == null) { throw missing(rootView, id); }
        id = R.id.refresh_layout;
        // The generic lookup casts to SmartRefreshLayout, so another class under refresh_layout
        // fails with ClassCastException, not the missing-view error.
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        if (refreshLayout == null) { throw missing(rootView, id); }
        id = R.id.textViewMessage;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.textViewMessage);
        if (tvMessage == null) { throw missing(rootView, id); }
        id = R.id.tv_address_top;
        TextView tvAddressTop = ViewBindings.findChildViewById(rootView, R.id.tv_address_top);
        if (tvAddressTop == null) { throw missing(rootView, id); }

        // A root that is not a LinearLayout throws ClassCastException here, after all children
        // were found.
        return new ExchangeAddressFavoriteBinding(
            (LinearLayout) rootView,
            etHomeSearch,
            llTop,
            recyclerView,
            refreshLayout,
            tvMessage,
            tvAddressTop
        );
    }

    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        // getResourceName turns the numeric id into its package:id/name form for the message.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}

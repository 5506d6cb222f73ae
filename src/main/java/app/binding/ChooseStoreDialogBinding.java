/*
 * Holds typed references to the views of the dialog_choose_store layout: a CardView root with two
 * FrameLayouts, a RecyclerView and two TextViews. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by ID and builds the holder only when all five
 * are found. Otherwise it throws, naming the first ID it could not find. Callers use getRoot as
 * the dialog content and the public fields to reach its parts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ChooseStoreDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout ivDimsiss;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  private ChooseStoreDialogBinding(@NonNull CardView rootView, @NonNull FrameLayout flAdd,
      @NonNull FrameLayout ivDimsiss, @NonNull RecyclerView rvStore, @NonNull TextView tvStore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivDimsiss = ivDimsiss;
    this.rvStore = rvStore;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflater cannot create parent-specific layout params, and the
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that call would return the parent instead of
    // the layout's root; attaching is done by addView below, so bind always receives the root
    // itself.
    View root = inflater.inflate(R.layout.dialog_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseStoreDialogBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_dimsiss;
      FrameLayout ivDimsiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDimsiss == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // Unlike the other lookups in this method, tv_title is resolved from com.solrito.cmb.R.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ChooseStoreDialogBinding((CardView) rootView, flAdd, ivDimsiss, rvStore, tvStore,
          tvTitle);
    }
    // id still holds the last value set before the break, which is the failed lookup. For example,
    // if rv_store is absent, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gift block from R.layout.item_full_gift_for_entire_venue: a LinearLayout root with a
 * RecyclerView and three text views for description, right-hand text and tag. inflate builds the
 * tree. bind then resolves the four children by id, stops at the first missing one, and otherwise
 * casts the root. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFullGiftForEntireVenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets no adapter or layout manager on this list; whoever holds the binding has to.
   */
  @NonNull
  public final RecyclerView rvGiftForEntireVenue;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftRight;

  @NonNull
  public final TextView tvGiftTag;

  private ItemFullGiftForEntireVenueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGiftForEntireVenue, @NonNull TextView tvGiftDesc,
      @NonNull TextView tvGiftRight, @NonNull TextView tvGiftTag) {
    this.rootView = rootView;
    this.rvGiftForEntireVenue = rvGiftForEntireVenue;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftRight = tvGiftRight;
    this.tvGiftTag = tvGiftTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullGiftForEntireVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullGiftForEntireVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout parameters. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_full_gift_for_entire_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullGiftForEntireVenueBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = R.id.rv_gift_for_entire_venue;
      RecyclerView rvGiftForEntireVenue = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftForEntireVenue == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_right;
      TextView tvGiftRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRight == null) {
        break missingId;
      }

      id = R.id.tv_gift_tag;
      TextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      return new ItemFullGiftForEntireVenueBinding((LinearLayout) rootView, rvGiftForEntireVenue,
          tvGiftDesc, tvGiftRight, tvGiftTag);
    }
    // Reached only through break, with id set to the missing view. getResourceName gives its name
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a rating row layout rooted at a LinearLayout in typed fields for the root itself, a rating
 * bar and a title text view. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks the two children by id and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemListCommentTypeFirstRatingStarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemListCommentTypeFirstRatingStarItemContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tLeftTitle;

  private ItemListCommentTypeFirstRatingStarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemListCommentTypeFirstRatingStarItemContainer,
      @NonNull RatingBar ratingBar, @NonNull TextView tLeftTitle) {
    this.rootView = rootView;
    // This container field and rootView hold the same view, so layout changes through either one
    // affect both.
    this.itemListCommentTypeFirstRatingStarItemContainer = itemListCommentTypeFirstRatingStarItemContainer;
    this.ratingBar = ratingBar;
    this.tLeftTitle = tLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommentTypeFirstRatingStarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentTypeFirstRatingStarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_comment_type_first_rating_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentTypeFirstRatingStarLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check can report an id.
      LinearLayout itemListCommentTypeFirstRatingStarItemContainer = (LinearLayout) rootView;

      // ratingBar is checked before tLeftTitle. If both are absent, the exception names the
      // ratingBar id.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tLeftTitle;
      TextView tLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tLeftTitle == null) {
        break missingId;
      }

      return new ItemListCommentTypeFirstRatingStarLayoutBinding((LinearLayout) rootView,
          itemListCommentTypeFirstRatingStarItemContainer, ratingBar, tLeftTitle);
    }
    // id always holds the id of the lookup that broke out, because each lookup assigns id before
    // it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

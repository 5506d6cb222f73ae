/*
 * Binds the recycle_item_member_star_detail tree: a CardView root holding a RecyclerViewIn and a
 * title text. Both inflate overloads end in bind, which treats the root as cardView, looks up the
 * two children in order and throws with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class RecyclerItemMemberStarDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerViewIn rvItem;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemMemberStarDetailBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull RecyclerViewIn rvItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMemberStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMemberStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it is added below and must
    // be non-null.
    View root = inflater.inflate(R.layout.recycle_item_member_star_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMemberStarDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, so a missing child is reported by name.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a wrong root class throws ClassCastException
      // before id is assigned, and id is not read on that path.
      CardView cardView = (CardView) rootView;

      id = R.id.rv_item;
      RecyclerViewIn rvItem = (RecyclerViewIn) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // tv_title is taken from com.solrito.cmb.R, while rv_item uses the app's R.
      id = com.solrito.cmb.R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; cardView and the root argument are the
      // same view.
      return new RecyclerItemMemberStarDetailBinding((CardView) rootView, cardView, rvItem, tvTitle);
    }
    // rv_item is reported whenever it is absent, since its lookup runs first; tv_title is reported
    // only once rv_item was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

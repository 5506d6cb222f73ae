/*
 * Binds the item_mine_open_card_list layout to its ll_bg LinearLayout and its RecyclerView, and
 * exposes the LinearLayout root both as root and as contentLayout. bind looks up ll_bg and then
 * recyclerView_card, and throws NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineOpenCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bgLayout;

  /**
   * Same object as root; bind assigns it by casting rootView, not by lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerCard;

  private ItemMineOpenCardListBinding(@NonNull LinearLayout root, @NonNull LinearLayout bgLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerCard) {
    this.root = root;
    this.bgLayout = bgLayout;
    this.contentLayout = contentLayout;
    this.recyclerCard = recyclerCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineOpenCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOpenCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds to parent by hand; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_open_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOpenCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bg;
      LinearLayout bgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById only searches below rootView. This step cannot
      // reach the missing-id path, though a root of another class throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView_card;
      RecyclerView recyclerCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      return new ItemMineOpenCardListBinding((LinearLayout) rootView, bgLayout, contentLayout,
          recyclerCard);
    }
    // id still holds whichever of the two lookups failed, so the message names ll_bg or
    // recyclerView_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

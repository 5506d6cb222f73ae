/*
 * Holds typed references to the views of a navigation bar layout rooted at a LinearLayout: several
 * RelativeLayout tab containers, one TextView tab, two image views, a star container and four text
 * views. Callers either use inflate, which builds the layout and passes its root to bind, or call
 * bind on a view that is already inflated. bind resolves every child id in a fixed order. It
 * either returns a binding with every field set, or throws naming the first id it could not find,
 * so a returned object never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

public final class MainBottomNavigationBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind receives it, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout starLayout;

  @NonNull
  public final RelativeLayout tabBtnIm;

  @NonNull
  public final RelativeLayout tabBtnMain;

  @NonNull
  public final RelativeLayout tabBtnMember;

  @NonNull
  public final RelativeLayout tabBtnMine;

  /**
   * Unlike the other tab fields this one is a TextView, so the view carrying tab_btn_work must be
   * a TextView or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView tabBtnWork;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  private MainBottomNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivStar, @NonNull RelativeLayout starLayout,
      @NonNull RelativeLayout tabBtnIm, @NonNull RelativeLayout tabBtnMain,
      @NonNull RelativeLayout tabBtnMember, @NonNull RelativeLayout tabBtnMine,
      @NonNull TextView tabBtnWork, @NonNull TextView tvOne, @NonNull TextView tvTwo,
      @NonNull TextView tvFour, @NonNull TextView tvFive) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivStar = ivStar;
    this.starLayout = starLayout;
    this.tabBtnIm = tabBtnIm;
    this.tabBtnMain = tabBtnMain;
    this.tabBtnMember = tabBtnMember;
    this.tabBtnMine = tabBtnMine;
    this.tabBtnWork = tabBtnWork;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its XML layout attributes are not
    // applied, because there is no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.solrito.xcloud.app.R, while the imported R is com.solrito.cmb.R.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.main_bottom_navigation_layout, parent, false);
    // Attaching happens here rather than inside inflate, because inflating with attachToRoot true
    // would return the parent instead of the layout root that bind expects. parent must be
    // non-null on this path, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // id still holds the value that failed.
    missingId: {
      // Only this id is taken from the imported com.solrito.cmb.R, and every other id uses
      // com.solrito.xcloud.app.R. The lookup succeeds only if this id's value is the one the view
      // carries in the inflated layout.
      id = R.id.iv_image;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. It does not test the root itself.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.star_im;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.star_rl;
      RelativeLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tab_btn_im;
      RelativeLayout tabBtnIm = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnIm == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tab_btn_main;
      RelativeLayout tabBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnMain == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tab_btn_member;
      RelativeLayout tabBtnMember = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnMember == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tab_btn_mine;
      RelativeLayout tabBtnMine = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnMine == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tab_btn_work;
      TextView tabBtnWork = ViewBindings.findChildViewById(rootView, id);
      if (tabBtnWork == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv1;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv2;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv4;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv5;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout's outer view to
      // be a LinearLayout.
      return new MainBottomNavigationBinding((LinearLayout) rootView, ivImage, ivStar, starLayout,
          tabBtnIm, tabBtnMain, tabBtnMember, tabBtnMine, tabBtnWork, tvOne, tvTwo, tvFour, tvFive);
    }
    // Turns the failing id into its package-qualified resource name; a missing tv5, for example,
    // is reported with a name ending in id/tv5. An id these resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

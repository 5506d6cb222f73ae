/*
 * Maps the view_card_center_rkf layout onto typed fields so card code can reach each child without
 * its own lookups. inflate creates the tree and delegates to bind, which looks up all sixteen
 * required children in a fixed order. It either builds the binding or throws NullPointerException
 * naming the first id it could not find. Every field is final and non-null, so a constructed
 * binding always has the complete set, held in a LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.ad.ReverseRoundedTabView;

/**
 * Holds the views of view_card_center_rkf: the card tabs strip above, the card with its level,
 * dates, tips and the equity list below.
 */
public final class ViewCardCenterRkfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View tabHeader;

  @NonNull
  public final View tabBackground;

  /**
   * A custom tab view; its lookup in bind is assigned to this type, so a different widget with
   * this id fails there with ClassCastException.
   */
  @NonNull
  public final ReverseRoundedTabView reverseRoundedTabView;

  @NonNull
  public final View tabFooter;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewRightBg;

  /**
   * A RoundedImageView, not a plain ImageView; the layout must declare that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivCadBg;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final ImageView ivToSeeBtn;

  /**
   * Shares the tips_layout id with MineDetailsBinding; lookups are confined to this binding's own
   * root, so the two layouts do not clash.
   */
  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final TextView tvArrowJx;

  @NonNull
  public final RecyclerView rvEquity;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private ViewCardCenterRkfBinding(@NonNull LinearLayout rootView, @NonNull View tabHeader,
      @NonNull View tabBackground, @NonNull ReverseRoundedTabView reverseRoundedTabView,
      @NonNull View tabFooter, @NonNull RelativeLayout rlTop, @NonNull View viewLeftBg,
      @NonNull View viewRightBg, @NonNull RoundedImageView ivCadBg, @NonNull TextView tvLevelName,
      @NonNull TextView tvDesc, @NonNull TextView tvArrow, @NonNull ImageView ivToSeeBtn,
      @NonNull LinearLayout tipsLayout, @NonNull TextView tvUserTips, @NonNull TextView tvArrowJx,
      @NonNull RecyclerView rvEquity) {
    this.rootView = rootView;
    this.tabHeader = tabHeader;
    this.tabBackground = tabBackground;
    this.reverseRoundedTabView = reverseRoundedTabView;
    this.tabFooter = tabFooter;
    this.rlTop = rlTop;
    this.viewLeftBg = viewLeftBg;
    this.viewRightBg = viewRightBg;
    this.ivCadBg = ivCadBg;
    this.tvLevelName = tvLevelName;
    this.tvDesc = tvDesc;
    this.tvArrow = tvArrow;
    this.ivToSeeBtn = ivToSeeBtn;
    this.tipsLayout = tipsLayout;
    this.tvUserTips = tvUserTips;
    this.tvArrowJx = tvArrowJx;
    this.rvEquity = rvEquity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCenterRkfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardCenterRkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of attachToParent; the parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.view_card_center_rkf, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardCenterRkfBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still identifies the view that was
    // missing.
    int id;
    // A labeled block: a failed lookup breaks out with id set, and the normal path returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.tab_header;
      View tabHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }
      id = R.id.tab_background;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }
      id = R.id.reverseRoundedTabView;
      // Any view with this id that is not a ReverseRoundedTabView makes this assignment throw
      // ClassCastException, not the missing-view error.
      ReverseRoundedTabView reverseRoundedTabView = ViewBindings.findChildViewById(rootView, id);
      if (reverseRoundedTabView == null) {
        break missingId;
      }
      id = R.id.tab_footer;
      View tabFooter = ViewBindings.findChildViewById(rootView, id);
      if (tabFooter == null) {
        break missingId;
      }
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      id = R.id.view_left_bg;
      View viewLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBg == null) {
        break missingId;
      }
      id = R.id.view_right_bg;
      View viewRightBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBg == null) {
        break missingId;
      }
      id = R.id.iv_cad_bg;
      // Same rule: the view under iv_cad_bg must be a RoundedImageView.
      RoundedImageView ivCadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCadBg == null) {
        break missingId;
      }
      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }
      id = R.id.iv_to_see_btn;
      ImageView ivToSeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivToSeeBtn == null) {
        break missingId;
      }
      id = R.id.tips_layout;
      // The search stays under this rootView, so this tips_layout is never confused with
      // MineDetailsBinding's view of the same id.
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }
      id = R.id.tv_user_tips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }
      id = R.id.tv_arrow_jx;
      TextView tvArrowJx = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowJx == null) {
        break missingId;
      }
      id = R.id.rv_equity;
      // The last lookup; a layout lacking only rv_equity still fails after the fifteen earlier
      // views were found.
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }
      // Reached only when all sixteen lookups succeed; the root must also be a LinearLayout or the
      // cast throws.
      return new ViewCardCenterRkfBinding((LinearLayout) rootView, tabHeader, tabBackground,
          reverseRoundedTabView, tabFooter, rlTop, viewLeftBg, viewRightBg, ivCadBg, tvLevelName,
          tvDesc, tvArrow, ivToSeeBtn, tipsLayout, tvUserTips, tvArrowJx, rvEquity);
    }
    // Turns the failing id into its resource name for the message, so a missing tv_arrow_jx is
    // reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

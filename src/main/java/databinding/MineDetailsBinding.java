/*
 * Maps the activity_mine_details layout onto typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id in a fixed order and stops at the first one
 * missing. The privilege header is an included layout bound through MinePrivilegeHeaderBinding, so
 * its own two children must exist too. Every field is final and non-null, so a constructed binding
 * always holds the full set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.card.CardMineSlideView;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

/**
 * Binding for activity_mine_details (MineDetailsActivity): the grade background and card slider,
 * the status view, the gift cards, the privilege header and the renew guide.
 */
public final class MineDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardMineSlideView slideView;

  @NonNull
  public final EmptyLayout statusView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyState;

  /**
   * A second CardMineSlideView besides slideView; the two are told apart only by their ids.
   */
  @NonNull
  public final CardMineSlideView cardsView;

  /**
   * A nested binding rather than a view: the include's root is found by id, then bound by
   * MinePrivilegeHeaderBinding.bind.
   */
  @NonNull
  public final MinePrivilegeHeaderBinding privilegeHeader;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout guideContainer;

  @NonNull
  public final RelativeLayout renewLayout;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView guideButton;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private MineDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull CardMineSlideView slideView, @NonNull EmptyLayout statusView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyState,
      @NonNull CardMineSlideView cardsView, @NonNull MinePrivilegeHeaderBinding privilegeHeader,
      @NonNull LinearLayout tipsLayout, @NonNull TextView remarkText,
      @NonNull LinearLayout guideContainer, @NonNull RelativeLayout renewLayout,
      @NonNull TextView guideText, @NonNull TextView guideButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.slideView = slideView;
    this.statusView = statusView;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.cardsView = cardsView;
    this.privilegeHeader = privilegeHeader;
    this.tipsLayout = tipsLayout;
    this.remarkText = remarkText;
    this.guideContainer = guideContainer;
    this.renewLayout = renewLayout;
    this.guideText = guideText;
    this.guideButton = guideButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout parameters from the XML to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mine_details, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, yet attaching needs it: passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup it still names the view that was
    // missing.
    int id;
    // A labeled block: each failed lookup breaks out with id still set to the missing view's id,
    // while the successful path returns from inside the block.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      id = R.id.slide_view;
      CardMineSlideView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }
      id = R.id.status_view;
      EmptyLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      id = R.id.cards_view;
      CardMineSlideView cardsView = ViewBindings.findChildViewById(rootView, id);
      if (cardsView == null) {
        break missingId;
      }
      id = R.id.privilege_header;
      // Found as a plain View because it is the root of an included layout; its children are
      // checked by the nested bind next.
      View privilegeHeader = ViewBindings.findChildViewById(rootView, id);
      if (privilegeHeader == null) {
        break missingId;
      }
      // Throws from the nested bind if privilege_title or privilege_grid is missing, before
      // tips_layout is even looked up.
      MinePrivilegeHeaderBinding binding_privilegeHeader = MinePrivilegeHeaderBinding.bind(privilegeHeader);
      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }
      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }
      id = R.id.guide_container;
      LinearLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }
      id = R.id.renew_layout;
      RelativeLayout renewLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewLayout == null) {
        break missingId;
      }
      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }
      id = R.id.guide_button;
      TextView guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups have found a view.
      return new MineDetailsBinding((RelativeLayout) rootView, backgroundImage, slideView,
          statusView, contentLayout, emptyState, cardsView, binding_privilegeHeader, tipsLayout,
          remarkText, guideContainer, renewLayout, guideText, guideButton);
    }
    // Turns the numeric id into its resource name so the exception text names the view, for
    // example guide_button when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, from bind and from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

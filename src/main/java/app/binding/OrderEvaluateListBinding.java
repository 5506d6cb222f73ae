/*
 * Binds the item_order_evaluate_list layout, a RelativeLayout row with twenty-one required
 * children: one CircleImageView, two LinearLayouts, three RecyclerViews, twelve TextViews and
 * three plain Views. Both inflate overloads end in bind, which resolves the children one after
 * another and passes them to the private constructor. If any lookup returns null, control leaves
 * the labeled block with id still set to that lookup, and the code after the block turns it into
 * the exception. No child is optional: either every field is set or no binding is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.view.CircleImageView;
import com.solrito.xcloud.app.R;

public final class OrderEvaluateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the view with id tv_date. Its name drops the tv prefix that the other text fields
   * carry.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RecyclerView rvFeedbackImg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRatingStar;

  @NonNull
  public final LinearLayout llRatingStar;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvAppendDate;

  @NonNull
  public final RecyclerView rvAppendFeedbackImg;

  @NonNull
  public final TextView tvHighQuality;

  @NonNull
  public final TextView tvContentAppend;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvAppendDateDesc;

  /**
   * The view with id iv_avatar must be a CircleImageView or a subclass. The generic lookup in bind
   * assigns it unchecked, so a different type surfaces as ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvMerchantResponse;

  /**
   * Declared as a plain View, so any widget type carrying view_append fits, and callers get only
   * View methods.
   */
  @NonNull
  public final View viewAppend;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvMerchantResponseCopy;

  @NonNull
  public final View viewMerchantResponse;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters run roughly alphabetically by id (iv_, ll_, rv_, tv_, view_) rather than in field
   * order. Twelve are TextView and three are View, so swapping two of the same type still compiles
   * but wires the wrong view.
   */
  private OrderEvaluateListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llRatingStar,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvAppendFeedbackImg,
      @NonNull RecyclerView rvFeedbackImg, @NonNull RecyclerView rvRatingStar,
      @NonNull TextView tvAppendDate, @NonNull TextView tvAppendDateDesc,
      @NonNull TextView tvContent, @NonNull TextView tvContentAppend, @NonNull TextView date,
      @NonNull TextView tvExpand, @NonNull TextView tvHighQuality, @NonNull TextView tvMe,
      @NonNull TextView tvMemberType, @NonNull TextView tvMerchantResponse,
      @NonNull TextView tvMerchantResponseCopy, @NonNull TextView tvUserName,
      @NonNull View viewAppend, @NonNull View viewLine, @NonNull View viewMerchantResponse) {
    this.rootView = rootView;
    this.date = date;
    this.tvUserName = tvUserName;
    this.rvFeedbackImg = rvFeedbackImg;
    this.llTop = llTop;
    this.rvRatingStar = rvRatingStar;
    this.llRatingStar = llRatingStar;
    this.tvMe = tvMe;
    this.tvAppendDate = tvAppendDate;
    this.rvAppendFeedbackImg = rvAppendFeedbackImg;
    this.tvHighQuality = tvHighQuality;
    this.tvContentAppend = tvContentAppend;
    this.tvExpand = tvExpand;
    this.tvMemberType = tvMemberType;
    this.tvAppendDateDesc = tvAppendDateDesc;
    this.ivAvatar = ivAvatar;
    this.tvMerchantResponse = tvMerchantResponse;
    this.viewAppend = viewAppend;
    this.viewLine = viewLine;
    this.tvMerchantResponseCopy = tvMerchantResponseCopy;
    this.viewMerchantResponse = viewMerchantResponse;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. The addView below attaches it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEvaluateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent only the first is named. For
      // example, with both iv_avatar and tv_date missing, id still holds iv_avatar at the break,
      // and that is the one reported.
      id = R.id.iv_avatar;
      // findChildViewById searches the children of rootView, not the root itself. A root that is
      // not a ViewGroup therefore makes every lookup return null.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_rating_star;
      LinearLayout llRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingStar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_append_feedback_img;
      RecyclerView rvAppendFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (rvAppendFeedbackImg == null) {
        break missingId;
      }

      id = R.id.rv_feedback_img;
      RecyclerView rvFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackImg == null) {
        break missingId;
      }

      id = R.id.rv_rating_star;
      RecyclerView rvRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingStar == null) {
        break missingId;
      }

      id = R.id.tv_append_date;
      TextView tvAppendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppendDate == null) {
        break missingId;
      }

      id = R.id.tv_append_date_desc;
      TextView tvAppendDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppendDateDesc == null) {
        break missingId;
      }

      // This id comes from the com.solrito.cmb resources while the others use the app R class. Both
      // must resolve to views inside this layout.
      id = com.solrito.cmb.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_append;
      TextView tvContentAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAppend == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The local and field are named date while the id is tv_date; on failure the message uses
      // the id's resource name.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_high_quality;
      TextView tvHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvHighQuality == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_merchant_response;
      TextView tvMerchantResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantResponse == null) {
        break missingId;
      }

      id = R.id.tv_merchant_response_copy;
      TextView tvMerchantResponseCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantResponseCopy == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_append;
      View viewAppend = ViewBindings.findChildViewById(rootView, id);
      if (viewAppend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_merchant_response;
      View viewMerchantResponse = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchantResponse == null) {
        break missingId;
      }

      // Arguments follow the lookup order above, which is also the constructor's order. Keeping
      // these lists aligned keeps same-typed views from landing in the wrong fields. The root is
      // cast only here, after every child has been found.
      return new OrderEvaluateListBinding((RelativeLayout) rootView, ivAvatar, llRatingStar,
          llTop, rvAppendFeedbackImg, rvFeedbackImg, rvRatingStar, tvAppendDate, tvAppendDateDesc,
          tvContent, tvContentAppend, date, tvExpand, tvHighQuality, tvMe, tvMemberType,
          tvMerchantResponse, tvMerchantResponseCopy, tvUserName, viewAppend, viewLine,
          viewMerchantResponse);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. It
    // throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated comment-detail list item and exposes its child views as fields: the product
 * header, rating stars, dates, review text, image lists, follow-up section and merchant reply.
 * Callers get an instance from inflate, which inflates the item layout and passes the root to
 * bind, or they call bind directly on a view that is already inflated. bind resolves every child
 * once and the constructor stores the results, so the fields never change and no later lookup is
 * needed. If any required child cannot be found, construction stops with an exception that names
 * the missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentDetailItemBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to RelativeLayout; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Found by view_append and typed as a plain View, so the layout can use any view class there
   * without breaking a cast.
   */
  @NonNull
  public final View appendView;

  /**
   * Found by rv_feedback_img; the follow-up list below is found separately by
   * rv_feedback_img_append.
   */
  @NonNull
  public final RecyclerView feedbackImages;

  @NonNull
  public final RecyclerView feedbackImagesAppend;

  @NonNull
  public final LinearLayout productNameLayout;

  @NonNull
  public final RecyclerView ratingStars;

  @NonNull
  public final TextView appendDate;

  @NonNull
  public final TextView appendDateDesc;

  /**
   * Unlike its siblings, this view is resolved with the tv_content id from com.solrito.cmb.R, not
   * from the app's R class.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentAppend;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView merchantResponse;

  /**
   * Found by view_merchant_response and, like appendView, typed as a plain View.
   */
  @NonNull
  public final View merchantResponseView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productAttr;

  @NonNull
  public final TextView productName;

  private CommentDetailItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout topLayout,
      @NonNull View appendView, @NonNull RecyclerView feedbackImages,
      @NonNull RecyclerView feedbackImagesAppend, @NonNull LinearLayout productNameLayout,
      @NonNull RecyclerView ratingStars, @NonNull TextView appendDate,
      @NonNull TextView appendDateDesc, @NonNull TextView content, @NonNull TextView contentAppend,
      @NonNull TextView date, @NonNull TextView merchantResponse, @NonNull View merchantResponseView,
      @NonNull ImageView productImage, @NonNull TextView productAttr,
      @NonNull TextView productName) {
    // Only stores references: bind has already null-checked every argument, and bind is the only
    // caller of this private constructor.
    this.root = root;
    this.topLayout = topLayout;
    this.appendView = appendView;
    this.feedbackImages = feedbackImages;
    this.feedbackImagesAppend = feedbackImagesAppend;
    this.productNameLayout = productNameLayout;
    this.ratingStars = ratingStars;
    this.appendDate = appendDate;
    this.appendDateDesc = appendDateDesc;
    this.content = content;
    this.contentAppend = contentAppend;
    this.date = date;
    this.merchantResponse = merchantResponse;
    this.merchantResponseView = merchantResponseView;
    this.productImage = productImage;
    this.productAttr = productAttr;
    this.productName = productName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attachment to the next step. Because of this, the returned root is always the item
    // view and never the parent.
    View root = inflater.inflate(R.layout.item_list_comment_detail, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, so any caller that attaches
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this block while id still holds the id that failed, and
        // only a full pass reaches the return inside it. For example, if tv_date is absent, every
        // check through tv_content_append passes, id is set to tv_date, and the break skips the
        // return so the code after the block reports tv_date.
        missingId: {
            // Lookups run in alphabetical order of id name, not in constructor order. When several
            // children are absent, this order decides which id is reported.
            id = R.id.iv_product_img;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.ll_product_name;
            LinearLayout productNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (productNameLayout == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.rv_feedback_img;
            RecyclerView feedbackImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackImages == null) {
                break missingId;
            }

            id = R.id.rv_feedback_img_append;
            RecyclerView feedbackImagesAppend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackImagesAppend == null) {
                break missingId;
            }

            id = R.id.rv_rating_star;
            RecyclerView ratingStars = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }

            id = R.id.tv_append_date;
            TextView appendDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appendDate == null) {
                break missingId;
            }

            id = R.id.tv_append_date_desc;
            TextView appendDateDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appendDateDesc == null) {
                break missingId;
            }

            // This id comes from a different R class than the other lookups, so the layout's
            // tv_content must resolve to this value.
            id = com.solrito.cmb.R.id.tv_content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_content_append;
            TextView contentAppend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentAppend == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tv_merchant_response;
            TextView merchantResponse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantResponse == null) {
                break missingId;
            }

            id = R.id.tv_product_attr;
            TextView productAttr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productAttr == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.view_append;
            View appendView = ViewBindings.findChildViewById(rootView, id);
            if (appendView == null) {
                break missingId;
            }

            id = R.id.view_merchant_response;
            View merchantResponseView = ViewBindings.findChildViewById(rootView, id);
            if (merchantResponseView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // RelativeLayout. The arguments must follow the constructor's parameter order, which
            // differs from the lookup order above.
            return new CommentDetailItemBinding((RelativeLayout) rootView, topLayout, appendView,
                feedbackImages, feedbackImagesAppend, productNameLayout, ratingStars, appendDate,
                appendDateDesc, content, contentAppend, date, merchantResponse,
                merchantResponseView, productImage, productAttr, productName);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so a
        // missing tv_date produces a message ending in id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

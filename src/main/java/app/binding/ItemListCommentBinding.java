/*
 * Binds the comment list item layout, exposing its RelativeLayout root, an EditText, an ImageView,
 * two RecyclerViews and two TextViews. inflate builds the tree and always ends in bind. bind
 * resolves each child by id in order and constructs the holder only after all six are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class ItemListCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final RecyclerView rvFeedbackImg;

  @NonNull
  public final RecyclerView rvRatingStar;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so instances come only from bind, where every argument has already been checked
   * non-null.
   */
  private ItemListCommentBinding(@NonNull RelativeLayout root, @NonNull EditText etContent,
      @NonNull ImageView ivProductImg, @NonNull RecyclerView rvFeedbackImg,
      @NonNull RecyclerView rvRatingStar, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName) {
    this.root = root;
    this.etContent = etContent;
    this.ivProductImg = ivProductImg;
    this.rvFeedbackImg = rvFeedbackImg;
    this.rvRatingStar = rvRatingStar;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point because false is passed to the
    // inflater.
    View root = inflater.inflate(R.layout.item_list_comment, parent, false);
    if (attachToParent) {
      // Attachment happens here instead; with attachToParent true, a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        // Each break leaves the labeled block at once, so later lookups are skipped and the throw
        // below reports this id.
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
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

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException before the binding exists.
      return new ItemListCommentBinding((RelativeLayout) rootView, etContent, ivProductImg,
          rvFeedbackImg, rvRatingStar, tvProductDesc, tvProductName);
    }
    // Example: if rv_rating_star is missing, id still holds R.id.rv_rating_star, and the message
    // ends with its package:id/rv_rating_star name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

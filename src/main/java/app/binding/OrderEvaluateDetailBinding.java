/*
 * Binds activity_order_evaluate_detail, whose layout comes from com.solrito.xcloud.app.R while
 * iv_back comes from the imported com.solrito.cmb.R. inflate builds the tree and passes it to
 * bind. bind finds three required children under the RelativeLayout root and throws, naming the
 * first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under iv_back from com.solrito.cmb.R. The other two children use ids from
   * com.solrito.xcloud.app.R, so each id must stay with the R class that defines it.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout titleBar;

  private OrderEvaluateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView commentList,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.commentList = commentList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach false so parent can supply layout params. The addView
    // below is the only place the root is attached, and it requires a non-null parent.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_order_evaluate_detail,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEvaluateDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order iv_back, rv_comment_detail, title_bar. A break leaves id at the
    // failed one for the throw below.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_comment_detail;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new OrderEvaluateDetailBinding((RelativeLayout) rootView, backButton, commentList,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

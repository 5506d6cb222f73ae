/*
 * Binds the activity_order_evaluate layout, whose root is a RelativeLayout, to eight typed child
 * fields. The layout and most child IDs are read through the fully qualified app R class, while
 * two IDs go through the R imported here. Both inflate overloads create the view tree and hand it
 * to bind. bind checks the children in a fixed order, then either builds the immutable binding
 * through the private constructor or throws a NullPointerException naming the first ID not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_order_evaluate} layout.
 */
public final class ActivityOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from the view with ID iv_back.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Filled from the view with ID nsv.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvOneKeyEvaluate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrderEvaluateBinding(@NonNull RelativeLayout root, @NonNull ImageView backButton,
      @NonNull LinearLayout llBottom, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvComment, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvOneKeyEvaluate, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.root = root;
    this.backButton = backButton;
    this.llBottom = llBottom;
    this.nestedScrollView = nestedScrollView;
    this.rvComment = rvComment;
    this.titleBar = titleBar;
    this.tvOneKeyEvaluate = tvOneKeyEvaluate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the qualified app R class, not the R imported in this file.
    // attachToRoot stays false so a given parent only supplies layout params, and the returned
    // view is the inflated root.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_order_evaluate, parent,
        false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Unqualified R in this file is com.solrito.cmb.R, so iv_back and tv_title come from that
      // class. The other IDs are qualified with the app's R.
      id = R.id.iv_back;
      // A view found under this ID that is not an ImageView fails the cast with ClassCastException
      // instead of reaching the missing-view error.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // id is set before each lookup so that, after a break, the error names the failing ID. For
      // example, a missing nsv reports nsv even though iv_back and ll_bottom were found.
      id = com.solrito.xcloud.app.R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.nsv;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rv_comment;
      RecyclerView rvComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_one_key_evaluate;
      TextView tvOneKeyEvaluate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyEvaluate == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups. A root of another
      // type therefore passes every child check and only then fails with ClassCastException.
      return new ActivityOrderEvaluateBinding((RelativeLayout) rootView, backButton, llBottom,
          nestedScrollView, rvComment, titleBar, tvOneKeyEvaluate, tvSubmit, tvTitle);
    }
    // The numeric ID becomes a package:type/name string for the message. An ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

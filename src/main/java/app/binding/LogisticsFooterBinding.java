/*
 * Binds the footer_logistics_info layout, whose root is a RelativeLayout, to five typed child
 * references: inflate builds the tree without attaching it, optionally adds it to the parent, and
 * passes the root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all five exist; otherwise the id of the first one missing ends up in the exception
 * message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class LogisticsFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLogisticsNameOrderno;

  @NonNull
  public final View viewLine;

  private LogisticsFooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rv,
      @NonNull TextView tvLogisticsNameOrderno, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llTop = llTop;
    this.rv = rv;
    this.tvLogisticsNameOrderno = tvLogisticsNameOrderno;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the root layout params from parent while
    // keeping attachment under this method's control; a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.footer_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsFooterBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when, say, ll_top is missing, the break
      // leaves R.id.ll_top in id and the message ends with the resource name of ll_top.
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name_orderno;
      TextView tvLogisticsNameOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNameOrderno == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is kept as a plain View, so a view of any class carrying view_line satisfies this
      // check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LogisticsFooterBinding((RelativeLayout) rootView, ivCopy, llTop, rv,
          tvLogisticsNameOrderno, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

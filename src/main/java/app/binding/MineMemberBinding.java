/*
 * Binds the layout_mine_member layout, a LinearLayout root that holds a RecyclerView list and a
 * title TextView. inflate creates the view, and bind looks up the two children in order. A missing
 * child makes bind throw a NullPointerException naming the first missing id; otherwise the views
 * are kept as final fields for callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.xcloud.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView memberTitle;

  private MineMemberBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView memberList,
      @NonNull TextView memberTitle) {
    this.rootView = rootView;
    this.memberList = memberList;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent. parent
    // is still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.layout_mine_member, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMemberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView_member;
      RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView memberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout passes both lookups and
      // then fails with ClassCastException.
      return new MineMemberBinding((LinearLayout) rootView, memberList, memberTitle);
    }
    // id still holds the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

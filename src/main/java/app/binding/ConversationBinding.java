/*
 * Holds typed references to the views of the conversation layout so callers reach them without
 * repeated lookups. The inflate overloads inflate the layout unattached, add it to the parent only
 * on request, and pass the root to bind. bind looks up five child views in a fixed order, stops at
 * the first one not found and throws a NullPointerException naming its id. Otherwise it casts the
 * root to LinearLayout and builds the binding, whose fields are set once in the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.cmb.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final RelativeLayout announceLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView groupName;

  private ConversationBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon,
      @NonNull ImageView groupIcon, @NonNull RelativeLayout announceLayout,
      @NonNull FrameLayout contentFrame, @NonNull TextView groupName) {
    this.root = root;
    this.backIcon = backIcon;
    this.groupIcon = groupIcon;
    this.announceLayout = announceLayout;
    this.contentFrame = contentFrame;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, although this file imports the com.solrito.cmb R. The
    // ids below are mixed the same way.
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.actvity_conversation, parent, false);
    // The inflater is always called with false, so attaching happens only here; with
    // attachToParent true the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failed lookup's id;
    // reaching the return means all five views were found.
    missingId: {
      // iv_back resolves through the imported com.solrito.cmb R, unlike the fully qualified ids
      // after it. Changing the import changes which id is searched.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (backIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_group;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.iv_group);
      if (groupIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.ll_annouce;
      RelativeLayout announceLayout = ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.ll_annouce);
      if (announceLayout == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.rong_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.rong_content);
      if (contentFrame == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, com.solrito.xcloud.app.R.id.tv_group_name);
      if (groupName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ConversationBinding((LinearLayout) rootView, backIcon, groupIcon, announceLayout,
          contentFrame, groupName);
    }
    // getResourceName turns the stored int into its full resource name; for example, a missing
    // group name view is reported by its tv_group_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

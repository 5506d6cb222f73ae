/*
 * Binds activity_takeout_pre by inflating a LinearLayout root and collecting a fragment container,
 * two ImageViews and two TextViews beneath it. All lookups happen in bind in a fixed order, and
 * the first one that returns null ends the block so the exception can name that ID. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.solrito.cmb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * IDs come from two R classes. content, iv_back and iv_image use com.solrito.cmb.R; iv_group,
 * tv_group_name and the layout use com.solrito.xcloud.app.R. All five views are required.
 */
public final class ActivityTakeoutPreBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final TextView groupNameText;

  private ActivityTakeoutPreBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentContainer, @NonNull ImageView backIcon,
      @NonNull ImageView groupIcon, @NonNull TextView imageText,
      @NonNull TextView groupNameText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.backIcon = backIcon;
    this.groupIcon = groupIcon;
    this.imageText = imageText;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeoutPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attachment; the caller adds getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeoutPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.solrito.xcloud.app.R.layout.activity_takeout_pre, parent, false);
    // With attachToParent true the parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeoutPreBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The view under content must be a FragmentContainerView, or this cast fails with a
      // ClassCastException instead of the missing-view exception.
      id = R.id.content;
      FragmentContainerView contentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.iv_group;
      ImageView groupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      TextView imageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = com.solrito.xcloud.app.R.id.tv_group_name;
      TextView groupNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null views, and the root cast
      // here requires a LinearLayout.
      return new ActivityTakeoutPreBinding((LinearLayout) rootView, contentContainer, backIcon,
          groupIcon, imageText, groupNameText);
    }
    // For example, with content and iv_back present but iv_group missing, id was last set to
    // iv_group, so the message carries that name as resolved from the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose only view is a MineTaskView, exposed both as getRoot and as taskView, so no
 * child lookup is needed. inflate builds the view from mine_task_view_parent and passes it to
 * bind, which only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.mine.MineTaskView;

import androidx.viewbinding.ViewBinding;

public final class MineTaskViewParentBinding implements ViewBinding {
  @NonNull
  private final MineTaskView root;

  @NonNull
  public final MineTaskView taskView;

  private MineTaskViewParentBinding(@NonNull MineTaskView root, @NonNull MineTaskView taskView) {
    this.root = root;
    this.taskView = taskView;
  }

  @Override
  @NonNull
  public MineTaskView getRoot() {
    return root;
  }

  @NonNull
  public static MineTaskViewParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTaskViewParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_task_view_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTaskViewParentBinding bind(@NonNull View rootView) {
    // An explicit null check throws a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a MineTaskView; root and taskView are
    // the same object.
    MineTaskView taskView = (MineTaskView) rootView;

    return new MineTaskViewParentBinding((MineTaskView) rootView, taskView);
  }
}

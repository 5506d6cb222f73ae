package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file <code>layout_logistics_item</code>.
 */
public final class LogisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field is the root, so bind performs no lookups and can never report a missing view.
   */
  private LogisticsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated view should be added to the parent.
   * @return A new instance of this view binding class.
   */
  @NonNull
  public static LogisticsItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_logistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this view binding class to an already inflated view structure.
   *
   * @param rootView The root view of the existing layout structure.
   * @return New instance of this view binding class.
   */
  @NonNull
  public static LogisticsItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view is not a LinearLayout. A null rootView fails one line
    // earlier with a NullPointerException whose message is "rootView".
    return new LogisticsItemBinding((LinearLayout) rootView);
  }
}

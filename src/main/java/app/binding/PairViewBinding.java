/*
 * Binds the pair_view layout, a LinearLayout holding a key TextView and a value TextView, and
 * exposes them as keyText and valueText. bind finds tv_key and then tv_value, and throws with the
 * resource name of whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

public final class PairViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  private PairViewBinding(@NonNull LinearLayout root, @NonNull TextView keyText,
      @NonNull TextView valueText) {
    this.root = root;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PairViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pair_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. If tv_key is missing, the message names tv_key and
    // tv_value is never looked up.
    missingId: {
      id = R.id.tv_key;
      TextView keyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_key);
      if (keyText == null) {
          break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (valueText == null) {
          break missingId;
      }

      // Reached only when both text views exist. The root must be a LinearLayout or the cast
      // fails.
      return new PairViewBinding((LinearLayout) rootView, keyText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_question and binds two ImageViews, cb_question and cb_question2, under a
 * RelativeLayout root. Both inflate overloads funnel into bind, which looks the two up in order
 * and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

public final class QuestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbQuestion;

  @NonNull
  public final ImageView cbQuestion2;

  private QuestionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbQuestion,
      @NonNull ImageView cbQuestion2) {
    this.rootView = rootView;
    this.cbQuestion = cbQuestion;
    this.cbQuestion2 = cbQuestion2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params and attached only on request; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cb_question;
      ImageView cbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbQuestion == null) {
        break missingId;
      }

      // Reached only once cb_question is found, so when both are missing the message names
      // cb_question, not cb_question2.
      id = R.id.cb_question2;
      ImageView cbQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (cbQuestion2 == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout raises a
      // ClassCastException here rather than the missing-view error.
      return new QuestionItemBinding((RelativeLayout) rootView, cbQuestion, cbQuestion2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

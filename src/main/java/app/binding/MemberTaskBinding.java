/*
 * Holds an inflated member-task layout: a ConstraintLayout root with an image, a linear container,
 * a RecyclerViewIn list and two TextViews. Both inflate methods end in bind, which resolves the
 * five children in field order. bind constructs the holder only when all are present, otherwise it
 * throws for the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;

public final class MemberTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBtm;

  /**
   * Bound to the view whose id is ll; the field name differs from the id.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The app's own RecyclerViewIn type; the view found under the recyclerViewIn id is cast to it.
   */
  @NonNull
  public final RecyclerViewIn recyclerViewIn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private; reached only from bind, after every lookup has succeeded.
   */
  private MemberTaskBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBtm,
      @NonNull LinearLayout llContainer, @NonNull RecyclerViewIn recyclerViewIn,
      @NonNull TextView tvSubTitle, @NonNull TextView tvUpgrade) {
    this.root = root;
    this.ivBtm = ivBtm;
    this.llContainer = llContainer;
    this.recyclerViewIn = recyclerViewIn;
    this.tvSubTitle = tvSubTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemberTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching follows separately.
    View root = inflater.inflate(R.layout.member_task, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberTaskBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break keeps id at the failed lookup, so the message after it reports
    // exactly that view.
    missingId: {
      id = R.id.iv_btm;
      ImageView ivBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivBtm == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewIn;
      RecyclerViewIn recyclerViewIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIn == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only once all five children are found.
      return new MemberTaskBinding((ConstraintLayout) rootView, ivBtm, llContainer, recyclerViewIn,
          tvSubTitle, tvUpgrade);
    }
    // For example, with iv_btm and ll present but recyclerViewIn absent, id equals
    // recyclerViewIn's id when the break happens. The message shows that resource name, and
    // tv_subTitle and tv_upgrade are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the fourteen required children of the activity_perfect_info layout, a ConstraintLayout
 * root, as typed final fields. The inflate overloads create the tree and pass it to bind, which
 * can also wrap a tree inflated elsewhere. bind looks each child up by id in a fixed order. It
 * throws with the first id it cannot find; otherwise the views go to the private constructor in
 * the same order as the fields. The widget classes required differ between similar fields, so a
 * layout must match the exact class expected for each id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ContainsEmojiEditText;

public final class PerfectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite its prefix, so bind accepts any TextView, or subclass of one, found
   * under et_birs.
   */
  @NonNull
  public final TextView etBirs;

  /**
   * etName and etNameX require the app's ContainsEmojiEditText class, while etNickName below
   * accepts any EditText.
   */
  @NonNull
  public final ContainsEmojiEditText etName;

  @NonNull
  public final ContainsEmojiEditText etNameX;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivWman;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWman;

  @NonNull
  public final LinearLayout loginInputLayout;

  /**
   * Bound from the id ntb, not from an id named after this field.
   */
  @NonNull
  public final NormalTitleBar titleBar;

  /**
   * Bound from com.solrito.cmb.R.id.scrollView, an id from another module's R class, and it must be
   * a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLogin;

  private PerfectInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etBirs,
      @NonNull ContainsEmojiEditText etName, @NonNull ContainsEmojiEditText etNameX,
      @NonNull EditText etNickName, @NonNull ImageView ivMan, @NonNull ImageView ivPicture,
      @NonNull ImageView ivWman, @NonNull LinearLayout llDate, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llWman, @NonNull LinearLayout loginInputLayout,
      @NonNull NormalTitleBar titleBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etBirs = etBirs;
    this.etName = etName;
    this.etNameX = etNameX;
    this.etNickName = etNickName;
    this.ivMan = ivMan;
    this.ivPicture = ivPicture;
    this.ivWman = ivWman;
    this.llDate = llDate;
    this.llMan = llMan;
    this.llWman = llWman;
    this.loginInputLayout = loginInputLayout;
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create LayoutParams; attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfectInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes the reported id. If et_birs and tv_login are both missing, et_birs
      // is checked first and is the one named in the exception.
      id = R.id.et_birs;
      // Assigning the generic result casts it, so a view under et_birs that is not a TextView
      // throws ClassCastException here.
      TextView etBirs = ViewBindings.findChildViewById(rootView, id);
      if (etBirs == null) {
        break missingId;
      }

      id = R.id.et_name;
      ContainsEmojiEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_x;
      ContainsEmojiEditText etNameX = ViewBindings.findChildViewById(rootView, id);
      if (etNameX == null) {
        break missingId;
      }

      // The id et_nickName is mixed case, so the layout must spell it exactly the same way.
      id = R.id.et_nickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_wman;
      ImageView ivWman = ViewBindings.findChildViewById(rootView, id);
      if (ivWman == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_wman;
      LinearLayout llWman = ViewBindings.findChildViewById(rootView, id);
      if (llWman == null) {
        break missingId;
      }

      id = R.id.login_input_layout;
      LinearLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.solrito.cmb.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast; otherwise binding fails with
      // ClassCastException after all fourteen lookups succeeded.
      return new PerfectInfoBinding((ConstraintLayout) rootView, etBirs, etName, etNameX,
          etNickName, ivMan, ivPicture, ivWman, llDate, llMan, llWman, loginInputLayout, titleBar,
          scrollView, tvLogin);
    }
    // getResourceName yields the package:type/entry form, for example "<package>:id/tv_login". It
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

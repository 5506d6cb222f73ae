/*
 * Binds the add-address screen layout. Its ConstraintLayout root holds a title bar, three text
 * inputs, a default toggle, labels, containers and a save text view. inflate builds the layout
 * from com.solrito.xcloud.app resources and hands the root to bind. bind looks up fifteen children
 * in alphabetical id order and either builds the holder or throws naming the first id it could not
 * find. Every field is final and public, so screens read and set up these views directly, and the
 * binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.commonwidget.NormalTitleBar;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ToggleButton;

public final class MineAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderName;

  @NonNull
  public final EditText etOrderPhone;

  @NonNull
  public final EditText etRoomNumber;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTipDetail;

  /**
   * This type comes from com.solrito.commons.commonwidget, so the element with id ntb must be a
   * NormalTitleBar or a subclass.
   */
  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final RelativeLayout addressNewLayout;

  /**
   * This is the project's ToggleButton from weight.view, not android.widget.ToggleButton. The
   * element with id tb_default must be that type.
   */
  @NonNull
  public final ToggleButton defaultToggle;

  @NonNull
  public final TextView tvAddressNew;

  @NonNull
  public final TextView tvAddressStandard;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorOrMapDetail;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvSave;

  private MineAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etOrderName,
      @NonNull EditText etOrderPhone, @NonNull EditText etRoomNumber,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTipDetail, @NonNull NormalTitleBar titleBar,
      @NonNull RelativeLayout addressNewLayout, @NonNull ToggleButton defaultToggle,
      @NonNull TextView tvAddressNew, @NonNull TextView tvAddressStandard, @NonNull TextView tvDesc,
      @NonNull TextView tvErrorOrMapDetail, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etOrderName = etOrderName;
    this.etOrderPhone = etOrderPhone;
    this.etRoomNumber = etRoomNumber;
    this.frameLayout = frameLayout;
    this.llTip = llTip;
    this.llTipDetail = llTipDetail;
    this.titleBar = titleBar;
    this.addressNewLayout = addressNewLayout;
    this.defaultToggle = defaultToggle;
    this.tvAddressNew = tvAddressNew;
    this.tvAddressStandard = tvAddressStandard;
    this.tvDesc = tvDesc;
    this.tvErrorOrMapDetail = tvErrorOrMapDetail;
    this.tvRoomNumber = tvRoomNumber;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.solrito.xcloud.app.R. Passing the parent shapes the layout params,
    // while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_mine_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.et_order_name;
      EditText etOrderName = ViewBindings.findChildViewById(rootView, id);
      if (etOrderName == null) {
        break missingId;
      }

      id = R.id.et_order_phone;
      EditText etOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOrderPhone == null) {
        break missingId;
      }

      id = R.id.et_room_number;
      EditText etRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoomNumber == null) {
        break missingId;
      }

      // The field is named frameLayout, but the lookup uses id fl1.
      id = R.id.fl1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_tip_detail;
      LinearLayout llTipDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTipDetail == null) {
        break missingId;
      }

      // Stored as titleBar, although the id is ntb.
      id = R.id.ntb;
      NormalTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Stored as addressNewLayout, although the id is rl_tv_address_new.
      id = R.id.rl_tv_address_new;
      RelativeLayout addressNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressNewLayout == null) {
        break missingId;
      }

      // Stored as defaultToggle, although the id is tb_default.
      id = R.id.tb_default;
      ToggleButton defaultToggle = ViewBindings.findChildViewById(rootView, id);
      if (defaultToggle == null) {
        break missingId;
      }

      id = R.id.tv_address_new;
      TextView tvAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNew == null) {
        break missingId;
      }

      id = R.id.tv_address_standard;
      TextView tvAddressStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStandard == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_or_map_detail;
      TextView tvErrorOrMapDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOrMapDetail == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // Only this id is taken from com.solrito.cmb.R. The save view in this layout must carry that
      // id value, or this final lookup fails after all the others pass.
      id = com.solrito.cmb.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups above, matching the constructor's
      // parameters position by position.
      return new MineAddAddressBinding((ConstraintLayout) rootView, etOrderName, etOrderPhone,
          etRoomNumber, frameLayout, llTip, llTipDetail, titleBar, addressNewLayout, defaultToggle,
          tvAddressNew, tvAddressStandard, tvDesc, tvErrorOrMapDetail, tvRoomNumber, tvSave);
    }
    // For example, if both tv_desc and tv_save were absent, tv_desc is reached first, so the
    // message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

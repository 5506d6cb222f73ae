/*
 * Wraps the verify dialog layout in an object holding its root LinearLayout and seven named child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by id, and the private constructor only stores what bind found. bind also
 * accepts a view tree inflated elsewhere, provided it holds all seven ids with matching classes;
 * the first absent id stops construction with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;

/**
 * View binding for dialog_auth_verify.xml.
 */
public final class AuthVerifyDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPrizePic;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvPrizeName;

    @NonNull
    public final TextView tvSelectAddr;

    private AuthVerifyDialogBinding(
            @NonNull LinearLayout root,
            @NonNull EditText etIdCard,
            @NonNull EditText etName,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivPrizePic,
            @NonNull ImageView ivTitle,
            @NonNull TextView tvPrizeName,
            @NonNull TextView tvSelectAddr) {
        this.root = root;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.ivClose = ivClose;
        this.ivPrizePic = ivPrizePic;
        this.ivTitle = ivTitle;
        this.tvPrizeName = tvPrizeName;
        this.tvSelectAddr = tvSelectAddr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AuthVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthVerifyDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the layout's own root as the return value instead of parent, while a
        // non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.dialog_auth_verify, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation; attachToParent true with a null parent
            // throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthVerifyDialogBinding bind(@NonNull View rootView) {
        // id holds the resource being checked so missing can name it; lookups run in this fixed
        // order, so with several absent ids only the earliest is reported.
        int id;
        id = R.id.et_id_card;
        // findChildViewById is generic, so a view under this id that is not an EditText fails with
        // a ClassCastException on assignment rather than returning null.
        EditText etIdCard = ViewBindings.findChildViewById(rootView, R.id.et_id_card);
        if (etIdCard == null) { throw missing(rootView, id); }
        id = R.id.et_name;
        EditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
        if (etName == null) { throw missing(rootView, id); }
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
        if (ivClose == null) { throw missing(rootView, id); }
        id = R.id.iv_prize_pic;
        ImageView ivPrizePic = ViewBindings.findChildViewById(rootView, R.id.iv_prize_pic);
        if (ivPrizePic == null) { throw missing(rootView, id); }
        id = R.id.iv_title;
        ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.iv_title);
        if (ivTitle == null) { throw missing(rootView, id); }
        id = R.id.tv_prize_name;
        TextView tvPrizeName = ViewBindings.findChildViewById(rootView, R.id.tv_prize_name);
        if (tvPrizeName == null) { throw missing(rootView, id); }
        id = R.id.tv_select_addr;
        TextView tvSelectAddr = ViewBindings.findChildViewById(rootView, R.id.tv_select_addr);
        if (tvSelectAddr == null) { throw missing(rootView, id); }

        // The layout's top view must be a LinearLayout; any other root class throws
        // ClassCastException here, after every child was already found.
        return new AuthVerifyDialogBinding(
            (LinearLayout) rootView,
            etIdCard,
            etName,
            ivClose,
            ivPrizePic,
            ivTitle,
            tvPrizeName,
            tvSelectAddr
        );
    }

    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        // getResourceName gives the full package:id/name form for the message and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}

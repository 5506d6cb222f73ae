/*
 * Gives typed access to the views of one inflated LinearLayout. inflate builds the view tree and
 * passes its root to bind, which looks up 32 descendants by id in a fixed order and takes the root
 * itself as the 33rd view. At the first id whose lookup returns null, bind stops and throws
 * NullPointerException with that id's resource name. If every lookup succeeds, it returns a
 * binding whose fields are final and keep the found views for as long as the binding lives. The
 * root is stored twice: privately, for getRoot, and publicly, as containerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.HorizontalProgressBar;

/**
 * ViewBinding for {@code layout_mine_new_top.xml}.
 */
public final class MineNewTopBinding implements ViewBinding {
    /**
     * The inflated root view; bind passes the same object as containerLayout, so both fields
     * always refer to one LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Looked up first in bind, so when this view is absent, iv_edit is the id named in the error.
     */
    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final ImageView progressLogoImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView ivsImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout jjfLayout;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final LinearLayout progressValueLayout;

    /**
     * Found by the ll_root id among the root's descendants, so it is a different view from root
     * and containerLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Not looked up by id: bind assigns the root view itself here.
     */
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Cast to HorizontalProgressBar, so the layout must declare that class or a subclass at
     * progress_bar, or bind throws ClassCastException.
     */
    @NonNull
    public final HorizontalProgressBar progressBar;

    @NonNull
    public final RelativeLayout backgroundLayout;

    /**
     * Typed as LinearLayout even though its id starts with rl_; the cast follows the view's
     * declared class, not the id prefix.
     */
    @NonNull
    public final LinearLayout privacyLayout;

    @NonNull
    public final RelativeLayout textZxLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView editNickNameText;

    @NonNull
    public final TextView lineText;

    @NonNull
    public final TextView miliText;

    @NonNull
    public final TextView progressValueText;

    @NonNull
    public final TextView progressValueAllText;

    @NonNull
    public final TextView progressValueCurrentText;

    @NonNull
    public final TextView provinceJfText;

    @NonNull
    public final TextView provinceMoneyText;

    @NonNull
    public final TextView qjScoreText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView textZxText;

    @NonNull
    public final TextView yhjNumText;

    /**
     * Only stores references, with no checks; bind is the only caller and has already found every
     * view, passing 34 arguments in declaration order.
     */
    private MineNewTopBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView editIcon,
            @NonNull ImageView logoImage,
            @NonNull ImageView pictureImage,
            @NonNull ImageView progressLogoImage,
            @NonNull ImageView rightImage,
            @NonNull ImageView ivsImage,
            @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull LinearLayout jjfLayout,
            @NonNull LinearLayout progressLayout,
            @NonNull LinearLayout progressValueLayout,
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout containerLayout,
            @NonNull HorizontalProgressBar progressBar,
            @NonNull RelativeLayout backgroundLayout,
            @NonNull LinearLayout privacyLayout,
            @NonNull RelativeLayout textZxLayout,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull TextView editNickNameText,
            @NonNull TextView lineText,
            @NonNull TextView miliText,
            @NonNull TextView progressValueText,
            @NonNull TextView progressValueAllText,
            @NonNull TextView progressValueCurrentText,
            @NonNull TextView provinceJfText,
            @NonNull TextView provinceMoneyText,
            @NonNull TextView qjScoreText,
            @NonNull TextView scoreText,
            @NonNull TextView textZxText,
            @NonNull TextView yhjNumText) {
        this.root = root;
        this.editIcon = editIcon;
        this.logoImage = logoImage;
        this.pictureImage = pictureImage;
        this.progressLogoImage = progressLogoImage;
        this.rightImage = rightImage;
        this.ivsImage = ivsImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.jjfLayout = jjfLayout;
        this.progressLayout = progressLayout;
        this.progressValueLayout = progressValueLayout;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.backgroundLayout = backgroundLayout;
        this.privacyLayout = privacyLayout;
        this.textZxLayout = textZxLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.editNickNameText = editNickNameText;
        this.lineText = lineText;
        this.miliText = miliText;
        this.progressValueText = progressValueText;
        this.progressValueAllText = progressValueAllText;
        this.progressValueCurrentText = progressValueCurrentText;
        this.provinceJfText = provinceJfText;
        this.provinceMoneyText = provinceMoneyText;
        this.qjScoreText = qjScoreText;
        this.scoreText = scoreText;
        this.textZxText = textZxText;
        this.yhjNumText = yhjNumText;
    }

    /**
     * Returns the same view as containerLayout; after inflateDefault, or after inflate without
     * attaching, the caller must add it to a hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MineNewTopBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root has no parent and no LayoutParams
        // taken from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineNewTopBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent supplies LayoutParams only and this call returns the
        // inflated root, not the parent; attaching is done on the next lines instead.
        View root = inflater.inflate(R.layout.layout_mine_new_top, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineNewTopBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // A lookup that returns null breaks out of this labeled block straight to the error report
        // below; the return inside it runs only when all 32 lookups succeed.
        missingId: {
            id = R.id.iv_edit;
            // Each lookup searches the root's descendants, not the root itself; a view found under
            // the right id but of another type throws ClassCastException here instead of reaching
            // the missing-view report.
            ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) { break missingId; }
            id = R.id.iv_logo;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) { break missingId; }
            id = R.id.iv_picture;
            ImageView pictureImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) { break missingId; }
            id = R.id.iv_progress_logo;
            ImageView progressLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (progressLogoImage == null) { break missingId; }
            id = R.id.iv_right;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) { break missingId; }
            id = R.id.ivs;
            ImageView ivsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivsImage == null) { break missingId; }
            id = R.id.ll11;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) { break missingId; }
            id = R.id.ll22;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) { break missingId; }
            id = R.id.ll_jjf;
            LinearLayout jjfLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (jjfLayout == null) { break missingId; }
            id = R.id.ll_progress;
            LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) { break missingId; }
            id = R.id.ll_progress_value;
            LinearLayout progressValueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressValueLayout == null) { break missingId; }
            id = R.id.ll_root;
            LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) { break missingId; }
            // The root needs no lookup and is cast directly; id keeps its last value because this
            // step can't report a missing view, and a root that isn't a LinearLayout throws
            // ClassCastException.
            LinearLayout containerLayout = (LinearLayout) rootView;
            id = R.id.progress_bar;
            HorizontalProgressBar progressBar = (HorizontalProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) { break missingId; }
            id = R.id.rl_bg;
            RelativeLayout backgroundLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) { break missingId; }
            id = R.id.rl_privacy_zx;
            LinearLayout privacyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (privacyLayout == null) { break missingId; }
            id = R.id.rl_tv_text_zx;
            RelativeLayout textZxLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (textZxLayout == null) { break missingId; }
            id = R.id.tv1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) { break missingId; }
            id = R.id.tv2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) { break missingId; }
            id = R.id.tv3;
            TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) { break missingId; }
            id = R.id.tv4;
            TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) { break missingId; }
            id = R.id.tv_editNickName;
            TextView editNickNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editNickNameText == null) { break missingId; }
            id = R.id.tv_line;
            TextView lineText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lineText == null) { break missingId; }
            id = R.id.tv_mili;
            TextView miliText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (miliText == null) { break missingId; }
            id = R.id.tv_progress_value;
            TextView progressValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressValueText == null) { break missingId; }
            id = R.id.tv_progress_value_all;
            TextView progressValueAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressValueAllText == null) { break missingId; }
            id = R.id.tv_progress_value_current;
            TextView progressValueCurrentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressValueCurrentText == null) { break missingId; }
            id = R.id.tv_province_jf;
            TextView provinceJfText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (provinceJfText == null) { break missingId; }
            id = R.id.tv_province_money;
            TextView provinceMoneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (provinceMoneyText == null) { break missingId; }
            id = R.id.tv_qj_score;
            TextView qjScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (qjScoreText == null) { break missingId; }
            id = R.id.tv_score;
            TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) { break missingId; }
            id = R.id.tv_text_zx;
            TextView textZxText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textZxText == null) { break missingId; }
            id = R.id.tv_yhj_num;
            TextView yhjNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yhjNumText == null) { break missingId; }
            // containerLayout is passed twice, filling both the private root and the public
            // containerLayout field.
            return new MineNewTopBinding(
                    containerLayout,
                    editIcon,
                    logoImage,
                    pictureImage,
                    progressLogoImage,
                    rightImage,
                    ivsImage,
                    firstLayout,
                    secondLayout,
                    jjfLayout,
                    progressLayout,
                    progressValueLayout,
                    rootLayout,
                    containerLayout,
                    progressBar,
                    backgroundLayout,
                    privacyLayout,
                    textZxLayout,
                    text1,
                    text2,
                    text3,
                    text4,
                    editNickNameText,
                    lineText,
                    miliText,
                    progressValueText,
                    progressValueAllText,
                    progressValueCurrentText,
                    provinceJfText,
                    provinceMoneyText,
                    qjScoreText,
                    scoreText,
                    textZxText,
                    yhjNumText);
        }
        // Reached only through a break, with id still holding the failed lookup: if iv_edit and
        // iv_logo are found but iv_picture is not, id is R.id.iv_picture, and the name comes back
        // in package:type/entry form, ending in id/iv_picture.
        String name = rootView.getResources().getResourceName(id);
        // Lookups stop at the first miss, so only one missing id is reported even when several are
        // absent; fixing it may reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

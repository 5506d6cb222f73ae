package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.view.mobike.MobikeView;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.HorizontalProgressView;

/**
 * Typed handle to item_member_center_base_card, with 31 view fields besides the root. The
 * constructor is private and only reached after every lookup in bind succeeds, so all fields are
 * non-null on any instance.
 */
public final class ItemMemberCenterBaseCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerDate;

    @NonNull
    public final ConstraintLayout containerHead;

    @NonNull
    public final ConstraintLayout containerPro;

    @NonNull
    public final ConstraintLayout containerProgress;

    /**
     * content is not looked up by id. It is the root layout itself, the same object getRoot
     * returns, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivCardBg;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivLevelCenter;

    @NonNull
    public final ImageView ivLevelLeft;

    @NonNull
    public final ImageView ivLevelLock;

    @NonNull
    public final ImageView ivLevelLockCenter;

    @NonNull
    public final ImageView ivLevelRight;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final ImageView ivProgressTopCenter;

    @NonNull
    public final ImageView ivProgressTopRight;

    @NonNull
    public final ImageView ivRoomBottom;

    @NonNull
    public final ImageView ivRoomHead;

    @NonNull
    public final ImageView ivTextBg;

    @NonNull
    public final MobikeView mobikeView;

    @NonNull
    public final HorizontalProgressView progressView;

    @NonNull
    public final RecyclerViewIn recyclerViewIn;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDates;

    @NonNull
    public final TextView tvDraw;

    /**
     * Despite the tv prefix, this is an ImageView. The view with id tv_member_name must be an
     * ImageView or subclass, otherwise bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvMemberName;

    @NonNull
    public final TextView tvStarsNum;

    @NonNull
    public final TextView tvStartText;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view with id view_bottom must be a Spinner or subclass for bind to succeed.
     */
    @NonNull
    public final Spinner viewBottom;

    /**
     * Argument order must match the call at the end of bind. Several parameters share a type, so a
     * swapped pair would still compile.
     */
    private ItemMemberCenterBaseCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerDate, @NonNull ConstraintLayout containerHead,
            @NonNull ConstraintLayout containerPro, @NonNull ConstraintLayout containerProgress,
            @NonNull ConstraintLayout content, @NonNull ImageView ivCardBg,
            @NonNull ImageView ivDetail, @NonNull ImageView ivLevel, @NonNull ImageView ivLevelCenter,
            @NonNull ImageView ivLevelLeft, @NonNull ImageView ivLevelLock,
            @NonNull ImageView ivLevelLockCenter, @NonNull ImageView ivLevelRight,
            @NonNull ImageView ivOpen, @NonNull ImageView ivProgressTopCenter,
            @NonNull ImageView ivProgressTopRight, @NonNull ImageView ivRoomBottom,
            @NonNull ImageView ivRoomHead, @NonNull ImageView ivTextBg,
            @NonNull MobikeView mobikeView, @NonNull HorizontalProgressView progressView,
            @NonNull RecyclerViewIn recyclerViewIn, @NonNull TextView tv1, @NonNull TextView tvDate,
            @NonNull TextView tvDates, @NonNull TextView tvDraw, @NonNull ImageView tvMemberName,
            @NonNull TextView tvStarsNum, @NonNull TextView tvStartText, @NonNull TextView tvTitle,
            @NonNull Spinner viewBottom) {
        this.rootView = rootView;
        this.containerDate = containerDate;
        this.containerHead = containerHead;
        this.containerPro = containerPro;
        this.containerProgress = containerProgress;
        this.content = content;
        this.ivCardBg = ivCardBg;
        this.ivDetail = ivDetail;
        this.ivLevel = ivLevel;
        this.ivLevelCenter = ivLevelCenter;
        this.ivLevelLeft = ivLevelLeft;
        this.ivLevelLock = ivLevelLock;
        this.ivLevelLockCenter = ivLevelLockCenter;
        this.ivLevelRight = ivLevelRight;
        this.ivOpen = ivOpen;
        this.ivProgressTopCenter = ivProgressTopCenter;
        this.ivProgressTopRight = ivProgressTopRight;
        this.ivRoomBottom = ivRoomBottom;
        this.ivRoomHead = ivRoomHead;
        this.ivTextBg = ivTextBg;
        this.mobikeView = mobikeView;
        this.progressView = progressView;
        this.recyclerViewIn = recyclerViewIn;
        this.tv1 = tv1;
        this.tvDate = tvDate;
        this.tvDates = tvDates;
        this.tvDraw = tvDraw;
        this.tvMemberName = tvMemberName;
        this.tvStarsNum = tvStarsNum;
        this.tvStartText = tvStartText;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberCenterBaseCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberCenterBaseCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides LayoutParams. Attachment is done by addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_member_center_base_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The 27 id lookups run in field order, and the first failure stops the search. Renaming or
     * removing a view in the layout makes every bind call throw.
     */
    @NonNull
    public static ItemMemberCenterBaseCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Breaking out of this block skips the return. The id assigned just before the failed
        // lookup is left for the error message after the block.
        missingId: {
            id = R.id.container_date;
            ConstraintLayout containerDate = ViewBindings.findChildViewById(rootView, id);
            if (containerDate == null) {
                break missingId;
            }

            id = R.id.container_head;
            ConstraintLayout containerHead = ViewBindings.findChildViewById(rootView, id);
            if (containerHead == null) {
                break missingId;
            }

            id = R.id.container_pro;
            ConstraintLayout containerPro = ViewBindings.findChildViewById(rootView, id);
            if (containerPro == null) {
                break missingId;
            }

            id = R.id.container_progress;
            ConstraintLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
            if (containerProgress == null) {
                break missingId;
            }

            // The root layout itself is also exposed as a field.
            ConstraintLayout content = (ConstraintLayout) rootView;

            // The root is never searched for, because findChildViewById looks only below the given
            // view. That is why content is taken by casting instead.
            id = R.id.iv_card_bg;
            ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_level_center;
            ImageView ivLevelCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelCenter == null) {
                break missingId;
            }

            id = R.id.iv_level_left;
            ImageView ivLevelLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelLeft == null) {
                break missingId;
            }

            id = R.id.iv_level_lock;
            ImageView ivLevelLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelLock == null) {
                break missingId;
            }

            id = R.id.iv_level_lock_center;
            ImageView ivLevelLockCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelLockCenter == null) {
                break missingId;
            }

            id = R.id.iv_level_right;
            ImageView ivLevelRight = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelRight == null) {
                break missingId;
            }

            id = R.id.iv_open;
            ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.iv_progress_top_center;
            ImageView ivProgressTopCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressTopCenter == null) {
                break missingId;
            }

            id = R.id.iv_progress_top_right;
            ImageView ivProgressTopRight = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressTopRight == null) {
                break missingId;
            }

            id = R.id.iv_room_bottom;
            ImageView ivRoomBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomBottom == null) {
                break missingId;
            }

            id = R.id.iv_room_head;
            ImageView ivRoomHead = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomHead == null) {
                break missingId;
            }

            id = R.id.iv_text_bg;
            ImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTextBg == null) {
                break missingId;
            }

            id = R.id.mobike_view;
            // Custom view classes are matched the same way as platform ones. The layout must
            // declare MobikeView, HorizontalProgressView and RecyclerViewIn, or subclasses, at
            // these ids.
            MobikeView mobikeView = ViewBindings.findChildViewById(rootView, id);
            if (mobikeView == null) {
                break missingId;
            }

            id = R.id.progressView;
            HorizontalProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recyclerViewIn;
            RecyclerViewIn recyclerViewIn = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewIn == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_dates;
            TextView tvDates = ViewBindings.findChildViewById(rootView, id);
            if (tvDates == null) {
                break missingId;
            }

            id = R.id.tv_draw;
            TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvDraw == null) {
                break missingId;
            }

            id = R.id.tv_member_name;
            ImageView tvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberName == null) {
                break missingId;
            }

            id = R.id.tv_stars_num;
            TextView tvStarsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStarsNum == null) {
                break missingId;
            }

            id = R.id.tv_start_text;
            TextView tvStartText = ViewBindings.findChildViewById(rootView, id);
            if (tvStartText == null) {
                break missingId;
            }

            // This id is taken from com.solrito.cmb.R, not the imported R. The layout must contain a
            // view whose id equals that constant.
            id = com.solrito.cmb.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            Spinner viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast. It is passed twice, as rootView
            // and as content, so both refer to one object.
            return new ItemMemberCenterBaseCardBinding((ConstraintLayout) rootView, containerDate,
                    containerHead, containerPro, containerProgress, content, ivCardBg, ivDetail,
                    ivLevel, ivLevelCenter, ivLevelLeft, ivLevelLock, ivLevelLockCenter, ivLevelRight,
                    ivOpen, ivProgressTopCenter, ivProgressTopRight, ivRoomBottom, ivRoomHead,
                    ivTextBg, mobikeView, progressView, recyclerViewIn, tv1, tvDate, tvDates, tvDraw,
                    tvMemberName, tvStarsNum, tvStartText, tvTitle, viewBottom);
        }
        // The name shown is whatever resource the failing id resolves to. An id with no resource
        // entry makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

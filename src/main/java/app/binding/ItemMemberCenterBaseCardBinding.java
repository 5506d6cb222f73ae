/*
 * Binds a ConstraintLayout card to 31 typed public fields: four nested ConstraintLayouts, the root
 * itself again, fifteen ImageViews, seven TextViews, a Spinner and three custom views. inflate
 * builds the tree from item_member_center_base_card, attaches it to parent only on request and
 * passes it to bind. bind runs 30 id lookups in a fixed order and stops at the first one that
 * returns null, reporting its resource name in a NullPointerException. Only when all succeed does
 * it call the private constructor, so each field of an instance is non-null.
 */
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

public final class ItemMemberCenterBaseCardBinding implements ViewBinding {
    /**
     * The inflated root, held privately and exposed both through getRoot and through
     * cardContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under id container_date, the first lookup in bind.
     */
    @NonNull
    public final ConstraintLayout dateContainer;

    @NonNull
    public final ConstraintLayout containerHead;

    @NonNull
    public final ConstraintLayout proContainer;

    @NonNull
    public final ConstraintLayout containerProgress;

    /**
     * Holds the same object as rootView, not a separate child. getRoot and this field return one
     * view, and anything set on it affects the whole card.
     */
    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final ImageView cardBackground;

    @NonNull
    public final ImageView detailIcon;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView levelCenter;

    @NonNull
    public final ImageView levelLeft;

    @NonNull
    public final ImageView levelLock;

    @NonNull
    public final ImageView levelLockCenter;

    @NonNull
    public final ImageView levelRight;

    @NonNull
    public final ImageView openIcon;

    @NonNull
    public final ImageView progressTopCenter;

    @NonNull
    public final ImageView progressTopRight;

    @NonNull
    public final ImageView roomBottom;

    @NonNull
    public final ImageView roomHead;

    @NonNull
    public final ImageView textBackground;

    /**
     * MobikeView, HorizontalProgressView and RecyclerViewIn are custom types. bind only finds and
     * casts them and does no setup, so callers configure them after binding.
     */
    @NonNull
    public final MobikeView mobikeView;

    /**
     * Found under id progressView. bind sets no progress value, so the view shows whatever the
     * layout defines.
     */
    @NonNull
    public final HorizontalProgressView progressView;

    /**
     * Found under id recyclerViewIn; this class attaches no adapter or layout manager.
     */
    @NonNull
    public final RecyclerViewIn recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView dates;

    @NonNull
    public final TextView draw;

    /**
     * Typed ImageView: the layout's view with id tv_member_name must be an ImageView or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView memberName;

    @NonNull
    public final TextView starsNum;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView title;

    /**
     * The view with id view_bottom must be a Spinner, for the same reason.
     */
    @NonNull
    public final Spinner viewBottom;

    /**
     * Takes 32 views in field order. bind is the only caller and passes the root twice, as
     * rootView and as cardContainer.
     */
    private ItemMemberCenterBaseCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dateContainer, @NonNull ConstraintLayout containerHead,
            @NonNull ConstraintLayout proContainer, @NonNull ConstraintLayout containerProgress,
            @NonNull ConstraintLayout cardContainer, @NonNull ImageView cardBackground,
            @NonNull ImageView detailIcon, @NonNull ImageView levelIcon, @NonNull ImageView levelCenter,
            @NonNull ImageView levelLeft, @NonNull ImageView levelLock,
            @NonNull ImageView levelLockCenter, @NonNull ImageView levelRight,
            @NonNull ImageView openIcon, @NonNull ImageView progressTopCenter,
            @NonNull ImageView progressTopRight, @NonNull ImageView roomBottom,
            @NonNull ImageView roomHead, @NonNull ImageView textBackground,
            @NonNull MobikeView mobikeView, @NonNull HorizontalProgressView progressView,
            @NonNull RecyclerViewIn recyclerView, @NonNull TextView firstText, @NonNull TextView date,
            @NonNull TextView dates, @NonNull TextView draw, @NonNull ImageView memberName,
            @NonNull TextView starsNum, @NonNull TextView startText, @NonNull TextView title,
            @NonNull Spinner viewBottom) {
        // Plain assignments only; no view is changed, so the binding just holds references.
        this.rootView = rootView;
        this.dateContainer = dateContainer;
        this.containerHead = containerHead;
        this.proContainer = proContainer;
        this.containerProgress = containerProgress;
        this.cardContainer = cardContainer;
        this.cardBackground = cardBackground;
        this.detailIcon = detailIcon;
        this.levelIcon = levelIcon;
        this.levelCenter = levelCenter;
        this.levelLeft = levelLeft;
        this.levelLock = levelLock;
        this.levelLockCenter = levelLockCenter;
        this.levelRight = levelRight;
        this.openIcon = openIcon;
        this.progressTopCenter = progressTopCenter;
        this.progressTopRight = progressTopRight;
        this.roomBottom = roomBottom;
        this.roomHead = roomHead;
        this.textBackground = textBackground;
        this.mobikeView = mobikeView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.date = date;
        this.dates = dates;
        this.draw = draw;
        this.memberName = memberName;
        this.starsNum = starsNum;
        this.startText = startText;
        this.title = title;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance as cardContainer.
        return rootView;
    }

    @NonNull
    public static ItemMemberCenterBaseCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberCenterBaseCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False leaves the attaching to the addView below, which runs once; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_member_center_base_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemMemberCenterBaseCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The four containers are looked up first; if container_date is missing, the error
            // names it even when later views are also absent.
            id = R.id.container_date;
            ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateContainer == null) {
                break missingId;
            }

            id = R.id.container_head;
            ConstraintLayout containerHead = ViewBindings.findChildViewById(rootView, id);
            if (containerHead == null) {
                break missingId;
            }

            id = R.id.container_pro;
            ConstraintLayout proContainer = ViewBindings.findChildViewById(rootView, id);
            if (proContainer == null) {
                break missingId;
            }

            id = R.id.container_progress;
            ConstraintLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
            if (containerProgress == null) {
                break missingId;
            }

            // The root layout itself is also exposed as a field.
            ConstraintLayout cardContainer = (ConstraintLayout) rootView;

            // A root that is not a ConstraintLayout has already thrown ClassCastException at the
            // cast just above, after the four container lookups. The missing-view message
            // therefore does not cover a wrong root type.
            id = R.id.iv_card_bg;
            ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
            if (detailIcon == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
            if (levelIcon == null) {
                break missingId;
            }

            // iv_level_center, iv_level_left, iv_level_lock, iv_level_lock_center and
            // iv_level_right follow iv_level in this order, so the earliest absent one among them
            // is the one reported.
            id = R.id.iv_level_center;
            ImageView levelCenter = ViewBindings.findChildViewById(rootView, id);
            if (levelCenter == null) {
                break missingId;
            }

            id = R.id.iv_level_left;
            ImageView levelLeft = ViewBindings.findChildViewById(rootView, id);
            if (levelLeft == null) {
                break missingId;
            }

            id = R.id.iv_level_lock;
            ImageView levelLock = ViewBindings.findChildViewById(rootView, id);
            if (levelLock == null) {
                break missingId;
            }

            id = R.id.iv_level_lock_center;
            ImageView levelLockCenter = ViewBindings.findChildViewById(rootView, id);
            if (levelLockCenter == null) {
                break missingId;
            }

            id = R.id.iv_level_right;
            ImageView levelRight = ViewBindings.findChildViewById(rootView, id);
            if (levelRight == null) {
                break missingId;
            }

            id = R.id.iv_open;
            ImageView openIcon = ViewBindings.findChildViewById(rootView, id);
            if (openIcon == null) {
                break missingId;
            }

            id = R.id.iv_progress_top_center;
            ImageView progressTopCenter = ViewBindings.findChildViewById(rootView, id);
            if (progressTopCenter == null) {
                break missingId;
            }

            id = R.id.iv_progress_top_right;
            ImageView progressTopRight = ViewBindings.findChildViewById(rootView, id);
            if (progressTopRight == null) {
                break missingId;
            }

            id = R.id.iv_room_bottom;
            ImageView roomBottom = ViewBindings.findChildViewById(rootView, id);
            if (roomBottom == null) {
                break missingId;
            }

            id = R.id.iv_room_head;
            ImageView roomHead = ViewBindings.findChildViewById(rootView, id);
            if (roomHead == null) {
                break missingId;
            }

            id = R.id.iv_text_bg;
            ImageView textBackground = ViewBindings.findChildViewById(rootView, id);
            if (textBackground == null) {
                break missingId;
            }

            id = R.id.mobike_view;
            // findChildViewById returns its result cast to the declared type. A view of another
            // class under mobike_view therefore throws ClassCastException here instead of reaching
            // the missing-view path.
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
            RecyclerViewIn recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // tv_date and tv_dates are distinct ids, bound to date and dates; both must exist.
            id = R.id.tv_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tv_dates;
            TextView dates = ViewBindings.findChildViewById(rootView, id);
            if (dates == null) {
                break missingId;
            }

            id = R.id.tv_draw;
            TextView draw = ViewBindings.findChildViewById(rootView, id);
            if (draw == null) {
                break missingId;
            }

            id = R.id.tv_member_name;
            ImageView memberName = ViewBindings.findChildViewById(rootView, id);
            if (memberName == null) {
                break missingId;
            }

            id = R.id.tv_stars_num;
            TextView starsNum = ViewBindings.findChildViewById(rootView, id);
            if (starsNum == null) {
                break missingId;
            }

            id = R.id.tv_start_text;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            // This id is taken from com.solrito.cmb.R, not the imported R. The layout must contain a
            // view whose id equals that constant.
            id = com.solrito.cmb.R.id.tv_title;
            // If tv_title is absent, the message uses the resource name of that other class's
            // constant.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // This is the last lookup; reaching the return below means all 30 children were found.
            Spinner viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. Swapping two arguments of the same
            // type would still compile, so keep this list aligned with the constructor.
            return new ItemMemberCenterBaseCardBinding((ConstraintLayout) rootView, dateContainer,
                    containerHead, proContainer, containerProgress, cardContainer, cardBackground, detailIcon,
                    levelIcon, levelCenter, levelLeft, levelLock, levelLockCenter, levelRight,
                    openIcon, progressTopCenter, progressTopRight, roomBottom, roomHead,
                    textBackground, mobikeView, progressView, recyclerView, firstText, date, dates, draw,
                    memberName, starsNum, startText, title, viewBottom);
        }
        // id still holds the lookup that broke out. With iv_open and tv_date both absent, iv_open
        // is checked earlier, so the message reads Missing required view with ID:
        // <package>:id/iv_open.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view even though nothing was
        // dereferenced, so callers catching by type must expect it from bind and from both inflate
        // methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a screen layout rooted at a ConstraintLayout with ten required views: two images, two
 * texts, a RecyclerView inside a SmartRefreshLayout, an EmptyLayout, two RelativeLayouts and an
 * included sub-layout. inflate builds the layout and passes its root to bind, which resolves the
 * ten ids in a fixed order. The included view is wrapped in IncludeJpushBottom2Binding as soon as
 * it is found. A missing id stops the chain and raises an exception naming that id; otherwise
 * every field is set once through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

public final class MessageActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the binding of the included sub-layout rather than the raw included view; bind passes
     * the raw view only to IncludeJpushBottom2Binding.bind.
     */
    @NonNull
    public final IncludeJpushBottom2Binding includeJpush;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNum;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final EmptyLayout tvEmpty;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow the same order bind resolves the views in, and each is already known to be
     * non-null when bind calls this.
     */
    private MessageActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IncludeJpushBottom2Binding includeJpush,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivNum,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlTop,
            @NonNull EmptyLayout tvEmpty,
            @NonNull TextView tvRight,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.includeJpush = includeJpush;
        this.ivBack = ivBack;
        this.ivNum = ivNum;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rl = rl;
        this.rlTop = rlTop;
        this.tvEmpty = tvEmpty;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params, and the caller must attach
        // getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so attaching happens as its own step; with attachToParent
        // true, parent must be non-null or addView is called on null.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageActivityBinding bind(@NonNull View root) {
        // id records the current lookup for the error path. The ids mix constants: include_jpush,
        // iv_num, refreshLayout, rl and rl_top come from com.solrito.xcloud.app.R, and iv_back,
        // recyclerView, tv_empty, tv_right and tv_title from com.solrito.cmb.R. Each is used as
        // the plain int it holds.
        int id;
        id = R.id.include_jpush;
        View includeJpush = ViewBindings.findChildViewById(root, id);
        if (includeJpush != null) {
            // The included view is bound right away, before the other nine lookups, so this nested
            // bind runs even when a later view of this layout is missing and this method throws.
            IncludeJpushBottom2Binding includeJpushBind = IncludeJpushBottom2Binding.bind(includeJpush);
            id = com.solrito.cmb.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack != null) {
                id = R.id.iv_num;
                ImageView ivNum = ViewBindings.findChildViewById(root, id);
                if (ivNum != null) {
                    id = com.solrito.cmb.R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
                        if (refreshLayout != null) {
                            id = R.id.rl;
                            RelativeLayout rl = ViewBindings.findChildViewById(root, id);
                            if (rl != null) {
                                id = R.id.rl_top;
                                RelativeLayout rlTop = ViewBindings.findChildViewById(root, id);
                                if (rlTop != null) {
                                    id = com.solrito.cmb.R.id.tv_empty;
                                    EmptyLayout tvEmpty = ViewBindings.findChildViewById(root, id);
                                    if (tvEmpty != null) {
                                        id = com.solrito.cmb.R.id.tv_right;
                                        TextView tvRight = ViewBindings.findChildViewById(root, id);
                                        if (tvRight != null) {
                                            id = com.solrito.cmb.R.id.tv_title;
                                            TextView tvTitle = ViewBindings.findChildViewById(root, id);
                                            if (tvTitle != null) {
                                                // Reached only after all ten views are found; the
                                                // root cast is unchecked, so a root that is not a
                                                // ConstraintLayout throws ClassCastException here.
                                                return new MessageActivityBinding(
                                                        (ConstraintLayout) root,
                                                        includeJpushBind,
                                                        ivBack,
                                                        ivNum,
                                                        recyclerView,
                                                        refreshLayout,
                                                        rl,
                                                        rlTop,
                                                        tvEmpty,
                                                        tvRight,
                                                        tvTitle
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. For example, with include_jpush and iv_back
        // present and iv_num missing, id is R.id.iv_num and the message ends with that entry name.
        // getResourceName itself throws Resources.NotFoundException if the int is not a known
        // resource.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

/*
 * Binds the views of the popup_takeout_product_detail layout to typed public fields. Both inflate
 * overloads end in bind, which can also wrap a tree inflated elsewhere. bind looks each required
 * child up by id, one after another inside a single labeled block; the first null breaks out, and
 * the code after the block throws with that id's resource name, so no binding is built with a view
 * missing. Most ids come from the app's R and a few from the cmb module's R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commons.view.CircleImageView;
import com.solrito.commons.weight.flow.TagFlowLayout;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.takeout.FloatWindowView;
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailFixComboView;
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailOptionalComboView;
import com.solrito.xcloud.app.fragment.view.takeout.ProductDetailSpecView;
import com.solrito.xcloud.lib_xbanner.XBanner;
import com.yu.nested.library.NestedRecyclerView;

/**
 * 外卖商品详情
 */
public final class PopupTakeoutProductDetailBinding implements ViewBinding {
    /**
     * The root handed to bind; bind passes the same RelativeLayout again as rlRoot, so both fields
     * refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * banner and bannerAd share a type and differ only by id, so binding one to the other's id
     * would compile and run with no error; only the ids in bind keep them apart. The same holds
     * for containerTop and containerTopLoc and for the many TextView fields.
     */
    @NonNull
    public final XBanner banner;

    @NonNull
    public final XBanner bannerAd;

    @NonNull
    public final FrameLayout containerTop;

    @NonNull
    public final FrameLayout containerTopLoc;

    /**
     * Bound to id fwv, which does not match the field name, so searching the layout for the field
     * name will not find it.
     */
    @NonNull
    public final FloatWindowView floatWindow;

    @NonNull
    public final ImageView ivAnim;

    /**
     * The lookup's result is cast to CircleImageView, so the view with id iv_avatar must be that
     * class or a subclass.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView imageText;

    @NonNull
    public final ImageView ivMemberFlag;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShoppingCart;

    @NonNull
    public final LinearLayout llCommentAll;

    @NonNull
    public final LinearLayout llProductAttr;

    @NonNull
    public final LinearLayout llProductComment;

    @NonNull
    public final LinearLayout llProductDesc;

    @NonNull
    public final LinearLayout llShoppingCart;

    @NonNull
    public final LinearLayout llTagLayout;

    /**
     * The three product detail views are distinct custom types, so each lookup also checks the
     * class of the view it finds.
     */
    @NonNull
    public final ProductDetailFixComboView productDetailFixView;

    @NonNull
    public final ProductDetailOptionalComboView productDetailOptionalView;

    @NonNull
    public final ProductDetailSpecView productDetailSpecView;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final RelativeLayout rlShoppingCart;

    /**
     * Not looked up by id: it is the root view itself, the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RecyclerView rvParameter;

    @NonNull
    public final RecyclerView rvPic;

    /**
     * A NestedRecyclerView, unlike the other rv fields, so the view at rv_product_desc must be of
     * that class for the lookup's cast to pass.
     */
    @NonNull
    public final NestedRecyclerView rvProductDesc;

    @NonNull
    public final RecyclerView rvRatingStar;

    @NonNull
    public final TagFlowLayout tagDescLayout;

    @NonNull
    public final TagFlowLayout tagLayout;

    @NonNull
    public final TextView tvAddShoppingCart;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvCommentGrade;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPageCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSaledCount;

    @NonNull
    public final TextView tvShoppingCart;

    @NonNull
    public final TextView tvShortInsuranceDesc;

    @NonNull
    public final TextView tvZxPrice;

    /**
     * Bound to the id named view and typed as plain View, so any view class under that id
     * satisfies the lookup.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Arguments are positional and many neighbours share a type, so a call that swaps two
     * TextViews or two LinearLayouts still compiles; the argument list in bind must follow this
     * order exactly.
     */
    private PopupTakeoutProductDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull XBanner banner, @NonNull XBanner bannerAd,
            @NonNull FrameLayout containerTop, @NonNull FrameLayout containerTopLoc,
            @NonNull FloatWindowView floatWindow, @NonNull ImageView ivAnim,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
            @NonNull TextView imageText, @NonNull ImageView ivMemberFlag,
            @NonNull ImageView ivShare, @NonNull ImageView ivShoppingCart,
            @NonNull LinearLayout llCommentAll, @NonNull LinearLayout llProductAttr,
            @NonNull LinearLayout llProductComment, @NonNull LinearLayout llProductDesc,
            @NonNull LinearLayout llShoppingCart, @NonNull LinearLayout llTagLayout,
            @NonNull ProductDetailFixComboView productDetailFixView,
            @NonNull ProductDetailOptionalComboView productDetailOptionalView,
            @NonNull ProductDetailSpecView productDetailSpecView,
            @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlShoppingCart,
            @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvParameter,
            @NonNull RecyclerView rvPic, @NonNull NestedRecyclerView rvProductDesc,
            @NonNull RecyclerView rvRatingStar, @NonNull TagFlowLayout tagDescLayout,
            @NonNull TagFlowLayout tagLayout, @NonNull TextView tvAddShoppingCart,
            @NonNull TextView tvCommentCount, @NonNull TextView tvCommentGrade,
            @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDesc,
            @NonNull TextView tvName, @NonNull TextView tvPageCount, @NonNull TextView tvPrice,
            @NonNull TextView tvProductName, @NonNull TextView tvSaledCount,
            @NonNull TextView tvShoppingCart, @NonNull TextView tvShortInsuranceDesc,
            @NonNull TextView tvZxPrice, @NonNull View viewDivider) {
        // Only stores references; all null checks happen in bind before this constructor is
        // reached.
        this.rootView = rootView;
        this.banner = banner;
        this.bannerAd = bannerAd;
        this.containerTop = containerTop;
        this.containerTopLoc = containerTopLoc;
        this.floatWindow = floatWindow;
        this.ivAnim = ivAnim;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.imageText = imageText;
        this.ivMemberFlag = ivMemberFlag;
        this.ivShare = ivShare;
        this.ivShoppingCart = ivShoppingCart;
        this.llCommentAll = llCommentAll;
        this.llProductAttr = llProductAttr;
        this.llProductComment = llProductComment;
        this.llProductDesc = llProductDesc;
        this.llShoppingCart = llShoppingCart;
        this.llTagLayout = llTagLayout;
        this.productDetailFixView = productDetailFixView;
        this.productDetailOptionalView = productDetailOptionalView;
        this.productDetailSpecView = productDetailSpecView;
        this.rlBanner = rlBanner;
        this.rlShoppingCart = rlShoppingCart;
        this.rlRoot = rlRoot;
        this.rvParameter = rvParameter;
        this.rvPic = rvPic;
        this.rvProductDesc = rvProductDesc;
        this.rvRatingStar = rvRatingStar;
        this.tagDescLayout = tagDescLayout;
        this.tagLayout = tagLayout;
        this.tvAddShoppingCart = tvAddShoppingCart;
        this.tvCommentCount = tvCommentCount;
        this.tvCommentGrade = tvCommentGrade;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPageCount = tvPageCount;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvSaledCount = tvSaledCount;
        this.tvShoppingCart = tvShoppingCart;
        this.tvShortInsuranceDesc = tvShortInsuranceDesc;
        this.tvZxPrice = tvZxPrice;
        this.viewDivider = viewDivider;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no parent type to build layout params for the root, so the
     * root's own layout attributes are not applied.
     */
    @NonNull
    public static PopupTakeoutProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTakeoutProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent;
        // the add is done separately, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.popup_takeout_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTakeoutProductDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it is the first id not found.
        int id;
        // Every lookup below sets id, searches the root's descendants and breaks on null. They run
        // in alphabetical order of id name, which decides what is reported: if ll_product_desc and
        // tv_date are both missing, the block exits at ll_product_desc and tv_date is never
        // searched.
        missingId: {
            id = R.id.banner;
            // findChildViewById returns a generic type that is cast to the declared field type at
            // assignment, so a view of the wrong class fails with ClassCastException rather than
            // yielding null.
            XBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_ad;
            XBanner bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            // containerTop and containerTopLoc are both FrameLayouts, so only these two ids keep
            // them apart.
            id = R.id.container_top;
            FrameLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.container_top_loc;
            FrameLayout containerTopLoc = ViewBindings.findChildViewById(rootView, id);
            if (containerTopLoc == null) {
                break missingId;
            }

            id = R.id.fwv;
            FloatWindowView floatWindow = ViewBindings.findChildViewById(rootView, id);
            if (floatWindow == null) {
                break missingId;
            }

            id = R.id.iv_anim;
            ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // This id resolves through com.solrito.cmb.R rather than the app's R, as do iv_image,
            // tv_content and tv_name below. Renaming or removing any of them in that module breaks
            // this class at compile time.
            id = com.solrito.cmb.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.solrito.cmb.R.id.iv_image;
            TextView imageText = ViewBindings.findChildViewById(rootView, id);
            if (imageText == null) {
                break missingId;
            }

            id = R.id.iv_member_flag;
            ImageView ivMemberFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberFlag == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_shopping_cart;
            ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (ivShoppingCart == null) {
                break missingId;
            }

            // Six LinearLayout lookups follow, interchangeable by type, so each one depends on its
            // id alone.
            id = R.id.ll_comment_all;
            LinearLayout llCommentAll = ViewBindings.findChildViewById(rootView, id);
            if (llCommentAll == null) {
                break missingId;
            }

            id = R.id.ll_product_attr;
            LinearLayout llProductAttr = ViewBindings.findChildViewById(rootView, id);
            if (llProductAttr == null) {
                break missingId;
            }

            id = R.id.ll_product_comment;
            LinearLayout llProductComment = ViewBindings.findChildViewById(rootView, id);
            if (llProductComment == null) {
                break missingId;
            }

            id = R.id.ll_product_desc;
            LinearLayout llProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (llProductDesc == null) {
                break missingId;
            }

            id = R.id.ll_shopping_cart;
            LinearLayout llShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (llShoppingCart == null) {
                break missingId;
            }

            id = R.id.ll_tag_layout;
            LinearLayout llTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTagLayout == null) {
                break missingId;
            }

            id = R.id.product_detail_fix_view;
            ProductDetailFixComboView productDetailFixView = ViewBindings.findChildViewById(rootView, id);
            if (productDetailFixView == null) {
                break missingId;
            }

            // R field names match resource names exactly, so this id keeps its mixed-case
            // spelling; a lowercase spelling would not compile.
            id = R.id.product_detail_optional_comboView;
            ProductDetailOptionalComboView productDetailOptionalView = ViewBindings.findChildViewById(rootView, id);
            if (productDetailOptionalView == null) {
                break missingId;
            }

            id = R.id.product_detail_spec_view;
            ProductDetailSpecView productDetailSpecView = ViewBindings.findChildViewById(rootView, id);
            if (productDetailSpecView == null) {
                break missingId;
            }

            // rlBanner and rlShoppingCart are children found by id, unlike rlRoot, which is the
            // root itself.
            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.rl_shopping_cart;
            RelativeLayout rlShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (rlShoppingCart == null) {
                break missingId;
            }

            // The root is cast here, midway through the lookups: a root that is a ViewGroup but
            // not a RelativeLayout passes the earlier lookups, then fails with ClassCastException
            // before rv_parameter and the rest are searched. A root that is not a ViewGroup never
            // gets here, since the first lookup already returns null.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.rv_parameter;
            RecyclerView rvParameter = ViewBindings.findChildViewById(rootView, id);
            if (rvParameter == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.rv_product_desc;
            NestedRecyclerView rvProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (rvProductDesc == null) {
                break missingId;
            }

            id = R.id.rv_rating_star;
            RecyclerView rvRatingStar = ViewBindings.findChildViewById(rootView, id);
            if (rvRatingStar == null) {
                break missingId;
            }

            // tagDescLayout and tagLayout are both TagFlowLayout, so a layout that puts another
            // flow layout under either id fails the cast here.
            id = R.id.tag_desc_layout;
            TagFlowLayout tagDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagDescLayout == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            // The text lookups from here follow the id names alphabetically, with tv_content and
            // tv_name drawn from the cmb module's R among them.
            id = R.id.tv_add_shopping_cart;
            TextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShoppingCart == null) {
                break missingId;
            }

            id = R.id.tv_comment_count;
            TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_comment_grade;
            TextView tvCommentGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentGrade == null) {
                break missingId;
            }

            id = com.solrito.cmb.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.solrito.cmb.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_page_count;
            TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPageCount == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_saled_count;
            TextView tvSaledCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSaledCount == null) {
                break missingId;
            }

            id = R.id.tv_shopping_cart;
            TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCart == null) {
                break missingId;
            }

            id = R.id.tv_short_insurance_desc;
            TextView tvShortInsuranceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShortInsuranceDesc == null) {
                break missingId;
            }

            id = R.id.tv_zx_price;
            TextView tvZxPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvZxPrice == null) {
                break missingId;
            }

            // Last lookup; once it succeeds every required child has been found and the
            // constructor runs.
            id = R.id.view;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout again and root is passed as rlRoot, so rootView
            // and rlRoot receive the same object.
            return new PopupTakeoutProductDetailBinding((RelativeLayout) rootView, banner,
                    bannerAd, containerTop, containerTopLoc, floatWindow, ivAnim, ivAvatar, ivBack,
                    imageText, ivMemberFlag, ivShare, ivShoppingCart, llCommentAll, llProductAttr,
                    llProductComment, llProductDesc, llShoppingCart, llTagLayout,
                    productDetailFixView, productDetailOptionalView, productDetailSpecView,
                    rlBanner, rlShoppingCart, root, rvParameter, rvPic, rvProductDesc,
                    rvRatingStar, tagDescLayout, tagLayout, tvAddShoppingCart, tvCommentCount,
                    tvCommentGrade, tvContent, tvDate, tvDesc, tvName, tvPageCount, tvPrice,
                    tvProductName, tvSaledCount, tvShoppingCart, tvShortInsuranceDesc, tvZxPrice,
                    viewDivider);
        }
        // Reached only through a break; getResourceName turns the first missing id into its
        // resource name so the message says which view the layout lacks. An id unknown to the
        // view's Resources would make this call throw its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

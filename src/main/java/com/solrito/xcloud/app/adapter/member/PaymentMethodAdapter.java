/*
 * Renders the top-level payment method list and nests a PaymentMethodChildAdapter inside rows that
 * carry sub-methods. convert branches on the numeric pay type: types 6 and 4 host a child list,
 * type 5 shows the points balance and equivalent amount, and the rest show a jump arrow. The
 * selection is kept as selectedPayType, a string compared with String.valueOf of each pay type,
 * and is handed to every child adapter created during binding. Theme colors and icon URLs are
 * resolved once in applyTheme, and clicks in any child list are reported through this adapter's
 * own item click listener.
 */
package com.solrito.xcloud.app.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.PaymentMethodBean;
import com.solrito.commons.bean.ThemeNewCode;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.utils.ColorUtils;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PaymentMethodAdapter extends BaseQuickAdapter<PaymentMethodBean,BaseViewHolder> {

    /**
     * Kept so that each nested child adapter created in convert gets the same theme.
     */
    private ThemeNewCode theme;
    /**
     * Theme icon URLs for the selected radio and for the jump arrow; they stay empty when no theme
     * is given, and every load that uses them also passes a local drawable.
     */
    private String chooseBtnPic = "";
    private String jumpPic = "";
    /**
     * The same list handed to the base adapter; its size goes to the child adapters so they can
     * tell whether their parent row is the last one.
     */
    private List<PaymentMethodBean> payMethods;
    private Context context;
    @ColorInt
    private int nameColor;
    @ColorInt
    private int integralColor;
    /**
     * A pay type number as a string, for example "5"; an empty value matches no type, so no row
     * shows the selected radio.
     */
    private String selectedPayType = "";

    /** 积分 **/

    private int points = 0;
    /**
     * Shown in the type 5 row; when StringUtils.hasText rejects it, "0" is shown instead.
     */
    private String equivalentAmount = "";

    /**
     * context must be usable here because applyTheme reads resources from it immediately.
     */
    public PaymentMethodAdapter(List<PaymentMethodBean> payMethods, ThemeNewCode theme, int points, String equivalentAmount, Context context) {
        super(R.layout.recycle_item_payment_method, payMethods);
        this.payMethods = payMethods;
        this.context = context;
        /**积分**/
        this.points = points;
        this.equivalentAmount = equivalentAmount;

        applyTheme(theme);
    }

    /**
     * Forwards a click in a type 4 child list to this adapter's item click listener, passing the
     * child adapter, the clicked view and the position inside the child list rather than the
     * parent position; it expects a listener to be set on this adapter.
     */
    private void onChildClickPlain(BaseQuickAdapter adapter, View view, int childPosition) {
        this.getOnItemClickListener().onItemClick(adapter, view, childPosition);
    }

    /**
     * Does the same forwarding for type 6 child lists; a handler can tell child clicks from
     * top-level ones by the adapter argument.
     */
    private void onChildClickWallet(BaseQuickAdapter adapter, View view, int childPosition) {
        this.getOnItemClickListener().onItemClick(adapter, view, childPosition);
    }

    /**
     * Both colors start from R.color.color33 and are replaced only through
     * ColorUtils.parseColorOrDefault with that default; the two icon URLs are copied from the
     * theme as they are.
     */
    private void applyTheme(ThemeNewCode theme) {
        this.theme = theme;
        //默认文字颜色
        nameColor = context.getResources().getColor(R.color.color33);
        //默认积分/等值金额文字颜色
        integralColor = context.getResources().getColor(R.color.color33);
        if (theme != null) {
            //设置文字颜色
            nameColor = ColorUtils.parseColorOrDefault(theme.getPayTypeColor(),nameColor);
            //设置积分/等值金额文字颜色
            integralColor = ColorUtils.parseColorOrDefault(theme.getIntegralColor(), integralColor);
            //选中后的图标
            chooseBtnPic = theme.getChooseBtnPic();
            //跳转图标
            jumpPic = theme.getJumpPic();
        }
    }

    /**
     * Triggers a full rebind, because the selected state is drawn in convert here and in the child
     * adapters that convert recreates.
     */
    public void setSelectedPayType(String selectedPayType){
        this.selectedPayType = selectedPayType;
        notifyDataSetChanged();
    }

    /**
     * This setter and setPoints do not refresh the list, so new values appear only on the next
     * bind, whereas setPointsAndAmount updates both values and rebinds at once.
     */
    public void setEquivalentAmount(String equivalentAmount) {
        this.equivalentAmount = equivalentAmount;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPointsAndAmount(int points, String equivalentAmount){
        this.points = points;
        this.equivalentAmount = equivalentAmount;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PaymentMethodBean item) {
        // With no icon URL, the local icon for the pay type is loaded; with a URL, that local icon
        // is shown only if the URL load fails.
        ImageView payTypeIcon = baseViewHolder.getView(R.id.payment_method_icon);
        if (TextUtils.isEmpty(item.getIcon())){
            Glide.with(payTypeIcon).load(iconForPayType(item.getPayType())).centerCrop().into(payTypeIcon);
        } else {
            Glide.with(payTypeIcon).load(item.getIcon()).error(iconForPayType(item.getPayType())).centerCrop().into(payTypeIcon);
        }
        TextView name = baseViewHolder.getView(R.id.payment_method_name);
        name.setText(item.getPayName());
        name.setTextColor(nameColor);
        ImageView recommend = baseViewHolder.getView(R.id.payment_method_recommend);
        RecyclerViewIn tagRecycler = baseViewHolder.getView(R.id.rv_image);
        ImageView gotoIcon = baseViewHolder.getView(R.id.payment_method_go_to);
        TextView nameDesc = baseViewHolder.getView(R.id.payment_method_name_desc);
        TextView notOpen = baseViewHolder.getView(R.id.payment_method_not_open);
        RecyclerViewIn recyclerView = baseViewHolder.getView(R.id.payment_method_children_rv);
        View lineRecycler = baseViewHolder.getView(R.id.payment_method_line_recycler);
        View line = baseViewHolder.getView(R.id.payment_method_line);
        View bottomSpace = baseViewHolder.getView(R.id.payment_method_bottom_space);
        RecyclerView.Adapter adapter = baseViewHolder.getBindingAdapter();
        // Despite its name this is the row's position in the binding adapter, or -1 when the
        // holder is not bound; it is compared below with getItemCount() - 1 to find the last row.
        int itemCount = adapter != null ? baseViewHolder.getBindingAdapterPosition() : -1;
        switch (item.getPayType()) {
            // The not-open hint follows this row's own wallet flag; the child adapter sets that
            // flag only on child items.
            case 6:
                //钱包
                if (item.getJxWalletSigned()) {
                    notOpen.setVisibility(View.GONE);
                } else {
                    notOpen.setVisibility(View.VISIBLE);
                }
                nameDesc.setVisibility(View.GONE);
                recommend.setVisibility(View.GONE);
                // Tag images get their own horizontal list built from the URLs; a tag flag with no
                // URLs hides the strip but keeps its space through INVISIBLE.
                if (item.getTag()){
                    List<String> tagUrls = item.getTagUrls();
                    if (tagUrls == null || tagUrls.isEmpty()){
                        tagRecycler.setVisibility(View.INVISIBLE);
                    } else {
                        tagRecycler.setVisibility(View.VISIBLE);
                        PaymentMethodAdapter2 tagAdapter = new PaymentMethodAdapter2(tagUrls);
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        tagRecycler.setLayoutManager(manager);
                        tagRecycler.setAdapter(tagAdapter);
                    }
                } else {
                    tagRecycler.setVisibility(View.INVISIBLE);
                }
                gotoIcon.setVisibility(View.VISIBLE);
                // With children, the end icon becomes a 14dp jump arrow; without them, the row
                // itself is selectable and shows a 20dp radio, selected when selectedPayType is
                // "6".
                if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                    line.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The size is set on every bind in every branch, because recycled holders may
                    // still carry the other size from a different row type.
                    ViewGroup.LayoutParams layoutParams5 = gotoIcon.getLayoutParams();
                    layoutParams5.height = layoutParams5.width = context.getResources().getDimensionPixelOffset(R.dimen.dp14);
                    gotoIcon.setLayoutParams(layoutParams5);
                    ImageLoader.getInstance().loadImageWithOverride(context, jumpPic, gotoIcon, R.drawable.member_allow_right,layoutParams5.width,layoutParams5.height);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams3 = gotoIcon.getLayoutParams();
                    layoutParams3.height = layoutParams3.width = context.getResources().getDimensionPixelOffset(R.dimen.dp20);
                    gotoIcon.setLayoutParams(layoutParams3);
                    if(String.valueOf(item.getPayType()).equals(selectedPayType)){
                        ImageLoader.getInstance().loadImageWithOverride(context, chooseBtnPic, gotoIcon, R.drawable.member_paymethod_select,layoutParams3.width,layoutParams3.height);
                    } else{
                        ImageLoader.getInstance().loadImageWithOverride(context, R.drawable.member_paymethod_unselect, gotoIcon, R.drawable.member_paymethod_unselect,layoutParams3.width,layoutParams3.height);
                    }
                }
                // Built even when the child list is null or empty; parentPosition is layout
                // position + 1, so it equals payMethods.size() only for the last top-level row.
                // For example, with 4 methods the row at position 3 passes 4 and 4, which lets the
                // child adapter hide its final divider.
                BaseQuickAdapter walletChildAdapter = new PaymentMethodChildAdapter(payMethods.size(), baseViewHolder.getLayoutPosition() + 1, item.getChildren(),theme,context, selectedPayType);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(walletChildAdapter);
                walletChildAdapter.setOnItemClickListener((adapter1, view, i) -> onChildClickWallet(adapter1, view, i));
                break;
            // The end icon is hidden entirely here, so selection is drawn only by the rows of the
            // child list.
            case 4:
                //招行
                notOpen.setVisibility(View.GONE);
                nameDesc.setVisibility(View.GONE);
                recommend.setVisibility(View.GONE);
                tagRecycler.setVisibility(View.GONE);
                gotoIcon.setVisibility(View.GONE);
                if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                    line.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                BaseQuickAdapter childAdapter = new PaymentMethodChildAdapter(payMethods.size(), baseViewHolder.getLayoutPosition() + 1, item.getChildren(),theme,context, selectedPayType);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(childAdapter);
                childAdapter.setOnItemClickListener((adapter1, view, i) -> onChildClickPlain(adapter1, view, i));
                break;
            case 5:
                //积分
                recommend.setVisibility(View.VISIBLE);
                tagRecycler.setVisibility(View.VISIBLE);
                gotoIcon.setVisibility(View.VISIBLE);
                nameDesc.setVisibility(View.VISIBLE);
                notOpen.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                lineRecycler.setVisibility(View.GONE);

                // On the last row the divider is hidden and the bottom space is INVISIBLE, which
                // keeps its height; every other row shows the divider and collapses the space with
                // GONE.
                if (itemCount == adapter.getItemCount() - 1) {
                    line.setVisibility(View.INVISIBLE);
                    bottomSpace.setVisibility(View.INVISIBLE);
                } else {
                    line.setVisibility(View.VISIBLE);
                    bottomSpace.setVisibility(View.GONE);
                }
                // The recommend badge is shown only when the item is flagged and has a URL;
                // otherwise INVISIBLE keeps its place in the layout.
                if (item.getRecommend()){
                    String recommendUrl = item.getRecommendUrl();
                    if (!TextUtils.isEmpty(recommendUrl)){
                        recommend.setVisibility(View.VISIBLE);
                        Glide.with(recommend).load(recommendUrl).into(recommend);
                    } else {
                        recommend.setVisibility(View.INVISIBLE);
                    }
                } else {
                    recommend.setVisibility(View.INVISIBLE);
                }
                if (item.getTag()){
                    List<String> tagUrls = item.getTagUrls();
                    if (tagUrls == null || tagUrls.isEmpty()){
                        tagRecycler.setVisibility(View.INVISIBLE);
                    } else {
                        tagRecycler.setVisibility(View.VISIBLE);
                        PaymentMethodAdapter2 tagAdapter = new PaymentMethodAdapter2(tagUrls);
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        tagRecycler.setLayoutManager(manager);
                        tagRecycler.setAdapter(tagAdapter);
                    }
                } else {
                    tagRecycler.setVisibility(View.INVISIBLE);
                }
                // Example: points 120 with amount "1.20" yields "积分余额: 120    等值金额: 1.20元", and an
                // amount without text shows "0元".
                nameDesc.setText("积分余额: " + points + "    等值金额: " + (StringUtils.hasText(equivalentAmount) ? equivalentAmount : "0") + "元");
                nameDesc.setTextColor(integralColor);
                ViewGroup.LayoutParams layoutParams = gotoIcon.getLayoutParams();
                layoutParams.height = layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.dp20);
                gotoIcon.setLayoutParams(layoutParams);
                // The points row is itself selectable, so it shows the 20dp radio, selected when
                // selectedPayType is "5".
                if(String.valueOf(item.getPayType()).equals(selectedPayType)){
                    ImageLoader.getInstance().loadImageWithOverride(context, chooseBtnPic, gotoIcon, R.drawable.member_paymethod_select,layoutParams.width,layoutParams.height);
                } else{
                    ImageLoader.getInstance().loadImageWithOverride(context, R.drawable.member_paymethod_unselect, gotoIcon, R.drawable.member_paymethod_unselect,layoutParams.width,layoutParams.height);
                }
                break;
            // Types 7, 3, 2 and 1 fall through to one layout with a 14dp jump arrow and no
            // selection state.
            case 7:
            case 3:
                //快捷支付
            case 2:
                //微信
            case 1:
                //支付宝
                recommend.setVisibility(View.VISIBLE);
                tagRecycler.setVisibility(View.VISIBLE);
                gotoIcon.setVisibility(View.VISIBLE);
                nameDesc.setVisibility(View.GONE);
                notOpen.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                lineRecycler.setVisibility(View.GONE);

                if (itemCount == adapter.getItemCount() - 1) {
                    line.setVisibility(View.INVISIBLE);
                    bottomSpace.setVisibility(View.INVISIBLE);
                } else {
                    line.setVisibility(View.VISIBLE);
                    bottomSpace.setVisibility(View.GONE);
                }
                if (item.getRecommend()){
                    String recommendUrl = item.getRecommendUrl();
                    if (!TextUtils.isEmpty(recommendUrl)){
                        recommend.setVisibility(View.VISIBLE);
                        Glide.with(recommend).load(recommendUrl).into(recommend);
                    } else {
                        recommend.setVisibility(View.INVISIBLE);
                    }
                } else {
                    recommend.setVisibility(View.INVISIBLE);
                }
                if (item.getTag()){
                    List<String> tagUrls = item.getTagUrls();
                    if (tagUrls == null || tagUrls.isEmpty()){
                        tagRecycler.setVisibility(View.INVISIBLE);
                    } else {
                        tagRecycler.setVisibility(View.VISIBLE);
                        PaymentMethodAdapter2 tagAdapter = new PaymentMethodAdapter2(tagUrls);
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        tagRecycler.setLayoutManager(manager);
                        tagRecycler.setAdapter(tagAdapter);
                    }
                } else {
                    tagRecycler.setVisibility(View.INVISIBLE);
                }
                ViewGroup.LayoutParams layoutParams2 = gotoIcon.getLayoutParams();
                layoutParams2.width = context.getResources().getDimensionPixelOffset(R.dimen.dp14);
                layoutParams2.height = context.getResources().getDimensionPixelOffset(R.dimen.dp14);
                gotoIcon.setLayoutParams(layoutParams2);
                ImageLoader.getInstance().loadImageWithOverride(context, jumpPic, gotoIcon, R.drawable.member_allow_right,layoutParams2.width,layoutParams2.height);
                break;
            // Any other pay type gets the same layout as types 1, 2, 3 and 7.
            default:
                recommend.setVisibility(View.VISIBLE);
                tagRecycler.setVisibility(View.VISIBLE);
                gotoIcon.setVisibility(View.VISIBLE);
                nameDesc.setVisibility(View.GONE);
                notOpen.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                lineRecycler.setVisibility(View.GONE);

                if (itemCount == adapter.getItemCount() - 1) {
                    line.setVisibility(View.INVISIBLE);
                    bottomSpace.setVisibility(View.INVISIBLE);
                } else {
                    line.setVisibility(View.VISIBLE);
                    bottomSpace.setVisibility(View.GONE);
                }
                if (item.getRecommend()){
                    String recommendUrl = item.getRecommendUrl();
                    if (!TextUtils.isEmpty(recommendUrl)){
                        recommend.setVisibility(View.VISIBLE);
                        Glide.with(recommend).load(recommendUrl).into(recommend);
                    } else {
                        recommend.setVisibility(View.INVISIBLE);
                    }
                } else {
                    recommend.setVisibility(View.INVISIBLE);
                }
                if (item.getTag()){
                    List<String> tagUrls = item.getTagUrls();
                    if (tagUrls == null || tagUrls.isEmpty()){
                        tagRecycler.setVisibility(View.INVISIBLE);
                    } else {
                        tagRecycler.setVisibility(View.VISIBLE);
                        PaymentMethodAdapter2 tagAdapter = new PaymentMethodAdapter2(tagUrls);
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        tagRecycler.setLayoutManager(manager);
                        tagRecycler.setAdapter(tagAdapter);
                    }
                } else {
                    tagRecycler.setVisibility(View.INVISIBLE);
                }
                ViewGroup.LayoutParams layoutParams4 = gotoIcon.getLayoutParams();
                layoutParams4.width = context.getResources().getDimensionPixelOffset(R.dimen.dp14);
                layoutParams4.height = context.getResources().getDimensionPixelOffset(R.dimen.dp14);
                gotoIcon.setLayoutParams(layoutParams4);
                ImageLoader.getInstance().loadImageWithOverride(context, jumpPic, gotoIcon, R.drawable.member_allow_right,layoutParams4.width,layoutParams4.height);
                break;
        }
    }

    /**
     * Returns a local drawable for pay types 1 to 6, with 4 and 6 sharing one icon, and -1 for
     * anything else; convert uses it both as the primary image and as the error image.
     */
    @DrawableRes
    private int iconForPayType(int payType) {
        switch (payType) {
            case 1:
                //支付宝
                return R.drawable.memeber_store_ali;
            case 2:
                //微信
                return R.drawable.memeber_store_wechat;
            case 3:
                //快捷支付
                return R.drawable.cloud_quickpass;
            case 4:
                //招行
            case 6:
                //钱包
                return R.drawable.cmb;
            case 5:
                //积分
                return R.drawable.member_integral;
        }
        return -1;
    }
}

/*
 * Renders a page section built from subgroups and picks one row layout per subgroup from its type
 * code: a banner carousel, one full-width image, two half-width images side by side, a two-column
 * product grid, or an empty bottom row for any other code. getItemViewType maps the code to a view
 * type, and onCreateViewHolder maps that view type back to a holder, so the two switches must stay
 * in step. Each image holder sizes its views from the screen width and the item's aspect ratio and
 * loads images at that size. On a tap it records a tracking event and opens the target page. Every
 * holder that has data applies the background type and value given at construction.
 */
package com.solrito.xcloud.app.adapter.sign;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.bean.sign.Subgroup;
import com.solrito.commons.bean.sign.SubgroupItem;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.TextValidator;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.helper.PageJumper;
import com.solrito.xcloud.app.weight.decoration.SignItemDecoration;
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn;
import com.solrito.xcloud.app.weight.view.ImageLoader;
import com.solrito.xcloud.lib_xbanner.XBanner;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * 招牌组件适配器
 *
 */
public class SignAdapter extends BaseByRecyclerViewAdapter<Subgroup, BaseByViewHolder<Subgroup>> {

    /**
     * Passed as the first two arguments of every tracking event, and on to the nested product
     * adapter, so clicks are tied to the section that holds this adapter.
     */
    private String sourceName = "";
    private String sourceCode = "";
    /**
     * Used by every holder for resources, image loading and page launches.
     */
    private Context context;
    //背景类型
    private int backgroundType = -1;
    //背景值
    private String backgroundValue = "";

    /**
     * A backgroundType of -1 leaves the background untouched; 1 treats backgroundValue as a color
     * string and 2 treats it as an image address (see applyBackground).
     */
    public SignAdapter(Context context, List<Subgroup> list, String parentName, String featureCode, int backgroundType, String backgroundValue) {
        super(list);
        this.context = context;
        sourceName = parentName;
        sourceCode = featureCode;
        this.backgroundType = backgroundType;
        this.backgroundValue = backgroundValue;
    }

    @NonNull
    @Override
    public BaseByViewHolder<Subgroup> onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Only the view types returned by getItemViewType reach here. -1 and any unknown type fall
        // to the empty bottom row, so a case added to one switch but not the other produces an
        // empty row.
        switch (type) {
            case -1:
            default:
                return new EmptyBottomViewHolder(parent, R.layout.item_sign_empty_bottom);
            case -2:
                //一张图
                return new OneImageViewHolder(parent, R.layout.item_sign_one_image2);
            case 2:
                return new TwoImageViewHolder(parent, R.layout.item_sign_two_image);
            case 4:
                return new GoodsViewHolder(parent, R.layout.activity_sign_goods);
            case 6:
                return new BannerViewHolder(parent, R.layout.item_sign_banner);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type code 1 is remapped to -2, while codes 2, 4 and 6 pass through unchanged. Every
        // other code, for example 0 or 3, becomes -1, the empty bottom row.
        switch (getItemData(position).getTypeCd()) {
            case 1:
                return -2;
            case 6:
                return 6;
            case 2:
                return 2;
            case 4:
                return 4;
            default:
                return -1;
        }
    }

    /**
     * 处理背景
     *
     * @param holder
     */
    private void applyBackground(BaseByViewHolder<Subgroup> holder) {
        if (backgroundType == -1) return;
        // Only types 1 and 2 change the container; any other value besides -1 also leaves it as it
        // was.
        switch (backgroundType) {
            case 1:
                //颜色
                if (TextValidator.isValid(backgroundValue)) {
                    // Color.parseColor throws IllegalArgumentException when the value is not a
                    // color it recognizes, such as #RRGGBB or #AARRGGBB. The value therefore has
                    // to be well formed, not merely non-blank.
                    holder.getView(R.id.container).setBackgroundColor(Color.parseColor(backgroundValue));
                }
                break;
            case 2:
                if (StringUtils.isBlank(backgroundValue)) {//背景图片
                    // A blank image value clears any background the recycled container still
                    // shows, instead of loading nothing.
                    holder.getView(R.id.container).setBackground(null);
                } else {
                    ImageLoader.getInstance().loadBackground(context, backgroundValue, holder.getView(R.id.container), R.drawable.default_banner);
                }
                break;
        }
    }

    private class EmptyBottomViewHolder extends BaseByViewHolder<Subgroup> {
        EmptyBottomViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Binds nothing: the row shows only its layout.
         */
        @Override
        protected void onBaseBindView(BaseByViewHolder<Subgroup> holder, Subgroup item, int position) {
        }
    }

    /**
     * banner
     */
    private class BannerViewHolder extends BaseByViewHolder<Subgroup> {

        BannerViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<Subgroup> holder, Subgroup item, int position) {
            XBanner xBanner = holder.getView(R.id.item_banner);
            List<SubgroupItem> data = item.getSubgroupItem();
            // An empty banner returns before the background is applied, so the row keeps whatever
            // size and background its recycled views already had.
            if (data == null || data.size() == 0)
                return;

            applyBackground(holder);
            //动态设置比例
            ViewGroup.LayoutParams params = xBanner.getLayoutParams();
            float aspectRatio = data.get(0).getSubfieldAspectRatio();
            int bannerWidth = ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp20);
            // Height is width divided by ratio. For example, a 1080 px screen with dp20 at 60 px
            // gives a width of 1020, and a ratio of 2.0 then gives a height of 510. A zero ratio
            // uses the fixed dp136 height instead of dividing by zero.
            int bannerHeight = (aspectRatio == 0) ? context.getResources().getDimensionPixelOffset(R.dimen.dp136) : (int) (bannerWidth / aspectRatio);
            params.width = bannerWidth;
            params.height = bannerHeight;
            xBanner.setLayoutParams(params);
            // Auto-play is on only when there are two or more images, so a single image stays
            // still.
            xBanner.setAutoPlayAble(data.size() > 1);
            xBanner.setBannerData(data, null);
            // Images load at the computed banner size through params, which this callback reads
            // each time a page is shown.
            xBanner.loadImage((banner, model, view, position1) -> bindBannerImage(params, banner, model, view, position1));
            xBanner.setOnItemClickListener((banner, model, view, position1) -> onBannerItemClick(item, banner, model, view, position1));
        }

        private void bindBannerImage(ViewGroup.LayoutParams params, XBanner banner, Object model, View view, int position) {
            SubgroupItem bannerData = (SubgroupItem) model;
            ImageLoader.getInstance().loadImageWithOverride(context, bannerData.getImageUrl(), (ImageView) view, R.drawable.default_banner, params.width, params.height);
        }

        private void onBannerItemClick(Subgroup item, XBanner banner, Object model, View view, int position) {
            final SubgroupItem bannerData = (SubgroupItem) model;
            // Logged with the subgroup name and the tapped banner item's name before the page
            // opens.
            SensorsTracker.trackEvent(sourceName, sourceCode, "轮播图", item.getName(), bannerData.getName());
            PageJumper.JumpLauncher.launchFromSubgroup(context, bannerData, new Bundle());
        }
    }

    /**
     * 一张图
     */
    private class OneImageViewHolder extends BaseByViewHolder<Subgroup> {

        OneImageViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<Subgroup> holder, Subgroup subgroupItems, int position) {
            List<SubgroupItem> data = subgroupItems.getSubgroupItem();
            if (data == null || data.size() == 0)
                return;

            applyBackground(holder);

            //动态设置控件高度
            ImageView imageView = holder.getView(R.id.iv_image);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            float aspectRatio = data.get(0).getSubfieldAspectRatio();
            //解决程序输入数据比例为0
            if (aspectRatio == 0) aspectRatio = 1;
            int bannerWidth = ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp20);
            params.width = bannerWidth;
            int iconHeight = (int) (bannerWidth / aspectRatio);
            params.height = iconHeight;
            imageView.setLayoutParams(params);

            // Only the first item is shown and launched, even if the subgroup holds more.
            ImageLoader.getInstance().loadImageWithOverride(context, data.get(0).getImageUrl(), imageView, R.drawable.default_banner, params.width, params.height);

            imageView.setOnClickListener(v -> onOneImageClick(subgroupItems, data, v));
        }

        /**
         * 点击图片
         */
        @SensorsDataInstrumented
        private void onOneImageClick(Subgroup item, List<SubgroupItem> data, View v) {
            // Tracks the tap under the single-image label, opens the first item's page, then
            // reports the click to the analytics SDK's auto-track.
            SensorsTracker.trackEvent(sourceName, sourceCode, "单图", item.getName(), "图");
            PageJumper.JumpLauncher.launchFromSubgroup(context, data.get(0), new Bundle());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 两张图
     */
    private class TwoImageViewHolder extends BaseByViewHolder<Subgroup> {

        TwoImageViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<Subgroup> holder, Subgroup subgroupItems, int position) {
            List<SubgroupItem> data = subgroupItems.getSubgroupItem();
            // Both images read items 0 and 1, so with fewer than two items the row is skipped
            // entirely rather than throwing IndexOutOfBoundsException.
            if (data == null || data.size() < 2)
                return;

            applyBackground(holder);

            //动态设置左右两图的尺寸, 比例为0时按1处理
            float leftRatio = data.get(0).getSubfieldAspectRatio();
            if (leftRatio == 0) leftRatio = 1;
            float rightRatio = data.get(1).getSubfieldAspectRatio();
            if (rightRatio == 0) rightRatio = 1;
            ImageView leftImage = holder.getView(R.id.iv_activity_left);
            ImageView rightImage = holder.getView(R.id.iv_activity_right);
            ViewGroup.LayoutParams leftParams = leftImage.getLayoutParams();
            ViewGroup.LayoutParams rightParams = rightImage.getLayoutParams();
            // Each image gets half the usable width, truncated: 1020 px gives 510 each. A ratio of
            // 0.75 then makes that side 680 px high, so the two images can differ in height.
            int imageWidth = (ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp20)) / 2;
            leftParams.width = imageWidth;
            leftParams.height = (int) (imageWidth / leftRatio);
            leftImage.setLayoutParams(leftParams);
            rightParams.width = imageWidth;
            rightParams.height = (int) (imageWidth / rightRatio);
            rightImage.setLayoutParams(rightParams);

            String leftUrl = data.get(0).getImageUrl();
            String rightUrl = data.get(1).getImageUrl();
            ImageLoader.getInstance().loadImageWithOverride(context, leftUrl, leftImage, R.drawable.default_banner, leftParams.width, leftParams.height);
            ImageLoader.getInstance().loadImageWithOverride(context, rightUrl, rightImage, R.drawable.default_banner, rightParams.width, rightParams.height);

            leftImage.setOnClickListener(v -> onLeftImageClick(subgroupItems, data, v));
            rightImage.setOnClickListener(v -> onRightImageClick(subgroupItems, data, v));
        }

        @SensorsDataInstrumented
        private void onLeftImageClick(Subgroup item, List<SubgroupItem> data, View v) {
            // A left tap tracks the left-image label and opens item 0; the right handler mirrors
            // it with item 1.
            SensorsTracker.trackEvent(sourceName, sourceCode, "双图", item.getName(), "左图");
            PageJumper.JumpLauncher.launchFromSubgroup(context, data.get(0), new Bundle());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onRightImageClick(Subgroup item, List<SubgroupItem> data, View v) {
            SensorsTracker.trackEvent(sourceName, sourceCode, "双图", item.getName(), "右图");
            PageJumper.JumpLauncher.launchFromSubgroup(context, data.get(1), new Bundle());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 商品列表
     */
    private class GoodsViewHolder extends BaseByViewHolder<Subgroup> {

        GoodsViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<Subgroup> holder, Subgroup item, int position) {
            List<SubgroupItem> data = item.getSubgroupItem();
            if (data == null || data.size() == 0)
                return;

            applyBackground(holder);

            RecyclerViewIn recyclerView = holder.getView(R.id.recyclerView);
            // A new two-column vertical staggered layout is set on every bind, replacing any
            // earlier one on the recycled view.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // With no item animator, swapping in a new adapter does not animate.
            recyclerView.setItemAnimator(null);
            // Item decorations survive recycling, so adding one only when none exists keeps the
            // spacing from stacking on each rebind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SignItemDecoration(context, context.getResources().getDimensionPixelSize(R.dimen.dp5), 2));
            }
            // A fresh adapter is built on each bind and carries the subgroup and tracking source,
            // so product taps can be logged like the image taps.
            recyclerView.setAdapter(new SubgroupItemAdapter(R.layout.item_sign_goods, data, item, sourceName, sourceCode));
        }
    }
}

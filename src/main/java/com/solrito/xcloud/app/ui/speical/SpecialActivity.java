/*
 * Shows a category list and, under it, either discounted products or promotion groups for one
 * store, with data coming through SpecialPresenter. Reading the intent extras starts
 * loadCategories. showCategories then picks the initially selected category and calls
 * loadDiscounts. showDiscounts fills rvProduct with the product adapter or the promotion adapter,
 * depending on which list the response carries. Paging uses currentPage and pageSize from the base
 * class: a category tap resets to page 1 and onValues asks for further pages. Scroll offset and
 * timestamps feed SensorsTracker events on category taps and when the screen is destroyed.
 */
package com.solrito.xcloud.app.ui.speical;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.bean.Category;
import com.solrito.commons.bean.Promotion;
import com.solrito.commons.bean.SpecialCategoryData;
import com.solrito.commons.bean.SpecialDiscount;
import com.solrito.commons.bean.SpecialProduct;
import com.solrito.commons.callback.ThreeIntCallback;
import com.solrito.commons.commonutils.DateUtils2;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonwidget.StatusBarUtils;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.special.CategoryAdapter;
import com.solrito.xcloud.app.adapter.special.PromotionAdapter;
import com.solrito.xcloud.app.adapter.special.SpecialProductAdapter;
import com.solrito.xcloud.app.mvp.presenter.special.SpecialPresenter;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import api.ApiResponse;

import discount.SpecialDiscountRepository;

import contract.SpecialContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 特惠页面
 */
public class SpecialActivity extends BaseActivity<SpecialPresenter, SpecialDiscountRepository> implements SpecialContract.SpecialView, ThreeIntCallback {
    private static final int LOAD_MODE_REFRESH = 0;
    private static final int LOAD_MODE_MORE = 1;
    @BindView(R.id.rv_special_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_special_product)
    RecyclerView rvProduct;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_emptys)
    RelativeLayout ll_emptys;
    @BindView(R.id.rc_empty_tv)
    EmptyLayout rc_empty_tv;
    /**
     * 分类列表
     */
    private CategoryAdapter categoryAdapter;
    /**
     * 商品列表
     */
    private SpecialProductAdapter productAdapter;
    /**
     * 促销列表
     */
    private PromotionAdapter promotionAdapter;
    /**
     * 当前使用的适配器
     */
    private RecyclerView.Adapter currentAdapter;
    /**
     * 选中的顶部category下标
     */
    private int selectedCategoryIndex = 0;
    /**
     * 上一个电机选中的下标
     */
    private int lastCategoryIndex = 0;
    /**
     * 分类数据
     */
    private List<Category> categories = new ArrayList<>();
    /**
     * Holds the product rows of every loaded page, cleared when page 1 arrives. The product
     * adapter is built over this same list.
     */
    private List<SpecialProduct> products = new ArrayList<>();
    /**
     * Holds the promotion rows of every loaded page. It is cleared on page 1 and handed to the
     * promotion adapter.
     */
    private List<Promotion> promotions = new ArrayList<>();
    /**
     * city and storeCode come from the intent and are passed unchanged to every presenter load.
     */
    private String city;
    private String storeCode;
    /**
     * Number of the promotion to mark checked and scroll to when promotions are first shown.
     */
    private String promotionNo;

    /**
     * 分类编码
     */
    private String[] categoryCodes;
    /**
     * 查看时间戳
     */
    private String time;
    //区分加价购分类还是今日特惠所有商品标记
    private String groupFlag;
    
    // 埋点相关字段
    private int scrollOffset = 0; // 滚动偏移量
    /**
     * Reset after each category tap, so each tap reports the time spent since the previous tap, or
     * since construction.
     */
    private long startTimeMillis = 0; // 打开页面开始时间戳

    public SpecialActivity() {
        // The current time arrives as a millisecond string and is parsed to a long.
        startTimeMillis = Long.parseLong(DateUtils2.nowMillisString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    public void initView2() {
        // The presenter calls in this class, such as loadCategories in readIntentExtras, go
        // through the view and model attached here.
        presenter.attachView(this, model);
    }

    @Override
    public void initData(Bundle bundle) {
        StatusBarUtils.setLightStatusBar(this);
        // This activity is passed as the ThreeIntCallback, so load-more requests come back through
        // onValues.
        setRefreshListener(refreshLayout, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvProduct.setLayoutManager(layoutManager);
        // Reading the extras also starts the category request.
        readIntentExtras();
    
        // 设置滚动监听，记录滚动偏移量
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is summed, so the value is the net vertical scroll since opening: scrolling
                // down 300 and up 100 gives 200. It is not reset when the category changes.
                scrollOffset += dy;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // A failed request shows the error empty state and ends the refresh with false.
        rc_empty_tv.showEmptyState(R.drawable.no_error, getResources().getString(R.string.no_error));
        finishRefresh(refreshLayout, false);
        Toast.makeText(SpecialActivity.this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取店铺促销列表
     *
     * @param response
     * @param message
     */
    @Override
    public void showDiscounts(ApiResponse<SpecialDiscount> response, String message, boolean defaultSelectCategory) {
        //完成刷新
        finishRefresh(refreshLayout, false);
        // A missing, non-200 or dataless response shows the empty container and leaves the current
        // lists as they were.
        if (response == null || response.getCode() != 200 || response.getData() == null) {
            ll_emptys.setVisibility(View.VISIBLE);
            return;
        }
        rc_empty_tv.showContent();
        ll_emptys.setVisibility(View.GONE);
        List<SpecialProduct> specialProductList = null;
        List<Promotion> promotionList = null;
        int scrollTodPosition = 0;
        // Only the initial load from showCategories passes true, which scrolls the category list
        // to the preselected entry.
        if (defaultSelectCategory) {
            rvCategory.smoothScrollToPosition(selectedCategoryIndex);
        }
        SpecialDiscount specialDiscount = response.getData();
        // The tag list holds products and the group list holds promotions. When both are present,
        // only the products branch runs.
        specialProductList = specialDiscount.getTag();
        promotionList = specialDiscount.getGroup();
        if (specialProductList != null) {
            Log.d("xuesongguo", "specialProductList size=====" + products.size());
            // Page 1 means a fresh load, so old rows are dropped and the list returns to the top.
            // Later pages append.
            if (currentPage == 1) {
                products.clear();
                rvProduct.smoothScrollToPosition(0);
            }
            products.addAll(specialProductList);
            
            //判断是否有需要加载更多的数据
            finishRefresh(refreshLayout, specialProductList.size() >= 10);
            // The adapter is created once and reused. It is reattached only when rvProduct is
            // showing the promotion adapter.
            if (productAdapter == null) {
                productAdapter = new SpecialProductAdapter(R.layout.item_special_product, products);
                rvProduct.setAdapter(productAdapter);
            } else {
                productAdapter.setList(products);
                if (currentAdapter != productAdapter) {
                    rvProduct.setAdapter(productAdapter);
                }
            }
            currentAdapter = productAdapter;
            productAdapter.notifyDataSetChanged();
        } else if (promotionList != null) {
            if (currentPage == 1) {
                promotions.clear();
            }
            promotions.addAll(promotionList);
            //判断是否有需要加载更多的数据
            finishRefresh(refreshLayout, promotionList.size() >= 10);
            
            // Items in the new page start unchecked, so only the match below ends up checked.
            for (int i = 0; i < promotionList.size(); i++) {
                promotionList.get(i).setChecked(false);
            }
            if (defaultSelectCategory) {
                if (!TextUtils.isEmpty(promotionNo)) {
                    for (int i = 0; i < promotionList.size(); i++) {
                        if (TextUtils.equals(promotionNo, promotionList.get(i).getPromotionNo())) {
                            // The index found in promotionList is applied to promotions. The two
                            // line up when the page-1 clear has just run.
                            promotions.get(i).setChecked(true);
                            scrollTodPosition = i;
                            break;
                        }
                    }
                }
                // With no promotionNo, or no match, the list scrolls to position 0.
                rvProduct.smoothScrollToPosition(scrollTodPosition);
            }
            
            if (promotionAdapter == null) {
                promotionAdapter = new PromotionAdapter(this, promotions);
            } else {
                promotionAdapter.setPromotions(promotions);
            }
            // A zero change duration makes checked-state updates appear without a change
            // animation.
            rvProduct.getItemAnimator().setChangeDuration(0L);
            // Unlike the product branch, the promotion adapter is set again on every response.
            rvProduct.setAdapter(promotionAdapter);
            currentAdapter = promotionAdapter;
            
        }
    }

    @Override
    public void showCategories(ApiResponse<SpecialCategoryData> response) {
        // A failed response or an empty category list shows the empty container, and no discount
        // load starts.
        if (response == null || response.getCode() != 200 || response.getData() == null || response.getData().getList()== null || response.getData().getList().isEmpty()) {
            ll_emptys.setVisibility(View.VISIBLE);
            return;
        }
        rc_empty_tv.showContent();
        ll_emptys.setVisibility(View.GONE);
        //顶部分类列表数据
        List<Category> categoryListTemp = response.getData().getList();
        // Categories are appended, and this class never clears the list.
        categories.addAll(categoryListTemp);
        if (categories.isEmpty() && "0".equals(groupFlag)) {
            return;
        }
        String categoryCode = "";
        //获取最后一个的分类
        int size = categories.size();
        // With groupFlag "1", a virtual add-on-purchase category is appended with an empty code
        // and group flag 1.
        if ("1".equals(groupFlag)) {
            //追加虚拟的加价购分类
            Category skipCategory = new Category();
            skipCategory.setCategoryName(getString(R.string.group_category));
            skipCategory.setCategoryCode("");
            skipCategory.setGroupFlag(1);
            categories.add(categories.size(), skipCategory);
        }
        // Only the first requested code is used. If no category matches it, the first category is
        // selected instead.
        if (categoryCodes != null && categoryCodes.length != 0) {
            categoryCode = categoryCodes[0];
            boolean hasInterceptor = false;
            for (int i = 0; i < categories.size(); i++) {
                Category category = categories.get(i);
                //这里将选中的分类code设为默认选中
                if (TextUtils.equals(categoryCodes[0], category.getCategoryCode())) {
                    category.setSelected(true);
                    categoryCode = categoryCodes[0];
                    selectedCategoryIndex = i;
                    hasInterceptor = true;
                    break;
                }
            }
            if (!hasInterceptor) {
                selectedCategoryIndex = 0;
                categoryCode = categories.get(0).getCategoryCode();
                categories.get(0).setSelected(true);
            }
        } else if ("1".equals(groupFlag)) {
            selectedCategoryIndex = size;
            categories.get(selectedCategoryIndex).setSelected(true);
        } else if (!categories.isEmpty()) {
            selectedCategoryIndex = 0;
            categoryCode = categories.get(0).getCategoryCode();
            categories.get(0).setSelected(true);
        }
        // lastCategoryIndex remembers the selected row so a later tap can clear it.
        lastCategoryIndex = selectedCategoryIndex;
        categoryAdapter = new CategoryAdapter(R.layout.item_special_category, categories);
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        rvCategory.getItemAnimator().setChangeDuration(0L);
        rvCategory.setAdapter(categoryAdapter);
        // The first discount load sends the selected category's group flag as a string, and true
        // marks it as the default-selection load.
        presenter.loadDiscounts(city, storeCode, categoryCode, currentPage, pageSize, String.valueOf(categories.get(selectedCategoryIndex).getGroupFlag()), true);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The page is reset before the selected check, so tapping the selected category
                // sets page 1 without reloading.
                currentPage = 1;
                boolean selected = categories.get(position).isSelected();
                if (selected) {
                    return;
                }
                // Ending the refresh with true resets the load-more state for the new category.
                finishRefresh(refreshLayout, true);//重置rc的
                selectedCategoryIndex = position;
                categories.get(lastCategoryIndex).setSelected(false);
                categories.get(position).setSelected(true);
                categoryAdapter.notifyItemChanged(position);
                // Both rows are refreshed so the old row redraws unselected and the new row
                // redraws selected.
                categoryAdapter.notifyItemChanged(lastCategoryIndex);
                lastCategoryIndex = position;
                presenter.loadDiscounts(city, storeCode, categories.get(position).getCategoryCode(), currentPage, pageSize, String.valueOf(categories.get(position).getGroupFlag()), false);
                
                // 埋点：用户点击分类，计算停留时间和滚动偏移量
                long currTime = Long.parseLong(DateUtils2.nowMillisString());
                // The tap is tracked only when the categoryCode extra was present. An empty array
                // sends an empty source code.
                if (categoryCodes != null) {
                    if (categoryCodes.length >0){
                        SensorsTracker.trackCategoryClick(categoryCodes[0], categories.get(position).getCategoryCode(), DateUtils2.formatDuration(currTime-startTimeMillis), scrollOffset);
                    }else{
                        SensorsTracker.trackCategoryClick("", categories.get(position).getCategoryCode(), DateUtils2.formatDuration(currTime-startTimeMillis), scrollOffset);
                    }
                }
                startTimeMillis = currTime;
            }
        });
    }

    /**
     * 加载更多
     */
    @Override
    public void onValues(int item, int time, int index) {
        // Load-more is ignored when there are no categories or the selected index is out of range.
        if (categories.isEmpty() || selectedCategoryIndex > categories.size() - 1) {
            return;
        }
        // time and index go into the page and page-size positions that the other loadDiscounts
        // calls use.
        presenter.loadDiscounts(city, storeCode, categories.get(selectedCategoryIndex).getCategoryCode(), time, index, String.valueOf(categories.get(selectedCategoryIndex).getGroupFlag()), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 埋点：用户离开页面
        if (!categories.isEmpty() && selectedCategoryIndex < categories.size()) {
            long currTime = Long.parseLong(DateUtils2.nowMillisString());
            if (StringUtils.hasText(time)) {
                long requestDuration = currTime - Long.parseLong(time);
                SensorsTracker.trackSpecialView("", "", "今日特惠", String.valueOf(selectedCategoryIndex), categories.get(selectedCategoryIndex).getCategoryCode(), DateUtils2.formatDuration(requestDuration), scrollOffset);
            }
            SensorsDataAPI.sharedInstance().trackTimerEnd("ViewProduct");
        }
    }

    @Override
    public void showToast(String message) {
        // Shows the no-network empty state and ends the refresh with false.
        rc_empty_tv.showEmptyState(R.drawable.no_wifi, getResources().getString(R.string.no_wifi));
        finishRefresh(refreshLayout, false);
        Toast.makeText(SpecialActivity.this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * 读取意图参数
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, nothing is requested, including the categories.
        if (bundle == null) {
            return;
        }
        categoryCodes = bundle.getStringArray("categoryCode");
        city = bundle.getString("city");
        time = bundle.getString("time");
        groupFlag = bundle.getString("groupFlag");
        storeCode = bundle.getString("storeCode");
        promotionNo = bundle.getString("promotionNo");
        if (StringUtils.isBlank(groupFlag)) {
            // A blank groupFlag becomes "0", so no virtual category is added.
            groupFlag = "0";
        }
        //先根据分店标识获取顶部的分类
        presenter.loadCategories(city, storeCode);
        
    }
}

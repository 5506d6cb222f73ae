/*
 * Shows a user's bills as a paged trade list and a statistics tab, both driven by one shared
 * BillRequest. initData picks the source label and sets up the views. loadBills then builds a
 * current-month request and asks the presenter for page 1 and for the statistics, and the
 * presenter answers through showBillList and showStatistics. Taps on the time label, the filter
 * view's onQuery, onValues and call(int) all reissue loads with that request. Each reload and each
 * list or statistics tap also records a tab event through SensorsTracker.
 */
package com.solrito.xcloud.app.ui.bill;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.bean.BillList;
import com.solrito.commons.bean.BillStatistics;
import com.solrito.commons.bean.TradeDetail;
import com.solrito.commons.bean.TradeStatistics;
import com.solrito.commons.bean.requestbean.BillRequest;
import com.solrito.commons.callback.ThreeIntCallback;
import com.solrito.commons.commonutils.DateUtils;
import com.solrito.commons.commonutils.NetworkUtils;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.TradeDetailAdapter;
import com.solrito.xcloud.app.mvp.presenter.bill.BillPresenter;
import com.solrito.xcloud.app.ui.bill.view.BillAccountView;
import com.solrito.xcloud.app.ui.bill.view.BillDefinedView;
import com.solrito.xcloud.app.ui.bill.view.StatisticsView;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.weight.decoration.Decoration;
import com.solrito.xcloud.app.weight.decoration.SpacesItemDecoration;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import api.ApiResponse;

import app.binding.BillListFooterBinding;
import contract.BillContract;
import app.remote.BillRemoteSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's view, the click listener for the four tab labels, the refresh
 * callback, the callback handed to SingleCall and the filter view's query callback, so every
 * reload path ends in this class.
 */
public class BillActivity
        extends BaseActivity<BillPresenter, BillRemoteSource>
        implements
        BillContract.BillView,
        View.OnClickListener,
        com.solrito.commons.callback.ThreeIntCallback,
        Action,
        BillDefinedView.BillDefinedCallback {
    /**
     * Tab ids compared against currentTab and passed to switchTab; any other value makes switchTab
     * do nothing.
     */
    private static final int TAB_LIST       = 1;
    private static final int TAB_STATISTICS = 2;
    @BindView(R.id.ll_emptys)
    EmptyLayout             emptyLayout;
    /**
     * Backing list for the trade adapter: page 1 responses replace its contents, later pages
     * append, and item clicks index into it by position.
     */
    private List<TradeDetail> trades = new ArrayList<>();

    @BindView(R.id.sc)
    HorizontalScrollView scrollView;

    @BindView(R.id.db_view)
    BillDefinedView dbView;

    @BindView(R.id.rv_record_consumption)
    RecyclerView rvRecord;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TradeDetailAdapter   adapter;
    /**
     * True until showBillList accepts a first valid response. While it is true, a failed load on
     * the list tab shows the empty state, and tapping the list tab resets that state.
     */
    private boolean              firstPage = true;
    /**
     * Last accepted statistics payload. It is null until showStatistics accepts one, and while it
     * is null the statistics tab cannot be opened.
     */
    private BillStatistics statistics;
    @BindView(R.id.empty_networkerror)
    EmptyLayout  empty_networkerror;
    private String pageFrom;
    @BindView(R.id.fl_pop_view)
    FrameLayout  popView;
    /**
     * Becomes TAB_STATISTICS only once statistics exist, so showBillList can tell whether the list
     * is on screen.
     */
    private int currentTab = TAB_LIST;

    @BindView(R.id.tv_defined)
    TextView tvDefined;

    @BindView(R.id.trade)
    BillAccountView     tradeView;
    @BindView(R.id.statistics_view)
    StatisticsView      statisticsView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.score)
    BillAccountView     scoreView;
    @BindView(R.id.save_money)
    BillAccountView     saveMoneyView;
    @BindView(R.id.online)
    BillAccountView     onlineView;
    @BindView(R.id.offline)
    BillAccountView     offlineView;
    @BindView(R.id.tv_list)
    TextView tvList;

    @BindView(R.id.tv_statistics)
    TextView tvStatistics;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.rl_list)
    RelativeLayout      rlList;
    /**
     * Shared filter for both list and statistics loads. It is null until loadBills creates it, and
     * the click and callback handlers assume it exists.
     */
    private BillRequest            request;
    @BindView(R.id.sc_statistics)
    NestedScrollView scStatistics;

    /**
     * Marks tvTime or tvDefined as current with a bold face and an underline drawable, and clears
     * the other. Any target other than tvDefined clears tvDefined.
     */
    private void highlightTab(TextView target) {
        Drawable drawable;
        drawable = getResources().getDrawable(R.drawable.shap_tag_blue_d6);
        // setCompoundDrawables draws with the drawable's own bounds, so without these bounds the
        // underline would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        target.setCompoundDrawables(null, null, null, drawable);
        target.setTypeface(Typeface.DEFAULT_BOLD);
        if (target == tvDefined) {
            tvTime.setCompoundDrawables(null, null, null, null);
            tvTime.setTypeface(Typeface.defaultFromStyle(0));
        } else {
            tvDefined.setCompoundDrawables(null, null, null, null);
            tvDefined.setTypeface(Typeface.defaultFromStyle(0));
        }
    }

    /**
     * Shows either the list container or the statistics scroll view, and swaps the two tab icons
     * and text colors to match.
     */
    private void switchTab(int tab) {
        Drawable list;
        Drawable statistics;
        switch (tab) {
            case TAB_LIST:
                list = getResources().getDrawable(R.drawable.list_select);
                statistics = getResources().getDrawable(R.drawable.statistical);
                emptyLayout.setVisibility(View.VISIBLE);
                scStatistics.setVisibility(View.GONE);
                tvList.setTextColor(ContextCompat.getColor(BillActivity.this, R.color.blue_d6));
                tvStatistics.setTextColor(ContextCompat.getColor(BillActivity.this, R.color.gray_99));
                break;
            case TAB_STATISTICS:
                list = getResources().getDrawable(R.drawable.list);
                statistics = getResources().getDrawable(R.drawable.statistical_select);
                // Without loaded statistics it only toasts and returns before any view changes, so
                // the list stays on screen.
                if (this.statistics == null) {
                    ToastUtils2.showToast(getString(R.string.bill_statics_api_error));
                    return;
                }
                emptyLayout.setVisibility(View.GONE);
                scStatistics.setVisibility(View.VISIBLE);
                // this.statistics is the field; the local Drawable named statistics shadows it
                // inside this method.
                statisticsView.setDataSource(this.statistics);
                tvList.setTextColor(ContextCompat.getColor(BillActivity.this, R.color.gray_99));
                tvStatistics.setTextColor(ContextCompat.getColor(BillActivity.this, R.color.blue_d6));

                break;
            // Unknown tabs return here, because the two drawables would otherwise be unassigned
            // below.
            default:
                return;
        }
        // Each icon is placed above its label; the bounds are needed because setCompoundDrawables
        // uses them as they are.
        list.setBounds(0, 0, list.getMinimumWidth(), list.getMinimumHeight());
        tvList.setCompoundDrawables(null, list, null, null);
        statistics.setBounds(0, 0, statistics.getMinimumWidth(), statistics.getMinimumHeight());
        tvStatistics.setCompoundDrawables(null, statistics, null, null);
    }

    /**
     * Renders a money string with all but its last character at 20sp and the last at 12sp. For a
     * 7-character string, indices 0 to 5 are large and index 6 is small. An empty string makes the
     * span end negative and setSpan throws.
     */
    private CharSequence formatAmountSpan(String str) {
        Spannable sp;
        int size;
        sp = new SpannableString(str);
        size = ScreenUtils.spToPx(20);
        sp.setSpan(new AbsoluteSizeSpan(size),
                0,
                str.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        size = ScreenUtils.spToPx(12);
        sp.setSpan(new AbsoluteSizeSpan(size),
                str.length() - 1,
                str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    /**
     * Works like formatAmountSpan, but the last two characters are 12sp. For an 8-character text,
     * indices 0 to 5 are large and 6 to 7 are small, so the text needs at least two characters.
     */
    private CharSequence formatScoreSpan(String str) {
        Spannable sp;
        int size;
        sp = new SpannableString(str);
        size = ScreenUtils.spToPx(20);
        sp.setSpan(new AbsoluteSizeSpan(size),
                0,
                str.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        size = ScreenUtils.spToPx(12);
        sp.setSpan(new AbsoluteSizeSpan(size),
                str.length() - 2,
                str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    /**
     * Sizes the bill_trade text by position. It assumes the text starts with countStr, then one
     * separator character, and ends with one trailing character. With count "3", amount "45.00"
     * and a format shaped like %sX%sY, "3X45.00Y" gets '3' at 20sp, 'X' at 12sp, "45.00" at 20sp
     * and 'Y' at 12sp.
     */
    private CharSequence formatTradeSpan(String countStr, String amountStr) {
        String str;
        Spannable sp;
        int size;
        int firstE;
        str = String.format(Locale.CHINA, getString(R.string.bill_trade), countStr, amountStr);
        sp = new SpannableString(str);
        // Index just past the separator, which is where amountStr begins when the format puts
        // exactly one character between the two values.
        firstE = countStr.length() + 1;
        size = ScreenUtils.spToPx(20);
        sp.setSpan(new AbsoluteSizeSpan(size),
                0,
                countStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        size = ScreenUtils.spToPx(12);
        sp.setSpan(new AbsoluteSizeSpan(size),
                countStr.length(),
                firstE, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        size = ScreenUtils.spToPx(20);
        sp.setSpan(new AbsoluteSizeSpan(size),
                firstE,
                firstE + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        size = ScreenUtils.spToPx(20);
        sp.setSpan(new AbsoluteSizeSpan(size),
                firstE + 1,
                str.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        size = ScreenUtils.spToPx(12);
        sp.setSpan(new AbsoluteSizeSpan(size),
                str.length() - 1,
                str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    /**
     * Restarts at page 1 with a new request whose start and end month are both the current month,
     * discarding any filter set earlier by onQuery, then loads the list and the statistics
     * together.
     */
    private void loadBills() {
        currentPage = 1;

        // Both tabs are reported as the current-month view, because this path always loads the
        // current month.
        SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_list), getString(R.string.this_month));
        SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_statics), getString(R.string.this_month));

        request = new BillRequest(DateUtils.formatYearMonth(new Date()), DateUtils.formatYearMonth(new Date()), null);
        presenter.loadBillList(currentPage,
                pageSize,
                request);
        presenter.loadBillStatistics(request);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill;
    }

    private void initViews() {
        setTitleColor(getResources().getColor(R.color.color4A));
        initToolbar(getString(R.string.home_my_bill), this::onBackClick);

        // When offline at start, a no-network empty state is shown; loadBills still runs
        // afterwards.
        if (!NetworkUtils.isConnected(this)) {
            empty_networkerror.showEmpty(R.drawable.no_wifi, getResources().getString(R.string.no_wifi));
        } else {
            empty_networkerror.hide();
            empty_networkerror.setVisibility(View.GONE);
        }

        popView.setVisibility(View.GONE);

        tvTip.setSelected(true);

        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dpToPx(10), Decoration.VERTICAL));
        // The adapter is built over trades, and showBillList edits trades and then calls
        // notifyDataSetChanged.
        adapter = new TradeDetailAdapter(R.layout.recycle_item_trade_info, trades);
        adapter.setOnItemClickListener(this::openTradeDetail);
        rvRecord.setAdapter(adapter);

        switchTab(currentTab);

        setRefreshListener(smartRefreshLayout, this);
        dbView.setBillDefinedCallBack(this);

        tvTime.setOnClickListener(this);
        tvDefined.setOnClickListener(this);
        tvList.setOnClickListener(this);
        tvStatistics.setOnClickListener(this);

        // View.setOnScrollChangeListener exists only from API 23, so older devices record no
        // scroll events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(BillActivity::onScrollChanged);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        NavigationUtils.finishActivity(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the detail screen for the tapped row, passing trades.get(position) as a Serializable
     * under the bill_intent key.
     */
    private void openTradeDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bill_intent", trades.get(position));
        NavigationUtils.startActivityWithExtras(BillActivity.this, TradeDetailActivity.class, bundle);
    }

    private static void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SensorsTracker.trackScroll(scrollX);
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onError(String msg) {
        showToastText(msg);
    }

    /**
     * Accepts the statistics only when the code is 200 and both the payload and its stat block are
     * present. Otherwise the previous statistics and cards stay unchanged.
     */
    @Override
    public void showStatistics(ApiResponse<BillStatistics> response) {
        if (response.getCode() != 200) {
            return;
        }
        if (response.getData() == null) {
            return;
        }
        if (response.getData().getStat() == null) {
            return;
        }

        // Stored before the cards are filled, so a later tap on the statistics tab can open it.
        statistics = response.getData();
        TradeStatistics r = response.getData().getStat();
        tradeView.setRlBg(R.drawable.total_bg);
        tradeView.setTvValue(formatTradeSpan(r.getStockTotal(), r.getAmountTotal()));
        tradeView.setTypeWithIcon(getResources().getDrawable(R.drawable.total_iv), getString(R.string.total_spend));

        // Each card's text comes from a format string, and a span helper then shrinks its trailing
        // unit: two characters for the score, one for the money texts.
        String s = String.format(Locale.CHINA, getString(R.string.score_value), r.getIntegralTotal());
        scoreView.setRlBg(R.drawable.have_score_bg);
        scoreView.setTvValue(formatScoreSpan(s));
        scoreView.setTypeWithIcon(getResources().getDrawable(R.drawable.have_score_iv),
                getString(R.string.have_get));

        s = String.format(Locale.CHINA, getString(R.string.money), r.getSaveTotal());
        saveMoneyView.setRlBg(R.drawable.have_save_bg);
        saveMoneyView.setTvValue(formatAmountSpan(s));
        saveMoneyView.setTypeWithIcon(getResources().getDrawable(R.drawable.have_save_iv),
                getString(R.string.have_save));

        s = String.format(Locale.CHINA, getString(R.string.money), r.getOnlineTotal());
        onlineView.setRlBg(R.drawable.pay_online_bg);
        onlineView.setTvValue(formatAmountSpan(s));
        onlineView.setTypeWithIcon(getResources().getDrawable(R.drawable.pay_online_iv),
                getString(R.string.online_pay_total));

        s = String.format(Locale.CHINA, getString(R.string.money), r.getOfflineTotal());
        offlineView.setRlBg(R.drawable.pay_offline_bg);
        offlineView.setTvValue(formatAmountSpan(s));
        offlineView.setTypeWithIcon(getResources().getDrawable(R.drawable.pay_offline_iv),
                getString(R.string.offline_pay_total));
        statisticsView.setDataSource(statistics);
    }

    @Override
    public void initView2() {
        presenter.setData(this, model);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to a fixed default label when the pageFrom extra is missing or has no text.
        String fromPage = getIntent().getStringExtra("pageFrom");
        if (StringUtils.hasText(fromPage)) {
            pageFrom = fromPage;
        } else {
            pageFrom = "个人中心";
        }
        // initViews registers handlers that read request, which loadBills creates in this same
        // call before any click can be handled.
        initViews();
        loadBills();
    }

    @Override
    public void showMessage(String message) {
        // Requires a valid login before this action runs
        SingleCall.getInstance()
                .withCallback(this)
                .addValid(new LoginValid(this))
                .dispatch(-1);
    }

    /**
     * Loads the given page and size with the current request; type is not used.
     */
    @Override
    public void onValues(int type, int page, int pageSize) {
        presenter.loadBillList(page, pageSize, request);
        SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_list),
                request.isThisMonth() ? getString(R.string.this_month) : getString(R.string.defined));
    }

    /**
     * Reloads the list at currentPage and the statistics with the unchanged request; code is not
     * used.
     */
    @Override
    public void call(int code) {
        SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_list),
                request.isThisMonth() ? getString(R.string.this_month) : getString(R.string.defined));
        SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_statics),
                request.isThisMonth() ? getString(R.string.this_month) : getString(R.string.defined));

        presenter.loadBillList(currentPage, pageSize, request);
        presenter.loadBillStatistics(request);
    }

    /**
     * Called by the filter view with the chosen range and pay types. It resets to page 1, hides
     * the popup, writes the values into the existing request and reloads both tabs.
     */
    @Override
    public void onQuery(String startMonth, String endMonth, String[] paytypes) {
        currentPage = 1;
        if (popView.getVisibility() == View.VISIBLE) popView.setVisibility(View.GONE);
        // Mutates request rather than replacing it, so the custom flag set by the tv_defined tap
        // is kept.
        request.setStartMonth(startMonth);
        request.setEndMonth(endMonth);
        request.setPayTypeCds(paytypes);


        SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_list),
                request.isThisMonth() ? getString(R.string.this_month) : getString(R.string.defined));
        SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_statics),
                request.isThisMonth() ? getString(R.string.this_month) : getString(R.string.defined));

        presenter.loadBillList(currentPage, pageSize, request);
        presenter.loadBillStatistics(request);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A click within the quick-click window is dropped, but it is still reported to the click
        // tracker before returning, as on the normal path.
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.tv_list:
                currentTab = TAB_LIST;

                SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_list),
                        request.isThisMonth() ? getString(R.string.this_month) : getString(R.string.defined));

                switchTab(TAB_LIST);
                if (popView.getVisibility() == View.VISIBLE) {
                    popView.setVisibility(View.GONE);
                }

                // Only before any page was accepted, this resets the empty layout that a failed
                // first load may have left showing.
                if (firstPage) emptyLayout.reset();
                break;
            case R.id.tv_statistics:
                SensorsTracker.trackBillTab(pageFrom, getString(R.string.bill_statics),
                        request.isThisMonth() ? getString(R.string.this_month) : getString(R.string.defined));

                // currentTab changes only when statistics exist; otherwise switchTab just toasts
                // and the list stays.
                if (statistics != null) currentTab = TAB_STATISTICS;
                switchTab(TAB_STATISTICS);
                if (popView.getVisibility() == View.VISIBLE) {
                    popView.setVisibility(View.GONE);
                }
                if (statistics != null && emptyLayout.getVisibility() == View.VISIBLE) emptyLayout.setVisibility(View.GONE);

                break;
            case R.id.tv_time:
                if (popView.getVisibility() == View.VISIBLE) {
                    popView.setVisibility(View.GONE);
                }
                // loadBills then replaces request with a fresh current-month one at page 1.
                request.setCustom(false);
                highlightTab(tvTime);
                loadBills();
                break;
            case R.id.tv_defined:
                // Only marks the request and opens the filter popup; nothing loads until onQuery
                // is called back.
                request.setCustom(true);
                highlightTab(tvDefined);
                if (popView.getVisibility() != View.VISIBLE) {
                    popView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Applies one page of trades from the presenter, updating the empty state, the refresh
     * layout's more-data flag and the end-of-list footer.
     */
    @Override
    public void showBillList(ApiResponse<BillList> response) {
        BillList data = response.getData();
        // A non-200 code or missing list ends the refresh and returns; only on the list tab, before
        // the first accepted page, does it show the empty state.
        if (response.getCode() != 200 || data == null || data.getList() == null) {
            if (currentTab == TAB_LIST && firstPage) {
                emptyLayout.showEmpty(R.drawable.no_empty, getResources().getString(R.string.no_empty));
            }
            finishRefresh(smartRefreshLayout, false);
            return;
        }

        // Once a valid response arrives, later failures no longer show the empty state on their
        // own.
        firstPage = false;
        emptyLayout.hide();
        finishRefresh(smartRefreshLayout, false);
        // An empty page shows the empty state and returns without changing trades or the footer.
        if (data.getList().isEmpty()) {
            emptyLayout.showEmpty(R.drawable.no_empty, getResources().getString(R.string.no_empty));
            return;
        }

        // Page 1 replaces the list, so a new query or refresh drops old rows; later pages append.
        if (currentPage == 1) trades.clear();
        trades.addAll(data.getList());
        adapter.notifyDataSetChanged();
        // More data remains while total exceeds the pages loaded times the page size. With total
        // 25 and page size 10, page 2 gives true (25 > 20) and page 3 gives false (25 <= 30). A
        // non-numeric total makes parseInt throw.
        finishRefresh(smartRefreshLayout, Integer.parseInt(data.getTotal()) > currentPage * pageSize);

        // All pages loaded: show the list footer
        if (Integer.parseInt(data.getTotal()) <= currentPage * pageSize) {
            BillListFooterBinding inflate = BillListFooterBinding.inflate(getLayoutInflater());
            // On page 1 an older footer is removed first, so the list ends up with a single
            // footer.
            if (currentPage == 1) adapter.removeAllFooterView();
            adapter.addFooterView(inflate.getRoot());
        } else {
            adapter.removeAllFooterView();
        }
    }
}

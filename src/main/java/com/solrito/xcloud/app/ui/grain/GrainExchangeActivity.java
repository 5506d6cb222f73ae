/*
 * Runs an exchange screen that lists categories in a vertical list and their products in a
 * two-column grid, and leads a tapped product through login, an optional offsite warning, an
 * account check and the exchange itself. initData reads the stored address and asks the presenter
 * for the roll-play tip and the categories. The presenter answers through the show* callbacks: a
 * category reply builds the category list and requests the first category's products, and a
 * product reply feeds refreshProducts. Every click handler stores selectedPosition first, and
 * later callbacks such as call, exchangeProduct and showExchangeResult read that index back. The
 * callbacks share categories, selectedCategoryIndex, products and address.
 */
package com.solrito.xcloud.app.ui.grain;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import api.ApiResponse;
import app.grain.contract.GrainHomeContract;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import model.GrainHomeModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.Category;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.Product;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.grain.GrainCategory;
import com.solrito.commons.bean.mili.RollPlay;
import com.solrito.commons.callback.ThreeIntCallback;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.commonwidget.StatusBarUtils;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceDialogBuilder;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.alert.AlertDialog2;
import com.solrito.xcloud.app.MemberActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.adapter.grain.CategoryAdapter;
import com.solrito.xcloud.app.adapter.grain.GrainProductAdapter;
import com.solrito.xcloud.app.adapter.grain.GrainTipsAdapter;
import com.solrito.xcloud.app.base.AppApplication;
import com.solrito.xcloud.app.mvp.presenter.grainexchange.GrainHomePresenter;
import com.solrito.xcloud.app.ui.ErrorCodeActivity;
import com.solrito.xcloud.app.upgrade.UpgradeHelper;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.weight.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results as GrainHomeContract.View2 and login-gated actions as Action, whose
 * call method SingleCall invokes. The ThreeIntCallback method onValues has an empty body, so any
 * values passed to it are ignored.
 */
public class GrainExchangeActivity extends BaseActivity<GrainHomePresenter, GrainHomeModel> implements GrainHomeContract.View2, Action, ThreeIntCallback {
    @BindView(R.id.common_toolBar_title)
    TextView common_toolBar_title;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.ll_emptys)
    EmptyLayout ll_emptys;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.rv_tips)
    RecyclerView rv_tips;
    /**
     * Built on the first refreshProducts call and reused afterwards, so the grid layout, item
     * decoration and click listeners are attached only once.
     */
    private GrainProductAdapter productAdapter;
    private CategoryAdapter categoryAdapter;
    /**
     * Index into categories of the highlighted category; it is 0 until the user taps another one.
     */
    private int selectedCategoryIndex = 0;
    /**
     * Set only by a 200 reply in showAccountInfo; showExchangeResult reads its price to compute
     * the tracked total.
     */
    private AccountInfo accountInfo;
    private List<Product> products = new ArrayList<>();
    private List<Category> categories = new ArrayList<>();
    /**
     * Grid position of the last tapped product; it indexes both products and
     * productAdapter.getData(), so those two must stay aligned.
     */
    private int selectedPosition;
    /**
     * City from preferences key "address", with "上海" as the default; it is sent with every
     * category, product and exchange request.
     */
    private String address;

    @Override
    protected boolean isTranslucent() {
        return true;
    }

    /**
     * A response with no data hides the tips row. Otherwise the text goes to showTips, which also
     * hides the row when the text is empty.
     */
    @Override
    public void showRollPlay(ApiResponse<RollPlay> baseBean) {
        if (baseBean.getData() == null) {
            showTips(null);
        } else {
            showTips(baseBean.getData().getRollPlay());
        }
    }

    @Override
    public void initView2() {
        presenter.setData(this, model);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads the tip and the categories with the stored address. Products are requested later,
        // once a category reply arrives.
        StatusBarUtils.setLightStatusBar(this);
        address = SpUtils.get("address", "上海");
        presenter.loadRollPlay();
        presenter.loadGrainCategory(address);
        setRefreshListener(refresh_layout, this);
    }

    /**
     * Shows the error empty state and toasts the message; the "" + prefix turns a null message
     * into the text "null" instead of failing.
     */
    @Override
    public void showMessage(String message) {
        ll_emptys.showEmpty(R.drawable.no_error, getResources().getString(R.string.no_error));
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * With code 200 the reply's link and integer parameter list become a URL together with the
     * member code, left empty when no user is stored, and the stored latitude and longitude. With
     * any other code, or a null response, it only toasts the message, or an empty string for null.
     */
    @Override
    public void showCoupon(ApiResponse<CouponLick> couponResultApiResponse) {
        if (couponResultApiResponse != null && couponResultApiResponse.getCode() == 200) {
            List<Integer> openZXJumpParam = couponResultApiResponse.getData().getOpenZXJumpParam();
            String openZXJumpLink = couponResultApiResponse.getData().getOpenZXJumpLink();
            String latitude = SpUtils.get("latitude", "");
            String longitude = SpUtils.get("longitude", "");

            ActivityNavigator.openWebPage(context,"", NavigationUtils.buildUrlWithParams(openZXJumpLink, openZXJumpParam, UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "", latitude, longitude, "", ""));

        } else {
            showToastText(couponResultApiResponse == null ? "" : couponResultApiResponse.getMessage());
        }
    }

    /**
     * SingleCall runs this after its login check passes. Code -1 comes from a card tap and opens
     * the product detail screen. Code 21 comes from the status button when no auth token was
     * stored; it only reloads the current category's products, so the user must tap again to
     * exchange.
     */
    @Override
    public void call(int code) {
        if (code == -1) {
            Bundle bundle = new Bundle();
            Product product = (Product) productAdapter.getData().get(selectedPosition);
            bundle.putString("productCd", product.getProductCd());
            bundle.putString("channel", "ExchangeListChannel");
            SensorsTracker.trackProductClick("Fa米粒商城", product.getProductCd(), product.getName(), product.getJxPrice(), product.getZxPrice(), "", "");
            // The list position is tracked one-based, so the third card (selectedPosition 2) is
            // reported as 3.
            SensorsTracker.trackListProductClick("Fa米粒商城", "", "", categories != null ? categories.get(selectedCategoryIndex).getCategoryName() : "", selectedPosition + 1, product.getProductCd(), product.getName(), product.getJxPrice(), product.getZxPrice());
            NavigationUtils.startActivityWithExtras(this, ExchangeProductActivity.class, bundle);
        } else if (code == 21) {
            // A category tap or reply may not have arrived yet; indexing an empty list would
            // throw.
            if (!categories.isEmpty()) {
                presenter.loadProductsByIds(address, categories.get(selectedCategoryIndex).getCouponIds(), 0, false);
            }
        }
    }

    /**
     * Tracks the total as the account price times count, so a price of 50 with a count of 3
     * reports 150. Success means code 200. The whole response, serialized, goes to the result
     * screen. accountInfo is set first because the only path to exchangeProduct is the dialog
     * opened in showAccountInfo.
     */
    @Override
    public void showExchangeResult(ApiResponse<ExchangeResult> baseBean, int count) {
        SensorsTracker.trackExchangeResult(accountInfo.getPrice() * count, count, products.get(selectedPosition).getProductCd(), products.get(selectedPosition).getName(), products.get(selectedPosition).getJxPrice(), products.get(selectedPosition).getZxPrice(), baseBean.getCode() == 200, baseBean.getCode() == 200 ? "" : baseBean.getMessage(), "", "", "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", baseBean);
        bundle.putString("channel", "ExchangeListChannel");
        NavigationUtils.startActivityWithExtras(this, GrainExChangeResultActivity.class, bundle);
    }

    /**
     * Chooses the next step from the account reply's code. 200 stores the info and opens the
     * exchange dialog, whose confirm callback is exchangeProduct. 304615 and 304616 open a
     * membership prompt. 304410 asks the user to complete their profile. 999999 checks for an
     * upgrade. Any other code toasts the message.
     */
    @Override
    public void showAccountInfo(ApiResponse<AccountInfo> baseBean) {
        if (baseBean.getCode() == 200) {
            accountInfo = baseBean.getData();
            GrainExchangeUtils.showExchangeDialog(this, baseBean.getData(), GrainExchangeActivity.this::exchangeProduct);
        } else if (baseBean.getCode() == 304616 || baseBean.getCode() == 304615) {
            SensorsTracker.trackPopupShow("米粒兑换");
            // Falls back to the built-in membership text when the message is empty. The open
            // button dismisses the dialog and requests a coupon, which comes back through
            // showCoupon. The dialog cannot be cancelled by tapping outside it.
            NiceDialogBuilder.init().setLayoutId(R.layout.dialog_info_grain).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
                    ((TextView) holder.getView(R.id.tv_text)).setText(!TextUtils.isEmpty(baseBean.getMessage()) ? baseBean.getMessage() : "该商品仅限尊享会员兑换，赶紧去开通尊享会员吧~");
                    holder.setOnClickListener(R.id.tv_start, view -> {
                        SensorsTracker.trackPopupClick("米粒兑换", "去开通");
                        dialog.dismiss();
                        presenter.loadCoupon();
                    });
                    holder.setOnClickListener(R.id.iv_close, view -> {
                        SensorsTracker.trackPopupClick("米粒兑换", "关闭弹窗");
                        dialog.dismiss();
                    });
                }
            }).setOutCancel(false).setGravity(Gravity.CENTER).setMargin(50).show(getSupportFragmentManager());
        } else if (baseBean.getCode() == 304410) {
            // Uses the string resource only when the message is null; an empty message is shown as
            // an empty label. The start button opens the complete-profile screen.
            NiceDialogBuilder.init().setLayoutId(R.layout.dialog_info_update).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                    ((TextView) holder.getView(R.id.tv_name)).setText(baseBean.getMessage() == null ? GrainExchangeActivity.this.getResources().getString(R.string.save_info_update) : baseBean.getMessage());
                    holder.setOnClickListener(R.id.tv_start, view -> {
                        dialog.dismiss();
                        ActivityNavigator.openCompleteUser(GrainExchangeActivity.this);
                    });
                    holder.setOnClickListener(R.id.iv_close, view -> dialog.dismiss());
                }
            }).setOutCancel(false).setGravity(Gravity.CENTER).setMargin(50).show(getSupportFragmentManager());
        } else if (baseBean.getCode() == 999999) {
            // Starts the upgrade flow only when the application reports a newer version; otherwise
            // it toasts that this is already the latest.
            if (AppApplication.hasNewVersion()) {
                UpgradeHelper.checkUpgrade(this, null);
            } else {
                ToastUtils2.showToast(getString(R.string.is_last_version));
            }
        } else {
            // If showing the server message throws, a fixed service-error text is shown instead.
            try {
                showToastText(baseBean.getMessage());
            } catch (Exception e) {
                showToastText("服务异常，请稍后尝试！");
            }
        }
    }

    /**
     * Same as showMessage but with the no-network empty state.
     */
    @Override
    public void showToast(String message) {
        ll_emptys.showEmpty(R.drawable.no_wifi, getResources().getString(R.string.no_wifi));
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grain_exchange;
    }

    @Override
    public void onValues(int first, int second, int third) {
    }

    /**
     * Posts the tag that the Grain_exchange_result case in onEventBus handles, so returning to
     * this screen reloads the current category's products.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        EventBusUtils.post(new EventMessage<>("Grain_exchange_result"));
    }

    @Override
    protected void onEventBus(EventMessage eventMessage) {
        super.onEventBus(eventMessage);
        String tag = eventMessage.getTag();
        switch (tag) {
            case "refresh_mili":
                // Guards the selectedPosition lookup, which would throw on a shorter grid. The
                // address is read again from preferences instead of the field.
                if (productAdapter != null && productAdapter.getData() != null && productAdapter.getData().size() > selectedPosition) {
                    presenter.loadAccountInfo(productAdapter.getData().get(selectedPosition).getProductCd(), SpUtils.get("address", "上海"));
                }
                break;
            // Has no break on purpose: after re-reading the address it falls through to the reload
            // below, so the products are fetched for the new city.
            case "refresh_location":
                address = SpUtils.get("address", "上海");
            case "Grain_exchange_result":
                if (!categories.isEmpty()) {
                    // Unlike a category tap, this reload passes false, so refreshProducts keeps
                    // the current scroll position.
                    presenter.loadProductsByIds(address, categories.get(selectedCategoryIndex).getCouponIds(), -1, false);
                }
                break;
        }
    }

    /**
     * Builds the category list the same way as showGrainCategory, but from a plain list reply.
     * Code 401 opens the error screen with the toolbar title. A reply that is empty or has no data
     * shows the empty state. Data with a non-200 code also shows the empty state.
     */
    @Override
    public void showCategories(ApiResponse<List<Category>> baseBean) {
        if (baseBean.getCode() == 401) {
            ErrorCodeActivity.start(this, common_toolBar_title.getText().toString());
        } else if (baseBean.getData() != null && !baseBean.getData().isEmpty()) {
            if (baseBean.getCode() == 200) {
                ll_emptys.hide();
                categories = baseBean.getData();
                // Marks the first category as selected to match the first products request below.
                categories.get(0).setSelected(true);
                rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                categoryAdapter = new CategoryAdapter(R.layout.item_grain_exchange_category, categories);
                rvCategory.setAdapter(categoryAdapter);
                categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Tapping the already selected category does nothing, so it sends no
                        // duplicate request. Otherwise the highlight moves, the index is updated
                        // and the new category loads with true, which scrolls the grid back to the
                        // top.
                        if (selectedCategoryIndex == position) {
                            return;
                        }
                        categories.get(selectedCategoryIndex).setSelected(false);
                        categories.get(position).setSelected(true);
                        categoryAdapter.notifyDataSetChanged();
                        selectedCategoryIndex = position;
                        presenter.loadProductsByIds(address, categories.get(position).getCouponIds(), 0, true);
                    }
                });

                presenter.loadProductsByIds(address, categories.get(0).getCouponIds(), 0, true);

            } else {
                ll_emptys.showEmpty(R.drawable.no_empty, getResources().getString(R.string.no_empty));
            }
        } else {
            ll_emptys.showEmpty(R.drawable.no_empty, getResources().getString(R.string.no_empty));
        }
    }

    /**
     * Code 401 opens the error screen. A non-200 code toasts the message and then clears the grid,
     * as does a 200 reply with null data. updateTag is passed on unchanged and decides whether the
     * grid scrolls to the top.
     */
    @Override
    public void showProducts(ApiResponse<List<Product>> baseBean, boolean updateTag) {
        if (baseBean.getCode() == 401) {
            ErrorCodeActivity.start(this, common_toolBar_title.getText().toString());
        } else if (baseBean.getCode() != 200) {
            showToastText(baseBean.getMessage());
            refreshProducts(null, updateTag);
        } else {
            if (baseBean.getData() == null) {
                refreshProducts(null, updateTag);
            } else {
                refreshProducts(baseBean.getData(), updateTag);
            }
        }
    }

    /**
     * Takes the categories from the wrapper object. An empty list shows the empty state and
     * returns before any adapter is built, so no products are requested. Otherwise it mirrors
     * showCategories, including the tap handling.
     */
    @Override
    public void showGrainCategory(ApiResponse<GrainCategory> baseBean) {
        if (baseBean.getCode() == 401) {
            ErrorCodeActivity.start(this, common_toolBar_title.getText().toString());
        } else if (baseBean.getCode() == 200 && baseBean.getData() != null) {
            categories = baseBean.getData().getCategories();
            if (categories.isEmpty()) {
                ll_emptys.showEmpty(R.drawable.no_empty, getResources().getString(R.string.no_empty));
                return;
            }
            ll_emptys.hide();
            categories.get(0).setSelected(true);
            rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            categoryAdapter = new CategoryAdapter(R.layout.item_grain_exchange_category, categories);
            rvCategory.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (selectedCategoryIndex == position) {
                        return;
                    }
                    categories.get(selectedCategoryIndex).setSelected(false);
                    categories.get(position).setSelected(true);
                    categoryAdapter.notifyDataSetChanged();
                    selectedCategoryIndex = position;
                    presenter.loadProductsByIds(address, categories.get(position).getCouponIds(), 0, true);
                }
            });

            presenter.loadProductsByIds(address, categories.get(0).getCouponIds(), 0, true);

        } else {
            ll_emptys.showEmpty(R.drawable.no_empty, getResources().getString(R.string.no_empty));
        }
    }

    /**
     * Wraps the single tip in a one-item list and builds a new adapter each time it is called;
     * empty or null text hides the row.
     */
    private void showTips(String tips) {
        if (TextUtils.isEmpty(tips)) {
            rv_tips.setVisibility(View.GONE);
        } else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(tips);
            GrainTipsAdapter adapter = new GrainTipsAdapter(this, strings);
            rv_tips.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv_tips.setAdapter(adapter);
            rv_tips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with the amount chosen in the exchange dialog; the product comes from
     * selectedPosition, so that index must not change while the dialog is open.
     */
    private void exchangeProduct(int amount) {
        presenter.exchangeGrain(products.get(selectedPosition).getProductCd(), amount, address);
    }

    /**
     * The offsite dialog's left button closes the dialog and only records the choice.
     */
    private void onThinkAgainClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsTracker.trackDialogClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange), "我再想想");
    }

    /**
     * Continuing takes the same path as a product that needs no offsite warning.
     */
    private void onContinueExchangeClick(Product product, DialogInterface dialog, int which) {
        dialog.dismiss();
        handleCouponStatus(product);
        SensorsTracker.trackDialogClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange), "继续兑换");
    }

    /**
     * ClickFilter drops rapid repeat taps. The position is stored before dispatch because call(-1)
     * reads it after the login check.
     */
    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickFilter.isQuickClick())
            return;
        selectedPosition = position;
        SingleCall.getInstance()
                .withCallback(this)
                .addValid(new LoginValid(this))
                .dispatch(-1);
    }

    /**
     * Only the status button inside a card is handled. With no stored auth token it goes through
     * the login gate with code 21. Otherwise a remindFlag of 1 first shows the offsite warning;
     * any other value goes straight to handleCouponStatus.
     */
    private void onProductChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickFilter.isQuickClick())
            return;
        selectedPosition = position;
        if (view.getId() == R.id.tv_product_status) {
            if (TextUtils.isEmpty(SpUtils.get("app_auth_token", ""))) {
                SingleCall.getInstance()
                        .withCallback(this)
                        .addValid(new LoginValid(this))
                        .dispatch(21);
            } else {
                Product product = products.get(selectedPosition);
                if (product.getRemindFlag() == 1) {
                    showOffsiteDialog(product);
                } else {
                    handleCouponStatus(product);
                }
            }
        }
    }

    /**
     * Status 1 tracks the exchange button and requests account info, whose reply arrives in
     * showAccountInfo. Status 2 tracks the use button and routes by voucher channel. Any other
     * status does nothing.
     */
    private void handleCouponStatus(Product product) {
        switch (product.getCouponStatusCd()) {
            case 1:
                SensorsTracker.trackProductButtonClick(0, getString(R.string.home_mili_exchange1), products.get(selectedPosition).getProductCd(), products.get(selectedPosition).getName(), products.get(selectedPosition).getJxPrice(), products.get(selectedPosition).getZxPrice(), "兑换", "", "");
                presenter.loadAccountInfo(productAdapter.getData().get(selectedPosition).getProductCd(), address);
                break;
            case 2:
                SensorsTracker.trackProductButtonClick(0, getString(R.string.home_mili_exchange1), products.get(selectedPosition).getProductCd(), products.get(selectedPosition).getName(), products.get(selectedPosition).getJxPrice(), products.get(selectedPosition).getZxPrice(), "去使用", "", "");
                switch (product.getVouchersChannelCd()) {
                    // Channels 4, 5, 6 and 10 open a web page. The comma-separated jump parameters
                    // are parsed into integers with empty pieces skipped, so "3,,7" becomes [3,
                    // 7]. Channel 1 opens the member screen, and any other channel opens the
                    // new-card screen.
                    case 1:
                        NavigationUtils.startActivity(this, MemberActivity.class);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 10:
                        String[] jumpParam = product.getOnlineShoppingJumpParam().split(",");
                        List<Integer> integers = new ArrayList<>();
                        for (String s : jumpParam) {
                            if (!TextUtils.isEmpty(s)) {
                                integers.add(Integer.parseInt(s));
                            }
                        }

                        String latitude = SpUtils.get("latitude", "");
                        String longitude = SpUtils.get("longitude", "");

                        ActivityNavigator.openWebPage(context,"", NavigationUtils.buildUrlWithParams(product.getOnlineShoppingJumpLink(), integers, UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "", latitude, longitude, "", ""));

                        break;
                    default:
                        ActivityNavigator.openNewCard(this);
                        break;
                }
                break;
        }
    }

    /**
     * The product's rule cities are formatted into the string resource and parsed as HTML. That
     * text goes to setTitle, and the fixed heading "提示" goes to setMessage2.
     */
    private void showOffsiteDialog(Product product) {
        Spanned charSequence = Html.fromHtml(String.format(getString(R.string.offsite_dialog_text_duihuan),product.getRuleCities()));
        new AlertDialog2.Builder(this)
                .setMessage2("提示")
                .setTitle(charSequence)
                .setRightButtonColorRes(R.color.color018c)
                .setLeftButton("我再想想", this::onThinkAgainClick)
                .setRightButton("继续兑换", (dialog, which) -> onContinueExchangeClick(product, dialog, which))
                .createAndShow();
    }

    /**
     * A non-empty list replaces the products field. A null or empty list clears the existing field
     * list instead, so later index lookups see an empty list.
     */
    private void refreshProducts(List<Product> products, boolean updateTag) {
        if (products != null && !products.isEmpty()) {
            this.products = products;
        } else if (this.products != null) {
            this.products.clear();
        }

        // The first call builds the two-column grid with 20-pixel spacing both ways (the true flag
        // includes the outer edges) and wires both click listeners. This path ignores updateTag.
        if (productAdapter == null) {
            productAdapter = new GrainProductAdapter(R.layout.item_grain_exchange_product, this.products, this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            rvProduct.addItemDecoration(new GridSpacingItemDecoration(2, 20, 20, true));
            rvProduct.setLayoutManager(gridLayoutManager);
            rvProduct.setAdapter(productAdapter);
            productAdapter.setOnItemClickListener(this::onProductItemClick);
            productAdapter.setOnItemChildClickListener(this::onProductChildClick);
        } else {
            // Later calls either hand the new list to the adapter, scrolling to the top when
            // updateTag is true, or empty the adapter's own data. Both branches then notify, so
            // the grid redraws either way.
            if (!this.products.isEmpty()) {
                productAdapter.setList(this.products);
                if (updateTag) {
                    rvProduct.scrollToPosition(0);
                }
            } else {
                productAdapter.getData().clear();
            }
            productAdapter.notifyDataSetChanged();
        }
    }
}

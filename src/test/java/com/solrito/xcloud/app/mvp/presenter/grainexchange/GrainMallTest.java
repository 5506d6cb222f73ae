/*
 * Exercises the grain presenters, each wired to its own model, against one in-process
 * BackendServer that is started before each test. A single Screen implements all four View2
 * contracts, so every presenter reports into the same object and each field keeps the latest
 * answer of its kind. Every call is answered only at server.settle(), so a test calls, settles,
 * then reads Screen fields. Balances are read straight from the server state through balance(),
 * which keeps them separate from what the screens were sent. Two tests build real activities to
 * check the refusal dialog and the exchange count dialog.
 */
package com.solrito.xcloud.app.mvp.presenter.grainexchange;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.Category;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.GrainInstruction;
import com.solrito.commons.bean.Product;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.grain.GrainCategory;
import com.solrito.commons.bean.mili.GrainAccount;
import com.solrito.commons.bean.mili.GrainAccountList;
import com.solrito.commons.bean.mili.RollPlay;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.ui.grain.ExchangeProductActivity;
import com.solrito.xcloud.app.ui.grain.GrainExchangeUtils;
import com.solrito.xcloud.app.ui.grain.GrainInstructionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import java.util.List;

import api.ApiResponse;
import app.grain.contract.AccountContract;
import app.grain.contract.ExchangeContract;
import app.grain.contract.GrainHomeContract;
import app.grain.contract.InstructionContract;
import backend.BackendServer;
import model.ExchangeModel;
import model.GrainHomeModel;
import models.AccountModel;
import models.InstructionModel;

/**
 * Exchanging grains for coupons and goods, and the grain balance, history and rules, through the
 * grain presenters and models against the backend stand-in. M0001 holds 1200 grains, M0002 30.
 */
@RunWith(RobolectricTestRunner.class)
public class GrainMallTest {
    /**
     * Replaced by startBackend before each test.
     */
    private BackendServer server;

    /** The grain screens' callbacks, the last answer of each kind kept. */
    static class Screen implements AccountContract.View2, InstructionContract.View2, GrainHomeContract.View2,
            ExchangeContract.View2 {
        ApiResponse<GrainAccount> account;
        ApiResponse<GrainAccountList> history;
        ApiResponse<GrainInstruction> rules;
        ApiResponse<GrainCategory> categories;
        ApiResponse<List<Product>> products;
        ApiResponse<AccountInfo> accountInfo;
        ApiResponse<ExchangeResult> exchange;
        ApiResponse<ProductInfo> product;
        /**
         * The count passed alongside the exchange result, checked separately from the collected
         * quantity inside the result.
         */
        int exchangedCount;
        /**
         * Written by both showMessage and showToast, so it holds whichever one arrived last.
         */
        String toast;

        @Override public void showMessage(String message) { toast = message; }
        @Override public void showToast(String message) { toast = message; }
        @Override public void showAccountList(ApiResponse<GrainAccountList> r) { history = r; }
        @Override public void showAccount(ApiResponse<GrainAccount> r) { account = r; }
        @Override public void showInstruction(ApiResponse<GrainInstruction> r) { rules = r; }
        @Override public void showRollPlay(ApiResponse<RollPlay> r) { }
        @Override public void showCoupon(ApiResponse<CouponLick> r) { }
        @Override public void showExchangeResult(ApiResponse<ExchangeResult> r, int count) { exchange = r; exchangedCount = count; }
        @Override public void showAccountInfo(ApiResponse<AccountInfo> r) { accountInfo = r; }
        @Override public void showCategories(ApiResponse<List<Category>> r) { }
        @Override public void showProducts(ApiResponse<List<Product>> r, boolean refresh) { products = r; }
        @Override public void showGrainCategory(ApiResponse<GrainCategory> r) { categories = r; }
        @Override public void showProduct(ApiResponse<ProductInfo> r) { product = r; }
    }

    private final Screen screen = new Screen();

    /**
     * Stores the session token that the models' requests use, and also the member JSON the app
     * keeps as its signed-in user; screens that read the user need the JSON as well as the token.
     */
    private void signIn(String memberCode) {
        JsonObject member = server.state().find("members", "memberCode", memberCode);
        SpUtils.put("app_auth_token", server.state().openSession(member));
        // What the app keeps of the signed-in member.
        UserSessionStore.setUserInfoJson(member.toString());
    }

    /**
     * Scans grain.accounts for the member and returns its miliNum; if there is no account it
     * throws AssertionError, so a missing account fails the test instead of reading as 0.
     */
    private int balance(String memberCode) {
        for (com.google.gson.JsonElement e : server.state().object("grain").getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("memberCode").getAsString().equals(memberCode)) {
                return e.getAsJsonObject().get("miliNum").getAsInt();
            }
        }
        throw new AssertionError("no account " + memberCode);
    }

    @Before
    public void startBackend() {
        server = BackendServer.start();
    }

    @Test
    public void myGrainShowsBalanceHistoryPagesAndRules() {
        signIn("M0001");
        GrainAccountPresenter account = new GrainAccountPresenter();
        account.setData(screen, new AccountModel());
        // The account and first-page history requests are both queued before a single settle,
        // which answers both.
        account.loadAccount();
        account.loadAccountList(1, 2);
        server.settle();
        assertEquals(1200, screen.account.getData().getMiliNum());
        assertEquals(100, screen.account.getData().getExpireMiliNum());
        // Page 1 with a size of 2 holds the 2 newest of 3 entries, with the exchange first.
        assertEquals(3, screen.history.getData().getTotal());
        assertEquals("兑换 美式咖啡券", screen.history.getData().getList().get(0).getTradeDesc());
        assertEquals(2, screen.history.getData().getList().size());

        // Page 2 of size 2 holds the one remaining entry, since 3 − 2 = 1.
        account.loadAccountList(2, 2);
        server.settle();
        assertEquals(1, screen.history.getData().getList().size());
        assertEquals("消费赠送", screen.history.getData().getList().get(0).getTradeDesc());

        GrainInstructionPresenter rules = new GrainInstructionPresenter();
        rules.setData(screen, new InstructionModel());
        rules.loadInstruction();
        server.settle();
        // Only the end of the URL is checked, so the host part is left free.
        assertTrue(screen.rules.getData().getPicUrl().endsWith("img/grain-rules.png"));
    }

    @Test
    public void exchangeTakesThePointsRecordsItAndAddsTheCoupons() {
        signIn("M0001");
        GrainHomePresenter mall = new GrainHomePresenter();
        mall.setData(screen, new GrainHomeModel());
        mall.loadGrainCategory("上海");
        server.settle();
        List<Category> categories = screen.categories.getData().getCategories();
        assertEquals("咖啡券", categories.get(0).getCategoryName());
        // Loads the products of the first category by that category's coupon ids; three products
        // come back, the first with status 1.
        mall.loadProductsByIds("上海", categories.get(0).getCouponIds(), 0, true);
        server.settle();
        assertEquals(3, screen.products.getData().size());
        assertEquals("美式咖啡券", screen.products.getData().get(0).getName());
        assertEquals(1, screen.products.getData().get(0).getCouponStatusCd());

        GrainExchangePresenter detail = new GrainExchangePresenter();
        detail.setData(screen, new ExchangeModel());
        // fetchProduct and exchangeCoupon are settled together. exchangeCoupon answers through
        // showAccountInfo with the balance, unit price and limit the exchange dialog needs, and
        // moves no grains itself.
        detail.fetchProduct("MP01", "上海");
        detail.exchangeCoupon("MP01", "上海", "", "");
        server.settle();
        assertEquals("美式咖啡券", screen.product.getData().getName());
        assertEquals(1200, screen.accountInfo.getData().getMiliBanlance());
        assertEquals(100, screen.accountInfo.getData().getPrice());
        assertEquals(5, screen.accountInfo.getData().getLimitNum());

        // Exchanging 2 units of MP01 at 100 each takes 200 grains, so 1200 − 200 = 1000. The last
        // history entry records 200, and M0001 gains two coupons tagged MP01.
        detail.exchangeProduct("MP01", 2, "上海", "", "");
        server.settle();
        assertEquals(200, screen.exchange.getCode());
        assertEquals(2, screen.exchange.getData().getCollectedQuantity());
        assertEquals(2, screen.exchangedCount);
        assertEquals(1000, balance("M0001"));
        JsonArray history = server.state().object("grain").getAsJsonArray("history");
        JsonObject last = history.get(history.size() - 1).getAsJsonObject();
        assertEquals(200, last.get("num").getAsInt());
        assertEquals("兑换 美式咖啡券", last.get("tradeDesc").getAsString());
        // Counts only M0001's coupons whose productCode is MP01; a coupon without productCode is
        // treated as "" and skipped.
        int grainCoupons = 0;
        for (JsonObject c : server.state().where("coupons", "memberCode", "M0001")) {
            if ("MP01".equals(c.get("productCode") == null ? "" : c.get("productCode").getAsString())) grainCoupons++;
        }
        assertEquals(2, grainCoupons);

        // The exchange is shown from the home mall too, and reaches the same balance.
        mall.exchangeGrain("MP11", 1, "上海");
        // One unit of MP11 through the mall presenter takes the balance from 1000 to 0, and the
        // answer arrives in the same exchange field.
        server.settle();
        assertEquals(200, screen.exchange.getCode());
        assertEquals(0, balance("M0001"));
    }

    @Test
    public void exchangeIsRefusedWithTheServersReasons() {
        // M0002 holds 30 grains, below the 100 that one MP01 costs in the previous test, so the
        // exchange is refused and the balance stays at 30.
        signIn("M0002");
        GrainExchangePresenter detail = new GrainExchangePresenter();
        detail.setData(screen, new ExchangeModel());

        detail.exchangeProduct("MP01", 1, "上海", "", "");
        server.settle();
        assertEquals(304601, screen.exchange.getCode());
        assertEquals("米粒余额不足", screen.exchange.getMessage());
        assertEquals(30, balance("M0002"));

        // Refusals from exchangeCoupon arrive in accountInfo, not exchange: MP03 comes back with
        // its own code and MP12 with the sold-out message.
        detail.exchangeCoupon("MP03", "上海", "", "");
        server.settle();
        assertEquals(304615, screen.accountInfo.getCode());
        detail.exchangeCoupon("MP12", "上海", "", "");
        server.settle();
        assertEquals("商品已兑完", screen.accountInfo.getMessage());
    }

    /** A member who is not 尊享 exchanging 尊享-only goods reads why, with 去开通 and a close glyph that closes it. */
    @Test
    public void zxOnlyRefusalShowsItsMessageOpenButtonAndClose() {
        signIn("M0002");
        // The product to show reaches the activity only through the productCd extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeProductActivity.class).putExtra("productCd", "MP03");
        ExchangeProductActivity page = Robolectric.buildActivity(ExchangeProductActivity.class, intent).setup().get();
        server.settle();
        shadowOf(getMainLooper()).idle();
        ScreenTexts.clearTapGuards();
        // The first tap asks the server; the refusal dialog appears only after settling and idling
        // the looper.
        page.findViewById(R.id.tv_exchange).performClick();
        server.settle();
        shadowOf(getMainLooper()).idle();

        // Reads the views from the decor view of the latest dialog.
        View refusal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(((TextView) refusal.findViewById(R.id.tv_text)).getText().toString().startsWith("该商品仅限尊享会员兑换"));
        TextView open = refusal.findViewById(R.id.tv_start);
        assertEquals("去开通", open.getText().toString());
        View close = refusal.findViewById(R.id.iv_close);
        // Positive width and height show that the open button and close glyph were laid out with a
        // real size, not just marked visible.
        assertTrue(open.isShown() && open.getWidth() > 0 && close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        shadowOf(getMainLooper()).idle();
        // The close glyph dismisses the dialog, so the latest dialog is no longer showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exchangeDialogRefusesACountTheBalanceCannotPay() {
        signIn("M0002");
        GrainExchangePresenter detail = new GrainExchangePresenter();
        detail.setData(screen, new ExchangeModel());
        // Loads M0002's account info for MP01 so the dialog below works on a balance of 30.
        detail.exchangeCoupon("MP01", "上海", "", "");
        server.settle();
        assertEquals(30, screen.accountInfo.getData().getMiliBanlance());

        GrainInstructionActivity page = Robolectric.buildActivity(GrainInstructionActivity.class).setup().get();
        List<Integer> asked = new ArrayList<>();
        // asked::add collects any count the dialog would pass on for exchange, so an empty list
        // afterwards shows nothing was passed.
        GrainExchangeUtils.showExchangeDialog(page, screen.accountInfo.getData(), asked::add);
        shadowOf(getMainLooper()).idle();
        List<Fragment> shown = page.getSupportFragmentManager().getFragments();
        // The last fragment in the manager is the dialog that was just shown.
        BaseNiceDialog dialog = (BaseNiceDialog) shown.get(shown.size() - 1);
        dialog.getView().findViewById(R.id.tv_exchange).performClick();
        shadowOf(getMainLooper()).idle();

        // With 30 grains and the dialog's count, the exchange tap shows the not-enough-grains
        // toast and never calls back.
        assertEquals(page.getString(R.string.current_grain_num_not_enough), ShadowToast.getTextOfLatestToast());
        assertTrue(asked.isEmpty());
    }
}

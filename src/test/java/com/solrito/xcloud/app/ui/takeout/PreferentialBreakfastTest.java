/*
 * Checks the takeout product sheets and the breakfast page against a BackendServer signed in as
 * M0001, with store S001 and order mode 1 set before each test. Each click is followed by settles
 * and looper idles so the backend records and the redrawn rows can be asserted. ClickGuard's last
 * click time is reset before a click that closely follows another. Rows are found by their shown
 * text with find and widened to the RecyclerView child with row, so a row's own buttons are
 * reached through findViewById.
 */
package com.solrito.xcloud.app.ui.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.commons.config.AppConfig;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.takeout.QueryPromotionInfoBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.ClickGuard;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.dialog.takeout.PreferentialPopup;
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup;
import com.solrito.xcloud.app.ui.address.PromotionGoodsListActivity;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import api.ApiResponse;
import backend.BackendServer;

/**
 * A product's coupons and promotions sheet (PreferentialPopup): claiming a coupon stores it
 * for the member, valid for the days its terms give, and the reloaded sheet shows it claimed; a tap
 * on a promotion opens its goods.
 * The product sheet reaches its coupons, its reviews (counted as their list counts them)
 * and a review's picture full screen.
 * The breakfast self-pickup page (TakeoutBreakfastActivity with its menu fragment) shows the
 * store's menu from the server; adding a product puts it in the server's cart and on the cart bar.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferentialBreakfastTest {
    private BackendServer server;

    /**
     * Captures the promotion info from a direct queryPromotionInfo call so the coupon test can
     * hand it to PreferentialPopup; a failure or an expired session is ignored and leaves info
     * null.
     */
    static class Answer extends LoadingObserver<ApiResponse<QueryPromotionInfoBean>> {
        QueryPromotionInfoBean info;
        Answer() { super(null, "", false); }
        @Override protected void onSuccess(ApiResponse<QueryPromotionInfoBean> r) { info = r.getData(); }
        @Override public void onSessionExpired(String msg) { }
        @Override protected void onFailure(String msg) { }
    }

    /**
     * The store code and defaultOrderMode are set on AppConfig before each test builds a page;
     * S001 matches the storeId the coupon request sends.
     */
    @Before
    public void signIn() {
        server = BackendServer.start();
        SpUtils.put("app_auth_token", server.state().openSession(server.state().find("members", "memberCode", "M0001")));
        AppConfig.setStoreCode("S001");
        AppConfig.defaultOrderMode = 1;
    }

    /**
     * Idles the main looper before searching so rows posted by the last answer are in the tree;
     * returns null when no TextView shows exactly that text.
     */
    private static View withText(View v, String text) {
        ShadowLooper.idleMainLooper();
        return find(v, text);
    }

    /**
     * A depth-first search in child order returns the first TextView whose text equals the target;
     * contentEquals compares characters, so styled text still matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row holding v. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The climb stops at the direct child of a RecyclerView, which is the list item itself, so
        // v must lie inside a RecyclerView.
        return v;
    }

    @Test
    public void claimsAProductsCoupon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> body = new HashMap<>();
        body.put("merchantId", "10000");
        body.put("storeId", "S001");
        body.put("productId", "P1001-M");
        Answer answer = new Answer();
        // The info for P1001-M in store S001 is fetched directly and settled, so answer.info is
        // filled before the popup is shown with it.
        ApiClient.getService(1).queryPromotionInfo(RequestBodies.buildJsonBody(JsonUtils.toJson(body)))
                .compose(RxSchedulers.ioToMain()).subscribe(answer);
        server.settle();
        PreferentialPopup.Companion.show(activity, answer.info, "P1001-M");
        ShadowLooper.idleMainLooper();
        View sheet = activity.getWindow().getDecorView();

        // Claiming 拿铁3元立减券 must store a CT-LATTE3 coupon on the backend. The second settle covers
        // the sheet's reload, after which that row's receive button is hidden.
        row(withText(sheet, "拿铁3元立减券")).findViewById(R.id.tv_receive).performClick();
        server.settle();
        server.settle();
        assertNotNull(server.state().find("coupons", "templateNo", "CT-LATTE3"));
        View latte = row(withText(sheet, "拿铁3元立减券"));
        assertEquals(View.GONE, latte.findViewById(R.id.tv_receive).getVisibility());

        // a claimed coupon's dates follow its terms: 咖啡2元券 is valid for 3 days from the claim
        ClickGuard.INSTANCE.setLastClickTime(0L);
        // With the last click time reset just above, this click is not dropped as following the
        // first one too closely.
        row(withText(sheet, "咖啡2元券")).findViewById(R.id.tv_receive).performClick();
        server.settle();
        // The expected end is today plus 3 days, compared as the ISO yyyy-MM-dd text that
        // LocalDate.toString gives, so the backend must store validEndDate in that form.
        assertEquals(java.time.LocalDate.now().plusDays(3).toString(),
                server.state().find("coupons", "templateNo", "CT-COFFEE2").get("validEndDate").getAsString());

        // The promotion row itself is the click target, and its started Intent must carry
        // activityCode PM-COFFEE30; that Intent is then built to show 拿铁 among the goods.
        row(withText(sheet, "咖啡满30减5")).performClick();
        Intent goods = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("PM-COFFEE30", goods.getStringExtra("activityCode"));
        Activity list = Robolectric.buildActivity(PromotionGoodsListActivity.class, goods).setup().get();
        server.settle();
        assertNotNull(withText(list.getWindow().getDecorView(), "拿铁"));
    }

    @Test
    public void theProductSheetLeadsToItsCouponsReviewsAndPictures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TakeoutProductDetailPopup.Companion.show(activity, "P1001-M", "P1001", "点单", null, false);
        // Four settles give the sheet's loads their answers before 评价（5） is looked for.
        for (int i = 0; i < 4; i++) server.settle();
        View sheet = activity.getWindow().getDecorView();
        assertNotNull(withText(sheet, "评价（5）"));

        // the newest review's picture opens full screen
        RecyclerView pictures = sheet.findViewById(R.id.rv_pic);
        // The pictures list is laid out first so it has children to click; child 0 is the newest
        // review's picture.
        ScreenTexts.layOut(pictures);
        pictures.getChildAt(0).performClick();
        assertEquals(ImageScaleActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // all reviews: the list counts the reviews the sheet counted
        ClickGuard.INSTANCE.setLastClickTime(0L);
        sheet.findViewById(R.id.ll_comment_all).performClick();
        // Built from the Intent the ll_comment_all click started; its 全部 5 must match the sheet's
        // 评价（5）.
        Activity reviews = Robolectric.buildActivity(OrderEvaluateListActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        server.settle();
        assertNotNull(withText(reviews.getWindow().getDecorView(), "全部 5"));

        // the coupon entry opens the product's coupons, each with its claim button
        ClickGuard.INSTANCE.setLastClickTime(0L);
        sheet.findViewById(R.id.ll_tag_layout).performClick();
        server.settle();
        // No coupon is claimed in this test, so the row's tv_receive must still read 领取.
        assertEquals("领取", ((TextView) row(withText(sheet, "拿铁3元立减券")).findViewById(R.id.tv_receive)).getText().toString());
    }

    @Test
    public void breakfastPageShowsTheMenuAndAddsToTheCart() {
        Activity page = Robolectric.buildActivity(TakeoutBreakfastActivity.class).setup().get();
        // Six settles let the page's loads finish before the menu is read, and the server's call
        // log must show queryListByCategoryId2 among them.
        for (int i = 0; i < 6; i++) server.settle();
        View screen = page.getWindow().getDecorView();
        assertNotNull(withText(screen, "经典咖啡"));
        assertTrue(server.calls().toString().contains("queryListByCategoryId2"));

        // Tapping the 早餐 category row and then the sandwich's rl_order must put exactly one P4001
        // line in the backend cart and show 1 in tv_count.
        row(withText(screen, "早餐")).performClick();
        for (int i = 0; i < 4; i++) server.settle();
        row(withText(screen, "火腿芝士三明治")).findViewById(R.id.rl_order).performClick();
        for (int i = 0; i < 4; i++) server.settle();
        assertEquals(1, server.state().where("cartItems", "productId", "P4001").size());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
    }
}

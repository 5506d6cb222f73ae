/*
 * Robolectric tests of the home tab. The first test starts MainActivity with both location
 * permissions granted, a fixed test location and member M0001 signed in, then lets the backend and
 * the main looper run. It lays the CMS floors out at a fixed size and checks their texts and the
 * activities that taps start. Another test checks the permission guide when no location is
 * granted, and the rest bind single home views directly. The private helpers measure a view tree
 * at 1080 by 12000 pixels and find or tap a TextView by its exact text, walking the tree depth
 * first.
 */
package com.solrito.xcloud.app.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.solrito.commons.bean.homebean.SeckillProductListBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.ui.coupon.CouponDetailActivity;
import com.solrito.xcloud.app.ui.member.MemberCenterActivity;
import com.solrito.xcloud.app.ui.search.SearchHistoryTakeoutActivity;
import com.solrito.xcloud.app.ui.sign.SignNewActivity;
import com.solrito.xcloud.app.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.home.cms.SeckillProductBinder;
import backend.BackendServer;

/**
 * On the screen: MainActivity's home tab, location granted, shows the floors of the
 * backend's home CMS (navigators, notices, coupon title and goods, the feed's first tab) and the
 * signed-in member's head and card; tapping a navigator, the card's 去升级 or a feed card opens its
 * page through PageJumper, a coupon goods its coupon detail, and the header's search bar opens the
 * takeout search.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own backend and
     * sessions opened in one test do not carry over.
     */
    private final BackendServer server = BackendServer.start();

    @Test
    public void homeShowsTheFloorsAndTheMemberAndOpensANavigator() throws Exception {
        // The permissions are granted before the activity is built; the permission-guide test
        // grants none and so gets the guide instead of the floors.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fixed position and city go to AMapLocationClient through setTestLocation, so every run
        // asks the backend about the same place.
        AMapLocation here = new AMapLocation("lbs");
        here.setLatitude(31.2237);
        here.setLongitude(121.4453);
        here.setCity("上海市");
        AMapLocationClient.setTestLocation(here);
        // The backend opens a session for M0001, and its token and the member JSON are stored
        // before MainActivity starts, so its first requests are made as that member.
        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        UserSessionStore.setUserInfoJson(member.toString());

        // setup() takes the activity through create, start and resume, so the home fragment has
        // sent its first requests when the loop begins.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Several rounds are used rather than one because a reply handled on the looper can send
        // further requests, and each of those needs its own settle and idle.
        for (int i = 0; i < 5; i++) {
            server.settle();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        RecyclerView floors = main.findViewById(R.id.rv_cms);
        // The 12000-pixel height lets the RecyclerView create and bind every floor at once, not
        // only those that fit one phone screen.
        layOutEveryFloor(floors);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the feed's tab pages bind once laid out
        // A second layout places the pages that bound during the idle step above.
        layOutEveryFloor(floors);
        // The check uses List.contains, so each expected string must equal one TextView's whole
        // text, with no extra characters.
        List<String> shown = ScreenTexts.texts(floors);
        for (String text : new String[] {"外卖点单", "静安寺店营业时间调整为 07:00-22:00", "领券中心", "拿铁5元券",
                "美式咖啡", "Hi，小林", "金卡会员", "4星", "再获得1480成长值升级"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        // a navigator's icon takes its height from the entry's ratio (none: divided by 0, no picture)
        View tile = find(floors, "外卖点单");
        // find returns the label, and the icon is looked up in the label's parent; its layout
        // height must be positive and below the 1080-pixel layout width.
        int iconHeight = ((View) tile.getParent()).findViewById(R.id.iv_icon).getLayoutParams().height;
        assertTrue("icon height " + iconHeight, iconHeight > 0 && iconHeight < 1080);

        // tap climbs from the matching label to the first clickable ancestor, so the click reaches
        // the tile's own listener.
        tap(floors, "每日签到");
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each later assertion sees only
        // the activity started by its own tap.
        assertEquals(SignNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Thread.sleep(600); // past the quick-click filter (wall clock)
        tap(floors, "搜索");
        shadowOf(getMainLooper()).idle();
        assertEquals(SearchHistoryTakeoutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Thread.sleep(600); // past the quick-click filter (wall clock and looper clock)
        // Idling one second moves the looper clock past the filter, while the sleep moves the wall
        // clock, and it also lets pending binds run before the next layout.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOutEveryFloor(floors); // the floors bind again after the page opened
        tap(floors, "去升级");
        shadowOf(getMainLooper()).idle();
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Thread.sleep(600);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOutEveryFloor(floors);
        tap(floors, "咖啡豆的烘焙故事"); // a feed article opens its page
        shadowOf(getMainLooper()).idle();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // The extras are compared in their string form, so only the article path has to appear,
        // whatever key holds it.
        assertTrue(String.valueOf(article.getExtras()), String.valueOf(article.getExtras()).contains("h5/article-c103.html"));

        Thread.sleep(600);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOutEveryFloor(floors);
        tap(floors, "拿铁5元券"); // a coupon goods (jump type 1) opens its coupon detail
        shadowOf(getMainLooper()).idle();
        Intent coupon = shadowOf(main).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), coupon.getComponent().getClassName());
        assertTrue(String.valueOf(coupon.getExtras()), String.valueOf(coupon.getExtras()).contains("G101"));
    }

    @Test
    public void withoutLocationTheHomeShowsItsPermissionGuide() {
        // No permission is granted here and no member is signed in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 3; i++) {
            server.settle();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        View open = ScreenTexts.find(main.findViewById(R.id.pgv_cms), "去开启");
        // A height above zero shows the button was laid out, not only added to the tree.
        assertTrue("the guide's 去开启 is shown", open != null && open.getHeight() > 0);
    }

    /** A seckill row bound again to an item without a struck price shows none, not the last one. */
    @Test
    public void aReboundSeckillRowDropsThePreviousStruckPrice() {
        // The plain FragmentActivity only gives a context to inflate the row; no home screen is
        // built.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View row = LayoutInflater.from(activity).inflate(R.layout.item_home_cms_view_recommend_kill, null);
        TextView struck = row.findViewById(R.id.tv_orign_price);
        SeckillProductBinder binder = new SeckillProductBinder(null);
        SeckillProductListBean first = new SeckillProductListBean();
        first.setPrice("59");
        first.setPriceLined("99");
        // The first bind sets a struck price, which gives the second bind a previous value to
        // clear.
        binder.bind(row, first, 0);
        assertEquals("¥99", struck.getText().toString());
        // Only the ANTI_ALIAS_FLAG bit is tested, so other paint flags may be set alongside it.
        assertTrue("anti-aliasing kept", (struck.getPaintFlags() & Paint.ANTI_ALIAS_FLAG) != 0);
        SeckillProductListBean second = new SeckillProductListBean();
        second.setPrice("30");
        // An empty lined price is the case without a struck price, and the same row object is
        // bound again at position 1, as a recycled row would be.
        second.setPriceLined("");
        binder.bind(row, second, 1);
        assertEquals("", struck.getText().toString());
    }

    @Test
    public void aMemberWithoutItemsStillBindsTheHomeHead() {
        // The view is built from the application context alone, with no activity.
        com.solrito.xcloud.app.fragment.view.TopNavBannerView head =
                new com.solrito.xcloud.app.fragment.view.TopNavBannerView(RuntimeEnvironment.getApplication());
        // Gson fills a head whose member has an empty itemList; setData must not throw, and the
        // inner list's adapter must report zero items.
        head.setData(new com.google.gson.Gson().fromJson("{\"homeTop\":{\"member\":{\"welcomeText\":\"Hi，小林\",\"itemList\":[]}}}",
                com.solrito.commons.bean.homebean.CmsContentBean.class));
        RecyclerView items = head.findViewById(R.id.recyclerViewIn);
        assertEquals(0, items.getAdapter().getItemCount());
    }

    /** The head's member-info row: an item without its own text colour still binds (its value shows). */
    @Test
    public void aMemberInfoItemWithoutATextColourBinds() {
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(page));
        com.solrito.xcloud.app.adapter.cms.CmsMemberInfoPopAdapter rows = new com.solrito.xcloud.app.adapter.cms.CmsMemberInfoPopAdapter();
        list.setAdapter(rows);
        // A single item whose first argument is the value 120 and whose other arguments are empty
        // or null.
        rows.setList(java.util.Collections.singletonList(
                new com.solrito.commons.bean.homebean.ItemListBean("120", "", null, null, null, null, null)));
        // The fixed measure and layout make the RecyclerView create and bind its one row, which
        // getChildAt(0) then reads.
        layOutEveryFloor(list);
        assertEquals("120", ((TextView) list.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
    }

    /** A collapsing single-image floor loads its item's picture, not the floor's background. */
    @Test
    public void aCollapsingImageFloorLoadsItsItemsPicture() {
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The JSON gives one consult entry with its own picture and ratio 2, and a collapsed
        // cmptInfo with a separate background; both URLs point at the backend, so any load is
        // recorded in server.calls().
        new com.solrito.xcloud.app.fragment.view.ad.AloneAnimImageView(page).setData(new com.google.gson.Gson().fromJson(
                "{\"consult\":[{\"naviIcon\":\"" + server.baseUrl() + "img/one-image.png\",\"ratio\":2}],\"cmptInfo\":{\"collapsed\":true,"
                        + "\"bgContentBottomStart\":\"" + server.baseUrl() + "img/floor-bg.png\"}}", com.solrito.commons.bean.homebean.CmsContentBean.class));
        // At most three rounds, stopping early once the item picture's request has been recorded.
        for (int i = 0; i < 3 && !server.calls().contains("GET img/one-image.png"); i++) {
            server.settle();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // If the picture was never requested, the failure message lists every recorded call.
        assertTrue(server.calls().toString(), server.calls().contains("GET img/one-image.png"));
    }

    /**
     * Both measure specs are EXACTLY, so the view gets exactly 1080 by 12000 whatever its layout
     * params ask for.
     */
    private static void layOutEveryFloor(View floors) {
        floors.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        floors.layout(0, 0, 1080, 12000);
    }

    /**
     * Returns the first TextView in depth-first order whose whole text equals the string, or null;
     * contentEquals compares the CharSequence, so styled text matches as well.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Unlike find, this does not stop at the first match, so a text shown in two places is clicked
     * twice.
     */
    private static void tap(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.isClickable()) v = (View) v.getParent();
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tap(((ViewGroup) v).getChildAt(i), text);
        }
    }
}

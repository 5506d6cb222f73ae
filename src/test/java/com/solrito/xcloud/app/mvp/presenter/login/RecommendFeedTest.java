/*
 * setUp wires RecommendPresenter to a started server and a recorded RecommendView2 over
 * RecommendTabRepo. page asks for one page of four items of floor F11 in a given tab and city for
 * store S001, settles, and returns the whole last showRecommend response, so a test can read
 * either the items or an error code and message. ids flattens a page into its item ids in order.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.bean.homebean.GardenBean;
import com.solrito.commons.bean.homebean.RecommendTabBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.contract.RecommendContract;
import app.remote2.RecommendTabRepo;
import backend.BackendServer;

/**
 * The recommendation feed under the home floors pages through a tab's items for the city
 * (RecommendPresenter over RecommendTabRepo), and an unknown tab is answered with the server's
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendFeedTest {
    private BackendServer server;
    private RecommendPresenter presenter;
    private ScreenRecorder screen;

    @Before
    public void setUp() {
        server = BackendServer.start();
        server.settle();
        presenter = new RecommendPresenter();
        presenter.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new ScreenRecorder();
        presenter.setData(screen.as(RecommendContract.RecommendView2.class), new RecommendTabRepo());
    }

    private ApiResponse<RecommendTabBean> page(int pageNo, String tab, String city) {
        // Pages hold four items: with 9 in T1 for 上海, pages 1 to 3 hold 4, 4 and 1 items, so page
        // 3 is only C110.
        presenter.loadRecommend(pageNo, 4, "F11", tab, city, "S001", 1);
        server.settle();
        return screen.last("showRecommend");
    }

    private static List<String> ids(ApiResponse<RecommendTabBean> page) {
        List<String> ids = new ArrayList<>();
        for (GardenBean g : page.getData().getGardenList()) ids.add(g.getId());
        return ids;
    }

    @Test
    public void feedPagesThroughTheTabForTheCity() {
        ApiResponse<RecommendTabBean> first = page(1, "T1", "上海");
        assertEquals(9, first.getData().getTotal());
        assertEquals(List.of("C101", "C102", "C103", "C104"), ids(first));
        assertEquals(List.of("C110"), ids(page(3, "T1", "上海")));

        List<String> hangzhou = new ArrayList<>();
        // All three pages of T1 for 杭州 are gathered, so presence and absence are checked over the
        // whole tab rather than one page.
        for (int p = 1; p <= 3; p++) hangzhou.addAll(ids(page(p, "T1", "杭州")));
        assertTrue(hangzhou.contains("C108"));
        assertFalse(hangzhou.contains("C105"));
        assertEquals(List.of("C201", "C202", "C203"), ids(page(1, "T2", "杭州")));
    }

    @Test
    public void unknownTabGetsTheServersMessage() {
        // An unknown tab comes back as a response with code 400 and the server's message, read
        // like any other answer.
        ApiResponse<RecommendTabBean> answer = page(1, "T9", "上海");
        assertEquals(400, answer.getCode());
        assertEquals("推荐栏目不存在", answer.getMessage());
    }
}

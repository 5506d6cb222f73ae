package com.solrito.xcloud.app.mvp.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.homebean.CmptsBean;
import com.solrito.commons.bean.homebean.CmptsInnerBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.CmsModuleBean;
import com.solrito.commons.bean.homebean.ItemListBean;
import com.solrito.commons.bean.member.BaseInfoVO;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.UserSessionStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.contract.CmsContract;
import app.remote2.HomeRemoteSource;
import backend.BackendServer;
import request.CityLocationRequest;

/**
 * The member's card on the home page: a guest's home has no card floor and its member head
 * invites to log in; a member's home has the card floor with the level, stars and the growth
 * still needed (the figures the member centre shows), and the head greets the member by nickname
 * with the grain balance and unused coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMemberCardTest {
    private BackendServer server;
    private HomePresenter presenter;
    private ScreenRecorder screen;

    @Before
    public void setUp() {
        server = BackendServer.start();
        server.settle();
        presenter = new HomePresenter();
        presenter.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new ScreenRecorder();
        presenter.setData(screen.as(CmsContract.CmsView.class), new HomeRemoteSource());
    }

    private List<String> floorIds() {
        CityLocationRequest request = new CityLocationRequest();
        request.setCityName("上海");
        request.setPageTypeCd(1);
        presenter.loadCmsModule(request, 0);
        server.settle();
        ApiResponse<CmsModuleBean> modules = screen.last("showCmsModule");
        List<String> ids = new ArrayList<>();
        for (CmptsBean c : modules.getData().getCmpts()) ids.add(c.getData().get(0).getCmptIds());
        return ids;
    }

    private CmsContentBean floor(String type, String id) {
        presenter.loadCmptsModule(new CmptsBean(type, "上海", "",
                List.of(new CmptsInnerBean(null, type, id, "", "", "")), "", "", "", "", 1));
        server.settle();
        ApiResponse<List<CmsContentBean>> content = screen.last("showModuleContent");
        return content.getData().isEmpty() ? null : content.getData().get(0);
    }

    @Test
    public void guestIsInvitedAndMemberSeesTheCard() {
        assertFalse(floorIds().contains("F26"));
        assertEquals("登录/注册 享会员权益", floor("cmpt_10", "F10").getMember().getWelcomeText());

        JsonObject member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        UserSessionStore.setUserInfoJson(member.toString());

        assertTrue(floorIds().contains("F26"));
        BaseInfoVO card = floor("cmpt_26", "F26").getMemberLevel();
        assertEquals(Integer.valueOf(3), card.getCurMemberGrade());
        assertEquals("4星", card.getStarNumText()); // the member's star records, as the member centre counts them
        assertEquals("再获得1480成长值升级", card.getUpgradeText()); // to 黑金会员 (3000) of the member centre's level table

        CmsContentBean head = floor("cmpt_10", "F10");
        assertEquals("Hi，小林", head.getMember().getWelcomeText());
        assertEquals("小林", head.getMember().getName());
        List<ItemListBean> items = head.getMember().getItemList();
        assertEquals("1200", items.get(0).getShowValue()); // the grain account MineGrainActivity shows
        long unused = server.state().where("coupons", "memberCode", "M0001").stream()
                .filter(c -> c.get("status").getAsString().equals("unused")).count();
        assertEquals(String.valueOf(unused), items.get(1).getShowValue());
    }
}

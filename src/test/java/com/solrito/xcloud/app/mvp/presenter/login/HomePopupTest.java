package com.solrito.xcloud.app.mvp.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.bean.homebean.SplashBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import app.contract.CmsContract;
import app.remote2.HomeRemoteSource;
import backend.BackendServer;

/**
 * J18: the home pop-up (HomePresenter.loadSplash with type 2, as the home tab asks it) is the
 * city's questionnaire until it is answered or closed, then the plain ad; an answer the
 * questionnaire does not allow is refused with the server's message and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {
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

    private SplashBean popup(String city) {
        presenter.loadSplash(city, "", "", "2");
        server.settle();
        ApiResponse<SplashBean> answer = screen.last("showSplash");
        return answer.getData();
    }

    private ApiResponse<BaseResponse> answer(SplashBean popup, List<String> options) {
        presenter.submitSections(popup.getQuestion().getTitle(), popup.getQuestion().getIds(), "上海", options);
        server.settle();
        return screen.last("showEmpty");
    }

    @Test
    public void questionnaireUntilAnsweredThenTheAd() {
        SplashBean first = popup("上海");
        assertEquals("Q1", first.getQuestion().getIds());
        assertEquals(3, first.getQuestion().getOptions().size());

        assertEquals(200, answer(first, List.of("茶饮")).getCode());
        assertEquals("茶饮", server.state().list("questionAnswers").get(0).getAsJsonObject()
                .getAsJsonArray("options").get(0).getAsString());

        SplashBean next = popup("上海");
        assertNull(next.getQuestion());
        assertEquals("新品上市弹窗", next.getName());
        assertEquals(13, next.getJumpPageValue());
        assertEquals("新品上市弹窗", popup("杭州").getName());
    }

    @Test
    public void closedQuestionnaireIsNotShownAgain() {
        SplashBean first = popup("上海");
        presenter.loadSubmitFloor(first.getQuestion().getTitle(), first.getQuestion().getIds());
        server.settle();
        assertEquals(200, ((ApiResponse<?>) screen.last("showUpdateResult")).getCode());
        assertNull(popup("上海").getQuestion());
    }

    @Test
    public void answerTheQuestionnaireDoesNotAllowIsRefused() {
        SplashBean first = popup("上海");
        ApiResponse<BaseResponse> two = answer(first, List.of("咖啡", "茶饮"));
        assertEquals(400, two.getCode());
        assertEquals("该问题只能选择一项", two.getMessage());
        assertEquals(400, answer(first, List.of("可乐")).getCode());
        assertEquals(0, server.state().list("questionAnswers").size());
        assertEquals("Q1", popup("上海").getQuestion().getIds());
    }
}

/*
 * The popup and answer helpers each make one presenter call, settle the server and read the latest
 * recorded showSplash or showEmpty answer, while stored answers are checked directly in the
 * server's questionAnswers list. One test renders the real dialog through AdDialogManager and
 * idles the main looper, so the dialog fragment and its views exist before measuring and clicking.
 * Another registers a Home listener on the default EventBus around a PageJumper dispatch and
 * unregisters it in a finally block.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.utils.AdDialogManager;
import com.solrito.xcloud.app.helper.PageJumper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import app.contract.CmsContract;
import app.remote2.HomeRemoteSource;
import backend.BackendServer;

/**
 * The home pop-up (HomePresenter.loadSplash with type 2, as the home tab asks it) is the
 * city's questionnaire until it is answered or closed, then the plain ad; an answer the
 * questionnaire does not allow is refused with the server's message and changes nothing; its submit
 * button, tapped before an option is chosen, asks for one and leaves the questionnaire open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {
    private BackendServer server;
    private HomePresenter presenter;
    private ScreenRecorder screen;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        server.settle();
        presenter = new HomePresenter();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter.activity = activity;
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
        // The answer always names 上海 as its city, whatever city the popup was fetched for, and
        // sends the question's title and ids with the chosen options.
        presenter.submitSections(popup.getQuestion().getTitle(), popup.getQuestion().getIds(), "上海", options);
        server.settle();
        return screen.last("showEmpty");
    }

    @Test
    public void questionnaireUntilAnsweredThenTheAd() {
        SplashBean first = popup("上海");
        assertEquals("Q1", first.getQuestion().getIds());
        assertEquals(3, first.getQuestion().getOptions().size());

        // One option is accepted, and it is stored as the first option of the first entry in
        // questionAnswers.
        assertEquals(200, answer(first, List.of("茶饮")).getCode());
        assertEquals("茶饮", server.state().list("questionAnswers").get(0).getAsJsonObject()
                .getAsJsonArray("options").get(0).getAsString());

        // Once answered, the same city gets a popup with no question: the plain ad, which jumps to
        // page value 13.
        SplashBean next = popup("上海");
        assertNull(next.getQuestion());
        assertEquals("新品上市弹窗", next.getName());
        assertEquals(13, next.getJumpPageValue());
        assertEquals("新品上市弹窗", popup("杭州").getName());
    }

    /** The pop-up as the home shows it: its submit button has a size and asks for an answer first, staying open. */
    @Test
    public void questionnaireSubmitAsksForAnAnswerFirst() {
        AdDialogManager.Companion.create(activity).show(popup("上海"), null);
        // Idling the main looper lets the posted fragment transaction run; getFragments().get(0)
        // then relies on the dialog being the activity's only fragment.
        shadowOf(getMainLooper()).idle();
        View dialog = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The view is measured at exactly 1000 wide and at most 2000 high, then laid out at its
        // measured height; the size check on the submit button needs this layout pass to have a
        // non-zero width and height.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        dialog.layout(0, 0, 1000, dialog.getMeasuredHeight());
        View submit = dialog.findViewById(R.id.exchange_code_btn);
        assertTrue(submit.getWidth() > 0 && submit.getHeight() > 0);

        // Clicked with no option chosen: the toast asks for an answer, nothing reaches
        // questionAnswers, and the dialog is still showing.
        submit.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请先选择答案再提交", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state().list("questionAnswers").size());
        List<Fragment> open = activity.getSupportFragmentManager().getFragments();
        assertTrue(!open.isEmpty() && ((DialogFragment) open.get(0)).getDialog().isShowing());
    }

    /** The home, as it listens for the gift-pack pop-up. */
    public static class Home {
        /**
         * Holds the data of each event tagged home_addialog; events with any other tag are
         * ignored.
         */
        final List<Object> giftPacks = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<Object> event) {
            if ("home_addialog".equals(event.getTag())) giftPacks.add(event.getData());
        }
    }

    @Test
    public void aGiftPackJumpBeanHandsItsPackToTheHome() {
        CommonJumpBean bean = new CommonJumpBean();
        // Page type 3 carries a gift pack id, which the home should receive unchanged.
        bean.setPageType(3);
        bean.setGiftPackId("GP-NEW");
        Home home = new Home();
        EventBus.getDefault().register(home);
        // The check runs after unregistering, so the event has to be delivered during dispatch
        // itself; EventBus's default posting mode calls subscribers on the posting thread.
        try {
            PageJumper.JumpLauncher.dispatch(activity, bean, new Bundle(), null);
        } finally {
            // Unregistered in finally so the listener is removed even if dispatch throws.
            EventBus.getDefault().unregister(home);
        }
        assertEquals(List.of("GP-NEW"), home.giftPacks);
    }

    @Test
    public void closedQuestionnaireIsNotShownAgain() {
        SplashBean first = popup("上海");
        // Closing sends the question's title and ids without options, and its result is recorded
        // under showUpdateResult rather than showEmpty.
        presenter.loadSubmitFloor(first.getQuestion().getTitle(), first.getQuestion().getIds());
        server.settle();
        assertEquals(200, ((ApiResponse<?>) screen.last("showUpdateResult")).getCode());
        assertNull(popup("上海").getQuestion());
    }

    @Test
    public void answerTheQuestionnaireDoesNotAllowIsRefused() {
        SplashBean first = popup("上海");
        // Two options for a single-choice question are refused with 400, and so is an option the
        // question does not offer; neither is stored, and the next popup is still Q1.
        ApiResponse<BaseResponse> two = answer(first, List.of("咖啡", "茶饮"));
        assertEquals(400, two.getCode());
        assertEquals("该问题只能选择一项", two.getMessage());
        assertEquals(400, answer(first, List.of("可乐")).getCode());
        assertEquals(0, server.state().list("questionAnswers").size());
        assertEquals("Q1", popup("上海").getQuestion().getIds());
    }
}

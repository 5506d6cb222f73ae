/*
 * Robolectric tests that drive the mine tab's presenters, screens and helper views against an
 * in-process BackendServer, then read the server's state back to check the results. Before each
 * test, signIn starts the server, opens a session for member M0001 and stores its token and user
 * JSON, so every request the app makes is signed in. Presenters report to small recording views
 * (Mine, Settings) that keep the last answer of each kind. settle() delivers the server's answers
 * and runs the main looper before a test reads those fields. Screen tests build activities, lay
 * out their lists and search the view trees for texts; mineTab() and oldMembersTab() open
 * MainActivity on the mine tab's fragment.
 */
package com.solrito.xcloud.app.ui.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.homebean.InfoBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.mine.MineFuturePrivilege;
import com.solrito.commons.bean.mine.MineIconBean;
import com.solrito.commons.bean.mine.MineMemberGradeBean;
import com.solrito.commons.bean.mine.MinePrivilegeBean;
import com.solrito.commons.bean.mine.MineRiceBean;
import com.solrito.commons.bean.mine.MineRiceOnceBean;
import com.solrito.commons.bean.mine.MineSliverDetailsBean;
import com.solrito.commons.bean.mine.OrderBean;
import com.solrito.commons.bean.mine.OrderInnerBean;
import com.solrito.commons.bean.mine.PersonalBean;
import com.solrito.commons.bean.mine.PersonalVipBean;
import com.solrito.commons.bean.mine.QualificationBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.mvp.presenter.mine.MineInfoPresenter;
import com.solrito.xcloud.app.mvp.presenter.mine.MineOrderPresenter;
import com.solrito.xcloud.app.weight.view.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.remote2.HomeRemoteSource;
import com.solrito.commons.bean.homebean.CmptsBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.CmsModuleBean;
import request.CityLocationRequest;
import api.BaseResponse;
import app.mine.service.MinePrivilegeService;
import app.mine.service.MineService;
import backend.BackendServer;
import com.solrito.commons.bean.SettingBean;
import com.solrito.xcloud.app.mvp.presenter.setting.SettingPresenter;
import contract.JxUpgradeContract;
import contract.SettingContract;
import model.SettingModel;
import contract.MineContract;
import contract.MineRiceContract;

/**
 * Against the backend stand-in, signed in as seed member M0001 (gold card, 2680 points):
 * the mine tab's and profile's presenter, the nickname and personalisation screens, the grade,
 * rice and upgrade-order requests; the old members' page (M0001 集享, M0003 family 尊享).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * A fresh server is started for each test by signIn; settle() and every state() lookup go
     * through this instance.
     */
    private BackendServer server;
    /**
     * The M0001 record found in the server's state; tests read server-side changes such as
     * nickName, picUrl and personalizedStatus from this object after a request, and asNewMember
     * writes to it.
     */
    private JsonObject member;

    /** MineContract's view: keeps the last answer of each kind. */
    static class Mine implements MineContract.MineView, MineRiceContract.MineRiceView, JxUpgradeContract.UserView {
        /**
         * Each field is overwritten by its callback and stays null until that callback fires;
         * callbacks with empty bodies drop their answer.
         */
        ApiResponse<PersonalBean> personal;
        ApiResponse<MineIconBean> icons;
        ApiResponse<MineMessageBean> messages;
        ApiResponse<List<MineMemberGradeBean>> grades;
        ApiResponse<MinePrivilegeBean> privileges;
        ApiResponse<FileInfoBean> file;
        ApiResponse<BaseResponse> detail;
        ApiResponse<OrderBean> order;
        ApiResponse<MineRiceBean> rice;
        ApiResponse<MineRiceOnceBean> riceOnce;
        /**
         * Both showError and showSessionExpired write here, so whichever fires last wins.
         */
        String error;

        @Override public void showMemberSliverDetails(ApiResponse<List<MineSliverDetailsBean>> r) { }
        @Override public void showSliverDetails(ApiResponse<MineSliverDetailsBean> r) { }
        @Override public void showInfo(ApiResponse<InfoBean> r) { }
        @Override public void showPersonal(ApiResponse<PersonalBean> r) { personal = r; }
        @Override public void showMemberGrades(ApiResponse<List<MineMemberGradeBean>> r) { grades = r; }
        @Override public void showMessages(ApiResponse<MineMessageBean> r) { messages = r; }
        @Override public void showVip(ApiResponse<PersonalVipBean> r) { }
        @Override public void showIcons(ApiResponse<MineIconBean> r) { icons = r; }
        @Override public void showVipDetail(ApiResponse<PersonalVipBean> r) { }
        /**
         * The boolean argument is ignored; only the response is kept.
         */
        @Override public void showPrivileges(ApiResponse<MinePrivilegeBean> r, boolean flag) { privileges = r; }
        @Override public void showFileInfo(ApiResponse<FileInfoBean> r) { file = r; }
        @Override public void showQualifications(ApiResponse<QualificationBean> r) { }
        @Override public void showOrders(ApiResponse<OrderBean> r) { order = r; }
        @Override public void showDetail(ApiResponse<BaseResponse> r) { detail = r; }
        @Override public void showRice(ApiResponse<MineRiceBean> r) { rice = r; }
        @Override public void showRiceOnce(ApiResponse<MineRiceOnceBean> r) { riceOnce = r; }
        @Override public void showFuturePrivilege(ApiResponse<MineFuturePrivilege> r) { }
        @Override public void showError(String message) { error = message; }
        @Override public void showSessionExpired(String message) { error = message; }
    }

    /**
     * The token must be stored under "app_auth_token" before any request goes out, because the
     * session opened for M0001 is what the server checks it against.
     */
    @Before
    public void signIn() {
        server = BackendServer.start();
        member = server.state().find("members", "memberCode", "M0001");
        SpUtils.put("app_auth_token", server.state().openSession(member));
        UserSessionStore.setUserInfoJson(member.toString());
    }

    /**
     * The server is flushed first so its answers are delivered, then the main looper is idled so
     * callbacks posted to the main thread run before the test reads the view's fields.
     */
    private void settle() {
        server.settle();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void mineTabShowsTheMembersAssetsServicesAndUnreadMessages() {
        Mine view = new Mine();
        MineInfoPresenter presenter = new MineInfoPresenter();
        presenter.setData(view, new MineService());
        presenter.loadPersonal(0, "上海", 0);
        presenter.loadIcons("上海");
        presenter.loadMessages();
        // One settle answers all three loads, because each load fills a different field of the
        // view.
        settle();
        assertEquals("金卡会员", view.personal.getData().getVipName());
        assertEquals("2680", view.personal.getData().getTotalPointQty());
        assertEquals("1200", view.personal.getData().getMiliCount()); // the grain balance the home head and grain page show
        assertEquals(4, view.icons.getData().getList().size());
        assertEquals("我的订单", view.icons.getData().getList().get(0).getName());
        // The expected unread count is taken from the server's messages for M0001 whose
        // readStatusCd is 0, not from a fixed number; with two such records the view must report
        // 2.
        int unread = 0;
        for (JsonObject m : server.state().where("messages", "memberCode", "M0001")) {
            if (m.get("readStatusCd").getAsInt() == 0) unread++;
        }
        assertEquals(unread, view.messages.getData().getUnreadNum());
    }

    @Test
    public void mineTabCmsPageHasTheMembersHeadAndCard() {
        // A CMS module request for the mine page: city "上海", pageTypeCd 2, loadType 0.
        CityLocationRequest request = new CityLocationRequest();
        request.setCityName("上海");
        request.setPageTypeCd(2);
        request.setLoadType(0);
        List<ApiResponse<CmsModuleBean>> page = new ArrayList<>();
        List<ApiResponse<List<CmsContentBean>>> head = new ArrayList<>();
        HomeRemoteSource source = new HomeRemoteSource();
        // Each emission is added to the list, so page.get(0) after settle is the first answer.
        source.getCmsModule(request).subscribe(page::add);
        settle();
        // The first component must be the cmpt_20 head, since its content is fetched next for the
        // welcome text.
        List<CmptsBean> cmpts = page.get(0).getData().getCmpts();
        assertEquals("cmpt_20", cmpts.get(0).getCmptType());
        assertEquals(4, cmpts.size());
        source.getCmsContent(cmpts.get(0)).subscribe(head::add);
        settle();
        assertEquals("Hi，小林", head.get(0).getData().get(0).getHomeTop().getMember().getWelcomeText());
    }

    /** The CMS mine page is a new member's (beNewMember, which the login stores): M0001 made one. */
    private void asNewMember() {
        // The flag is set both on the server's member record and in SpUtils, which is where the
        // login stores it.
        member.addProperty("beNewMember", true);
        SpUtils.put("beNewMember", true);
    }

    @Test
    public void mineTabShowsTheHeadOnScreenAndItsAvatarOpensTheProfile() throws Exception {
        asNewMember();
        // mineTab() has already run three settle rounds, so the CMS floors are bound before the
        // lookup.
        ActivityController<com.solrito.xcloud.app.MainActivity> controller = mineTab();
        // "fragment4" is the tag under which MainActivity holds the mine tab's fragment.
        View page = controller.get().getSupportFragmentManager().findFragmentByTag("fragment4").getView();
        View name = com.solrito.xcloud.app.ScreenTexts.find(page, "小林"); // the nickname, in the window (the generated page stacked the list below it)
        android.graphics.Rect seen = new android.graphics.Rect();
        // isShown plus a non-empty global rect means the nickname is actually inside the window,
        // not just attached to the tree.
        assertTrue(name.isShown() && name.getGlobalVisibleRect(seen) && seen.height() > 0);
        // The avatar is looked up in the nickname's parent, so it is the one in the same header.
        View avatar = ((View) name.getParent()).findViewById(R.id.iv_picture);
        assertTrue(avatar.getGlobalVisibleRect(seen) && seen.height() > 0);
        View unread = com.solrito.xcloud.app.ScreenTexts.find(page, "2"); // the header's message icon shows the unread count
        // The id check makes sure the "2" found is the message badge and not another text on the
        // page.
        assertTrue(unread != null && unread.getId() == R.id.rtv_msg_tip && unread.getGlobalVisibleRect(seen) && seen.height() > 0);
        Thread.sleep(600); // past the quick-click filter
        avatar.performClick();
        // The avatar's click must start the profile screen, read from the activity's next started
        // intent.
        assertEquals(com.solrito.xcloud.app.ui.mine.MineInfoActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineShelfShowsTheGrainPricesAndExchangeOnItsCards() {
        asNewMember();
        ActivityController<com.solrito.xcloud.app.MainActivity> controller = mineTab();
        // rv_cms is the RecyclerView holding the mine page's CMS floors.
        View floors = controller.get().getSupportFragmentManager().findFragmentByTag("fragment4").getView().findViewById(R.id.rv_cms);
        for (int i = 0; i < 3; i++) { // every floor bound and its content fetched, the shelf's pager attaches its card list
            // Measuring at exactly 1080 by 12000 gives the list room to bind every floor without
            // scrolling; each round then settles the server and idles one second for the posted
            // work.
            floors.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
            floors.layout(0, 0, 1080, 12000);
            settle();
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // The price text sits two levels below its card, so price.getParent().getParent() is the
        // card whose status view is checked.
        View price = com.solrito.xcloud.app.ScreenTexts.find(floors, "集享：100Fa米粒");
        assertTrue(price != null && ((View) price.getParent().getParent()).findViewById(R.id.tv_product_status).isShown());
        // The card's status view must read "兑换" for this product.
        assertEquals("兑换", ((TextView) ((View) price.getParent().getParent()).findViewById(R.id.tv_product_status)).getText().toString());
    }

    @Test
    public void nicknameIsSavedAndTheServersRefusalIsShown() {
        // The screen receives the current nickname through the "NickName" extra.
        Intent intent = new Intent().putExtra("NickName", "小林");
        NickNameActivity page = Robolectric.buildActivity(NickNameActivity.class, intent).setup().get();
        EditText edit = page.findViewById(R.id.et_nickName);
        // The first save uses the unchanged name and must be answered with the "same name" toast.
        page.findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals("新昵称与当前昵称相同", ShadowToast.getTextOfLatestToast());

        // After an edit the save must reach the server's member record and the session's user
        // info, and close the screen.
        edit.setText("林小林");
        page.findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals("林小林", member.get("nickName").getAsString());
        assertEquals("林小林", UserSessionStore.getUserInfo().getNickName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void typingIntoAFullNicknameKeepsItsThirteenCharacters() {
        // The starting name already has thirteen characters.
        Intent intent = new Intent().putExtra("NickName", "一二三四五六七八九十甲乙丙");
        NickNameActivity page = Robolectric.buildActivity(NickNameActivity.class, intent).setup().get();
        EditText edit = page.findViewById(R.id.et_nickName);
        // Appending at the end and inserting at index 2 must both leave the text unchanged, so a
        // fourteenth character is refused wherever it is typed.
        edit.getText().append("丁");
        assertEquals("一二三四五六七八九十甲乙丙", edit.getText().toString());
        edit.setSelection(2);
        edit.getText().insert(2, "丁");
        assertEquals("一二三四五六七八九十甲乙丙", edit.getText().toString());
    }

    @Test
    public void avatarIsUploadedThenSetOnTheMember() throws Exception {
        // A temporary .png holding three arbitrary bytes is used as the upload.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Mine view = new Mine();
        MineInfoPresenter presenter = new MineInfoPresenter();
        presenter.setData(view, new MineService());
        // The upload must finish before loadDetail, because loadDetail receives the URL from the
        // upload's answer.
        presenter.loadFileInfo(picture.getPath());
        settle();
        String url = view.file.getData().getUrl();
        presenter.loadDetail(url);
        settle();
        assertEquals(200, view.detail.getCode());
        // The server stores the uploaded URL on the member as picUrl.
        assertEquals(url, member.get("picUrl").getAsString());
    }

    @Test
    public void personalisationSwitchIsStoredAndShown() {
        // settle() lets the screen's switch list arrive before the list is laid out.
        RecommendActivity page = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        settle();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // measure(0, 0) is an unspecified measure; the layout that follows creates the row views
        // so getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ToggleButton toggle = list.getChildAt(0).findViewById(R.id.tb_message);
        // The switch starts on for M0001.
        assertTrue(toggle.isOn());
        // The clickable row container must be at least as tall as the toggle, and the toggle must
        // have a real height.
        assertTrue(list.getChildAt(0).findViewById(R.id.cons_ToggleButton).getHeight() >= toggle.getHeight() && toggle.getHeight() > 0);

        // The tap goes to the row container, not the toggle itself.
        list.getChildAt(0).findViewById(R.id.cons_ToggleButton).performClick();
        settle();
        // A second layout rebinds the row after the server's answer.
        list.layout(0, 0, 1080, 1920);
        // The server stores 0 as the switched-off state.
        assertEquals(0, member.get("personalizedStatus").getAsInt());
        // The toggle is found again after the relayout, because the row may have been rebound.
        assertFalse(((ToggleButton) list.getChildAt(0).findViewById(R.id.tb_message)).isOn());
    }

    @Test
    public void permissionsPageFollowsWhatIsGranted() {
        // opened as a user does: the settings screen's row (page 34 from the server's settings list)
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // The extra one-second idle lets the settings list arrive and be bound before the row is
        // searched.
        settle();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View row = withText(settings.getWindow().getDecorView(), "系统权限管理");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The clicked row starts the permissions screen; its intent is reused to build that
        // screen.
        row.performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        ActivityController<SystemPermissionActivity> page =
                Robolectric.buildActivity(SystemPermissionActivity.class, opened).setup();
        TextView camera = page.get().findViewById(R.id.tv_take_photo);
        // Without the camera permission the row reads "去设置".
        assertEquals("去设置", camera.getText().toString());
        // Granting through the application's shadow changes the permission seen by the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming makes the screen read the permissions again, so the camera row
        // changes while the address row, still ungranted, does not.
        page.pause().resume();
        assertEquals("已开启", camera.getText().toString());
        assertEquals("去设置", ((TextView) page.get().findViewById(R.id.tv_address)).getText().toString());
    }

    /**
     * Settles first so pending answers are bound, then collects every text under the window's
     * decor view.
     */
    private List<String> shown(android.app.Activity screen) {
        settle();
        return com.solrito.xcloud.app.ScreenTexts.texts(screen.getWindow().getDecorView());
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given string, or
     * null; RecyclerViews are laid out before their children are read, because an unlaid list has
     * no child views.
     */
    private static View withText(View v, String text) {
        // contentEquals compares the CharSequence itself, so styled text still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof RecyclerView) com.solrito.xcloud.app.ScreenTexts.layOut(v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** SettingContract's view: the last result and message. */
    static class Settings implements SettingContract.SettingView {
        /**
         * Shared by five callbacks, so it holds whichever answer came last.
         */
        ApiResponse<BaseResponse> result;
        /**
         * Both showMessage and showToast write here.
         */
        String message;

        @Override public void showMessage(String m) { message = m; }
        @Override public void showToast(String m) { message = m; }
        @Override public void showSettings(ApiResponse<List<SettingBean>> r) { }
        @Override public void showUpdateSettingResult(ApiResponse<BaseResponse> r) { result = r; }
        @Override public void showLogoutResult(ApiResponse<BaseResponse> r) { result = r; }
        @Override public void showUpdateNickNameResult(ApiResponse<BaseResponse> r) { result = r; }
        @Override public void showUpdateSwitchResult(ApiResponse<BaseResponse> r) { result = r; }
    }

    @Test
    public void settingsRefuseAnEmptyNicknameAndLogoutEndsTheSession() {
        Settings view = new Settings();
        SettingPresenter presenter = new SettingPresenter();
        presenter.setData(view, new SettingModel());
        // An empty nickname is sent to the server, which answers with its refusal message.
        presenter.updateNickName("");
        settle();
        assertEquals("昵称不能为空", view.result.getMessage());
        // The refusal leaves the stored nickname unchanged.
        assertEquals("小林", member.get("nickName").getAsString());

        // The token is read before logout so the test can check afterwards that the server dropped
        // this session.
        String token = SpUtils.get("app_auth_token", "");
        presenter.logout2();
        settle();
        assertEquals(200, view.result.getCode());
        // Logout must remove the session from the server's session map.
        assertFalse(server.state().sessions.containsKey(token));
    }

    /** MainActivity opened on the mine tab (home_main 4), its calls answered. */
    private ActivityController<com.solrito.xcloud.app.MainActivity> mineTab() {
        // The activity is set up first, then given a new intent with "home_main" 4 to switch to
        // the mine tab.
        ActivityController<com.solrito.xcloud.app.MainActivity> controller = Robolectric.buildActivity(com.solrito.xcloud.app.MainActivity.class).setup();
        controller.newIntent(new Intent().putExtra("home_main", 4));
        // Three rounds of settling and one-second idles let the tab's requests, their answers and
        // the posted work that follows all finish.
        for (int i = 0; i < 3; i++) {
            settle();
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        return controller;
    }

    /** The mine tab as an old member (beNewMember false) is shown it after signing in: the member page. */
    private View oldMembersTab(String memberCode) {
        // The member given by memberCode becomes the signed-in user for the tab opened below.
        JsonObject old = server.state().find("members", "memberCode", memberCode);
        com.solrito.commons.commonutils.CmsCacheUtils.put("is_account_login_one", false); // consent given before
        // The session and user info are replaced before the tab opens, so its requests carry this
        // member's token.
        SpUtils.put("app_auth_token", server.state().openSession(old));
        UserSessionStore.setUserInfoJson(old.toString());
        SpUtils.put("beNewMember", false); // as the login stores it for an old member (a test before may have made one new)
        ActivityController<com.solrito.xcloud.app.MainActivity> controller = mineTab();
        View page = controller.get().getSupportFragmentManager().findFragmentByTag("fragment4").getView();
        // Laying out the whole window binds lists so their texts can be found.
        com.solrito.xcloud.app.ScreenTexts.layOut(controller.get().getWindow().getDecorView());
        // Taps made while opening the tab must not block the taps the test makes next.
        com.solrito.xcloud.app.ScreenTexts.clearTapGuards();
        return page;
    }

    private Intent tap(View page, int id) {
        shadowOf(getMainLooper()).idle(); // the tab's click binding takes one tap at a time
        page.findViewById(id).performClick();
        // The intent is read from the application's shadow, because the fragment's click may start
        // the screen through the application context.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void oldMembersSeeTheMemberPageWhoseCardOpensUpgradeGradeAndRice() {
        // M0001, a 集享 member: name, grade and rice on the page; the card opens the upgrade page
        View page = oldMembersTab("M0001");
        // The page shows the nickname, the grade with its growth value, and the rice balance.
        assertTrue(com.solrito.xcloud.app.ScreenTexts.find(page, "小林") != null);
        assertTrue(com.solrito.xcloud.app.ScreenTexts.find(page, "金卡会员 成长值1520") != null);
        assertTrue(com.solrito.xcloud.app.ScreenTexts.find(page, "1200") != null);
        // For M0001 the card (rl_login_out) opens the upgrade screen.
        assertEquals(JxUpgradeActivity.class.getName(), tap(page, R.id.rl_login_out).getComponent().getClassName());

        // M0003, a family 尊享 member: the card opens the grade page, the growth bar the rice page
        page = oldMembersTab("M0003");
        // M0003's nickname and growth value are shown after switching members.
        assertTrue(com.solrito.xcloud.app.ScreenTexts.find(page, "小周") != null);
        assertTrue(com.solrito.xcloud.app.ScreenTexts.find(page, "2200") != null);
        // For M0003 the same card opens the grade details screen instead.
        assertEquals(MineDetailsActivity.class.getName(), tap(page, R.id.rl_login_out).getComponent().getClassName());
        // Clears the tap guard so the next tap, right after the card's, is not filtered out.
        com.solrito.xcloud.app.ScreenTexts.clearTapGuards();
        // The growth bar's intent is used to build the rice screen, whose texts are collected
        // after settling.
        List<String> rice = shown(Robolectric.buildActivity(MineRiceActivity.class, tap(page, R.id.ll_progress)).setup().get());
        // The assertion message lists all shown texts if "65" or "尊享返米" is missing.
        assertTrue(rice.toString(), rice.contains("65") && rice.contains("尊享返米"));
    }

    /** A family card's growth bar whose colours leave out color3 still shows the growth. */
    @Test
    public void growthBarWithoutColor3ShowsTheGrowth() {
        // The colours give only start and end bar colours, with no color3; mifen is 2200 of 3000.
        PersonalVipBean vip = new com.google.gson.Gson().fromJson(
                "{startBarColor:'#F6D9A8',endBarColor:'#E0A85A',mifen:'2200',mifenTotal:'3000'}", PersonalVipBean.class);
        android.content.Context context = RuntimeEnvironment.getApplication();
        TextView total = new TextView(context);
        com.solrito.xcloud.app.fragment.mine.BadgeHelper.applyVipProgress(
                new com.solrito.xcloud.app.weight.view.HorizontalProgressBar(context), new TextView(context), total, vip);
        // The total text must read the mifenTotal value, 3000.
        assertEquals("3000", total.getText().toString());
    }

    /** A grade's gift card as the server sends it (no colours) lists its contents. */
    @Test
    public void giftCardWithoutColoursListsItsContents() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // A plain activity hosts the list so the adapter has a real context and window.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.solrito.xcloud.app.adapter.mine.MineGiftContentAdapter adapter = new com.solrito.xcloud.app.adapter.mine.MineGiftContentAdapter(
                gson.fromJson("{cardType:'C2',subTitle:'银卡开卡礼'}", MineSliverDetailsBean.class), host, true);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Contents are added after the adapter is attached, then the list is laid out so its rows
        // exist.
        adapter.addContents(List.of(gson.fromJson("{contentName:'饮品券',contentNum:'2'}",
                com.solrito.commons.bean.mine.MineGiftInnerBean.ContentBean.class)));
        com.solrito.xcloud.app.ScreenTexts.layOut(list);
        // The message lists every text of the list if "饮品券" is missing.
        assertTrue(com.solrito.xcloud.app.ScreenTexts.texts(list).toString(), com.solrito.xcloud.app.ScreenTexts.texts(list).contains("饮品券"));
    }

    @Test
    public void grainTileOpensTheGrainPageWithTheBalanceAndExpiry() {
        View page = oldMembersTab("M0001");
        // The grain tile (ll22) opens the grain screen; its intent builds that screen, whose texts
        // must show the balance and the expiry line.
        List<String> grain = shown(Robolectric.buildActivity(com.solrito.xcloud.app.ui.grain.MineGrainActivity.class, tap(page, R.id.ll22)).setup().get());
        assertTrue(grain.toString(), grain.contains("1200") && grain.contains("2099-12-31之前将过期的米粒数量为：100Fa米粒"));
    }

    @Test
    public void gradesPrivilegesRiceAndAnUnpaidUpgradeOrder() {
        Mine view = new Mine();
        MineInfoPresenter info = new MineInfoPresenter();
        info.setData(view, new MineService());
        // Grades and privileges load together; one settle answers both.
        info.loadMemberGrades("1", "上海", 0);
        info.loadPrivileges("3", "上海", true);
        settle();
        // The third grade in the list is marked as the member's current one.
        assertTrue(view.grades.getData().get(2).isCurrent());
        // names and thresholds of the member centre's level table (the home card's growth to go reads it too)
        assertEquals("500", view.grades.getData().get(1).getMifenTotal());
        assertEquals("黑金会员", view.grades.getData().get(3).getName());
        // The privileges answer lists three entries.
        assertEquals(3, view.privileges.getData().getList().size());

        // the upgrade page's benefits
        assertTrue(shown(Robolectric.buildActivity(JxUpgradeActivity.class, new Intent().putExtra("type", "2")).setup().get()).contains("每单9折"));

        // The order presenter reports to the same recording view, filling its order field.
        MineOrderPresenter orders = new MineOrderPresenter();
        orders.setData(view, new MinePrivilegeService());
        ArrayList<OrderInnerBean> items = new ArrayList<>();
        // An empty item list must be answered with the "choose a package" message.
        orders.loadOrders(items);
        settle();
        assertEquals("请选择要购买的礼包", view.order.getMessage());
        // The item is added to the same list object, and the list is sent again.
        OrderInnerBean item = new OrderInnerBean();
        item.setTypeCd("100100");
        item.setSpuId(3003);
        item.setSkuId("C3");
        item.setNum(1);
        items.add(item);
        orders.loadOrders(items);
        settle();
        // The order number from the answer finds the order the server stored.
        String orderNo = view.order.getData().getOrderNo();
        JsonObject stored = server.state().find("mineOrders", "orderNo", orderNo);
        // The stored order is unpaid and keeps the item's skuId, C3.
        assertEquals("unpaid", stored.get("status").getAsString());
        assertEquals("C3", stored.getAsJsonArray("items").get(0).getAsJsonObject().get("skuId").getAsString());
    }

    @Test
    public void mineNumberFloorOfOneOrTwoGardensFillsItsSecondRow() {
        // The floor view is built without an activity; only setData and its adapters are
        // exercised.
        com.solrito.xcloud.app.fragment.view.mine.MineNumberView floor =
                new com.solrito.xcloud.app.fragment.view.mine.MineNumberView(RuntimeEnvironment.getApplication());
        // One garden entry gives one item in the second row's adapter.
        floor.setData(new com.google.gson.Gson().fromJson("{\"garden\":[{\"title\":\"积分\"}]}", CmsContentBean.class));
        assertEquals(1, floor.getMBinding().secondaryRecyclerView.getAdapter().getItemCount());
        // A second setData with two entries must replace the count, giving 2.
        floor.setData(new com.google.gson.Gson().fromJson("{\"garden\":[{\"title\":\"积分\"},{\"title\":\"优惠券\"}]}", CmsContentBean.class));
        assertEquals(2, floor.getMBinding().secondaryRecyclerView.getAdapter().getItemCount());
    }
}

/*
 * Drives real requests through ApiClient against a local BackendServer under Robolectric. Each
 * call subscribes a Recorder, which is a LoadingObserver that only stores what it is handed, and
 * then lets the server settle so that the answer is delivered. The tests cover an SMS-code login
 * followed by a profile read, an unknown token that ends the session and clears the stored token,
 * a connection error reported as a failure, and the loading dialog shown while a request is open.
 */
package com.solrito.commons.api;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.homebean.InfoBean;
import com.solrito.commons.bean.homebean.UserInfoBean;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.xcloud.app.ScreenTexts;
import com.solrito.xcloud.app.utils.RequestBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.ApiResponse;
import api.BaseResponse;
import backend.BackendServer;
import io.reactivex.Observable;

/**
 * Calls reach the backend through ApiClient with the session token from SpUtils, and
 * LoadingObserver routes the answers: data to onSuccess, an expired session to onSessionExpired
 * after clearing the stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static final String MOBILE = "13800000001";

    /** Records what LoadingObserver hands on. */
    static class Recorder<T> extends LoadingObserver<ApiResponse<T>> {
        ApiResponse<T> success;
        String expired;
        String failure;

        /**
         * There is no page here, so no loading dialog can be shown; call() uses this constructor.
         */
        Recorder() {
            super(null, "", false);
        }

        /**
         * Given a page and true, the observer shows its loading dialog on that page, which the
         * dialog test checks.
         */
        Recorder(Activity page) {
            super(page, true);
        }

        @Override
        protected void onSuccess(ApiResponse<T> response) {
            success = response;
        }

        @Override
        public void onSessionExpired(String msg) {
            expired = msg;
        }

        @Override
        protected void onFailure(String msg) {
            failure = msg;
        }
    }

    /**
     * The server settles before this returns, so the recorder's fields already hold the answer
     * when the test reads them.
     */
    private static <T> Recorder<T> call(BackendServer server, Observable<ApiResponse<T>> request) {
        Recorder<T> recorder = new Recorder<>();
        request.compose(RxSchedulers.ioToMain()).subscribe(recorder);
        server.settle();
        return recorder;
    }

    @Test
    public void signedInMemberReadsProfileAndExpiredSessionClearsLogin() {
        BackendServer server = BackendServer.start();
        CommonApi api = ApiClient.getService(1);

        call(server, api.codeVerification(RequestBodies.buildJsonBody("{\"mobile\":\"" + MOBILE + "\"}")));
        // The code is taken from the server's recorded SMS codes, so the login uses the code that
        // was just sent to MOBILE.
        String code = server.state().smsCodes.get(MOBILE);
        Recorder<UserInfoBean> login = call(server, api.loginNet(RequestBodies.buildJsonBody(
                "{\"mobile\":\"" + MOBILE + "\",\"verifyCode\":\"" + code + "\"}")));
        assertEquals(200, login.success.getCode());
        // The issued token is stored under app_auth_token, which is where ApiClient reads the
        // session token for later calls.
        SpUtils.put("app_auth_token", login.success.getData().getToken());

        Recorder<InfoBean> info = call(server, api.getInfo(RequestBodies.buildJsonBody("{}")));
        assertNotNull(info.success);
        assertEquals("M0001", info.success.getData().getMemberCode());
        assertEquals(MOBILE, info.success.getData().getPhoneNumber());

        // A token the server never issued makes it answer with an expired session:
        // onSessionExpired gets the re-login text, onSuccess is not called, and the stored token
        // is reset to "".
        SpUtils.put("app_auth_token", "a-token-the-backend-never-issued");
        Recorder<InfoBean> stale = call(server, api.getInfo(RequestBodies.buildJsonBody("{}")));
        assertNull(stale.success);
        assertEquals("登录已失效，请重新登录", stale.expired);
        assertEquals("", SpUtils.get("app_auth_token", ""));
    }

    @Test
    public void unreachableBackendIsReportedAsFailure() {
        BackendServer server = BackendServer.start();
        Recorder<BaseResponse> recorder = new Recorder<>();
        // No request reaches the server here; the ConnectException is raised directly to check how
        // LoadingObserver turns it into a failure message.
        Observable.<ApiResponse<BaseResponse>>error(new java.net.ConnectException("refused"))
                .compose(RxSchedulers.ioToMain()).subscribe(recorder);
        server.settle();
        assertNull(recorder.success);
        assertEquals("服务器连接失败，请稍后重试", recorder.failure);
    }

    @Test
    public void aCallShowsTheLoadingDialogUntilItIsAnswered() {
        BackendServer server = BackendServer.start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder<BaseResponse> recorder = new Recorder<>(page);
        ApiClient.getService(1).codeVerification(RequestBodies.buildJsonBody("{\"mobile\":\"" + MOBILE + "\"}"))
                .compose(RxSchedulers.ioToMain()).subscribe(recorder);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // ScreenTexts collects the dialog's visible texts, and the loading text is the only one of
        // them.
        assertEquals("[加载中…]", ScreenTexts.texts(loading.getWindow().getDecorView()).toString());
        server.settle();
        // Idling the main looper delivers the answer queued there and closes the dialog before the
        // checks run.
        shadowOf(getMainLooper()).idle();
        assertEquals(200, recorder.success.getCode());
        assertFalse(loading.isShowing());
    }
}

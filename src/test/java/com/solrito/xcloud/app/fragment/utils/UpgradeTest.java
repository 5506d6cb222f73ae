/*
 * Tests of the in-app upgrade. offer publishes version 1.1.0 on the backend and, for the refusal
 * case, replaces the package's MD5 with a wrong one. showOffer runs HomePresenter.loadCmsHome with
 * a proxy view that captures the version reply, then shows UpgradeManager's dialog for it.
 * systemDownloads finishes the DownloadManager request by hand and broadcasts its completion. The
 * tests click the dialog's button and check its text before and after the download.
 */
package com.solrito.xcloud.app.fragment.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.base.AppApplication;
import com.solrito.xcloud.app.mvp.presenter.login.HomePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;

import api.ApiResponse;
import app.contract.CmsContract;
import app.remote2.HomeRemoteSource;
import backend.BackendServer;

/**
 * At home start the version check (HomePresenter.loadCmsHome) offers the newer version,
 * UpgradeManager shows it, and its button downloads the package from the backend stand-in through
 * ApkDownloader (the test plays the system's DownloadManager, which Robolectric does not run): a
 * package whose MD5 matches is offered for installing, any other is refused for a new try.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private BackendServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start();
        server.settle();
        // Both are static fields, so they survive between tests in one process; clearing them
        // starts each test with no offered version and no download running.
        AppApplication.versionDetail = null;
        AppApplication.isDownloading = false;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The shadow's requests are static as well, so systemDownloads would otherwise find a
        // request left by an earlier test.
        ShadowDownloadManager.reset();
        System.clearProperty("backend.app.version");
    }

    /**
     * Reads the whole body of a URL; it is used for the package both when computing its MD5 and
     * when playing the download.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * The backend setting publishes version 1.1.0 of the app (the seed's appTypeCd 2 entry is at
     * the manifest's own version) with its package's MD5, or a wrong MD5.
     */
    private void offer(boolean rightMd5) throws Exception {
        String url = server.baseUrl() + "download/app-1.1.0.apk";
        System.setProperty("backend.app.version", "1.1.0");
        JsonObject version = server.state().config().getAsJsonObject("appVersion").getAsJsonObject("2");
        byte[] apk = fetch(url);
        // The digest in hexadecimal, read as a positive BigInteger.
        String md5 = new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)).toString(16);
        // With rightMd5 the config entry is left as the backend publishes it; otherwise a leading
        // 0 makes the published value differ from the digest just computed.
        if (!rightMd5) version.addProperty("fileEncrypt", "0" + md5);
    }

    /** The home screen's part: the version check, then the dialog HomeFragment shows for it. */
    @SuppressWarnings("unchecked")
    private DialogViews showOffer() {
        HomePresenter presenter = new HomePresenter();
        presenter.activity = activity;
        // A one-element array lets the lambda store the reply, since a local captured by a lambda
        // must be effectively final.
        ApiResponse<VersionDetail>[] answer = new ApiResponse[1];
        // A dynamic proxy implements the view: only showVersion is recorded, and every other
        // callback returns null.
        CmsContract.CmsView view = (CmsContract.CmsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CmsContract.CmsView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showVersion")) answer[0] = (ApiResponse<VersionDetail>) args[0];
                    return null;
                });
        presenter.setData(view, new HomeRemoteSource());
        presenter.loadCmsHome();
        server.settle();
        // answer[0] is set only if showVersion was called during the settle, and its data must be
        // present.
        assertNotNull(answer[0].getData());
        AppApplication.versionDetail = answer[0].getData();
        UpgradeManager.Companion.create(activity).showDialog(answer[0].getData(), null);
        shadowMainLooper().idle();
        // The activity adds no fragment of its own, so the first fragment in its manager is the
        // upgrade dialog.
        return new DialogViews(activity.getSupportFragmentManager().getFragments().get(0));
    }

    static final class DialogViews {
        final TextView version;
        final TextView upgrade;

        DialogViews(Fragment dialog) {
            version = dialog.getView().findViewById(R.id.tv_version);
            upgrade = dialog.getView().findViewById(R.id.tv_upgrade);
        }
    }

    /** What the system's DownloadManager does for the app's request: fetch, store, report done. */
    private void systemDownloads() throws Exception {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Ids are probed from 0 upward until one has a request, so this needs the button click to
        // have enqueued one first.
        long id = 0;
        while (shadow.getRequest(id) == null) id++;
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(id));
        byte[] body = fetch(request.getUri().toString());
        // The body is written to the destination the request asked for, creating its folders, and
        // the size and status fields then report a finished download.
        File file = new File(request.getDestination().getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
        request.setTotalSize(body.length);
        request.setBytesSoFar(body.length);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The completion broadcast carries the id found above, and idling the looper lets the
        // app's receiver run before the button text is read.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowMainLooper().idle();
    }

    @Test
    public void offeredVersionIsDownloadedAndReadyToInstall() throws Exception {
        offer(true);
        DialogViews dialog = showOffer();
        assertEquals(activity.getString(R.string.app_version, "1.1.0"), dialog.version.getText().toString());

        dialog.upgrade.performClick();
        shadowMainLooper().idle();
        // Straight after the click, while the download is still pending, the button shows the
        // upgrade text.
        assertEquals(activity.getString(R.string.upgrade), dialog.upgrade.getText().toString());
        systemDownloads();

        assertEquals(activity.getString(R.string.install), dialog.upgrade.getText().toString());
        assertTrue(server.calls().contains("GET download/app-1.1.0.apk"));
    }

    @Test
    public void packageWithAnotherMd5IsRefusedForANewTry() throws Exception {
        offer(false);
        DialogViews dialog = showOffer();
        dialog.upgrade.performClick();
        shadowMainLooper().idle();
        systemDownloads();

        assertEquals(activity.getString(R.string.re_load), dialog.upgrade.getText().toString());
    }
}

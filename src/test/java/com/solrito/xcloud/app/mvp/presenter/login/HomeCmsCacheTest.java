/*
 * Checks round trips between server answers and the home caches that HomeDataManager writes.
 * floorsOf turns a city into its floors in two steps: loadCmsModule returns the module list, then
 * loadCmptsModule runs once per component, each followed by a settle and a read of the last
 * showModuleContent, with contents appended in module order. The cache tests hand a fetched value
 * to HomeDataManager and read it back through AddressCache, CmsContentCache or HomeAdCache, or
 * through a second HomeDataManager built by reflection. Tests that call HomeApiService directly
 * take its answers with blockingFirst instead of going through the recorder.
 */
package com.solrito.xcloud.app.mvp.presenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.bean.homebean.CmptsBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.CmsModuleBean;
import com.solrito.commons.bean.homebean.ConsultBean;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeADInfoBeanInner;
import com.solrito.commons.bean.homebean.IconBean;
import com.solrito.xcloud.app.homecache.HomeDataManager;
import com.solrito.xcloud.app.service.HomeApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.contract.CmsContract;
import app.home2.AddressCache;
import app.home2.CmsContentCache;
import app.home2.HomeAdCache;
import app.remote2.HomeRemoteSource;
import backend.BackendServer;
import request.CityLocationRequest;

/**
 * The home page's floors load per city through HomePresenter and HomeRemoteSource, and the
 * list HomeDataManager keeps goes into the greenDAO cache and comes back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCmsCacheTest {

    /**
     * Floors come back in the order of the module's cmpts, which the cache test later compares
     * index by index against the cached list.
     */
    private static List<CmsContentBean> floorsOf(String city, BackendServer server, HomePresenter presenter, ScreenRecorder screen) {
        CityLocationRequest request = new CityLocationRequest();
        request.setCityName(city);
        request.setPageTypeCd(1);
        request.setLoadType(0);
        presenter.loadCmsModule(request, 1);
        server.settle();
        ApiResponse<CmsModuleBean> modules = screen.last("showCmsModule");
        List<CmsContentBean> floors = new ArrayList<>();
        // Each component is settled and read before the next is requested; one settle after all
        // the requests would leave only the last component's content in the recorder.
        for (CmptsBean cmpt : modules.getData().getCmpts()) {
            presenter.loadCmptsModule(cmpt);
            server.settle();
            ApiResponse<List<CmsContentBean>> content = screen.last("showModuleContent");
            floors.addAll(content.getData());
        }
        return floors;
    }

    /**
     * Returns the consult count of the first cmpt_7 floor, or -1 when no floor has that type, so a
     * city with no banner floor yields -1 rather than failing here.
     */
    private static int banners(List<CmsContentBean> floors) {
        for (CmsContentBean floor : floors) {
            if ("cmpt_7".equals(floor.getCmptType())) return floor.getConsult().size();
        }
        return -1;
    }

    @Test
    public void floorsLoadPerCityAndComeBackFromTheCache() {
        BackendServer server = BackendServer.start();
        server.settle(); // hooks the background work before the first call
        HomePresenter presenter = new HomePresenter();
        presenter.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScreenRecorder screen = new ScreenRecorder();
        presenter.setData(screen.as(CmsContract.CmsView.class), new HomeRemoteSource());

        List<CmsContentBean> shanghai = floorsOf("上海", server, presenter, screen);
        List<CmsContentBean> hangzhou = floorsOf("杭州", server, presenter, screen);
        // 杭州 has one banner more than 上海 (a banner only for that city).
        assertEquals(banners(shanghai) + 1, banners(hangzhou));
        // The server logs each call as method and path; this confirms the module list was fetched
        // with a POST.
        assertTrue(server.calls().contains("POST cms/v2/cmsesmodule/query"));

        HomeDataManager.getInstance().setCmsContentList(hangzhou);
        // Compared by size and then cmptId at each index, so the cache must keep both the count
        // and the order of the floors it was given.
        List<CmsContentBean> cached = CmsContentCache.loadCmsContents();
        assertNotNull(cached);
        assertEquals(hangzhou.size(), cached.size());
        for (int i = 0; i < hangzhou.size(); i++) {
            assertEquals(hangzhou.get(i).getCmptId(), cached.get(i).getCmptId());
        }
        // Unlike banners(), this loop keeps the last cmpt_7 floor; if the cache holds none,
        // banners stays null and the size check throws, failing the test.
        List<ConsultBean> banners = null;
        for (CmsContentBean floor : cached) {
            if ("cmpt_7".equals(floor.getCmptType())) banners = floor.getConsult();
        }
        assertEquals(banners(hangzhou), banners.size());
    }

    private static List<String> names(List<HomeADInfoBeanInner> items) {
        List<String> names = new ArrayList<>();
        for (HomeADInfoBeanInner item : items) names.add(item.getName());
        return names;
    }

    @Test
    public void startUpDataIsTheCitysAndTheHomeAdsComeBackFromTheCache() {
        // No settle here: blockingFirst waits for the first emitted response, so these calls
        // return their answers directly.
        BackendServer.start();
        HomeApiService api = new HomeApiService();
        HomeADInfoBean hangzhou = api.fetchHomeAd("杭州").blockingFirst().getData();
        assertEquals(List.of("新品上市", "西湖秋日茶会"), names(hangzhou.getBanners()));
        assertEquals(List.of("新品上市", "上海会员日"), names(api.fetchHomeAd("上海").blockingFirst().getData().getBanners()));

        String market = null;
        // Every navigator icon is scanned and the last one whose link holds activitytype=36 wins;
        // market stays null if none matches.
        for (IconBean icon : api.fetchNavigators("上海").blockingFirst().getData().getNavigatorLists()) {
            if (icon.getJumpLinkUrl().contains("activitytype=36")) market = icon.getName();
        }
        assertEquals("云超市", market);

        // After one save, each section is read back from its own loader and compared by item
        // names.
        HomeDataManager.getInstance().setHomeAdInfo(hangzhou);
        assertEquals(names(hangzhou.getBanners()), names(HomeAdCache.loadBanners()));
        assertEquals(names(hangzhou.getActivityInfos()), names(HomeAdCache.loadActivityInfos()));
        assertEquals(names(hangzhou.getFloatingBox()), names(HomeAdCache.loadFloatingBox()));
    }

    /** After a restart the default city's home ads come back from the cache, each in its own section. */
    @Test
    public void aRestartedHomeTakesEachAdSectionFromItsOwnCache() throws ReflectiveOperationException {
        BackendServer.start();
        HomeADInfoBean hangzhou = new HomeApiService().fetchHomeAd("杭州").blockingFirst().getData();
        HomeDataManager.getInstance().setHomeAdInfo(hangzhou);
        // The private no-argument constructor is opened to build a second manager that stands for
        // a restarted app; it is given no data, so the ads it returns come from what the first
        // manager stored.
        Constructor<HomeDataManager> restart = HomeDataManager.class.getDeclaredConstructor();
        restart.setAccessible(true);
        HomeADInfoBean cached = restart.newInstance().getHomeAdInfo();
        assertEquals(names(hangzhou.getBanners()), names(cached.getBanners()));
        assertEquals(names(hangzhou.getActivityInfos()), names(cached.getActivityInfos()));
        assertEquals(names(hangzhou.getFloatingBox()), names(cached.getFloatingBox()));
    }

    @Test
    public void theChosenStoreIsKeptUntilAnotherIsChosen() {
        AddressBean hangzhou = new AddressBean();
        hangzhou.setStoreCode("S101");
        hangzhou.setCityName("杭州");
        // The second setAddress must replace the first: the store code is checked after the first
        // save and the city name after the second.
        HomeDataManager.getInstance().setAddress(hangzhou);
        assertEquals("S101", AddressCache.loadAddress().getStoreCode());
        AddressBean shanghai = new AddressBean();
        shanghai.setStoreCode("S001");
        shanghai.setCityName("上海");
        HomeDataManager.getInstance().setAddress(shanghai);
        assertEquals("上海", AddressCache.loadAddress().getCityName());
    }
}

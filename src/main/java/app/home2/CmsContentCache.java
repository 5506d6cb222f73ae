/*
 * Converts the home page component list between CmsContentBean objects and the records held by
 * HomeStore. Loading walks the stored HomePage list in order and builds one bean per page. It puts
 * an empty object or list in place of each missing nested part, so a loaded bean never holds a
 * null part. Saving uses the same gate as the other caches in this package: it writes when no home
 * id exists yet, and after that only once HomeStore reports the home as ready.
 */
package app.home2;

import app.home.HomePage;
import com.solrito.commons.bean.homebean.CmptInfoBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.ConsultBean;
import com.solrito.commons.bean.homebean.GardenBean;
import com.solrito.commons.bean.homebean.HomeTopBean;
import com.solrito.commons.bean.homebean.MemberBean;
import com.solrito.commons.bean.homebean.ProductBean;
import com.solrito.commons.bean.homebean.SearchBean;
import com.solrito.commons.bean.homebean.TabListBean;
import com.solrito.commons.bean.member.BaseInfoVO;
import com.solrito.commons.bean.member.GoodCategory;
import com.solrito.xcloud.app.db.create.HomeStore;

import java.util.ArrayList;
import java.util.List;

public class CmsContentCache {
    public static List<CmsContentBean> loadCmsContents() {
        List<HomePage> pageContents = HomeStore.getHomeList();
        List<CmsContentBean> beans = new ArrayList<>();
        // A zero id, a null list and an empty list all return null, not an empty list, so callers
        // must check for null.
        if (HomeStore.getHomeId() > 0 && pageContents != null && pageContents.size() > 0) {
            CmsContentBean cmsContentBean;
            for (int i = 0; i < pageContents.size(); i++) {
                HomePage homePage = pageContents.get(i);

                CmptInfoBean cmptInfoBean = (homePage.getCompanyInfo() == null ? new CmptInfoBean():homePage.getCompanyInfo());
                List<ProductBean> productBeans = (homePage.getProducts() == null? new ArrayList<>(): homePage.getProducts());
                MemberBean member = (homePage.getMember() == null? new MemberBean(): homePage.getMember());
                List<ConsultBean> consultBeans = (homePage.getConsults() == null? new ArrayList<>(): homePage.getConsults());
                List<GardenBean> gardenBeans = (homePage.getGardens() == null? new ArrayList<>(): homePage.getGardens());
                List<TabListBean> tabList = (homePage.getTabs() == null? new ArrayList<>(): homePage.getTabs());
                HomeTopBean homeTop = (homePage.getTopBanner() == null? new HomeTopBean(): homePage.getTopBanner());
                BaseInfoVO baseInfo = (homePage.getBaseInfo() == null? new BaseInfoVO(): homePage.getBaseInfo());
                List<GoodCategory> goodCategory = (homePage.getCategories() == null? new ArrayList<>(): homePage.getCategories());
                // insertCmsContents stores no search data, so a fresh empty SearchBean is passed
                // here. The final argument is fixed at 0 for every page.
                cmsContentBean = new CmsContentBean(homePage.getNickname(), homePage.getPageNo(), homePage.getHeadline(),
                        homePage.getFooterText(), homePage.getBannerUrl(), homePage.getAvatarUrl(),
                        homePage.getCoverUrl(), tabList, cmptInfoBean,
                        productBeans, member, consultBeans, gardenBeans, new SearchBean(),
                        homeTop, baseInfo, goodCategory, 0);
                beans.add(cmsContentBean);
            }
        } else {
            return null;
        }
        return beans;
    }

    public static void saveCmsContents(List<CmsContentBean> list) {
        // Only a null list is ignored; an empty list passes the gate and inserts nothing.
        if (list == null) {
            return;
        }
        // With a positive home id and isHomeReady false, the whole list is dropped with no error
        // or signal.
        if (HomeStore.getHomeId() > 0) {
            if (HomeStore.isHomeReady()) {
                insertCmsContents(list);
            }
        } else {
            insertCmsContents(list);
        }
    }

    /**
     * Each bean becomes one insertHome call, in list order. Nested parts are passed on as the bean
     * holds them, nulls included, so the null-to-empty substitution happens only when loading.
     */
    private static void insertCmsContents(List<CmsContentBean> list) {
        for (int i = 0; i < list.size(); i++) {
            CmsContentBean bean = list.get(i);
            CmptInfoBean cmptInfoBean = bean.getCmptInfo();
            List<ProductBean> productBeans = bean.getProduct();
            MemberBean member = bean.getMember();
            List<ConsultBean> consultBeans = bean.getConsult();
            List<GardenBean> gardenBeans = bean.getGarden();
            List<TabListBean> tabList = bean.getTabList();
            HomeTopBean homeTop = bean.getHomeTop();
            BaseInfoVO memberLevel = bean.getMemberLevel();
            List<GoodCategory> sideslipProducts = bean.getSideslipProducts();
            HomeStore.insertHome(bean.getCmptId(), bean.getSort(), bean.getCmptType(), bean.getModuleType(),
                    bean.getModuleName(), bean.getSelectTabId(), bean.getSelectTabName(),
                    tabList, cmptInfoBean, productBeans, member, consultBeans, gardenBeans, homeTop,
                    memberLevel, sideslipProducts);
        }
    }
}

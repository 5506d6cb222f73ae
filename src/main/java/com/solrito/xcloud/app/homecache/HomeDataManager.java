/*
 * Single in-memory holder for home-page and member-page content, each piece backed by a persistent
 * store. Setters keep the new value in a field and usually write it to its cache at once. Getters
 * return the field, or fill it lazily from a cache and then from an encrypted bundled asset.
 * City-specific parts (splash, ads, new products) fall back to their caches only while
 * isDefaultAddress holds, so content cached for one city is not shown for another. cityName,
 * addressCityName and firstLaunch are shared by setAddress, setHomeAdInfo and updateCityName,
 * which decide that check.
 */
package com.solrito.xcloud.app.homecache;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.solrito.commons.base.BaseApp;
import com.solrito.commons.bean.DynamicCode;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.Goods;
import com.solrito.commons.bean.OtherBean;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.GuideBean;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeADInfoBeanInner;
import com.solrito.commons.bean.homebean.HomeNewProductCommonBean;
import com.solrito.commons.bean.homebean.HomeNewProductStyleBean;
import com.solrito.commons.bean.homebean.HomeSecondsKillBean;
import com.solrito.commons.bean.homebean.IconBean;
import com.solrito.commons.bean.homebean.NavigatorsBean;
import com.solrito.commons.bean.homebean.NewArrivalsPeriodBean;
import com.solrito.commons.bean.homebean.NewarrivalsBean;
import com.solrito.commons.bean.homebean.PageSetupBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.app.commons.config.AppConfig;
import com.solrito.xcloud.app.utils.CmsDataCache;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.home2.AddressCache;
import app.home2.CmsContentCache;
import app.home2.HomeAdCache;
import app.home2.NewProductCache;
import app.home2.SplashCache;

public class HomeDataManager {
    /**
     * Created eagerly when the class loads, so every caller of getInstance shares the same fields.
     */
    private static HomeDataManager INSTANCE = new HomeDataManager();

    private HomeDataManager() {
    }

    public static HomeDataManager getInstance() {
        return INSTANCE;
    }

    private PageSetupBean pageSetup;
    private PageSetupBean minePageSetup;
    private SplashBean splash;
    private HomeADInfoBean homeAdInfo;
    private List<NewarrivalsBean> newArrivals;
    private HomeNewProductCommonBean newProductCommon;
    private CmsContentBean topCmsContent;
    private CmsContentBean bottomCmsContent;
    private CmsContentBean floatCmsContent;
    private List<CmsContentBean> memberCmsContentList;
    private GuideBean guide;
    private AddressBean address;
    private ElementBean element;
    private List<CmsContentBean> cmsContentList;
    private HomeSecondsKillBean secondsKill;
    private HomeNewProductStyleBean newProductStyle;

    // HomeADInfo inner contents
    private List<HomeADInfoBeanInner> banners;
    private List<HomeADInfoBeanInner> activityInfos;
    private List<HomeADInfoBeanInner> brands;
    private List<HomeADInfoBeanInner> twocolumnLeft;
    private List<HomeADInfoBeanInner> twocolumnRight;
    private List<HomeADInfoBeanInner> floatingBox;

    //NewProductCommon inner contents
    private List<NewarrivalsBean> newArrivalsSecond;
    private List<NewArrivalsPeriodBean> newArrivalsPeriods;

    //navigators inner contents
    private List<IconBean> iconLists;
    private List<IconBean> navigatorLists;
    private int defaultIconGroup;
    private int defaultNavigatorGroup;

    //element inner contents
    private List<OtherBean> other;
    private DynamicCode dynamicCode;

    private Goods goods;

    private boolean firstLaunch = true;
    /**
     * Starts equal to the default that isDefaultAddress uses for the saved "address" value, so
     * with nothing saved the cached fallbacks are served.
     */
    private String cityName = "上海";
    /**
     * Holds the saved "address" value captured by setHomeAdInfo or the city set by updateCityName;
     * isSameCity compares cityName against it.
     */
    private String addressCityName = "";

    /**
     * Public and written from outside; getCurrentPageSetup uses it to choose which page setup to
     * return.
     */
    public String currentPage = "homeFragment";
    public PageSetupBean getCurrentPageSetup(){
        // "homeFragment" reads the pageSetup field directly, without the cache and asset fallbacks
        // of getPageSetup, so it is null until getPageSetup or setPageSetup has run. Any value
        // other than these two names returns null.
        switch (currentPage){
            case "homeFragment":
                return pageSetup;
            case "mineNewFragment":
                return getMinePageSetup();
        }
        return null;
    }
    /**
     * Guide images keyed by position; getGuideDrawables reads keys 0 upward, so positions given to
     * putDrawable should match the guide picture indices.
     */
    private SparseArray<Drawable> drawables = new SparseArray<>();

    public void saveMemberCms(List<CmsContentBean> cmsContents){
        String json = GsonUtils.getInstance().toJson(cmsContents);
        // The full list goes to an encrypted file, which getMemberCms reads when neither the field
        // nor the "member_cms_cache" entry gives a list.
        CmsDataCache.saveEncryptedFileUnchecked(BaseApp.getContext(), json, CmsDataCache.CMS_LIST_MINE_FILE);
        // The value stored under "member_cms_cache" is an empty string, and getMemberCms parses
        // that key only when it is non-empty, so the encrypted file written above becomes the copy
        // that is loaded.
        CmsCacheUtils.put("member_cms_cache", "");
        memberCmsContentList = cmsContents;
    }

    /**
     * Lookup order: the field, then the "member_cms_cache" entry, then the encrypted file in the
     * app's external "dataCache" folder. Any exception while reading the file leaves the result
     * null.
     */
    public List<CmsContentBean> getMemberCms(){
        if (memberCmsContentList==null){
            String json = CmsCacheUtils.get("member_cms_cache", "");
            if (!TextUtils.isEmpty(json)){
                memberCmsContentList = GsonUtils.getInstance().fromJsonList(json, CmsContentBean.class);
            }
        }

        if (memberCmsContentList==null){
            try {
                File file = new File(BaseApp.getContext().getExternalFilesDir("dataCache"), CmsDataCache.CMS_LIST_MINE_FILE);
                String json = CmsDataCache.readEncryptedFile(BaseApp.getContext(), file);
                if (!TextUtils.isEmpty(json)) {
                    memberCmsContentList = GsonUtils.getInstance().fromJsonList(json, CmsContentBean.class);
                }
            }catch (Exception e){
                // ignored, the list stays empty
            }
        }

        return memberCmsContentList;
    }


    public PageSetupBean getMinePageSetup(){
        return CmsCacheUtils.getMinePageSetup();
    }

    public void savePageSetup(PageSetupBean pageSetupBean){
        CmsCacheUtils.putMinePageSetup(pageSetupBean);
    }


    //-------------------------------------setter & getter---------------------------------------------------


    public List<IconBean> getIconLists() {
        return iconLists;
    }

    public List<IconBean> getNavigatorLists() {
        return navigatorLists;
    }

    /**
     * Unpacks the bean into four fields; navigators must not be null, since it is dereferenced at
     * once.
     */
    public void setNavigators(NavigatorsBean navigators) {
        iconLists=navigators.getIconLists();
        navigatorLists=navigators.getNavigatorLists();
        defaultIconGroup=navigators.getDefaultIconGroup();
        defaultNavigatorGroup=navigators.getDefaultNavigatorGroup();
    }

    /**
     * Returns null until at least as many drawables are stored as there are guide pictures, then
     * collects the drawables at keys 0 to size-1 in order. With 3 pictures and drawables at keys
     * 0, 1 and 2, the list has 3 entries; with keys 0, 2 and 5, only keys 0 and 2 are in range, so
     * the list has 2.
     */
    public List<Drawable> getGuideDrawables() {
        if (guide==null){
            return null;
        }
        if (drawables.size()<guide.getGuidePicList().size()){
            return null;
        }
        List<Drawable> drawableList = new ArrayList<>();
        for (int i=0;i<drawables.size();i++){
            if (drawables.indexOfKey(i)>-1){
                drawableList.add(drawables.get(i));
            }
        }
        return drawableList;
    }

    public void putDrawable(int position, Drawable drawable){
        drawables.put(position, drawable);
    }

    /**
     * Lookup order: the field, then CmsCacheUtils, then the bundled encrypted CMS module asset. An
     * exception while reading or parsing the asset is swallowed, leaving the result null.
     */
    public PageSetupBean getPageSetup() {

        if (pageSetup==null){
            pageSetup= CmsCacheUtils.getPageSetup();
        }

        if (pageSetup==null){
            try {
                String json = CmsDataCache.readEncryptedAsset(BaseApp.getContext(), CmsDataCache.CMS_MODULE_FILE);

                pageSetup = GsonUtils.getInstance().fromJson(json, PageSetupBean.class);
            }catch (Exception exception){

            }
        }

        return pageSetup;
    }

    public GuideBean getGuide() {
        return guide;
    }

    public void setPageSetup(PageSetupBean pageSetup) {
        this.pageSetup = pageSetup;
        CmsCacheUtils.putPageSetup(pageSetup);
    }

    /**
     * guide must not be null. Each picture URL is passed to the image loader together with its
     * list index i.
     */
    public void setGuide(GuideBean guide) {
        this.guide = guide;
        if (guide.getGuidePicList()!=null&&!guide.getGuidePicList().isEmpty()){
            for (int i=0;i<guide.getGuidePicList().size();i++){
                String picUrl = guide.getGuidePicList().get(i);
                ImageLoader.getInstance().preloadAndCacheImage(BaseApp.getContext(), picUrl, i);
            }
        }
    }

    public AddressBean getAddress() {
        return address == null ? AddressCache.loadAddress() : address;
    }

    /**
     * A null address is ignored and changes nothing. Otherwise a non-blank area from
     * AppConfig.addressInfo replaces the incoming one before the address is kept, its city becomes
     * cityName, firstLaunch is cleared and the address is saved to AddressCache.
     */
    public void setAddress(AddressBean address) {
        if (address == null) return;

        // take the area from the configured address
        AddressBean bean = AppConfig.addressInfo;
        if (bean != null && !StringUtils.isBlank(bean.getArea())) {
            address.setArea(bean.getArea());
        }

        firstLaunch = false;
        this.address = address;
        this.cityName = address.getCityName();
        AddressCache.saveAddress(address);
    }


    /**
     * The cached splash, stored under id 1, is returned only when no splash is in memory and
     * isDefaultAddress holds; in a different city this returns null. The cached value is not
     * stored back into the field.
     */
    public SplashBean getSplash() {
        if (splash == null && isDefaultAddress()) {
            String id = "1";
            return SplashCache.loadSplash(Integer.parseInt(id));
        }

        return splash;
    }

    public void setSplash(SplashBean splash, String splashJson) {
        this.splash = splash;
        String id = "1";
        SplashCache.saveSplash(splash, splashJson, Integer.parseInt(id));
    }

    public HomeSecondsKillBean getSecondsKill() {
        return secondsKill;
    }

    public void setSecondsKill(HomeSecondsKillBean secondsKills) {
        this.secondsKill = secondsKills;
    }


    public ElementBean getElement() {
        return element;
    }

    /**
     * element must not be null. Its other, dynamicCode and goods parts are copied into their
     * fields, then the whole bean is written to CmsCacheUtils as JSON.
     */
    public void setElement(ElementBean element) {
        this.element = element;
        other=element.getOther();
        dynamicCode = element.getDynamicCode();
        goods = element.getGoods();
        CmsCacheUtils.putAllElement(GsonUtils.getInstance().getGson().toJson(element));
    }

    /**
     * Same lookup order as getPageSetup: field, then CmsContentCache, then the bundled encrypted
     * list asset. Any exception leaves the result null.
     */
    public List<CmsContentBean> getCmsContentList() {

        if (cmsContentList==null){
            cmsContentList= CmsContentCache.loadCmsContents();
        }

        if (cmsContentList==null){
            try {
                String json = CmsDataCache.readEncryptedAsset(BaseApp.getContext(), CmsDataCache.CMS_LIST_FILE);

                cmsContentList = GsonUtils.getInstance().fromJsonList(json, CmsContentBean.class);
            }catch (Exception exception){

            }
        }

        return cmsContentList;
    }

    public void setCmsContentList(List<CmsContentBean> cmsContentList) {
        CmsContentCache.saveCmsContents(cmsContentList);
        this.cmsContentList = cmsContentList;
    }

    /**
     * An empty "home_cms_top_data" entry falls back to the bundled top asset. There is no try
     * block here, so an exception from reading or parsing reaches the caller.
     */
    public CmsContentBean getTopCms() {
        if (topCmsContent == null) {
            String cmsJson = CmsCacheUtils.get("home_cms_top_data", "");
            if (TextUtils.isEmpty(cmsJson)) {
                cmsJson = CmsDataCache.readEncryptedAsset(BaseApp.getContext(), CmsDataCache.CMS_TOP_FILE);
            }
            topCmsContent = GsonUtils.getInstance().fromJson(cmsJson, CmsContentBean.class);
        }
        return topCmsContent;
    }

    /**
     * Same order as getTopCms, using the "home_cms_bottom_data" key and the bottom asset.
     */
    public CmsContentBean getBottomCms() {
        if (bottomCmsContent == null) {
            String cmsJson = CmsCacheUtils.get("home_cms_bottom_data", "");
            if (TextUtils.isEmpty(cmsJson)) {
                cmsJson = CmsDataCache.readEncryptedAsset(BaseApp.getContext(), CmsDataCache.CMS_BOTTOM_FILE);
            }
            bottomCmsContent = GsonUtils.getInstance().fromJson(cmsJson, CmsContentBean.class);
        }
        return bottomCmsContent;
    }

    public void setBottomCms(CmsContentBean bottomCms) {
        this.bottomCmsContent = bottomCms;
        CmsCacheUtils.put("home_cms_bottom_data", GsonUtils.getInstance().toJson(bottomCms));
    }

    public CmsContentBean getFloatCms() {
        if (floatCmsContent == null){
            String cmsJson = CmsCacheUtils.get("home_cms_float_data", "");
            if (TextUtils.isEmpty(cmsJson)){
            }
            floatCmsContent = GsonUtils.getInstance().fromJson(cmsJson, CmsContentBean.class);
        }
        return floatCmsContent;
    }

    public void setFloatCms(CmsContentBean floatCms) {
        this.floatCmsContent = floatCms;
        CmsCacheUtils.put("home_cms_float_data", GsonUtils.getInstance().toJson(floatCms));
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public void setTopCms(CmsContentBean topCms) {
        this.topCmsContent = topCms;
        CmsCacheUtils.put("home_cms_top_data", GsonUtils.getInstance().toJson(topCmsContent));
    }

    /**
     * Records the saved "address" value at this moment as addressCityName, so isSameCity
     * afterwards tells whether cityName still matches the city these ads were stored under.
     * homeAdInfo must not be null; its six lists are copied to fields before HomeAdCache is
     * synced.
     */
    public void setHomeAdInfo(HomeADInfoBean homeAdInfo) {
        addressCityName = SpUtils.get("address", "上海");
        this.homeAdInfo = homeAdInfo;
        this.banners = homeAdInfo.getBanners();
        this.activityInfos = homeAdInfo.getActivityInfos();
        this.brands = homeAdInfo.getBrands();
        this.twocolumnLeft = homeAdInfo.getTwocolumnLeft();
        this.twocolumnRight = homeAdInfo.getTwocolumnRight();
        this.floatingBox = homeAdInfo.getFloatingBox();
        HomeAdCache.syncHomeAd(homeAdInfo);
    }

    /**
     * When nothing is in memory and isDefaultAddress holds, a bean is built from the six getters
     * below, which fall back to HomeAdCache. It is kept in the field, so later calls return it
     * without checking the city again.
     */
    public HomeADInfoBean getHomeAdInfo() {
        if (homeAdInfo == null && isDefaultAddress()) {
            homeAdInfo = new HomeADInfoBean();
            homeAdInfo.setBanners(getBanners());
            homeAdInfo.setActivityInfos(getActivityInfos());
            homeAdInfo.setBrands(getBrands());
            homeAdInfo.setTwocolumnLeft(getTwocolumnLeft());
            homeAdInfo.setTwocolumnRight(getTwocolumnRight());
            homeAdInfo.setFloatingBox(getFloatingBox());
        }
        return homeAdInfo;
    }


    /**
     * Each of these six list getters follows one pattern: the in-memory list if set, else the
     * HomeAdCache copy only while isDefaultAddress holds, else null.
     */
    public List<HomeADInfoBeanInner> getBanners() {
        if (banners == null && isDefaultAddress()) {
            return HomeAdCache.loadBanners();
        }
        return banners;
    }

    public List<HomeADInfoBeanInner> getActivityInfos() {
        if (activityInfos == null && isDefaultAddress()) {
            return HomeAdCache.loadActivityInfos();
        }
        return activityInfos;
    }

    public List<HomeADInfoBeanInner> getBrands() {
        if (brands == null && isDefaultAddress()) {
            return HomeAdCache.loadBrands();
        }
        return brands;
    }

    public List<HomeADInfoBeanInner> getTwocolumnLeft() {
        if (twocolumnLeft == null && isDefaultAddress()) {
            return HomeAdCache.loadTwocolumnLeft();
        }
        return twocolumnLeft;
    }

    public List<HomeADInfoBeanInner> getTwocolumnRight() {
        if (twocolumnRight == null && isDefaultAddress()) {
            return HomeAdCache.loadTwocolumnRight();
        }
        return twocolumnRight;
    }

    public List<HomeADInfoBeanInner> getFloatingBox() {
        if (floatingBox == null && isDefaultAddress()) {
            return HomeAdCache.loadFloatingBox();
        }
        return floatingBox;
    }

    /**
     * period is kept only in memory; NewProductCache receives the other four values, and
     * getNewArrivalsPeriods has no cache fallback.
     */
    public void setNewProducts(HomeNewProductStyleBean style, HomeNewProductCommonBean common, List<NewarrivalsBean> newarrivals, List<NewarrivalsBean> newarrivalsSecond, List<NewArrivalsPeriodBean> period) {
        this.newProductStyle = style;
        this.newProductCommon = common;
        this.newArrivals = newarrivals;
        this.newArrivalsSecond=newarrivalsSecond;
        this.newArrivalsPeriods=period;

        NewProductCache.saveNewProducts(style, common, newarrivals, newarrivalsSecond);

    }

    /**
     * Like the ad getters, these four new-product getters fall back to NewProductCache only for a
     * null field while isDefaultAddress holds.
     */
    public HomeNewProductStyleBean getNewProductStyle() {
        if (newProductStyle == null && isDefaultAddress()) {
            return NewProductCache.loadNewProductStyle();
        }
        return newProductStyle;
    }

    public List<NewarrivalsBean> getNewarrivals() {
        if (newArrivals == null && isDefaultAddress()) {
            return NewProductCache.loadNewArrivals();
        }
        return newArrivals;
    }

    public HomeNewProductCommonBean getNewProductCommon() {
        if (newProductCommon == null && isDefaultAddress()) {
            return NewProductCache.loadNewProductCommon();
        }
        return newProductCommon;
    }

    public List<NewarrivalsBean> getNewArrivalsSecond() {
        if (newArrivalsSecond == null && isDefaultAddress()) {
            return NewProductCache.loadNewProducts();
        }
        return newArrivalsSecond;
    }

    public List<NewArrivalsPeriodBean> getNewArrivalsPeriods() {
        return newArrivalsPeriods;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    public DynamicCode getDynamicCode() {
        return dynamicCode;
    }

    public Goods getGoods() {
        return goods;
    }

    /**
     * whether the current city is the one saved under "address"
     */
    public boolean isDefaultAddress() {
        // With nothing saved under "address" the default is compared, so the initial cityName
        // makes this true until setAddress or updateCityName changes it.
        String address = SpUtils.get("address", "上海");
        return TextUtils.equals(cityName, address);
    }

    public boolean isSameCity() {
        return TextUtils.equals(cityName, addressCityName);
    }

    /**
     * Does nothing unless AddressCache holds an address with a non-empty city. Otherwise it sets
     * both cityName and addressCityName to that city, so isSameCity returns true afterwards.
     */
    public void updateCityName() {
        if (AddressCache.loadAddress() == null) {
            return;
        }
        if (TextUtils.isEmpty(AddressCache.loadAddress().getCityName())) {
            return;
        }
        cityName = AddressCache.loadAddress().getCityName();
        addressCityName = cityName;
    }

}

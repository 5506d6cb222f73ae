/*
 * A five-tab bottom bar that shows one of the fragments handed to init inside a container and
 * turns each tab tap into either a fragment switch or the opening of a web page or activity. init
 * must run before any tap, because it fills tabLayouts and tabTexts, shows the first fragment and
 * calls setupTabs. setupTabs styles the tabs from HomeDataManager's navigator IconBeans and stores
 * a cloud-market URL in ApiConfig and CmsCacheUtils. onClick sets index, and handleTabTap chooses
 * an action from the bean's jumpTypeCd, or from the position alone when no beans are loaded. call
 * then completes deferred actions by request code, reading index and pendingIndex.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.api.ApiConfig;
import com.solrito.commons.bean.homebean.IconBean;
import com.solrito.commons.commonutils.CmsCacheUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.utils.ClickFilter;
import com.solrito.commons.utils.MainThreadHelper;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.commons.utils.ViewAnimations;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.homecache.HomeDataManager;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.DrawableUtils;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.utils.UrlParamUtils;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BottomNavigationView extends FrameLayout implements View.OnClickListener, Action {

    /**
     * Set only in init, so every fragment switch or page opening before init has no activity to
     * use.
     */
    private FragmentActivity mActivity;
    private int containerId;
    /**
     * Position of the fragment on screen; it starts at 0, which matches the fragment init shows
     * first.
     */
    private int currentTab;
    /**
     * Kept in tab order, since switchFragment looks fragments up by tab position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Both arrays hold five entries indexed by tab position and are built in init; they are null
     * until then.
     */
    private RelativeLayout[] tabLayouts;
    private TextView[] tabTexts;

    private RelativeLayout tabMainLayout, tabMineLayout, tabMemberLayout,tabImLayout,starLayout;
    private TextView tabTextMain, tabTextWork,tabTextMember,tabTextMine,tabTextStar;
    private ImageView starImage;
    private ImageView ivImage;

    /**
     * The last tapped position; call's default branch and its no-bean branch act on it.
     */
    private int index;
    /**
     * The bean position for request code 1122 or 1121, kept here because call receives only the
     * code.
     */
    private int pendingIndex;

    /**
     * Stays null until setupTabs finds a non-empty list; while it is null, handleTabTap and call
     * fall back to fixed per-position actions.
     */
    private List<IconBean> iconBeans;

    /**
     * Read once in initViews with "" as the default; refreshTabs does not read them again.
     */
    private String latitude;
    private String longitude;

    /**
     * Each constructor calls initViews, so the child views exist as soon as the object is built.
     */
    public BottomNavigationView(Context context) {
        super(context);
        initViews();
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Because attachToRoot is true, the layout is added under this FrameLayout and the
        // returned view is this view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_bottom_navigation_layout, this, true);
        tabMainLayout = view.findViewById(R.id.tab_btn_main);
        tabTextMain = view.findViewById(R.id.tv1);
        tabTextMember = view.findViewById(R.id.tv2);
        tabTextWork = view.findViewById(R.id.tab_btn_work);
        tabTextStar = view.findViewById(R.id.tv4);
        tabTextMine = view.findViewById(R.id.tv5);
        tabMainLayout.setOnClickListener(this);
        tabMemberLayout = view.findViewById(R.id.tab_btn_member);
        tabMemberLayout.setOnClickListener(this);

        starLayout = view.findViewById(R.id.star_rl);
        starLayout.setOnClickListener(this);
        tabMineLayout = view.findViewById(R.id.tab_btn_mine);
        tabMineLayout.setOnClickListener(this);

        tabImLayout = view.findViewById(R.id.tab_btn_im);
        tabImLayout.setOnClickListener(this);

        view.findViewById(R.id.star_rl).setOnClickListener(this);
        starImage=view.findViewById(R.id.star_im);
        ivImage=view.findViewById(R.id.iv_image);

        latitude = (String) SpUtils.get("latitude", "");
        longitude = (String) SpUtils.get("longitude", "");

    }

    /**
     * setCompoundDrawables uses the drawable's existing bounds, so the caller must call setBounds
     * first, as loadTabIcon does.
     */
    private void setTabIcon(int index, StateListDrawable stateListDrawable) {
        tabTexts[index].setCompoundDrawables(null, stateListDrawable, null, null);
    }

    /**
     * Runs on a worker thread. It builds a selected/normal drawable from downloaded icon paths,
     * uses default_new when a path is empty, and posts the result to the UI thread.
     */
    private void loadTabIcon(int index, int minWidth, int minHeight) {
        // For iconType 2 the selected state also uses the normal icon, so both states show the
        // same image.
        String selectedPath = DrawableUtils.downloadImagePath(mActivity, iconBeans.get(index).getIconType() == 2 ? iconBeans.get(index).getIconNormal() : iconBeans.get(index).getIconLight());
        String defaultPath = DrawableUtils.downloadImagePath(mActivity, iconBeans.get(index).getIconNormal());
        StateListDrawable stateListDrawable = DrawableUtils.createStateDrawable(StringUtils.hasText(selectedPath) ? DrawableUtils.drawableFromPath(selectedPath) : getResources().getDrawable(R.drawable.default_new),
                StringUtils.hasText(defaultPath) ? DrawableUtils.drawableFromPath(defaultPath) : getResources().getDrawable(R.drawable.default_new));
        // Every tab icon gets the minimum size of tab_home, so remote icons take up the same space
        // as the built-in one.
        stateListDrawable.setBounds(0, 0, minWidth, minHeight);
        // Views may only be changed on the UI thread, so the drawable is handed back to it from
        // the worker.
        MainThreadHelper.getInstance().runOnUiThread(() -> {
            setTabIcon(index, stateListDrawable);
        });
    }

    /**
     * Returns without touching iconBeans when the list is null or empty, so a failed refresh keeps
     * the previous beans.
     */
    private void setupTabs() {
        List<IconBean> navigatorLists = HomeDataManager.getInstance().getNavigatorLists();
        if (navigatorLists == null || navigatorLists.isEmpty()) {
            return;
        }
        this.iconBeans = navigatorLists;
        Drawable drawable = getResources().getDrawable(R.drawable.tab_home);
        int minHeight = drawable.getMinimumHeight();
        int minWidth = drawable.getMinimumWidth();
        // stop at the last configured icon when there are fewer icons than tabs
        for (int index = 0; index < tabTexts.length && index <= iconBeans.size() && index!=iconBeans.size(); index++) {
            // For an iconType 2 bean, the image is loaded into the centre starImage, sized to
            // home_btn_zxing, instead of becoming a compound drawable; the text at this position
            // is still set below.
            if (iconBeans.get(index).getIconType() == 2) {
                ImageLoader.getInstance().loadImageWithOverride(mActivity,
                        iconBeans.get(index).getIconNormal(),
                        starImage,
                        R.drawable.home_btn_zxing,
                        getResources().getDrawable(R.drawable.home_btn_zxing).getMinimumWidth(),
                        getResources().getDrawable(R.drawable.home_btn_zxing).getMinimumHeight()
                );
            } else {
                // The loop variable changes each pass, so the lambda captures a copy that does not
                // change.
                int tabIndex = index;
                MainThreadHelper.getInstance().runOnWorkThread(() -> {

                    loadTabIcon(tabIndex, minWidth, minHeight);
                });
            }
            // Colours are applied only when both strings are present; Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            if (StringUtils.hasText(iconBeans.get(index).getTextColorLight()) && StringUtils.hasText(iconBeans.get(index).getTextColorNormal())) {
                tabTexts[index].setTextColor(DrawableUtils.createStateColorList(Color.parseColor(iconBeans.get(index).getTextColorLight()), Color.parseColor(iconBeans.get(index).getTextColorNormal())));
            }
            tabTexts[index].setText(iconBeans.get(index).getName());
            //特殊处理活动页地址
            String jumpLinkUrl = iconBeans.get(index).getJumpLinkUrl();
            // A link whose activitytype is 36 makes this bean the cloud market: its name and URL
            // become the ApiConfig globals.
            if (StringUtils.hasText(jumpLinkUrl)) {
                if (jumpLinkUrl.contains("activitytype")) {
                    String activityType = UrlParamUtils.getQueryParam(jumpLinkUrl, "activitytype");
                    if ("36".equals(activityType)) {
                        ApiConfig.cloudMarketTitle = iconBeans.get(index).getName();
                        if (iconBeans.get(index).getJointParams() != null && iconBeans.get(index).getJointParams().size() > 0) {
                            // An empty member code is used when no user is signed in.
                            String memberCode = UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "";
                            ApiConfig.cloudMarketUrl = NavigationUtils.buildUrlWithParams(iconBeans.get(index).getJumpLinkUrl(),
                                    iconBeans.get(index).getJointParams(),
                                    memberCode,
                                    latitude,
                                    longitude,
                                    iconBeans.get(index).getMenuValue(),
                                    "");

                        } else {
                            ApiConfig.cloudMarketUrl = iconBeans.get(index).getJumpLinkUrl();
                        }
                        // These values are saved so that call can reopen the market from the cache
                        // key "cloud_market" while the ApiConfig URL is empty.
                        CmsCacheUtils.put("cloud_market", ApiConfig.cloudMarketUrl);//存储body和头部
                        CmsCacheUtils.put("cloud_market_title", ApiConfig.cloudMarketTitle);
                    }

                }
            }
        }
    }

    /**
     * Drops everything from the last '&', and a memberId parameter then left last, and appends memberId and citycode, overwriting
     * ApiConfig.cloudMarketUrl. For example "…?x=1&y=2" becomes "…?x=1&memberId=M&citycode=C". The
     * URL must contain '&': with none, lastIndexOf gives -1 and substring throws. index + 1 is the
     * 1-based tab position.
     */
    public static void openCloudMarket(FragmentActivity mActivity,int index){
        String url = ApiConfig.cloudMarketUrl;
        // 1. 截断到最后一个&之前
        String baseUrl = url.substring(0, url.lastIndexOf("&"));
        // Removes a memberId left as the last parameter, so calling this again does not stack
        // parameters. For example, "…?x=1&memberId=M&citycode=C" is cut to "…?x=1&memberId=M" and
        // then to "…?x=1".
        int memberStart = baseUrl.lastIndexOf("&memberId=");
        // If another parameter follows memberId, the memberId is kept.
        if (memberStart >= 0 && baseUrl.indexOf('&', memberStart + 1) < 0) {
            baseUrl = baseUrl.substring(0, memberStart);
        }

        String memberCode = UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "";
        // Uses an empty city code when SpUtils has no "CityCode".
        String citycode = (String)SpUtils.get("CityCode", "");
        ApiConfig.cloudMarketUrl = baseUrl + "&memberId=" + memberCode + "&citycode=" + citycode;
        String marketUrl = NavigationUtils.appendHomeIndex("BB_009", index + 1, ApiConfig.cloudMarketUrl);
        ActivityNavigator.openWebPage(mActivity, mActivity.getResources().getString(R.string.home_cloud_market), marketUrl);
    }

    /**
     * Records position in index and then acts on it. With beans, jumpTypeCd 1 or 7 switches
     * directly at position 0, and otherwise passes through a LoginValid check. Type 2 is checked
     * before request 1122, type 4 goes to call(1122) with no check, and any other type does
     * nothing.
     */
    public void handleTabTap(int position) {
        index = position;
        if (iconBeans != null) {
            // The same as position >= size. For example, with 3 beans, taps at positions 3 and 4
            // return here.
            if (position > iconBeans.size() || position == iconBeans.size()) {
                return;
            }
            int jumpTypeCd = iconBeans.get(position).getJumpTypeCd();
            switch (jumpTypeCd) {
                case 1:
                case 7:
                    if (position != 0) {
                        if (iconBeans.get(position).getIconType() == 2||iconBeans.get(position).getJumpPageValue()==26) {
                            // Passes this view as the Action with request code 1123, which call
                            // turns into the member page.
                            SingleCall.getInstance().withCallback(this).addValid(new LoginValid(getContext())).dispatch(1123);
                        } else {
                            // Request code -1 reaches call's default branch, which switches to the
                            // fragment at index.
                            SingleCall.getInstance().withCallback(this).addValid(new LoginValid(getContext())).dispatch(-1);
                        }
                    } else {
                        switchFragment(position);
                    }
                    break;
                case 2:
                    pendingIndex = position;
                    SingleCall.getInstance().withCallback(this).addValid(new LoginValid(getContext())).dispatch(1122);
                    break;
                // Unlike type 2, this type opens the link without the LoginValid check.
                case 4:
                    pendingIndex = position;
                    call(1122);
                    break;
            }

        } else {
            // With no beans loaded, position 0 switches fragment, 1 opens couponUrl, and every
            // other position passes the login check with -1.
            switch (position) {
                case 0:
                    switchFragment(position);
                    break;
                case 1:
                    ActivityNavigator.openWebPage(mActivity, "", ApiConfig.couponUrl);
                    break;
                default:
                    SingleCall.getInstance().withCallback(this).addValid(new LoginValid(getContext())).dispatch(-1);
                    break;
            }
        }
    }

    /**
     * Finishes the action for a request code; the bean-based codes read the bean at pendingIndex.
     */
    @Override
    public void call(int requestCode) {
        if (iconBeans != null) {
            switch (requestCode) {
                case 1123:
                    ActivityNavigator.openMemberWithAnim(mActivity);
                    break;
                case 1122:
                    String activityName = "";
                    String activityType = "-1";
                    // A null jump link means nothing is opened.
                    if (iconBeans.get(pendingIndex).getJumpLinkUrl() == null) {
                        return;
                    } else {
                        if (iconBeans.get(pendingIndex).getJumpLinkUrl().contains("activitytype")) {
                            activityType = UrlParamUtils.getQueryParam(iconBeans.get(pendingIndex).getJumpLinkUrl(), "activitytype");
                        }
                    }
                    // The link tagged with the 1-based home index is written back into the bean,
                    // so a later 1122 starts from the already tagged link.
                    iconBeans.get(pendingIndex).setJumpLinkUrl(
                            NavigationUtils.appendHomeIndex("BB_009", pendingIndex + 1,
                                    iconBeans.get(pendingIndex).getJumpLinkUrl())
                    );
                    // activityType stays "-1" when the link has no activitytype parameter; only
                    // activitytype 23 opens the page with an empty title.
                    if (!"23".equals(activityType)) {
                        activityName = iconBeans.get(pendingIndex).getName();
                    }
                    String url = NavigationUtils.buildUrlWithParams(iconBeans.get(pendingIndex).getJumpLinkUrl(),
                            iconBeans.get(pendingIndex).getJointParams(),
                            UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "",
                            latitude,
                            longitude,
                            iconBeans.get(pendingIndex).getMenuValue(),
                            "");
                    ActivityNavigator.openWebPage(getContext(), activityName,
                            url);
                    break;
                case 1121:
                    ActivityNavigator.jumpByCodeWithTitle(mActivity, iconBeans.get(pendingIndex).getJumpPageValue(), "",iconBeans.get(pendingIndex).getMenuValue());
                    break;
                // Also covers -1 from handleTabTap: switch to the fragment at the tapped index.
                default:
                    switchFragment(index);
                    break;
            }
        } else {
            switch (index) {
                // The cloud market is tried in order: the ApiConfig URL, then the URL cached by an
                // earlier setupTabs, then HomeDataManager's navigateIfOnline.
                case 3:
                    if (StringUtils.hasText(ApiConfig.cloudMarketUrl)) {
                        openCloudMarket(mActivity, index);
                        return;
                    }
                    String url = CmsCacheUtils.get("cloud_market","");
                    if (StringUtils.hasText(url)) {//App上一次访问好地址
                        String title = mActivity.getResources().getString(R.string.home_cloud_market);
                        // 1. 截断到最后一个&之前
                        String baseUrl = url.substring(0, url.lastIndexOf("&"));
                        // Unlike openCloudMarket, this path does not strip a trailing memberId
                        // from the cached URL before appending the new parameters.
                        String memberCode = UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "";
                        String citycode = (String)SpUtils.get("CityCode", "");
                        ApiConfig.cloudMarketUrl = baseUrl + "&memberId=" + memberCode + "&citycode=" + citycode;
                        url = NavigationUtils.appendHomeIndex("BB_009", index + 1, ApiConfig.cloudMarketUrl);
                        ActivityNavigator.openWebPage(mActivity, title, url);
                        return;
                    } else {
                        com.solrito.xcloud.app.service.HomeDataManager.getInstance().navigateIfOnline(mActivity, index);
                        return;
                    }
                case 2:
                    ActivityNavigator.openMemberWithAnim(mActivity);
                    break;
                case 1:
                    ActivityNavigator.openWebPage(mActivity, "", ApiConfig.couponUrl);
                    break;
                default:
                    switchFragment(index);

            }
        }
    }

    /**
     * Hides the current fragment and shows the one at position, adding it to containerId the first
     * time. position must be within fragments. A tap on the current tab runs no transaction and
     * only resets the selected states.
     */
    public void switchFragment(int position) {
        if (currentTab != position) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTab));
            if (!fragments.get(position).isAdded()) {
                transaction.add(containerId, fragments.get(position));
            }
            // commit schedules the transaction rather than running it at once.
            transaction.show(fragments.get(position)).commit();

            ViewAnimations.pulse(tabLayouts[position]);
        }

        // The selected state is moved even for the same tab, so tapping it again leaves it
        // selected.
        tabLayouts[currentTab].setSelected(false);
        tabLayouts[position].setSelected(true);
        currentTab = position;
    }

    /**
     * Must be called once before any tap. The fragments are matched to tab positions by argument
     * order, and the first is shown at once.
     */
    public void init(FragmentActivity mActivity, int containerId, Fragment... fragments) {
        this.mActivity = mActivity;
        this.containerId = containerId;

        // Array order sets the meaning of each position: 0 main, 1 member, 2 star, 3 im, 4 mine.
        tabLayouts = new RelativeLayout[5];
        tabTexts = new TextView[5];
        tabLayouts[0] = tabMainLayout;
        tabLayouts[1] = tabMemberLayout;
        tabLayouts[2] = starLayout;
        tabLayouts[3] = tabImLayout;
        tabLayouts[4] = tabMineLayout;

        tabTexts[0] = tabTextMain;
        tabTexts[1] = tabTextMember;
        tabTexts[2] = tabTextWork;
        // Position 2 uses tabTextWork, which is found by the id tab_btn_work.
        tabTexts[3] = tabTextStar;
        tabTexts[4] = tabTextMine;

        //默认主页点中
        tabLayouts[0].setSelected(true);
        SensorsTracker.trackTabClick("首页");


        Collections.addAll(this.fragments, fragments);

        // Shows fragment 0 directly, which matches currentTab's starting value of 0.
        mActivity.getSupportFragmentManager().beginTransaction().add(containerId, fragments[0]).show(fragments[0]).commit();
        // Runs after the arrays are filled, because setupTabs writes through tabTexts.
        setupTabs();
    }

    /**
     * Returns the field itself, so changes made by a caller affect switchFragment.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public int getIndex() {
        return index;
    }
    /**
     * Applies the navigator list HomeDataManager holds now; an empty list leaves the tabs
     * unchanged.
     */
    public void refreshTabs(){
        setupTabs();
    }

    public void setIvVisibility(int visibility) {
        ivImage.setVisibility(visibility);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // A filtered quick click still reaches the auto-track helper, so both return paths record
        // the click.
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Each tab id sets index and records the tab's name, taken from the bean at the same
        // position or else a fixed default label.
        final int id = view.getId();
        if (id == R.id.tab_btn_main) {
            SensorsTracker.trackTabClick(iconBeans!=null?iconBeans.get(0).getName():"首页");
            index = 0;
        } else if (id == R.id.tab_btn_member) {
            //领券
            SensorsTracker.trackTabClick(iconBeans!=null?iconBeans.get(1).getName():"领券");
            index = 1;

        } else if (id == R.id.star_rl) {
            //点击导航text
            SensorsTracker.trackTabClick(iconBeans!=null?iconBeans.get(2).getName():"会员码");
            //点击导航按钮
            SensorsTracker.trackNavButtonClick("导航页",iconBeans!=null?iconBeans.get(2).getName():"会员码");
            index = 2;
        } else if (id == R.id.tab_btn_im) {
            //会员商城
            SensorsTracker.trackTabClick(iconBeans!=null?iconBeans.get(3).getName():"会员商城");
            index = 3;
        }else if (id == R.id.tab_btn_mine) {
            SensorsTracker.trackTabClick(iconBeans!=null?iconBeans.get(4).getName():"我的");
            index = 4;
        }
        handleTabTap(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

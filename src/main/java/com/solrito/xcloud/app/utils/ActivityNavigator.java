/*
 * Static helpers that turn app data into screen launches. Most build a Bundle under fixed string
 * keys and pass it to startActivityWithExtras or startActivity, both inherited from
 * NavigationUtils, so each key must match what the target Activity reads. Three dispatchers,
 * jumpByCode, jumpByCodeWithTitle and jumpByJumpBean, map numeric page codes to these launches.
 * Several takeout codes first check AppConfig.getToken() and open the AddressDialogHelperUtils
 * flow when it is blank. Some state goes through static fields rather than extras: AppConfig.mode,
 * AppConfig.modeParam, AppConfig.selectedAddress and AppConfig.orderAddress are written here
 * before the target screen starts. Other helpers dial numbers, open URLs or the location settings,
 * and launch a WeChat mini program.
 */
package com.solrito.xcloud.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.solrito.commons.api.ApiConfig;
import com.solrito.commons.api.ApiFeatureFlags;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.CardBag;
import com.solrito.commons.bean.Coupon;
import com.solrito.commons.bean.MiniProgramBean;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.HomeNewProductStyleBean;
import com.solrito.commons.bean.homebean.NewarrivalsBean;
import com.solrito.commons.bean.mine.MinePrivilegeBean;
import com.solrito.commons.bean.order.OrderAddressBeanInner;
import com.solrito.commons.bean.order.OrderItemDtoListBean;
import com.solrito.commons.bean.order.RefundMallCheckBean;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.commons.bean.takeout.AfterApplyLookupBean;
import com.solrito.commons.bean.takeout.CommentCategoryLabelInfoVo;
import com.solrito.commons.bean.takeout.CouponUseInfo;
import com.solrito.commons.bean.takeout.ExpressOrderAddress;
import com.solrito.commons.bean.takeout.GoodInfoBean;
import com.solrito.commons.bean.takeout.MerchantOrderRequest;
import com.solrito.commons.bean.takeout.MerchantOrderSubItem2;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.bean.takeout.TakeOutOrderAddress;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.ToastUtils2;
import com.app.commons.config.AppConfig;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.xcloud.app.LoveMemberActivity;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.MemberActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.base.AppApplication;
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup;
import com.solrito.xcloud.app.helper.AddressDialogHelperUtils;
import com.solrito.xcloud.app.tongdun.TongdunHelper;
import com.solrito.xcloud.app.ui.address.AddressNewActivity;
import com.solrito.xcloud.app.ui.address.BreakfastStoreActivity;
import com.solrito.xcloud.app.ui.address.FitGoodsListActivity;
import com.solrito.xcloud.app.ui.address.MapActivity;
import com.solrito.xcloud.app.ui.address.MapFromNetActivity;
import com.solrito.xcloud.app.ui.address.PromotionGoodsListActivity;
import com.solrito.xcloud.app.ui.address.TakeoutStoreActivity;
import com.solrito.xcloud.app.ui.address.TakeoutStoreNoAddressActivity;
import com.solrito.xcloud.app.ui.bill.BillActivity;
import com.solrito.xcloud.app.ui.card.CardDetailsActivity;
import com.solrito.xcloud.app.ui.card.CardNewActivity;
import com.solrito.xcloud.app.ui.card.CardUseActivity;
import com.solrito.xcloud.app.ui.card.MyCardActivity;
import com.solrito.xcloud.app.ui.card.TakeoutCardActivity;
import com.solrito.xcloud.app.ui.grain.ExchangeProductActivity;
import com.solrito.xcloud.app.ui.grain.GrainExchangeActivity;
import com.solrito.xcloud.app.ui.grain.GrainInstructionActivity;
import com.solrito.xcloud.app.ui.grain.MineGrainActivity;
import com.solrito.xcloud.app.ui.home.activity.ActivityNewDetail;
import com.solrito.xcloud.app.ui.home.login.BandPhoneActivity;
import com.solrito.xcloud.app.ui.home.login.kotlin.CompleteUserActivity;
import com.solrito.xcloud.app.ui.home.welcome.WelcomeActivity;
import com.solrito.xcloud.app.ui.member.MemberCenterActivity;
import com.solrito.xcloud.app.ui.message.HomeMessageActivity;
import com.solrito.xcloud.app.ui.message.HomeMessageDetailsActivity;
import com.solrito.xcloud.app.ui.mine.AboutMineActivity;
import com.solrito.xcloud.app.ui.mine.CardMineNewActivity;
import com.solrito.xcloud.app.ui.mine.JxUpgradeActivity;
import com.solrito.xcloud.app.ui.mine.MineDetailsActivity;
import com.solrito.xcloud.app.ui.mine.MineInfoActivity;
import com.solrito.xcloud.app.ui.mine.MineRiceActivity;
import com.solrito.xcloud.app.ui.mine.RecommendActivity;
import com.solrito.xcloud.app.ui.mine.SystemPermissionActivity;
import com.solrito.xcloud.app.ui.mine.SystemSettingActivity;
import com.solrito.xcloud.app.ui.order.LogisticsInformationActivity;
import com.solrito.xcloud.app.ui.order.MineAddAddressActivity;
import com.solrito.xcloud.app.ui.order.MineAddAddressMapActivity;
import com.solrito.xcloud.app.ui.order.MineAddressActivity;
import com.solrito.xcloud.app.ui.order.MineCitySearchActivity;
import com.solrito.xcloud.app.ui.order.MineOrderNewActivity;
import com.solrito.xcloud.app.ui.order.MixOrderActivity;
import com.solrito.xcloud.app.ui.order.OrderRefundActivity;
import com.solrito.xcloud.app.ui.order.OrderRefundResultActivity;
import com.solrito.xcloud.app.ui.order.ReceivingInformationActivity;
import com.solrito.xcloud.app.ui.search.SearchHistoryTakeoutActivity;
import com.solrito.xcloud.app.ui.sign.SignNewActivity;
import com.solrito.xcloud.app.ui.speical.SpecialActivity;
import com.solrito.xcloud.app.ui.takeout.AfterSaleDetailActivity;
import com.solrito.xcloud.app.ui.takeout.AfterSaleListActivity;
import com.solrito.xcloud.app.ui.takeout.AfterSaleNegotiationHisActivity;
import com.solrito.xcloud.app.ui.takeout.ApplyForAfterSaleActivity;
import com.solrito.xcloud.app.ui.takeout.AssureOrderActivity;
import com.solrito.xcloud.app.ui.takeout.ImageScaleActivity;
import com.solrito.xcloud.app.ui.takeout.OrderDeliveryInfoActivity;
import com.solrito.xcloud.app.ui.takeout.OrderDetailActivity;
import com.solrito.xcloud.app.ui.takeout.OrderEvaluateActivity2;
import com.solrito.xcloud.app.ui.takeout.OrderEvaluateDetailActivity;
import com.solrito.xcloud.app.ui.takeout.OrderEvaluateListActivity;
import com.solrito.xcloud.app.ui.takeout.OrderEvaluateSuccessActivity;
import com.solrito.xcloud.app.ui.takeout.SelectAfterSaleGoodsActivity;
import com.solrito.xcloud.app.ui.takeout.ShoppingCartActivity;
import com.solrito.xcloud.app.ui.takeout.TakeoutBreakfastActivity;
import com.solrito.xcloud.app.ui.takeout.TakeoutPreActivity;
import com.solrito.xcloud.app.web.WebActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

/**
 * Activity 跳转工具
 */
public class ActivityNavigator extends NavigationUtils {

    // ============ 业务页面跳转 ============

    public static void openMineDetails(Context context, String type) {
        // The caller's type string is the only extra, under the key "type". MineRiceActivity and
        // JxUpgradeActivity below receive the same single-key shape.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        startActivityWithExtras(context, MineDetailsActivity.class, bundle);
    }

    public static void openMineRice(Context context, String type) {
        // This is the same single "type" extra as openMineDetails, sent to MineRiceActivity
        // instead.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        startActivityWithExtras(context, MineRiceActivity.class, bundle);
    }

    public static void openMyCard(Context context, CardBag cardBag) {
        // The CardBag is put whole under "card_bag" with putSerializable, so CardBag has to be
        // Serializable for this call to compile.
        Bundle bundle = new Bundle();
        bundle.putSerializable("card_bag", cardBag);
        startActivityWithExtras(context, MyCardActivity.class, bundle);
    }

    public static void openNewCard(Context context) {
        // No bundle is passed here. The dispatchers' coupon codes open the same CardNewActivity
        // through startActivityWithExtras with a bundle.
        startActivity(context, CardNewActivity.class);
    }

    public static void openCardUse(Context context, String couponId, String couponName, String source) {
        // The keys do not share one case style: "couponId" starts lower case, but the name goes
        // under "CouponName" with a capital C. The receiving screen must use these exact
        // spellings.
        Bundle bundle = new Bundle();
        bundle.putString("couponId", couponId);
        bundle.putString("CouponName", couponName);
        bundle.putString("source", source);
        startActivityWithExtras(context, CardUseActivity.class, bundle);
    }

    public static void openMineAddress(Context context, String orderNo, String type, int addrId) {
        // The keys matter, not the order they are inserted. All three dispatchers call this with
        // orderNo "", type "-1" and addrId -1 to open the plain address book.
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putInt("addrId", addrId);
        bundle.putString("type", type);
        startActivityWithExtras(context, MineAddressActivity.class, bundle);
    }

    public static void openMapFromNet(Context context, String storeCode) {
        Bundle bundle = new Bundle();
        // The store code is a String but is stored with putSerializable under "store_code".
        // jumpByJumpBean case 56 feeds this method with bean.getPageMenu().
        bundle.putSerializable("store_code", storeCode );
        startActivityWithExtras(context, MapFromNetActivity.class, bundle);
    }

    public static void openMap(Context context, AddressBean bean) {
        Bundle bundle = new Bundle();
        // The whole AddressBean goes under "bean" even when it is null. openAddAddressMap below
        // leaves the key out in that case instead.
        bundle.putSerializable("bean", bean);
        startActivityWithExtras(context, MapActivity.class, bundle);
    }

    public static void openMineCitySearch(Context context) {
        // An empty Bundle is passed, so the launch goes through the extras helper with no keys
        // set.
        startActivityWithExtras(context, MineCitySearchActivity.class, new Bundle());
    }

    public static void openMineInfo(Context context) {
        startActivityWithExtras(context, MineInfoActivity.class, new Bundle());
    }

    public static void openCompleteUser(Context context) {
        Bundle bundle = new Bundle();
        // The extra key and value come from the CompleteUserActivity.Constants getters, so this
        // always opens in the update entry type. Case 21 of the dispatchers writes the pair with
        // the literal strings "intent_enter_type" and "enter_type_user_center_update" or
        // "enter_type_user_center_look". The two paths agree only if those constants hold the same
        // text.
        CompleteUserActivity.Constants constants = CompleteUserActivity.Constants;
        bundle.putString(constants.getEnterTypeExtra(), constants.getEnterTypeUserCenterUpdate());

        startActivityWithExtras(context, CompleteUserActivity.class, bundle);
    }

    public static void openMessageDetails(Context context, String id, String title) {
        // The message id and its title go under "id" and "title".
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", title);
        startActivityWithExtras(context, HomeMessageDetailsActivity.class, bundle);
    }

    public static void openImageScale(Context context, String url) {
        // The image address goes under the single key "url".
        Bundle bundle = new Bundle();
        bundle.putString("url", url );
        startActivityWithExtras(context, ImageScaleActivity.class, bundle);
    }

    public static void openJxUpgrade(Context context, String type) {
        // The upgrade screen gets the caller's type under "type", as openMineDetails does.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        startActivityWithExtras(context, JxUpgradeActivity.class, bundle);
    }

    public static void jumpByCode(Context context, int pageCode, Bundle param) {
        // A null param is replaced with a fresh Bundle. Otherwise the caller's own Bundle is used,
        // so keys added below (such as "intent_enter_type" in case 21) are written into the
        // caller's object. Cases that call plain startActivity ignore the bundle entirely. An
        // unlisted code falls to default and does nothing.
        Bundle bundle = param == null ? new Bundle() : param;
        switch (pageCode) {
            case 13:  //活动
                // Here code 13 opens the activity screen with no extras at all. The other two
                // dispatchers put a "title" for the same code.
                startActivity(context, ActivityNewDetail.class);
                break;
            case 15:  //的好价专区
                // The bundle is forwarded as received. jumpByCodeWithTitle instead fills
                // "storeCode" and "city" itself for this code.
                startActivityWithExtras(context, SpecialActivity.class, bundle);
                break;
            case 10:  //租赁商城
                startActivity(context, GrainExchangeActivity.class);
                break;
            case 11:  //每日签到
                startActivity(context, SignNewActivity.class);
                break;
            case 12:  //我的租赁
                startActivity(context, MineGrainActivity.class);
                break;
            case 18:  //十五升免费换油说明
                startActivity(context, GrainInstructionActivity.class);
                break;
            case 19:  //我的账单
                startActivity(context, BillActivity.class);
                break;
            case 16:  //租赁商城tab
                // The tab is chosen through the "home_main" int extra on MainActivity. This file
                // uses 4 here, 1 for the takeout meal modes and 3 in jumpByJumpBean case 50. The
                // Intent is started directly, so the bundle is not attached.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("home_main", 4);
                context.startActivity(intent);

                break;
            case 20:
                startActivity(context, HomeMessageActivity.class);
                break;
            case 21:  //改变会员资料权限
                SensorsTracker.trackPage("个人中心","会员资料");
                // SpUtils.get has Boolean.FALSE as its default, so a missing flag counts as not
                // perfected and opens CompleteUserActivity in look mode. Only a stored true gives
                // update mode.
                if (!SpUtils.get("isPerfectInfoFlag", Boolean.FALSE).booleanValue()) {
                    bundle.putString("intent_enter_type", "enter_type_user_center_look");
                } else {
                    bundle.putString("intent_enter_type", "enter_type_user_center_update");
                }

                startActivityWithExtras(context, CompleteUserActivity.class, bundle);
                break;
            case 14:  //详情页，h5
                // The title comes from the R.string.detail resource. The URL is
                // ApiConfig.contentUrl with the stored "app_auth_token" appended by
                // NavigationUtils.appendToken, and an absent token is passed as the empty default.
                // The page then opens through openWebPageWithTopBar with the top bar off.
                openWebPage(context, context.getResources().getString(R.string.detail), NavigationUtils.appendToken(ApiConfig.contentUrl, SpUtils.get("app_auth_token", "")));
                break;
            case 23:  //关于我们
                SensorsTracker.trackPage("个人中心","关于我们");
                startActivity(context, AboutMineActivity.class);
                break;
            case 201: //消息中心
            case 202: //消息中心
            case 203: //消息中心
                startActivity(context, HomeMessageActivity.class);
                break;
            case 24: //设置
                startActivity(context, SystemSettingActivity.class);
                break;
            case 17: //优惠券-- 我的卡包 -- 我领卡页
                // A banner event is recorded before the launch. Codes 171 and 172 below share this
                // exact behaviour and also forward the bundle unchanged.
                SensorsTracker.trackBanner("广告");
                startActivityWithExtras(context, CardNewActivity.class, bundle);
                break;
            case 46: //会员中心
                startActivity(context, MemberCenterActivity.class);
                break;
            case 29: //地址簿
                // The empty order number and the type and id of -1 open the address book with no
                // order attached.
                openMineAddress(context, "", "-1", -1);
                break;
            case 30: //租赁商城-商品详情页
                startActivityWithExtras(context, ExchangeProductActivity.class, bundle);
                break;
            case 28: // 混合订单列表
                startActivity(context, MixOrderActivity.class);
                break;
            case 27: //联系客服
                // Code 27 opens the dialer on the fixed hotline through dialHotline. Nothing from
                // the bundle is used.
                dialHotline(context);
                break;
            case 41: //优免卡详情页
                // Codes 41, 42 and 43 forward the caller's bundle unchanged. This dispatcher adds
                // no coupon type for 41, whereas jumpByJumpBean does.
                startActivityWithExtras(context, CardDetailsActivity.class, bundle);
                break;
            case 42://我领卡-权益卡页面。  我的卡-权益卡
                startActivityWithExtras(context, MemberActivity.class, bundle);
                break;
            case 43://我领卡-优免卡页面。  我的卡-优免卡
                startActivityWithExtras(context, MemberActivity.class, bundle);
                break;
            case 47:
                // The Intent comes from the Activity's own IntentFactory and is started directly,
                // so the bundle is not passed.
                context.startActivity(SearchHistoryTakeoutActivity.IntentFactory.createIntent(context));
                break;

            //外卖
            case 48: //外卖早餐
                // A blank token sends the user to the address helper, created for the current
                // screen, instead of navigating. In this branch context must be a
                // FragmentActivity, or the cast throws ClassCastException. Codes 54, 55 and 57 use
                // the same guard.
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    //1,正餐  2.早餐
                    if (AppConfig.mode != 2){
                        AppConfig.mode = 2;
                    }
                    // After the block above, AppConfig.mode is 2 whatever it was before. The
                    // change_mode event is posted on every call, even when mode was already 2,
                    // here with an empty payload. MainActivity then opens on tab 1.
                    EventBusUtils.post(new EventMessage<>("change_mode", ""));
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.putExtra("home_main", 1);
                    context.startActivity(mainIntent);
                }
                break;
            case 54: //正餐
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    // This mirrors code 48 but writes mode 1, the 正餐 value named by the comment
                    // above code 48. MainActivity again opens on tab 1, so the two codes differ
                    // only in the mode written.
                    if (AppConfig.mode != 1){
                        AppConfig.mode = 1;
                    }
                    EventBusUtils.post(new EventMessage<>("change_mode", ""));
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.putExtra("home_main", 1);
                    context.startActivity(mainIntent);
                }
                break;
            case 55:
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    // Logged-in users go straight to TakeoutPreActivity with no extras.
                    // AppConfig.mode is left untouched, unlike codes 48 and 54.
                    startActivity(context, TakeoutPreActivity.class);
                }
                break;

            case 57: //外卖xx早餐
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    // This uses the same guard as code 55, then opens the breakfast screen with no
                    // extras and without touching AppConfig.mode.
                    startActivity(context, TakeoutBreakfastActivity.class);
                }
                break;
            case 171: //优惠券--外卖 ,跳转到领券中心（推荐/优惠券）
            case 172: //优惠券--外卖 ,跳转到领券中心（推荐/积分）
                SensorsTracker.trackBanner("广告");
                // Both coupon-center codes run this one branch, and the caller's bundle reaches
                // CardNewActivity unchanged.
                startActivityWithExtras(context, CardNewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    public static void jumpByCodeWithTitle(Context context, int pageCode, String menuValue, String title) {
        // Unlike jumpByCode, this always starts from a new Bundle and takes no caller extras.
        // menuValue is used only by code 15. The title argument goes under a key that depends on
        // the code: "title", "couponType" or "productCd". Codes missing here, such as 27, 41 to 43
        // and the takeout codes, hit default and do nothing.
        Bundle bundle = new Bundle();
        switch (pageCode) {
            case 13:  //活动
                bundle.putString("title", title);
                startActivityWithExtras(context, ActivityNewDetail.class, bundle);
                break;

            case 15:  //的好价专区
                // menuValue becomes the store code. The city comes from the stored "address"
                // preference, with "上海" as the default when none is saved.
                bundle.putString("storeCode", menuValue);
                bundle.putString("city", SpUtils.get("address", "上海"));
                startActivityWithExtras(context, SpecialActivity.class, bundle);
                break;
            case 10:  //租赁商城
                startActivity(context, GrainExchangeActivity.class);
                break;
            case 11:  //每日签到
                startActivity(context, SignNewActivity.class);
                break;
            case 12:  //我的租赁
                startActivity(context, MineGrainActivity.class);
                break;
            case 18:  //十五升免费换油说明
                startActivity(context, GrainInstructionActivity.class);
                break;
            case 19:  //我的账单
                startActivity(context, BillActivity.class);
                break;
            case 16:  //tab
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("home_main", 4);

                context.startActivity(intent);

                break;
            case 20:
                startActivity(context, HomeMessageActivity.class);
                break;
            case 21:  //会员资料
                SensorsTracker.trackPage("个人中心","会员资料");
                if (!SpUtils.get("isPerfectInfoFlag", Boolean.FALSE).booleanValue()) {
                    bundle.putString("intent_enter_type", "enter_type_user_center_look");
                } else {
                    bundle.putString("intent_enter_type", "enter_type_user_center_update");
                }

                startActivityWithExtras(context, CompleteUserActivity.class, bundle);
                break;
            case 14:  //相关介绍，h5
                openWebPage(context, context.getResources().getString(R.string.detail), NavigationUtils.appendToken(ApiConfig.contentUrl, SpUtils.get("app_auth_token", "")));
                break;
            case 23:  //关于我们
                SensorsTracker.trackPage("个人中心","关于我们");
                // For code 23 the caller's title travels with the launch. jumpByCode opens
                // AboutMineActivity with no extras for the same code.
                bundle.putString("title", title);
                startActivityWithExtras(context, AboutMineActivity.class, bundle);
                break;
            case 201: //消息中心
            case 202: //消息中心
            case 203: //消息中心
                startActivity(context, HomeMessageActivity.class);
                break;
            case 24: //设置
                startActivity(context, SystemSettingActivity.class);
                break;
            case 17: //优惠券
                SensorsTracker.trackBanner("广告");
                // Here the title argument goes under "couponType" rather than "title".
                bundle.putString("couponType", title);
                startActivityWithExtras(context, CardNewActivity.class, bundle);
                break;
            case 46: //会员中心
                startActivity(context, MemberCenterActivity.class);
                break;
            case 35: // 我的卡页
                // Code 35 exists only in this dispatcher and jumpByJumpBean. It opens
                // RecommendActivity with the title.
                bundle.putString("title", title);
                startActivityWithExtras(context, RecommendActivity.class, bundle);
                break;
            case 29: //地址簿
                openMineAddress(context, "", "-1", -1);
                break;
            case 30: //租赁商城-商品详情页
                // The title argument is used as the product code under "productCd".
                bundle.putString("productCd", title);
                startActivityWithExtras(context, ExchangeProductActivity.class, bundle);
                break;
            case 34: //系统权限
                bundle.putString("title", title);
                // The system permission screen gets the title. Code 34, like 35, is absent from
                // jumpByCode.
                startActivityWithExtras(context, SystemPermissionActivity.class, bundle);
                break;
            case 28: // 混合订单列表
                startActivity(context, MixOrderActivity.class);
                break;
            case 47:
                context.startActivity(SearchHistoryTakeoutActivity.IntentFactory.createIntent(context));
                break;
            default:
                break;
        }
    }

    public static void jumpByJumpBean(Context context, CommonJumpBean bean, Bundle param)      {
        // The page code comes from bean.getPageId(), so bean must be non-null. bean.getPageMenu()
        // supplies the per-case string: a title, coupon type, product code, order id, store code
        // or open id. As in jumpByCode, a non-null param is changed in place by the cases that add
        // keys.
        Bundle bundle = param == null ? new Bundle() : param;
        int pageCode = bean.getPageId();
        switch (pageCode) {
            case 10:  //租赁商城
                startActivity(context, GrainExchangeActivity.class);
                break;
            case 11:  //每日签到
                startActivity(context, SignNewActivity.class);
                break;
            case 12:  //我的租赁
                startActivity(context, MineGrainActivity.class);
                break;
            case 13:  //活动
                // The page menu text goes under "title" in the caller's bundle.
                bundle.putString("title", bean.getPageMenu());
                startActivityWithExtras(context, ActivityNewDetail.class, bundle);
                break;
            case 14:  //相关介绍，h5
                openWebPage(context, context.getResources().getString(R.string.detail),  NavigationUtils.appendToken(ApiConfig.contentUrl, SpUtils.get("app_auth_token", "")));

                break;
            case 15:  //的好价专区
                startActivityWithExtras(context, SpecialActivity.class, bundle);
                break;
            case 16:  //tab
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("home_main", 4);
                context.startActivity(intent);

                break;
            case 17: //优惠券
                SensorsTracker.trackBanner("广告");
                bundle.putString("couponType", bean.getPageMenu());
                startActivityWithExtras(context, CardNewActivity.class, bundle);
                break;
            case 18:  //十五升免费换油说明
                startActivity(context, GrainInstructionActivity.class);
                break;
            case 19:  //我的账单
                startActivity(context, BillActivity.class);
                break;
            case 20:
                // Code 20, and codes 201 to 203 below, forward the bundle to HomeMessageActivity.
                // The other two dispatchers open it with no extras.
                startActivityWithExtras(context, HomeMessageActivity.class, bundle);
                break;
            case 21:  //会员资料
                SensorsTracker.trackPage("个人中心","会员资料");
                if (!SpUtils.get("isPerfectInfoFlag", Boolean.FALSE).booleanValue()) {
                    bundle.putString("intent_enter_type", "enter_type_user_center_look");
                } else {
                    bundle.putString("intent_enter_type", "enter_type_user_center_update");
                }

                startActivityWithExtras(context, CompleteUserActivity.class, bundle);
                break;
            // Code 22 is matched and does nothing, so it never reaches the default branch's toast.
            case 22:  //预留
                break;
            case 23:  //关于我们
                bundle.putString("title", bean.getPageMenu());
                SensorsTracker.trackPage("个人中心","关于我们");
                startActivityWithExtras(context, AboutMineActivity.class, bundle);
                break;
            case 24: //设置
                startActivity(context, SystemSettingActivity.class);
                break;
            case 27: //联系客服
                dialHotline(context);
                break;
            case 28: // 混合订单列表
                // The page menu value goes to MixOrderActivity under "menuValue". The other
                // dispatchers open this screen without it.
                bundle.putString("menuValue", bean.getPageMenu());
                startActivityWithExtras(context, MixOrderActivity.class, bundle);
                break;
            case 29: //地址簿
                openMineAddress(context, "", "-1", -1);
                break;

            case 30: //租赁商城-商品详情页
                bundle.putString("productCd", bean.getPageMenu());
                startActivityWithExtras(context, ExchangeProductActivity.class, bundle);
                break;
            case 34: //系统权限
                bundle.putString("title", bean.getPageMenu());
                startActivityWithExtras(context, SystemPermissionActivity.class, bundle);
                break;
            case 35: // 推荐好友
                bundle.putString("title", bean.getPageMenu());
                startActivityWithExtras(context, RecommendActivity.class, bundle);
                break;
            case 41: //优免卡详情页
                // For the card detail screen the page menu value goes under "couponType".
                // openCardDetails below uses other keys for the same Activity.
                bundle.putString("couponType", bean.getPageMenu());
                startActivityWithExtras(context, CardDetailsActivity.class, bundle);
                break;
            case 42://我领卡-权益卡页面。  我的卡-权益卡
                // Codes 42 and 43 run identical code: both pass the bundle unchanged to
                // MemberActivity. Any difference between them must come from what the caller put
                // in param.
                startActivityWithExtras(context, MemberActivity.class, bundle);
                break;
            case 43://我领卡-优免卡页面。  我的卡-优免卡

                startActivityWithExtras(context, MemberActivity.class, bundle);
                break;
            case 46: //会员中心
                startActivityWithExtras(context, MemberCenterActivity.class,bundle);
                break;
            case 47:
                context.startActivity(SearchHistoryTakeoutActivity.IntentFactory.createIntent(context));
                break;
            case 48: //外卖头部分类
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    // In the logged-in branch the caller's bundle decides the path. A non-null,
                    // non-empty "takeoutSku" opens FitGoodsListActivity with that same bundle.
                    // Anything else switches to mode 2 and opens MainActivity on tab 1. For
                    // example, takeoutSku "" goes to MainActivity, while "A1" goes to
                    // FitGoodsListActivity.
                    String takeoutSku = bundle.getString("takeoutSku");
                    if (takeoutSku != null && !takeoutSku.isEmpty()) {
                        startActivityWithExtras(context, FitGoodsListActivity.class, bundle);
                    } else {
                        if (AppConfig.mode != 2){
                            AppConfig.mode = 2;
                        }
                        // The page menu is sent as the change_mode payload and also stored in
                        // AppConfig.modeParam. The event is posted before the static field is
                        // written.
                        EventBusUtils.post(new EventMessage<>("change_mode", bean.getPageMenu()));
                        AppConfig.modeParam = bean.getPageMenu();
                        Intent mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.putExtra("home_main", 1);
                        context.startActivity(mainIntent);
                    }
                }
                break;
            case 49:    //外卖的好价
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    // context must be an Activity here. The last argument is true only when the
                    // bundle's "source" equals "券列表". A missing source gives null, and the
                    // literal-first equals makes that false instead of throwing.
                    TakeoutProductDetailPopup.Companion.show((Activity) context, bean.getPageMenu(), "", bean.getPageName(), "", "券列表".equals(bundle.get("source")));
                }
                break;
            case 50: //外卖tab
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    // This guarded branch opens MainActivity on tab 3, and AppConfig.mode is not
                    // changed.
                    mainIntent.putExtra("home_main", 3);
                    context.startActivity(mainIntent);
                }
                break;
            case 200: //爱心公示
                // The page menu is forwarded as the open id to the love member screen.
                openLoveMember(context, bean.getPageMenu());
                break;
            case 57: //早餐外卖
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    startActivity(context, TakeoutBreakfastActivity.class);
                }
                break;
            case 58: //外卖购物车
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    // The cart Intent is built directly, with no extras from the bundle.
                    Intent mainIntent = new Intent(context, ShoppingCartActivity.class);
                    context.startActivity(mainIntent);
                }
                break;
            case 55: //外卖正餐
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {

                    // Logged-in users open TakeoutPreActivity. Unlike code 54, the mode is not
                    // changed.
                    startActivity(context, TakeoutPreActivity.class);
                }
                break;
            case 54: //正餐
                if (StringUtils.isBlank(AppConfig.getToken())) {
                    AddressDialogHelperUtils.Companion.create((FragmentActivity) context).loadAddresses();
                } else {
                    if (AppConfig.mode != 1){
                        AppConfig.mode = 1;
                    }
                    // As in code 48, the page menu is both the event payload and the new
                    // AppConfig.modeParam. jumpByCode's code 54 sends an empty payload and leaves
                    // modeParam alone.
                    EventBusUtils.post(new EventMessage<>("change_mode", bean.getPageMenu()));
                    AppConfig.modeParam = bean.getPageMenu();
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.putExtra("home_main", 1);
                    context.startActivity(mainIntent);
                }
                break;
            case 51: //外卖的我的订单
                // Codes 51, 52, 53 and 56 run without the token guard used by the neighbouring
                // takeout codes.
                startActivity(context, MineOrderNewActivity.class);
                break;
            case 52: //外卖订单-详情
                openOrderDetail(context, bean.getPageMenu());
                break;
            case 53: //外卖售后-详情
                openAfterSaleDetail(context, bean.getPageMenu());
                break;
            case 56://xx地图
                openMapFromNet(context, bean.getPageMenu());
                break;
            case 171: //优惠券--外卖 ,跳转到领券中心（推荐/优惠券）
            case 172: //优惠券--外卖 ,跳转到领券中心（推荐/积分）
                SensorsTracker.trackBanner("广告");
                bundle.putString("couponType", bean.getPageMenu());
                startActivityWithExtras(context, CardNewActivity.class, bundle);
                break;
            case 201: //消息中心
            case 202: //消息中心
            case 203: //消息中心
                startActivityWithExtras(context, HomeMessageActivity.class, bundle);
                break;
            default:
                // An unknown code shows a toast only while ApiFeatureFlags.isReady() returns
                // false. Otherwise it is ignored silently.
                if(!com.solrito.commons.api.ApiFeatureFlags.isReady()){
                    ToastUtils2.showToast("测试数据用，本地跳转类型获取失败！");
                }

                break;
        }
    }

    public static void openLogistics(Context context, String rechargeUrl, String dialPhone) {
        // The first argument is stored under "orderNo" and the second under "phone".
        // openReceivingInfo uses the same two keys plus "statusCd".
        Bundle bundle = new Bundle();
        bundle.putString("orderNo",rechargeUrl);
        bundle.putString("phone",dialPhone);
        startActivityWithExtras(context, LogisticsInformationActivity.class, bundle);
    }

    public static void openLoveMember(Context context, String openId) {
        Bundle bundle = new Bundle();
        // The open id goes under "open_id". jumpByJumpBean code 200 supplies it from the page
        // menu.
        bundle.putString("open_id",openId);
        startActivityWithExtras(context, LoveMemberActivity.class, bundle);
    }

    public static void openMainTab(Context context, int mainTab) {
        // This builds the same "home_main" Intent the dispatchers build inline. The caller picks
        // the tab number, and no range check is made here.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("home_main", mainTab);

        context.startActivity(intent);
    }

    public static void openAddAddress(Context context, OrderAddressBeanInner bean, String action) {
        // The action string goes under "type", and the order address bean under a key spelled like
        // its class name.
        Bundle bundle = new Bundle();
        bundle.putString("type", action);
        bundle.putSerializable("OrderAddressBeanInner", bean);
        startActivityWithExtras(context, MineAddAddressActivity.class, bundle);
    }

    public static void openAddAddressMap(Context context, AddressBean bean) {
        Bundle bundle = new Bundle();
        // The "bean" key is set only for a non-null bean. With null, the key is absent rather than
        // present with a null value.
        if (bean != null) {
            bundle.putSerializable("bean", bean);
        }
        startActivityWithExtras(context, MineAddAddressMapActivity.class, bundle);
    }

    public static void openAddressNew(Context context, AddressBean bean, String type, String name, int fromPage, Boolean isPreBuy) {
        Bundle bundle = new Bundle();
        if (bean != null) {
            // The address travels through the static AppConfig.selectedAddress, not the bundle. A
            // null bean leaves the previously stored address in place.
            AppConfig.selectedAddress = bean;
        }
        bundle.putString("type", type);
        bundle.putString("name", name);
        bundle.putInt("from_page", fromPage);
        // isPreBuy is a boxed Boolean, but putBoolean takes a primitive. A null argument therefore
        // throws NullPointerException on unboxing at this line.
        bundle.putBoolean("pre_buy", isPreBuy);
        startActivityWithExtras(context, AddressNewActivity.class, bundle);
    }

    public static void openApplyForAfterSale(Context context, ApiResponse<AfterApplyLookupBean> bean,
                                             String mSubOrderId, int mOrderType,
                                             ArrayList<GoodInfoBean> mGoodInfoBeans) {
        // The whole ApiResponse wrapper is stored, not only its data, so ApiResponse has to be
        // Serializable for this to compile. The goods list goes in as Parcelable items, which
        // putParcelableArrayList requires of GoodInfoBean.
        Bundle bundle = new Bundle();
        bundle.putSerializable("after_apply_lookup_bean", bean);
        bundle.putString("merchant_order_sub_id", mSubOrderId);
        bundle.putInt("order_type", mOrderType);
        bundle.putParcelableArrayList("good_info_list", mGoodInfoBeans);
        startActivityWithExtras(context, ApplyForAfterSaleActivity.class, bundle);
    }

    public static void openAssureOrder(Context context, ApiResponse<OrderPreviewBean> bean) {
        Bundle bundle = new Bundle();
        // The full ApiResponse wrapper goes under "order_preview_bean". openTakeoutCard instead
        // passes a bare OrderPreviewBean under another key.
        bundle.putSerializable("order_preview_bean", bean);
        startActivityWithExtras(context, AssureOrderActivity.class, bundle);
    }

    public static void launchMiniProgram(MiniProgramBean data) {
        // data must be non-null. An empty user name stops with the parameter-error toast.
        // Otherwise a WeChat OpenSDK launch request is built and sent through the shared
        // AppApplication.wxApi.
        if (!TextUtils.isEmpty(data.getUserName())){
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // Inside this branch the user name is already known to be non-empty, so the ternary
            // always takes getUserName().
            req.userName = TextUtils.isEmpty(data.getUserName()) ? "" : data.getUserName(); // 填小程序原始id
            req.path = TextUtils.isEmpty(data.getPath()) ? "" : data.getPath();                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，url编码。
            // A null mini program type becomes 0. A non-null value is unboxed as given.
            req.miniprogramType = (data.getMiniProgramType() == null)? 0 : data.getMiniProgramType().intValue();// 可选打开 开发版，体验版和正式版
            // sendReq returning false shows the launch-failure toast. A true return shows nothing,
            // and no response is handled in this method.
            if (!AppApplication.wxApi.sendReq(req)) {
                ToastUtils2.showToast("调起小程序失败！");
            }
        }else{
            ToastUtils2.showToast("调起小程序参数有误！");
        }


    }

    public static void openAfterSaleDetail(Context context, String afterNo) {
        // The after-sale number goes under "after_no". jumpByJumpBean code 53 supplies it from the
        // page menu.
        Bundle bundle = new Bundle();
        bundle.putString("after_no", afterNo);
        startActivityWithExtras(context, AfterSaleDetailActivity.class, bundle);
    }

    public static void openAfterSaleList(Context context, ArrayList<String> afterNoList, String subOrderId) {
        // These keys match the single-detail and apply screens: "after_no_list" holds the numbers,
        // and the sub-order id uses "merchant_order_sub_id" as in openApplyForAfterSale.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("after_no_list", afterNoList);
        bundle.putString("merchant_order_sub_id", subOrderId);
        startActivityWithExtras(context, AfterSaleListActivity.class, bundle);
    }

    public static void openNegotiationHistory(Context context, String afterNo, int mOrderBtnCode) {
        // The button code goes under "btn_code" next to the after-sale number.
        Bundle bundle = new Bundle();
        bundle.putString("after_no", afterNo);
        bundle.putInt("btn_code", mOrderBtnCode);
        startActivityWithExtras(context, AfterSaleNegotiationHisActivity.class, bundle);
    }

    public static void openGuide(Context context) {
        // WelcomeActivity is opened with a single extra whose value equals its key,
        // "GuideActivity".
        Bundle bundle = new Bundle();
        bundle.putString("GuideActivity", "GuideActivity");
        startActivityWithExtras(context, WelcomeActivity.class, bundle);
    }

    public static void openBandPhone(Context context, String openid, int loginType, String unionId) {
        // The open id and union id go under "mOpenid" and "mUnionid", keys that keep the m prefix,
        // next to the int "login_type".
        Bundle bundle = new Bundle();
        bundle.putString("mOpenid", openid);
        bundle.putString("mUnionid", unionId);
        bundle.putInt("login_type", loginType);
        startActivityWithExtras(context, BandPhoneActivity.class, bundle);
    }

    public static void openBreakfastStore(Context context) {
        // An empty bundle is passed, as in openMineCitySearch.
        startActivityWithExtras(context, BreakfastStoreActivity.class, new Bundle());
    }

    public static void openTakeoutBreakfast(Context context, boolean isShowCart) {
        Bundle bundle = new Bundle();
        // The boolean goes under "isOpenCart". jumpByCode code 57 opens the same screen with no
        // extras.
        bundle.putBoolean("isOpenCart",isShowCart);
        startActivityWithExtras(context, TakeoutBreakfastActivity.class, bundle);
    }

    public static void openOrderEvaluate(Context context, String subOrderId, List<MerchantOrderSubItem2> productList, List<CommentCategoryLabelInfoVo> labelList, boolean isAddEvaluate) {
        // Both lists are cast to Serializable, so a List implementation that is not Serializable
        // throws ClassCastException here. isAddEvaluate goes under "isAppendComment".
        Bundle bundle = new Bundle();
        bundle.putString("merchantOrderSubId",subOrderId);
        bundle.putBoolean("isAppendComment",isAddEvaluate);
        bundle.putSerializable("merchantOrderSubItemList", (Serializable) productList);
        bundle.putSerializable("commentCategoryLabelInfoVoList",(Serializable) labelList);
        startActivityWithExtras(context, OrderEvaluateActivity2.class, bundle);
    }

    public static void openOrderDetail(Context context, String subOrderId) {
        Bundle bundle = new Bundle();
        // This screen reads the sub-order id under "merchant_order_sub_id". The delivery and
        // evaluate screens below use the camel-case key "merchantOrderSubId".
        bundle.putString("merchant_order_sub_id",subOrderId);
        startActivityWithExtras(context, OrderDetailActivity.class, bundle);
    }

    public static void openOrderDeliveryInfo(Context context, String subId) {
        Bundle bundle = new Bundle();
        // The delivery screen uses the camel-case key "merchantOrderSubId".
        bundle.putString("merchantOrderSubId", subId);
        startActivityWithExtras(context, OrderDeliveryInfoActivity.class, bundle);
    }

    public static void openEvaluateDetail(Context context, String subOrderId) {
        Bundle bundle = new Bundle();
        bundle.putString("merchantOrderSubId",subOrderId);
        // The evaluation detail screen uses the same camel-case sub-order key as the delivery
        // screen.
        startActivityWithExtras(context, OrderEvaluateDetailActivity.class, bundle);
    }

    public static void openEvaluateList(Context context, String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        // The product id goes under "productId".
        startActivityWithExtras(context, OrderEvaluateListActivity.class, bundle);
    }

    public static void openEvaluateSuccess(Context context, String subOrderId, String toast) {
        Bundle bundle = new Bundle();
        // The toast argument is stored under "desc", next to the camel-case sub-order key.
        bundle.putString("merchantOrderSubId",subOrderId);
        bundle.putString("desc",toast);
        startActivityWithExtras(context, OrderEvaluateSuccessActivity.class, bundle);

    }

    public static void openRefund(Context context, String orderNo, ArrayList<OrderItemDtoListBean> bean, RefundMallCheckBean checkBean) {
        Bundle bundle = new Bundle();
        // The check bean and the item ArrayList go in as Serializables. Each OrderItemDtoListBean
        // must itself be serializable for the list to be written when the bundle is serialized.
        bundle.putSerializable("RefundMallCheckBean", checkBean);
        bundle.putString("orderNo", orderNo);
        bundle.putSerializable("OrderItemDtoListBean", bean);
        startActivityWithExtras(context, OrderRefundActivity.class, bundle);
    }

    public static void openRefundResult(Context context, int closeType) {
        Bundle bundle = new Bundle();
        // closeType is passed under "code".
        bundle.putInt("code", closeType);
        startActivityWithExtras(context, OrderRefundResultActivity.class, bundle);
    }

    public static void openPromotionGoods(Context context, String activityCode, String promotionDesc) {
        Bundle bundle = new Bundle();
        // The activity code and the promotion description go under keys named after them.
        bundle.putString("activityCode", activityCode);
        bundle.putString("promotionDesc", promotionDesc);
        startActivityWithExtras(context, PromotionGoodsListActivity.class, bundle);
    }

    public static void openReceivingInfo(Context context, String loginName, String loginNo, int orderType) {
        Bundle bundle = new Bundle();
        // loginName goes under "orderNo", loginNo under "phone" and orderType under "statusCd".
        // openLogistics uses the same orderNo and phone pair.
        bundle.putString("orderNo", loginName);
        bundle.putString("phone", loginNo);
        bundle.putInt("statusCd", orderType);
        startActivityWithExtras(context, ReceivingInformationActivity.class, bundle);
    }

    public static void openSearchHistory(Context context) {
        // This opens the screen through the empty-bundle helper. The dispatchers' code 47 uses
        // SearchHistoryTakeoutActivity.IntentFactory.createIntent instead.
        startActivityWithExtras(context, SearchHistoryTakeoutActivity.class, new Bundle());
    }

    public static void openSelectAfterSale(Context context, String subOrderId, int mOrderType, String customerUrl) {
        Bundle bundle = new Bundle();
        // The sub-order id uses the snake-case key, and the order type and customerUrl are added
        // beside it.
        bundle.putString("merchant_order_sub_id",subOrderId);
        bundle.putInt("order_type",mOrderType);
        bundle.putString("customerUrl",customerUrl);
        startActivityWithExtras(context, SelectAfterSaleGoodsActivity.class, bundle);
    }

    /**
     * 前往定位设置
     */
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent();
        // setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK. That flag is what lets
        // the settings screen start from a non-Activity Context such as an Application.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openTakeoutStoreNoAddress(Context context, String name, int fromPage) {
        // The name and the source page number go under "name" and "from_page", the same keys
        // openTakeoutStore uses.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("from_page", fromPage);
        startActivityWithExtras(context, TakeoutStoreNoAddressActivity.class, bundle);
    }

    /**
     * Like openAddressNew, the address goes through the static AppConfig.orderAddress and not
     * the bundle. A null bean keeps whatever address was stored there before.
     */
    public static void openTakeoutStore(Context context, OrderAddressBeanInner bean, String name, int fromPage) {
        Bundle bundle = new Bundle();
        if (bean != null) {
            AppConfig.orderAddress = bean;
        }
        bundle.putString("name", name);
        bundle.putInt("from_page", fromPage);
        startActivityWithExtras(context, TakeoutStoreActivity.class, bundle);
    }

    public static void openTakeoutCard(Context context, int position, List<CouponUseInfo> couponUseInfoList, String expectedPickupTime, String pickupTel, int isPacking, String memberRemark, String preMemberRemark, TakeOutOrderAddress takeOutOrderAddress, ExpressOrderAddress expressOrderAddress, String storeId, List<MerchantOrderRequest> merchantOrderRequestList, boolean autoSelectFlag, OrderPreviewBean bean, String chooseCouponMsg) {
        // Each argument maps to one snake_case key. The two lists are cast to Serializable and
        // throw ClassCastException if their implementations are not. The order preview goes under
        // "first_order_preview_bean" as the bare bean, and the coupon message string is stored
        // with putSerializable under "choose_coupon_msg_str".
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("coupon_use_info_list", (Serializable) couponUseInfoList);
        bundle.putString("expected_pickup_time",expectedPickupTime);
        bundle.putString("pickup_tel",pickupTel);
        bundle.putInt("is_packing",isPacking);
        bundle.putString("member_remark",memberRemark);
        bundle.putString("pre_member_remark",preMemberRemark);
        bundle.putBoolean("auto_select_coupon", autoSelectFlag);
        bundle.putSerializable("take_out_order_address",takeOutOrderAddress);
        bundle.putSerializable("express_order_address",expressOrderAddress);
        bundle.putString("store_id",storeId);
        bundle.putSerializable("merchant_order_list", (Serializable) merchantOrderRequestList);
        bundle.putSerializable("first_order_preview_bean",bean);
        bundle.putSerializable("choose_coupon_msg_str", chooseCouponMsg);
        startActivityWithExtras(context, TakeoutCardActivity.class, bundle);
    }

    public static void openActivityDetail(Context context, HomeNewProductStyleBean homeNewProductStyleBean, List<NewarrivalsBean> newarrivalsBeanList, String type, String title) {
        // This opens the same ActivityNewDetail screen as page code 13, but with list data. The
        // list is cast to Serializable under "NewarrivalsBean", and the style bean goes under
        // "homeNewProductStyleBean".
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        bundle.putSerializable("NewarrivalsBean", (Serializable) newarrivalsBeanList);
        bundle.putSerializable("homeNewProductStyleBean", homeNewProductStyleBean);
        startActivityWithExtras(context, ActivityNewDetail.class, bundle);
    }

    public static void openExternalUrl(Context context, String url) {
        // Any exception from parsing or starting is swallowed and replaced by a toast, for example
        // ActivityNotFoundException when no installed app handles the URI. Resolution is limited
        // to activities that declare both the DEFAULT and BROWSABLE categories.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            context.startActivity(intent);
        } catch (Exception ignored) {
            ToastUtils2.showToast("抱歉，当前手机未安装此活动应用！");
        }
    }

    public static void openUrlInBrowser(Context context, String url) { // 自带默认浏览器打开
        // There is no try/catch here. If no activity handles the URI, startActivity throws
        // ActivityNotFoundException to the caller; openExternalUrl is the variant that catches it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openWebPage(Context context, String title, String url) {
        // This always opens with the top bar hidden. Callers that need the bar call
        // openWebPageWithTopBar directly.
        openWebPageWithTopBar(context, title, url, false);
    }

    public static void openWebPageWithTopBar(Context context, String title, String url, boolean showTopBar) {
        // TongdunHelper.init runs before the launch only when UrlParamUtils.getQueryParam returns
        // exactly "23" for the key "activitytype". A returned "230" or null does not trigger it,
        // and the literal-first equals keeps null from throwing.
        if ( "23".equals(UrlParamUtils.getQueryParam(url,"activitytype"))){
            TongdunHelper.init(context,0);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("showTopBar",showTopBar);
        startActivityWithExtras(context, WebActivity.class, bundle);
    }

    public static void openMemberWithAnim(FragmentActivity context) {
        // overridePendingTransition must run right after startActivity to apply to this
        // transition. scale_in animates the entering MemberActivity, and 0 means the current
        // screen has no exit animation.
        context.startActivity(new Intent(context, MemberActivity.class));
        context.overridePendingTransition(R.anim.scale_in, 0);
    }

    public static void dialHotline(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is involved. The hotline number is fixed in this URI.
        Uri data = Uri.parse("tel:400-000-0000");
        intent.setData(data);
        context.startActivity(intent);
    }

    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The phone string is appended as it is, so a null phone yields the text "tel:null".
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    public static void openMinePrivilege(Context context, int targetPosition, MinePrivilegeBean checkedBean) {
        Bundle bundle = new Bundle();
        // The int position is boxed and stored with putSerializable under "position" rather than
        // with putInt.
        bundle.putSerializable("MinePrivilegeBean", checkedBean);
        bundle.putSerializable("position", targetPosition);
        startActivityWithExtras(context, CardMineNewActivity.class, bundle);
    }

    public static void openCardDetails(Context context, Coupon bean, String couponType, String tabName, int type) {
        // couponType is stored under "showBtn" with putSerializable, and the int type goes under
        // "tabPos". jumpByJumpBean code 41 passes a "couponType" key to the same
        // CardDetailsActivity instead.
        Bundle bundle = new Bundle();
        bundle.putSerializable("showBtn", couponType);
        bundle.putSerializable("bean", bean);
        bundle.putString("tabName", tabName);
        bundle.putInt("tabPos", type);
        startActivityWithExtras(context, CardDetailsActivity.class, bundle);
    }

}

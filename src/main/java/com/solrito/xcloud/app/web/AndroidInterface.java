/*
 * Bridges JavaScript in a WebView page to native actions. Its @JavascriptInterface methods turn
 * strings from the page into app navigation, EventBus messages, Alipay payments, WeChat share
 * dialogs, dialer and keyboard actions, and they return tokens or user info as strings. The
 * activity, activity code and activity type given at construction never change: the type picks
 * which share request and tracking path runs, and share() sends the code. Share flows either fetch
 * a ShareBean from the API or use the page's own data, show a bottom share sheet, and send through
 * Umeng's ShareAction. When a share request reports an expired session, this object is registered
 * with SingleCall, whose callback call(int) runs share() again.
 */
package com.solrito.xcloud.app.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.app.commons.config.AppConfig;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.api.ApiConfig;
import com.solrito.commons.api.ApiFeatureFlags;
import com.solrito.commons.api.LoadingObserver;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.base.rx.DisposableManager;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.H5CouponsBean;
import com.solrito.commons.bean.MiniProgramBean;
import com.solrito.commons.bean.ProductIdSpuIdBean;
import com.solrito.commons.bean.ShareBean;
import com.solrito.commons.bean.ShareCouponBean;
import com.solrito.commons.bean.ShareH5SensorsBean;
import com.solrito.commons.bean.ShareImageBean;
import com.solrito.commons.bean.StoreInfoBean;
import com.solrito.commons.bean.TradeDetail;
import com.solrito.commons.bean.UseJumpTypeBean;
import com.solrito.commons.bean.WebPushBean;
import com.solrito.commons.bean.enterAddressListMetohdBean;
import com.solrito.commons.bean.homebean.BackBarItemStyleBean;
import com.solrito.commons.bean.homebean.PraiseBean;
import com.solrito.commons.bean.homebean.UserInfoBean;
import com.solrito.commons.bean.orderJsBean;
import com.solrito.commons.bean.scheme.CommonJumpBean;
import com.solrito.commons.bean.takeout.MerchantOrderSubItem2;
import com.solrito.commons.bean.takeout.OrderDetailNewBean;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.LogUtils;
import com.solrito.commons.commonutils.PushUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceDialogBuilder;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.commons.sensors.OrderDisplayHelper;
import com.solrito.commons.sensors.SensorsTracker;
import com.solrito.commons.sensors.TrackingEvents;
import com.solrito.commons.utils.UserSessionStore;
import com.solrito.xcloud.alert.AlertDialog2;
import com.solrito.xcloud.app.MainActivity;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.base.AppApplication;
import com.solrito.xcloud.app.coupon.CouponManager;
import com.solrito.xcloud.app.helper.PageJumper;
import com.solrito.xcloud.app.ui.bill.TradeDetailActivity;
import com.solrito.xcloud.app.ui.card.TakeoutCardActivity;
import com.solrito.xcloud.app.ui.home.login.LoginActivity;
import com.solrito.xcloud.app.ui.order.MixOrderActivity;
import com.solrito.xcloud.app.ui.order.OrderRefundDetailActivity;
import com.solrito.xcloud.app.utils.ActivityNavigator;
import com.solrito.xcloud.app.utils.ImageSaver;
import com.solrito.xcloud.app.utils.JsonUtils;
import com.solrito.xcloud.app.utils.NavigationUtils;
import com.solrito.xcloud.app.utils.RequestBodies;
import com.solrito.xcloud.app.weight.location.LocationUtils;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.wxapi.PayAppLauncher;
import com.solrito.xcloud.app.wxapi.ShareDialogHelper;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 供 WebView 中的 H5 页面调用的原生接口。
 */
public class AndroidInterface implements Action {
    /**
     * Hosting activity, used for intents, dialogs, toasts and the fragment manager.
     * MapNavigationSheetListener and the two permission callbacks also read it directly through
     * host.context.
     */
    FragmentActivity context;
    /**
     * Activity code from the constructor. share() sends it as activityCode, type 17 shares append
     * it to the link, the tracking calls receive it first, and getActivityCode hands it to the
     * page.
     */
    private String activitycode;
    /**
     * Activity type from the constructor, compared as a string: 22 changes share(String), 34
     * changes share(), 17 appends the code to share links, and 17, 22, 34, 35 and 36 turn on
     * channel tracking.
     */
    private String activitytype;
    /**
     * Invite method taken from a share(String) payload that carries inviteMethod. It is 0 by
     * default, and while it is 1, shareClickType records nothing. No method here resets it, so the
     * value carries over to later shares on this instance.
     */
    private int shareJsonV = 0;
    /**
     * Holds the order-detail request observer that enterOrederDetailMetohd subscribes.
     */
    private DisposableManager mRxManage = new DisposableManager();

    public AndroidInterface(FragmentActivity activity, String activitycode, String activitytype) {
        this.context = activity;
        this.activitycode = activitycode;
        this.activitytype = activitytype;
    }

    /**
     * Asks the share-help endpoint for share content, keyed by serialNumber. share(String) uses it
     * for activity type 22, passing the page's activityId. The three other request builders follow
     * the same pattern: a one-field JSON body posted through service 1, with results delivered on
     * the main thread.
     */
    private Observable<ApiResponse<ShareBean>> helpShare(String invitePhone) {
        Map<String, String> map = new HashMap<>();
        map.put("serialNumber", invitePhone);
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).shareHelp(requestBody).compose(RxSchedulers.ioToMain());
    }

    /**
     * Requests coupon-activity share content keyed by activityNo. On success, share(String)
     * overwrites the returned share URL with the page's own url.
     */
    private Observable<ApiResponse<ShareBean>> inviteShareCouponH5(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("activityNo", id);
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).activityShare(requestBody).compose(RxSchedulers.ioToMain());
    }

    /**
     * Requests share content keyed by activityCode. share() uses it for every activity type except
     * 34.
     */
    private Observable<ApiResponse<ShareBean>> inviteShareH5(String extraCode) {
        Map<String, String> map = new HashMap<>();
        map.put("activityCode", extraCode);
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).getShare(requestBody).compose(RxSchedulers.ioToMain());
    }

    /**
     * 分享神策点击渠道判断
     */
    private void shareClickType(ShareBean shareBean) {
        // Invite method 1 suppresses the click event. Any other value, including the default 0,
        // records it, with an empty string for a missing title or URL.
        if (1 == shareJsonV) {
            return;
        }
        SensorsTracker.trackShareClick(activitycode, StringUtils.hasText(shareBean.getShareTitle())?shareBean.getShareTitle():"", StringUtils.hasText(shareBean.getShareUrl())?shareBean.getShareUrl():"");
    }

    /**
     * Shows the bottom share sheet for server-provided share content. The click event is recorded
     * as the sheet opens, and channel events are recorded when a share button is pressed. The two
     * share buttons do not dismiss the dialog; only cancel and the blank area do.
     */
    private void shareData(ShareBean shareBean) {
        shareClickType(shareBean);
        NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_share_wechat)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {

                        //分享到微信
                        holder.setOnClickListener(R.id.tv_share_weChat, v -> {
                            //分享的神策明细
                            shareOptionType(shareBean, 1);
                            // An empty share type and type "1" both share a web link, and type "2"
                            // shares a mini program. Any other type shares nothing, although the
                            // channel event above has already been recorded.
                            if (StringUtils.isEmpty(shareBean.getShareType())) {
                                UMImage image;
                                // Without a picture URL, the launcher icon becomes the thumbnail.
                                if (StringUtils.isEmpty(shareBean.getSharePicUrl())) {
                                    image = new UMImage(context, R.mipmap.ic_launcher);
                                } else {
                                    image = new UMImage(context, shareBean.getSharePicUrl());
                                }

                                //分享内容
                                UMWeb web;
                                // For activity type 17 the code is appended with "&": share URL
                                // p?id=5 with code A1 becomes p?id=5&activitycode=A1. An empty or
                                // missing URL stays "" instead of turning into a bare suffix.
                                if ("17".equals(activitytype)) {
                                    web = new UMWeb(StringUtils.hasText(shareBean.getShareUrl()) ? shareBean.getShareUrl() + "&activitycode=" + activitycode : "");
                                } else {
                                    web = new UMWeb(StringUtils.hasText(shareBean.getShareUrl()) ? shareBean.getShareUrl() : "");
                                }
                                web.setThumb(image);  //缩略图
                                // A blank description or title is sent as an empty string, not
                                // null.
                                web.setDescription(StringUtils.hasText(shareBean.getShareDesc()) ? shareBean.getShareDesc() : "");
                                web.setTitle(StringUtils.hasText(shareBean.getShareTitle()) ? shareBean.getShareTitle() : "");
                                new ShareAction(context)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)  //传入平台
                                        .withMedia(web) //分享内容
                                        .setCallback(ShareDialogHelper.createShareListener(context, 1, StringUtils.hasText(shareBean.getShareTitle()) ? shareBean.getShareTitle() : "")) //回调监听器
                                        .share();
                            } else {
                                switch (shareBean.getShareType()) {
                                    case "1":
                                        UMImage image;
                                        if (StringUtils.isEmpty(shareBean.getSharePicUrl())) {
                                            image = new UMImage(context, R.mipmap.ic_launcher);
                                        } else {
                                            image = new UMImage(context, shareBean.getSharePicUrl());
                                        }

                                        //分享内容
                                        UMWeb web;
                                        // Same link rules as the untyped branch above.
                                        if ("17".equals(activitytype)) {
                                            web = new UMWeb(StringUtils.hasText(shareBean.getShareUrl()) ? shareBean.getShareUrl() + "&activitycode=" + activitycode : "");
                                        } else {
                                            web = new UMWeb(StringUtils.hasText(shareBean.getShareUrl()) ? shareBean.getShareUrl() : "");
                                        }
                                        web.setThumb(image);  //缩略图
                                        web.setDescription(StringUtils.hasText(shareBean.getShareDesc()) ? shareBean.getShareDesc() : "");
                                        web.setTitle(StringUtils.hasText(shareBean.getShareTitle()) ? shareBean.getShareTitle() : "");
                                        new ShareAction(context)
                                                .setPlatform(SHARE_MEDIA.WEIXIN)  //传入平台
                                                .withMedia(web) //分享内容
                                                .setCallback(ShareDialogHelper.createShareListener(context, 1, StringUtils.hasText(shareBean.getShareTitle()) ? shareBean.getShareTitle() : "")) //回调监听器
                                                .share();
                                        break;
                                    case "2":
                                        // Copies the ShareBean fields into a ShareCouponBean with
                                        // mini program type 0, so shareTominiProgram makes no
                                        // Config call for test or preview builds.
                                        shareTominiProgram(SHARE_MEDIA.WEIXIN, new ShareCouponBean(shareBean.getShareUrl(), shareBean.getShareTitle(), shareBean.getShareDesc(),
                                                shareBean.getMiniProgramuserName(), shareBean.getMiniProgramPath(), shareBean.getSharePicUrl(), 0));
                                        break;
                                }
                            }
                            // The auto-track click report is sent after the share has been
                            // started.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });


                        //分享到微信圈
                        holder.setOnClickListener(R.id.tv_share_weChatRing, v -> {
                            //分享的神策明细
                            shareOptionType(shareBean, -1);
                            // The moments button always shares a web link, whatever the share
                            // type, and its listener reports channel 2 instead of 1.
                            UMImage image;
                            if (StringUtils.isEmpty(shareBean.getSharePicUrl())) {
                                image = new UMImage(context, R.mipmap.ic_launcher);
                            } else {
                                image = new UMImage(context, shareBean.getSharePicUrl());
                            }
                            //分享内容
                            UMWeb web;
                            if ("17".equals(activitytype)) {
                                web = new UMWeb(StringUtils.hasText(shareBean.getShareUrl()) ? shareBean.getShareUrl() + "&activitycode=" + activitycode : "");
                            } else {
                                web = new UMWeb(StringUtils.hasText(shareBean.getShareUrl()) ? shareBean.getShareUrl() : "");
                            }
                            web.setThumb(image);  //缩略图
                            web.setDescription(StringUtils.hasText(shareBean.getShareDesc()) ? shareBean.getShareDesc() : "");
                            web.setTitle(StringUtils.hasText(shareBean.getShareTitle()) ? shareBean.getShareTitle() : "");
                            new ShareAction(context)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)  //传入平台
                                    .withMedia(web) //分享内容
                                    .setCallback(ShareDialogHelper.createShareListener(context, 2, StringUtils.hasText(shareBean.getShareTitle()) ? shareBean.getShareTitle() : "")) //回调监听器
                                    .share();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        //点击取消
                        holder.setOnClickListener(R.id.tv_do_cancel, v -> {
                            // Cancel and the blank area both dismiss the sheet and record a cancel
                            // channel event. That event passes a fixed download page address where
                            // the share buttons pass the activity code.
                            dialog.dismiss();
                            SensorsTracker.trackShareChannel("https://app-download.example/index.html", StringUtils.hasText(shareBean.getShareTitle())?shareBean.getShareTitle():"", context.getString(R.string.dialog_base_cancel));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        //点击空白
                        holder.setOnClickListener(R.id.rl_image, v -> {
                            dialog.dismiss();
                            SensorsTracker.trackShareChannel("https://app-download.example/index.html", StringUtils.hasText(shareBean.getShareTitle())?shareBean.getShareTitle():"", context.getString(R.string.dialog_base_cancel));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .show(context.getSupportFragmentManager());
    }

    private void shareMiniApp(String shareTitle, String shareDesc, byte[] sharePic, String miniProgramuserName, String miniProgramPath) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.baidu.com";                 // 兼容低版本的网页链接
        miniProgramObj.userName = miniProgramuserName;            // 小程序原始id
        miniProgramObj.path = miniProgramPath;                    //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;
        msg.description = shareDesc;

        msg.thumbData = thumbInSafe(sharePic);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = SendMessageToWX.Req.WXSceneSession;  //目前支持会话
        req.transaction = "miniProgram";
        req.message = msg;
        AppApplication.wxApi.sendReq(req);
    }

    /**
     * 点击分享神策成功数据上报
     */
    private void shareOptionType(ShareBean shareBean, int type) {
        // An empty type records nothing. Only types 17, 22, 34, 35 and 36 record a channel: type 1
        // is labelled WeChat, and every other value gets the moments label.
        if (StringUtils.isEmpty(activitytype)) {
            return;
        }
        switch (activitytype) {
            case "17":
            case "22":
            case "34":
            case "35":
            case "36":
                SensorsTracker.trackShareChannel(activitycode,
                        StringUtils.hasText(shareBean.getShareTitle()) ? shareBean.getShareTitle() : "",
                        type == 1 ? context.getString(R.string.login_wechat) : context.getString(R.string.we_chart_ring));
                break;
        }
    }


    /**
     * 以网页形式分享
     */
    private void shareToH5(final SHARE_MEDIA shareMedia, final ShareCouponBean couponBean) {
        //分享神策
        ShareBean shareBean = new ShareBean(couponBean.getPicUrl(), couponBean.getUrl(), couponBean.getTitle(), couponBean.getDescription());
        // This ShareBean exists only for channel tracking. Platforms other than WeChat and moments
        // record no channel.
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            shareOptionType(shareBean, 1);
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareOptionType(shareBean, -1);
        }
        UMWeb web;
        // A null or empty url becomes "", so the type 17 branch below never appends the code to an
        // empty link.
        String url = TextUtils.isEmpty(couponBean.getUrl()) ? "" : couponBean.getUrl();
        if ("17".equals(activitytype)) {
            if (TextUtils.isEmpty(url)) {
                web = new UMWeb("");
            } else {
                web = new UMWeb(url + "&activitycode=" + activitycode);
            }
        } else {
            web = new UMWeb(url);
        }
        //设置缩略图
        if (TextUtils.isEmpty(couponBean.getPicUrl())) {
            // The launcher icon replaces a missing picture URL, as in shareData.
            web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        } else {
            web.setThumb(new UMImage(context, couponBean.getPicUrl()));
        }
        //设置描述
        web.setDescription(TextUtils.isEmpty(couponBean.getDescription()) ? "" : couponBean.getDescription());
        //设置标题
        web.setTitle(TextUtils.isEmpty(couponBean.getTitle()) ? "" : couponBean.getTitle());
        //调用分享接口
        new ShareAction(context)
                .setPlatform(shareMedia)//传入平台
                .withMedia(web)//分享内容
                .setCallback(ShareDialogHelper.createShareListener(context, shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE ? 2 : 1,
                        TextUtils.isEmpty(couponBean.getTitle()) ? "" : couponBean.getTitle()))//回调监听器
                .share();
    }

    /**
     * 分享小程序
     */
    private void shareTominiProgram(final SHARE_MEDIA shareMedia, final ShareCouponBean couponBean) {
        // UMMin wraps the url, cover, title, description, path and user name taken from the bean.
        // Its share listener always reports channel 1 with the mini program title.
        UMMin web = new UMMin(couponBean.getUrl());
        //兼容低版本的网页链接 (必须)
        web.setThumb(new UMImage(context, couponBean.getMiniProgramHdImageData()));       //小程序消息封面图片
        web.setTitle(couponBean.getMiniProgramTitle());         //小程序消息title
        web.setDescription(couponBean.getMiniProgramDescription());      //小程序消息描述
        web.setPath(couponBean.getMiniProgramPath());     //小程序页面路径
        web.setUserName(couponBean.getMiniProgramuserName());    //小程序原始id，在微信平台查询
        // Type 1 switches the library Config to test builds and type 2 to preview builds. Type 0
        // and any other value make no Config call.
        switch (couponBean.getMiniProgramType()) {
            case 1:
                Config.setMiniTest();
                break;
            case 2:
                // 预览版
                Config.setMiniPreView();
                break;
        }
        new ShareAction(context)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(ShareDialogHelper.createShareListener(context, 1, couponBean.getMiniProgramTitle()))
                .share();
    }

    /**
     * Same request shape as inviteShareH5, but it calls turnShare. share() picks it only when the
     * activity type is 34.
     */
    private Observable<ApiResponse<ShareBean>> shareTurn(String extraCode) {
        Map<String, String> map = new HashMap<>();
        map.put("activityCode", extraCode);
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        return ApiClient.getService(1).turnShare(requestBody).compose(RxSchedulers.ioToMain());
    }

    /**
     * Adds one unit (changeNum 1) of a product with its default attributes, for the fixed merchant
     * "10000" and the configured store and order mode. Failure and session expiry only toast their
     * message.
     */
    private void shopCartAddByDefaultAttr(String productId, String spuId) {
        LoadingObserver<ApiResponse<ShopCartListBean>> setAtteData = new LoadingObserver<ApiResponse<ShopCartListBean>>(context, "", false) {
            @Override
            protected void onFailure(String message) {
                ToastUtils2.showToast(message);
            }

            @Override
            public void onSessionExpired(String reason) {
                ToastUtils2.showToast(reason);
            }

            @Override
            protected void onSuccess(ApiResponse<ShopCartListBean> bean) {
                // Only code 200 counts as success. Other codes also reach onSuccess, and they
                // toast the server message.
                int netStatus = bean.getCode();
                if (netStatus == 200) {
                    ToastUtils2.showToast("添加成功");
                    // The cart badge count comes from the first merchant cart's curProductNum, and
                    // a missing or empty list posts 0. In both cases reload_web_data is posted
                    // after the count.
                    if (bean.getData() != null && bean.getData().getMerchantShopCartList() != null && bean.getData().getMerchantShopCartList().size() > 0) {
                        EventBusUtils.post(new EventMessage<>("event_shopping_cart_product_num", new ShoppingCartProductNumWrap(bean.getData().getMerchantShopCartList().get(0).getCurProductNum(), "", null)));
                    } else {
                        EventBusUtils.post(new EventMessage<>("event_shopping_cart_product_num", new ShoppingCartProductNumWrap(0, "", null)));
                    }
                    EventBusUtils.post(new EventMessage<>("reload_web_data"));
                } else {
                    ToastUtils2.showToast(bean.getMessage());
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("merchantId", "10000");
        map.put("storeId", AppConfig.getStoreId());
        map.put("orderMode", AppConfig.orderMode);
        map.put("productId", productId);
        map.put("spuId", spuId);
        map.put("changeNum", 1);
        map.put("promotionCode", "");
        map.put("isEdit", 0);
        map.put("shopCartType", 1);
        RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(map));
        ApiClient.getService(1).addShopToShopCar(requestBody).compose(RxSchedulers.ioToMain()).subscribe(setAtteData);
    }


    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void goBack(String msg) {
        // Forwards only the parsed backType on the MemberPayResult channel. Here reloadData posts
        // reload_web_data and nothing more; setBackBarItemStyle also raises a global flag.
        BackBarItemStyleBean backBarItemStyleBean = GsonUtils.getInstance().fromJson(msg, BackBarItemStyleBean.class);
        EventBusUtils.post(new EventMessage<>("MemberPayResult", backBarItemStyleBean.getBackType()));
        if (backBarItemStyleBean.isReloadData()) {
            EventBusUtils.post(new EventMessage<>("reload_web_data"));
        }
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void setBackBarItemStyle(String msg) {
        BackBarItemStyleBean backBarItemStyleBean = GsonUtils.getInstance().fromJson(msg, BackBarItemStyleBean.class);
        // Same as goBack, except that reloadData first sets the global AppConfig.needReloadWeb
        // before posting reload_web_data.
        EventBusUtils.post(new EventMessage<>("MemberPayResult", backBarItemStyleBean.getBackType()));
        if (backBarItemStyleBean.isReloadData()) {
            AppConfig.needReloadWeb = true;
            EventBusUtils.post(new EventMessage<>("reload_web_data"));
        }
    }

    /**
     * 点赞 数据同步，资讯首页 和 资讯详情
     *
     * @param msg 数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void articleLikeResult(String msg) {
        // The parsed PraiseBean goes unchanged to listeners on home_cms_praise_update.
        PraiseBean praiseBean = GsonUtils.getInstance().fromJson(msg, PraiseBean.class);
        EventBusUtils.post(new EventMessage<>("home_cms_praise_update", praiseBean));
    }

    /**
     * 通知订单列表刷新
     *
     * @param msg 数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void couponOrderPayResult(boolean msg) {
        // The boolean argument is ignored; every call posts order_list_update.
        EventBusUtils.post(new EventMessage<>("order_list_update"));
    }

    /**
     * @param msg 数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void openMemberPayResult(String msg) {
        // The raw string is the payload, on the same channel where goBack sends only a parsed
        // backType.
        EventBusUtils.post(new EventMessage<>("MemberPayResult", msg));
    }

    /**
     * @param msg 数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void feiMa_CallBack(String msg) {
        // The raw string is forwarded unchanged, on an event name that matches the method name.
        EventBusUtils.post(new EventMessage<>("feiMa_CallBack", msg));
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void openMemberPayAbnormal() {
        // Reads no argument and always posts web_logout.
        EventBusUtils.post(new EventMessage<>("web_logout"));
    }

    /**
     * 刷新会员中心
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void updateRaffle() {
        EventBusUtils.post(new EventMessage<>("refresh_membercenter"));
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void h5_401_status() {
        EventBusUtils.post(new EventMessage<>("H5_401"));
    }


    //添加产品到购物车
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void addShopCart(String json) {
        // Null or empty JSON is ignored. Otherwise the product and SPU ids from the page are
        // passed to shopCartAddByDefaultAttr.
        if (!StringUtils.isEmpty(json)) {
            ProductIdSpuIdBean productIdSpuIdBean = GsonUtils.getInstance().fromJson(json, ProductIdSpuIdBean.class);
            shopCartAddByDefaultAttr(productIdSpuIdBean.getProductId(), productIdSpuIdBean.getSpuId());
        }
    }

    /**
     * 去登录
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void login() {
        // Clears the stored preferences and the coupon cache before opening login, with both
        // numeric arguments -1.
        SpUtils.clear();
        CouponManager.clear();
        LoginActivity.start2(context, -1, -1);
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void gotoCouponCodeView() {
        ActivityNavigator.openMemberWithAnim(context);
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void gotoCouponListView() {
        // The no-argument form opens the card page directly; the int overload below jumps by code
        // instead.
        SensorsTracker.trackEntranceClick("领券中心");
        ActivityNavigator.openNewCard(context);
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void gotoCouponListView(int couponJumpType) {
        SensorsTracker.trackEntranceClick("领券中心");
        // Only 171 and 172 pass through, and any other value falls back to 17. For example, 5
        // becomes 17 and 172 stays 172.
        int jumpCode = couponJumpType != 171 && couponJumpType != 172 ? 17 : couponJumpType;
        ActivityNavigator.jumpByCodeWithTitle(context, jumpCode, "", "");
    }

    /**
     * 刷新首页并回到主页
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void vipTypeExchanged() {
        // Posts refresh_home first, then brings MainActivity forward with home_main 0.
        // goBackHomePage does only the second step.
        EventBusUtils.post(new EventMessage<>("refresh_home"));
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("home_main", 0);
        context.startActivity(intent);
    }

    /**
     * 跳转到主页
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void goBackHomePage() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("home_main", 0);
        context.startActivity(intent);
    }

    /**
     * 跳转到App页面
     *
     * @param msg 数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void jumpToAppVC(String msg) {
        CommonJumpBean commonJumpBean = GsonUtils.getInstance().fromJson(msg, CommonJumpBean.class);
        // Routing depends entirely on the parsed CommonJumpBean; an empty Bundle and a null last
        // argument are passed with it.
        PageJumper.JumpLauncher.dispatch(context, commonJumpBean, new Bundle(), null);
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void shareImage(String msg) {
        // The page's Base64 image is decoded into one Bitmap that serves as both the image and its
        // thumbnail, with quality compression. Share type 1 goes to WeChat and type 2 to moments;
        // any other value shares nothing.
        ShareImageBean shareImageBean = GsonUtils.getInstance().fromJson(msg, ShareImageBean.class);
        if (shareImageBean != null) {
            byte[] decode = Base64.decode(shareImageBean.getImageString(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            UMImage image = new UMImage(context, bitmap);
            image.setThumb(new UMImage(context, bitmap));
            image.compressStyle = UMImage.CompressStyle.QUALITY;
            switch (shareImageBean.getShareType()) {
                case 1:
                    new ShareAction(context)
                            .setPlatform(SHARE_MEDIA.WEIXIN)  //传入平台
                            .withMedia(image) //分享内容
                            .setCallback(ShareDialogHelper.createShareListener(context, 1, context.getString(R.string.share_app))) //回调监听器
                            .share();
                    break;
                case 2:
                    new ShareAction(context)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)  //传入平台
                            .withMedia(image) //分享内容
                            .setCallback(ShareDialogHelper.createShareListener(context, 2, context.getString(R.string.share_app))) //回调监听器
                            .share();
                    break;
            }
        }
    }

    /**
     * 缩略图过大时改用默认图标
     *
     * @param thumb 缩略图
     * @return 可用的缩略图数据
     */
    private byte[] thumbInSafe(byte[] thumb) {
        // Anything above 128 * 1000 = 128000 bytes is replaced by the launcher icon. For example,
        // a 150000-byte thumbnail falls back, while one of exactly 128000 bytes is kept.
        if (thumb.length > (128 * 1000)) {
            return ConvertUtils.drawable2Bytes(ResourceUtils.getDrawable(R.mipmap.ic_launcher_new));
        }
        return thumb;
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void share(String msg) {
        // A payload containing the text inviteMethod that parses to a non-null bean only stores
        // the invite method and runs share(), which fetches content by the stored activity code.
        // Every other payload takes the coupon path below.
        if (msg.contains("inviteMethod")) {
            ShareH5SensorsBean shareH5SensorsBean = GsonUtils.getInstance().fromJson(msg, ShareH5SensorsBean.class);
            if (shareH5SensorsBean != null) {
                shareJsonV = shareH5SensorsBean.getInviteMethod();
                share();
                return;
            }
        }
        // JavascriptInterface calls arrive on a WebView background thread, so parsing, the request
        // and any dialog are moved onto the UI thread here.
        context.runOnUiThread(() -> {
            ShareCouponBean shareCouponBean = GsonUtils.getInstance().fromJson(msg, ShareCouponBean.class);
            // For activity type 22, the page's activityId goes to the share-help request. An empty
            // activityId ends the call with nothing shown.
            if ("22".equals(activitytype)) {
                if (StringUtils.hasText(shareCouponBean.getActivityId())) {
                    helpShare(shareCouponBean.getActivityId()).subscribe(new LoadingObserver<ApiResponse<ShareBean>>(context, "", true) {
                        @Override
                        protected void onFailure(String message) {
                            ToastUtils2.showToast(message);
                        }

                        @Override
                        public void onSessionExpired(String reason) {
                            // This object is handed to SingleCall behind a LoginValid check. Its
                            // call(int) then runs share() with no arguments, not this coupon path.
                            SingleCall.getInstance().withCallback(AndroidInterface.this).addValid(new LoginValid(context)).dispatch(-1);
                        }

                        @Override
                        protected void onSuccess(ApiResponse<ShareBean> bean) {
                            if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                                //分享逻辑
                                shareData(bean.getData());
                            } else {
                                ToastUtils2.showToast(bean.getMessage());
                            }
                        }
                    });
                }
            } else {
                // Other types share the page data directly when no activityId is given. When one
                // is given, the server supplies the content, but the page's url replaces the
                // returned share URL.
                if (TextUtils.isEmpty(shareCouponBean.getActivityId())) {
                    shareData(shareCouponBean);
                } else {
                    inviteShareCouponH5(shareCouponBean.getActivityId()).subscribe(new LoadingObserver<ApiResponse<ShareBean>>(context, "", true) {
                        @Override
                        protected void onFailure(String message) {
                            ToastUtils2.showToast(message);
                        }

                        @Override
                        public void onSessionExpired(String reason) {
                            SingleCall.getInstance().withCallback(AndroidInterface.this).addValid(new LoginValid(context)).dispatch(-1);
                        }

                        @Override
                        protected void onSuccess(ApiResponse<ShareBean> bean) {
                            if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                                bean.getData().setShareUrl(shareCouponBean.getUrl());
                                //分享逻辑
                                shareData(bean.getData());
                            } else {
                                ToastUtils2.showToast(bean.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Share sheet for page-supplied coupon data, sending through shareToH5 or shareTominiProgram.
     * Unlike the ShareBean version, an unknown share type falls back to a web link. Channel
     * tracking happens inside shareToH5, so a mini program share records no channel.
     */
    private void shareData(ShareCouponBean shareCouponBean) {
        // Converted to a ShareBean only so shareClickType can read the title and URL.
        shareClickType(new ShareBean(shareCouponBean.getPicUrl(), shareCouponBean.getUrl(), shareCouponBean.getTitle(), shareCouponBean.getDescription()));
        NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_share_wechat)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {

                        //分享到微信
                        holder.setOnClickListener(R.id.tv_share_weChat, v -> {
                            if (StringUtils.isEmpty(shareCouponBean.getShareType())) {
                                shareToH5(SHARE_MEDIA.WEIXIN, shareCouponBean);
                            } else {
                                switch (shareCouponBean.getShareType()) {
                                    case "1":
                                    default:
                                        shareToH5(SHARE_MEDIA.WEIXIN, shareCouponBean);
                                        break;
                                    case "2":
                                        //分享到小程序
                                        shareTominiProgram(SHARE_MEDIA.WEIXIN, shareCouponBean);
                                        break;
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });


                        //分享到微信圈
                        holder.setOnClickListener(R.id.tv_share_weChatRing, v -> {
                            // Moments always gets a web link, even for share type "2".
                            shareToH5(SHARE_MEDIA.WEIXIN_CIRCLE, shareCouponBean);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        //点击取消
                        holder.setOnClickListener(R.id.tv_do_cancel, v -> {
                            dialog.dismiss();
                            SensorsTracker.trackShareChannel("https://app-download.example/index.html", StringUtils.hasText(shareCouponBean.getTitle())?shareCouponBean.getTitle(): "", context.getString(R.string.dialog_base_cancel));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        //点击空白
                        holder.setOnClickListener(R.id.rl_image, v -> {
                            dialog.dismiss();
                            SensorsTracker.trackShareChannel("https://app-download.example/index.html", StringUtils.hasText(shareCouponBean.getTitle())?shareCouponBean.getTitle(): "", context.getString(R.string.dialog_base_cancel));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .show(context.getSupportFragmentManager());
    }

    /**
     * 点击本地消息通知
     *
     * @param msg 数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void showPushNotify(String msg) {
        WebPushBean pushBean = GsonUtils.getInstance().fromJson(msg, WebPushBean.class);
        // Only the text field of the parsed bean is forwarded on webview_push.
        EventBusUtils.post(new EventMessage<>("webview_push", pushBean.getText()));
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void share() {
        // Type 34 fetches content through shareTurn, and all other types through inviteShareH5.
        // Both send activitycode, and a good reply opens the ShareBean share sheet.
        if ("34".equals(activitytype)) {
            shareTurn(activitycode)
                    .subscribe(new LoadingObserver<ApiResponse<ShareBean>>(context, "", true) {
                        @Override
                        protected void onFailure(String message) {
                            ToastUtils2.showToast(message);
                        }

                        @Override
                        public void onSessionExpired(String reason) {
                            SingleCall.getInstance().withCallback(AndroidInterface.this).addValid(new LoginValid(context)).dispatch(-1);
                        }

                        @Override
                        protected void onSuccess(ApiResponse<ShareBean> bean) {
                            // A reply counts only with code 200 and non-null data; otherwise the
                            // server message is toasted.
                            if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                                //分享逻辑
                                shareData(bean.getData());
                            } else {
                                ToastUtils2.showToast(bean.getMessage());
                            }
                        }
                    });
        } else {
            inviteShareH5(activitycode)
                    .subscribe(new LoadingObserver<ApiResponse<ShareBean>>(context, "", true) {
                        @Override
                        protected void onFailure(String message) {
                            ToastUtils2.showToast(message);
                        }

                        @Override
                        public void onSessionExpired(String reason) {
                            SingleCall.getInstance().withCallback(AndroidInterface.this).addValid(new LoginValid(context)).dispatch(-1);
                        }

                        @Override
                        protected void onSuccess(ApiResponse<ShareBean> bean) {
                            if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                                //分享逻辑
                                shareData(bean.getData());
                            } else {
                                ToastUtils2.showToast(bean.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public void call(int call) {
        share();
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void setPurchaseTag(String msg) {
        // This method and the next two forward the raw string unchanged, on share_btn, back_btn
        // and navigationbarshow respectively.
        EventBusUtils.post(new EventMessage<>("share_btn", msg));
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void setCloseBarItemStyle(String msg) {
        EventBusUtils.post(new EventMessage<>("back_btn", msg));
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void setNavigationBarStyle(String msg) {
        EventBusUtils.post(new EventMessage<>("navigationbarshow", msg));
    }


    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void goToAlipayAction(String json) {
        // Empty JSON does nothing.
        if (!StringUtils.isEmpty(json)) {
            try {
                if (PayAppLauncher.isAlipayInstalled(context)) {
                    // The order string is read from the data field; optString returns "" when the
                    // field is absent.
                    JSONObject jsonObject = new JSONObject(json);
                    String data = jsonObject.optString("data");
                    final PayTask alipay = new PayTask(context);
                    // payV2 returns the result map synchronously, on the thread that delivered the
                    // bridge call.
                    Map<String, String> resultMap = alipay.payV2(data, true);
                    // Only a non-empty result whose resultStatus equals "9000" posts
                    // reload_web_data. Any other status posts nothing and shows no message.
                    if (resultMap != null && resultMap.size() > 0) {
                        if (isPaySuccess(resultMap)) {
                            EventBusUtils.post(new EventMessage<>("reload_web_data"));
                        }
                    }
                } else {
                    ToastUtils2.showToast("抱歉，您的手机尚未安装支付宝");
                }
            } catch (Exception e) {
                LogUtils.logIfEnabled("AndroidInterface", e.getMessage());
            }
        }

    }

    /**
     * 支付宝 支付成功
     */
    private boolean isPaySuccess(Map<String, String> resultMap) {
        return resultMap.get("resultStatus").equals("9000");
    }

    /**
     * 获取用户通知授权状态
     *
     * @return 是否已开启通知
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public boolean getUserNotificationStatus() {
        // The boolean goes back to the page's JavaScript synchronously.
        return PushUtils.isNotificationEnabled();
    }


    /**
     * 显示地图导航选择弹窗
     *
     * @param strStoreInfoBean 门店信息
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void showMapNavigationSheetView(String strStoreInfoBean) {
        // Empty input shows nothing. Otherwise the parsed store and this bridge go to
        // MapNavigationSheetListener, which reaches the activity through host.context.
        if (!StringUtils.isEmpty(strStoreInfoBean)) {
            StoreInfoBean storeInfoBean = GsonUtils.getInstance().fromJson(strStoreInfoBean, StoreInfoBean.class);
            NiceDialogBuilder.init()
                    .setLayoutId(R.layout.dialog_map_select)
                    .setConvertListener(new MapNavigationSheetListener(this, storeInfoBean))
                    .setGravity(Gravity.BOTTOM)
                    .show(context.getSupportFragmentManager());
        }
    }

    /**
     * 根据使用类型跳转
     *
     * @param useType type
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void useJumpType(String useType) {
        UseJumpTypeBean useJumpType = GsonUtils.getInstance().fromJson(useType, UseJumpTypeBean.class);
        int couponJumpType = useJumpType.getCouponJumpType();
        // "1" jumps with code 12, "2" opens the member page, "3" jumps with the coupon code below,
        // "4" jumps with 28, and "5" opens refund detail for orderNo. Any other value does
        // nothing.
        switch (useJumpType.getUseType()) {
            case "2":
                ActivityNavigator.openMemberWithAnim(context);
                break;
            case "3":
                // For example, couponJumpType 171 stays 171 and 0 becomes 17, the same rule as
                // gotoCouponListView(int).
                couponJumpType = (couponJumpType == 171 || couponJumpType == 172 ? couponJumpType : 17);
                ActivityNavigator.jumpByCodeWithTitle(context, couponJumpType, "", "");
                break;
            case "1":
                ActivityNavigator.jumpByCodeWithTitle(context, 12, "", "");
                break;
            case "4":
                ActivityNavigator.jumpByCodeWithTitle(context, 28, "", "");
                break;
            case "5":
                String orderNo = useJumpType.getOrderNo();
                OrderRefundDetailActivity.launch(context, orderNo);
                break;
        }
    }

    /**
     * 根据使用类型跳转
     *
     * @param useType type
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void useType(String useType) {
        // Plain-string form of useJumpType without type "5", where "3" always uses code 17.
        // Unknown values do nothing.
        switch (useType) {
            case "2":
                ActivityNavigator.openMemberWithAnim(context);
                break;
            case "3":
                ActivityNavigator.jumpByCodeWithTitle(context, 17, "", "");
                break;
            case "1":
                ActivityNavigator.jumpByCodeWithTitle(context, 12, "", "");
                break;
            case "4":
                ActivityNavigator.jumpByCodeWithTitle(context, 28, "", "");
                break;
        }
    }

    /**
     * 小程序打开
     *
     * @param miniObj 小程序串
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void wxLaunchMiniProgram(String miniObj) {
        MiniProgramBean miniProgramBean = GsonUtils.getInstance().fromJson(miniObj, MiniProgramBean.class);
        ActivityNavigator.launchMiniProgram(miniProgramBean);
    }

    /***
     * 拨打电话
     * @param phone 电话号码
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; for example, 12345 becomes
        // tel:12345. The user still places the call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 点击编辑关闭软键盘
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void closekeyboard() {
        // isActive is checked first. If no view has focus, getCurrentFocus returns null; the
        // resulting exception is caught and printed, and the keyboard stays as it is.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入电子发票
     *
     * @param json 数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void enterElectronicInvoiceMetohd(String json) {
        // The parsed TradeDetail travels to TradeDetailActivity as a Serializable extra under
        // bill_intent.
        TradeDetail tradeDetail = GsonUtils.getInstance().fromJson(json, TradeDetail.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bill_intent", tradeDetail);
        NavigationUtils.startActivityWithExtras(context, TradeDetailActivity.class, bundle);
    }

    /**
     * 进入地址列表
     *
     * @param jsonObj 数据
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void enterAddressListMetohd(String jsonObj) {
        enterAddressListMetohdBean enterAddressListMetohdBean = GsonUtils.getInstance().fromJson(jsonObj, enterAddressListMetohdBean.class);
        // isChoseAddress is passed as the string "true" or "false", with -1 as the last argument.
        ActivityNavigator.openMineAddress(context, enterAddressListMetohdBean.getOrderNo(), String.valueOf(enterAddressListMetohdBean.isChoseAddress()), -1);
    }

    /**
     * enterOrederDetailMetohd: 查看订单详情
     *
     * @param jsonObj json
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void enterOrederDetailMetohd(String jsonObj) {
        orderJsBean orderJsBean = GsonUtils.getInstance().fromJson(jsonObj, orderJsBean.class);
        // For a takeaway order this posts web_finish, then opens order detail, or the mixed order
        // list when orderNo is empty. It then fetches the order details only to send tracking
        // events. Any other source opens refund detail for the order number.
        if (Objects.equals(orderJsBean.getUtmSource(), "takeaway")) {
            EventBusUtils.post(new EventMessage<>("web_finish"));
            if (!StringUtils.isEmpty(orderJsBean.getOrderNo())) {
                ActivityNavigator.openOrderDetail(context, orderJsBean.getOrderNo());
            } else {
                NavigationUtils.startActivity(context, MixOrderActivity.class);
            }
            HashMap<String, Object> fragMap = new HashMap<>();
            fragMap.put("merchantOrderSubId", orderJsBean.getOrderNo());
            //订单详情
            RequestBody requestBody = RequestBodies.buildJsonBody(JsonUtils.toJson(fragMap));
            // Failure and session expiry are silently ignored; the reply is used only for
            // tracking.
            LoadingObserver<ApiResponse<OrderDetailNewBean>> observer = new LoadingObserver<ApiResponse<OrderDetailNewBean>>() {

                @Override
                protected void onFailure(String message) {

                }

                @Override
                public void onSessionExpired(String reason) {

                }

                @Override
                protected void onSuccess(ApiResponse<OrderDetailNewBean> bean) {
                    // Tracking runs only for code 200 with a non-empty sub-item list.
                    if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getMerchantOrderSubItemList() != null && bean.getData().getMerchantOrderSubItemList().size() > 0) {
                        for (MerchantOrderSubItem2 merchantOrderSubItem2 : bean.getData().getMerchantOrderSubItemList()) {
                            // attributes holds zero entries or one: the spec description, when
                            // present. Each sub-item then sends two tracking events built from the
                            // same product fields.
                            List<String> attributes = new ArrayList<>();
                            if (!StringUtils.isEmpty(merchantOrderSubItem2.getSpecAttrComboSkuDesc())) {
                                attributes.add(merchantOrderSubItem2.getSpecAttrComboSkuDesc());
                            }

                            //订单商品神策埋点
                            TrackingEvents.submitOrderProductDetail(orderJsBean.getOrderNo(), OrderDisplayHelper.INSTANCE.getOrderTypeText(bean.getData().getOrderType()),
                                    OrderDisplayHelper.INSTANCE.parseOrderId(merchantOrderSubItem2.getProductId()),
                                    OrderDisplayHelper.INSTANCE.needsSpecDisplay(merchantOrderSubItem2),
                                    attributes, 0.0, null,
                                    merchantOrderSubItem2.getProductName(), merchantOrderSubItem2.getProductNum(),
                                    merchantOrderSubItem2.getUnitPrice(), true, "");

                            // This second event takes the order type text before the order number,
                            // the reverse of the first event.
                            TrackingEvents.payResultCoupon(OrderDisplayHelper.INSTANCE.getOrderTypeText(bean.getData().getOrderType()), orderJsBean.getOrderNo(), OrderDisplayHelper.INSTANCE.parseOrderId(merchantOrderSubItem2.getProductId()),
                                    OrderDisplayHelper.INSTANCE.needsSpecDisplay(merchantOrderSubItem2), attributes,
                                    merchantOrderSubItem2.getProductName(), merchantOrderSubItem2.getProductNum(),
                                    merchantOrderSubItem2.getUnitPrice(), true, "");
                        }
                    }
                }
            };
            ApiClient.getService(1).orderDetailsById(requestBody).compose(RxSchedulers.ioToMain()).subscribe(observer);
            mRxManage.addDisposable(observer);
        } else {
            OrderRefundDetailActivity.launch(context, orderJsBean.getOrderNo());
        }

    }


    /**
     * 数字人民币支付
     *
     * @param data data
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void openUniwallet(String data) {
        // Guards the startActivity call and the dialog below against an activity that is null,
        // destroyed or finishing.
        if (context == null || context.isDestroyed() || context.isFinishing()) {
            return;
        }
        try {
            // The page passes a full URI. When no installed app handles it,
            // ActivityNotFoundException leads to the download prompt; other exceptions are not
            // caught here.
            Uri uri = Uri.parse(data);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showDownLoadUniwalletDialog(context);
        }

    }

    //跳转优惠券中心
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void returnToSelectCoupon() {
        // Opens the takeout card page, then posts the exchange-success event with an empty
        // payload, then web_finish, in that order.
        context.startActivity(new Intent(context, TakeoutCardActivity.class));
        EventBusUtils.post(new EventMessage<>("event_exchange_coupon_code_success", ""));
        EventBusUtils.post(new EventMessage<>("web_finish"));
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void saveToAlbum(String msg) {
        // Passes the page's string unchanged to ImageSaver.
        ImageSaver.saveBase64ToGallery(context, msg);
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void checkMemberRights() {
        // Posts save_info before jumping with code 16.
        EventBusUtils.post(new EventMessage<>("save_info"));
        ActivityNavigator.jumpByCodeWithTitle(context, 16, "", "");
    }

    /**
     * Prompt used when no app can open the digital currency URI.
     */
    private void showDownLoadUniwalletDialog(Context context) {
        new AlertDialog2.Builder(context)
                .setTitle("未安装数字人民币APP， 请下载数字人民币APP")
                .setRightButtonColorRes(R.color.color30)
                .setLeftButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setRightButton("去下载", (dialog, which) -> {
                    // The download URL is one of two values from ApiConfig, chosen by
                    // ApiFeatureFlags.isAvailable(). Both buttons dismiss the dialog and report
                    // the click.
                    ActivityNavigator.openUrlInBrowser(context, ApiFeatureFlags.isAvailable()
                            ? ApiConfig.ecnyDownloadUrl
                            : ApiConfig.fallbackDownloadUrl);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .createAndShow();
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public String getActivityCode() {
        // A code without text is returned as an empty string.
        return StringUtils.hasText(activitycode) ? activitycode : "";
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public String getToken() {
        // Returns the stored auth token, or "" when none is saved.
        return SpUtils.get("app_auth_token", "");
    }

    @JavascriptInterface
    public String getBlackBox() {
        // Same lookup as getToken, for the stored blackbox value.
        return SpUtils.get("blackbox", "");
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getUserInfo() {
        UserInfoBean userInfo = UserSessionStore.getUserInfo();
        // isAddress is true when no address is stored, yet the address sent falls back to 上海. So
        // with nothing stored, the page receives address 上海 with the flag true.
        boolean isAddress = StringUtils.isEmpty(SpUtils.get("address", ""));
        // Member code, nickname and picture default to "" when there is no user. Both tokens are
        // included only when user info exists; otherwise they are "".
        H5CouponsBean h5CouponsBean = new H5CouponsBean(UserSessionStore.getUserInfo() != null ? UserSessionStore.getUserInfo().getMemberCode() : "",
                "",
                userInfo != null && StringUtils.hasText(userInfo.getNickName()) ? "" + userInfo.getNickName() : "",
                userInfo != null && StringUtils.hasText(userInfo.getPicUrl()) ? "" + userInfo.getPicUrl() : "",
                userInfo != null ? SpUtils.get("app_auth_token", "") : "",
                userInfo != null ? SpUtils.get("app_mesa_token", "") : "",
                SpUtils.get("address", "上海"),
                isAddress,
                SpUtils.get("CityCode", ""),
                SpUtils.get("StoreCode", ""),
                com.blankj.utilcode.util.AppUtils.getAppVersionName(), userInfo != null && userInfo.isZxMemberFlag(), SpUtils.get("blackbox", ""));
        // Latitude and longitude are set after construction, as stored strings defaulting to "",
        // and the bean is serialized with a new Gson instance.
        h5CouponsBean.setLatitude(SpUtils.get("latitude", ""));
        h5CouponsBean.setLongitude(SpUtils.get("longitude", ""));
        return new Gson().toJson(h5CouponsBean);
    }

}

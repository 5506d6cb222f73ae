/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, grouped by area: home and
 * splash ads, stores and cities, sharing, messages, wallet and payment codes, coupons and card
 * coupons, orders, cart and takeaway, grain vouchers, sign-in, search, and the member center.
 * Retrofit builds the implementation at runtime and resolves each relative path against the base
 * URL of the Retrofit instance that creates it. Most methods return an RxJava Observable, so no
 * request is sent until something subscribes, and every subscription sends a new request. The few
 * methods that return Call are run by the caller with execute or enqueue. Bodies arrive as
 * finished RequestBody objects, so callers own the encoding, and the methods share no state with
 * each other.
 */
package com.solrito.commons.api;

import com.solrito.commons.bean.AccountInfo;
import com.solrito.commons.bean.BillList;
import com.solrito.commons.bean.BillStatistics;
import com.solrito.commons.bean.CardCouponBagModel;
import com.solrito.commons.bean.CardcouponBean;
import com.solrito.commons.bean.Category;
import com.solrito.commons.bean.Coupon;
import com.solrito.commons.bean.DynamicBean;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.ExchangeResult;
import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.GrainExchange;
import com.solrito.commons.bean.GrainInstruction;
import com.solrito.commons.bean.GrainRecommend;
import com.solrito.commons.bean.InviteBean;
import com.solrito.commons.bean.InvoiceData;
import com.solrito.commons.bean.MessageBean;
import com.solrito.commons.bean.MessageListBean;
import com.solrito.commons.bean.OrderDetail;
import com.solrito.commons.bean.OrderOfflineDetailBean;
import com.solrito.commons.bean.OrderTabBean;
import com.solrito.commons.bean.PaymentMethodBean;
import com.solrito.commons.bean.Product;
import com.solrito.commons.bean.ProductInfo;
import com.solrito.commons.bean.SaveStatistics;
import com.solrito.commons.bean.SettingBean;
import com.solrito.commons.bean.ShareBean;
import com.solrito.commons.bean.SpecialCategoryData;
import com.solrito.commons.bean.SpecialDiscount;
import com.solrito.commons.bean.VersionDetail;
import com.solrito.commons.bean.WebThirdAuthBean;
import com.solrito.commons.bean.ZxIntegralStatus;
import com.solrito.commons.bean.coupon.CouponTab;
import com.solrito.commons.bean.grain.CouponLick;
import com.solrito.commons.bean.grain.GrainCategory;
import com.solrito.commons.bean.homebean.AddressBean;
import com.solrito.commons.bean.homebean.AddressBeanList;
import com.solrito.commons.bean.homebean.AgreementBean;
import com.solrito.commons.bean.homebean.AliHomeBean;
import com.solrito.commons.bean.homebean.CardCouponBean;
import com.solrito.commons.bean.JsonBean.CityBean;
import com.solrito.commons.bean.homebean.CmsContentBean;
import com.solrito.commons.bean.homebean.CmsModuleBean;
import com.solrito.commons.bean.homebean.GuideBean;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeFloorBean;
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean;
import com.solrito.commons.bean.homebean.HomeNewArrivalsBean;
import com.solrito.commons.bean.homebean.HomeSecondsKillBean;
import com.solrito.commons.bean.homebean.HomeToDayBean;
import com.solrito.commons.bean.homebean.InfoBean;
import com.solrito.commons.bean.homebean.LableBean;
import com.solrito.commons.bean.homebean.MineMessageBean;
import com.solrito.commons.bean.homebean.NavigatorsBean;
import com.solrito.commons.bean.homebean.NewPeopleBean;
import com.solrito.commons.bean.homebean.QuantityBean;
import com.solrito.commons.bean.homebean.RecommendTabBean;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.commons.bean.homebean.UserInfoBean;
import com.solrito.commons.bean.member.DialogContent;
import com.solrito.commons.bean.member.GatGetCodeBean;
import com.solrito.commons.bean.member.MemberCenterBean;
import com.solrito.commons.bean.member.PaymentCodeBean;
import com.solrito.commons.bean.member.PhoneMobileBean;
import com.solrito.commons.bean.member.StarDetail;
import com.solrito.commons.bean.member.WalletBean;
import com.solrito.commons.bean.mili.GrainAccount;
import com.solrito.commons.bean.mili.GrainAccountList;
import com.solrito.commons.bean.mili.RollPlay;
import com.solrito.commons.bean.mine.MineFuturePrivilege;
import com.solrito.commons.bean.mine.MineIconBean;
import com.solrito.commons.bean.mine.MineMemberGradeBean;
import com.solrito.commons.bean.mine.MinePrivilegeBean;
import com.solrito.commons.bean.mine.MineRiceBean;
import com.solrito.commons.bean.mine.MineRiceOnceBean;
import com.solrito.commons.bean.mine.MineSliverDetailsBean;
import com.solrito.commons.bean.mine.OrderBean;
import com.solrito.commons.bean.mine.PersonalBean;
import com.solrito.commons.bean.mine.PersonalVipBean;
import com.solrito.commons.bean.mine.QualificationBean;
import com.solrito.commons.bean.order.OrderAddrProBuyBean;
import com.solrito.commons.bean.order.OrderAddressBean;
import com.solrito.commons.bean.order.OrderAddressBeanInner;
import com.solrito.commons.bean.order.OrderDetailsBean;
import com.solrito.commons.bean.order.OrderList;
import com.solrito.commons.bean.order.PrimaryAddressBean;
import com.solrito.commons.bean.order.RefundItem;
import com.solrito.commons.bean.order.RefundMallCheckBean;
import com.solrito.commons.bean.search.SearchContentBean;
import com.solrito.commons.bean.search.SearchKeyWordBean;
import com.solrito.commons.bean.search.SearchResult;
import com.solrito.commons.bean.search.SearchTab;
import com.solrito.commons.bean.sign.SignBean;
import com.solrito.commons.bean.sign.SignBottomContent;
import com.solrito.commons.bean.sign.SignDetail;
import com.solrito.commons.bean.sign.SignTip;
import com.solrito.commons.bean.sign.StoreList;
import com.solrito.commons.bean.sign.StoreValue;
import com.solrito.commons.bean.sign.Subgroup;
import com.solrito.commons.bean.takeout.AfterApplyCalcBean;
import com.solrito.commons.bean.takeout.AfterApplyLookupBean;
import com.solrito.commons.bean.takeout.AfterSaleBean;
import com.solrito.commons.bean.takeout.AfterSaleDetailBean;
import com.solrito.commons.bean.takeout.AfterWorkflowBeanItem;
import com.solrito.commons.bean.takeout.ApplyCodeBean;
import com.solrito.commons.bean.takeout.ExchangeProductInfo;
import com.solrito.commons.bean.takeout.FirstCategoryBean;
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean;
import com.solrito.commons.bean.takeout.FirstCategoryToProductListBean2;
import com.solrito.commons.bean.takeout.LabelCommentBean;
import com.solrito.commons.bean.takeout.OperatorLocationBean;
import com.solrito.commons.bean.takeout.OrderDetailNewBean;
import com.solrito.commons.bean.takeout.OrderExpressBean;
import com.solrito.commons.bean.takeout.OrderNewBean;
import com.solrito.commons.bean.takeout.OrderPreviewBean;
import com.solrito.commons.bean.takeout.OrderSubmitBean;
import com.solrito.commons.bean.takeout.ProductDetailCommentBean;
import com.solrito.commons.bean.takeout.ProductNumBean;
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean;
import com.solrito.commons.bean.takeout.QueryPageCommentBean;
import com.solrito.commons.bean.takeout.QueryPromotionInfoBean;
import com.solrito.commons.bean.takeout.QueryRefundSubMerchantOrderBean;
import com.solrito.commons.bean.takeout.QueryShopCartNumBean;
import com.solrito.commons.bean.takeout.RecentOrdersBean;
import com.solrito.commons.bean.takeout.SearchProductBean;
import com.solrito.commons.bean.takeout.ShopCartListBean;
import com.solrito.commons.bean.takeout.ShopCartSku;
import com.solrito.commons.bean.takeout.Sku;
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean;

import api.ApiResponse;
import api.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 通用接口,无版本区分
 */
public interface CommonApi {

    //==============公共接口==============
    @POST("biz/home")
    Observable<ApiResponse<HomeADInfoBean>> getHome(@Body RequestBody requestBody);

    /**
     * 首页广告
     */
    @POST("market/v2/start/homepage/ad")
    Observable<ApiResponse<HomeADInfoBean>> getHomepageAd(@Body RequestBody build);

    /**
     * 获取启动广告
     */
    @POST("market/start/ad")
    Observable<ApiResponse<SplashBean>> getStartAd(@Body RequestBody requestBody);

    /**
     * 获取启动广告
     */
    @POST("market/start/ad")
    Call<ApiResponse<SplashBean>> getStartAdCall(@HeaderMap Map<String, String> hashMap, @Body RequestBody requestBody);

    /**
     * 获取所有城市信息
     */
    @GET("base/v2/city/list")
    Observable<ApiResponse<List<AddressBean>>> cityList();

    /**
     * 区域列表
     */
    @POST("biz/basic/area/list")
    Observable<ApiResponse<CityBean>> getAreaList(@Body RequestBody build);

    /***
     * 提交用的id
     * provinceId	int	是	地址省级id
     * cityId	int	是	地址市级id
     * districtId	int	是	地址区级id
     * appCityId	int	是	选择城市id
     * deviceNum	String	否	设备号
     * deviceName	String	否	设备名
     */
    @POST("base/v2/store/storeInfo")
    Observable<ApiResponse<AddressBean>> getStoreInfo(@Body RequestBody build);

    /**
     * 门店信息
     */
    @POST("oms/v2/store/info")
    Observable<ApiResponse<AddressBean>> queryStoreInfo(@Body RequestBody build);

    /**
     * Posts to member/submitcode and yields an InviteBean. The same path is declared again just
     * below as a Call that takes a caller-supplied header map. The two methods are independent, so
     * moving one path leaves the other unchanged. This variant declares no per-call headers. The
     * body is sent exactly as given. A null body is rejected by Retrofit when the request is
     * built, and that rejection reaches the subscriber as an error instead of a sent request. Each
     * new subscription repeats the POST, so a retry submits the code again.
     */
    @POST("member/submitcode")
    Observable<ApiResponse<InviteBean>> submitCode(@Body RequestBody build);

    /**
     * Same endpoint and response type as submitCode, but returned as a Retrofit Call, so one
     * parsing path serves both. The caller chooses between a blocking execute and an asynchronous
     * enqueue, and nothing is sent until one of them runs. Each entry of headerMap becomes a
     * request header for this call only. Retrofit rejects a null map, a null key or a null value
     * while building the request. A Call can be executed only once, so a retry must clone it
     * first, or Retrofit throws because the call was already executed.
     */
    @POST("member/submitcode")
    Call<ApiResponse<InviteBean>> submitCodeCall(@HeaderMap Map<String, String> headerMap, @Body RequestBody build);

    //==============公共接口==============
    @Multipart
    @POST("object/upload")
    Observable<ApiResponse<FileInfoBean>> upload(@Part MultipartBody.Part body);

    /**
     * 查询所有分享
     * channelCode	是	渠道码
     * conversionCode	否	转化码
     * channelType	是	渠道类型
     * shareType	是	分享类型
     * shareKey	是	分享key
     * memberShareKey	是	分享人key
     */
    @POST("market/service/invite/share")
    Observable<ApiResponse<ShareBean>> getShare(@Body RequestBody build);

    /**
     * 分享前检查
     * channelType	是	渠道类型
     * shareType	是	分享类型
     * shareKey	是	分享key
     * memberSharekey	是	分享方等级
     * conCode	是	转化码
     */
    @POST("market/check")
    Observable<ApiResponse<InviteBean>> checkInviteOrShare(@Body RequestBody build);

    /**
     * 分享后转化调用
     * memberShareKey	是	分享方key
     */
    @POST("market/turn/share")
    Observable<ApiResponse<ShareBean>> turnShare(@Body RequestBody build);

    /**
     * 分享后转化调用
     * ruleInfoId	int	是	规则id
     * recallId	Long	否	回调id(真实转化的回调id，确保传递的参数，实际包含在分享url中，需要原样回传)
     * ruleType	int	是	1邀请订单转化，2邀请下单成功，3邀请授权成功，4邀请领取成功，
     * 5分享下单成功，6分享领取成功，7邀请分享访问，8商品分享
     * memberShareKey	否	分享人的key(针对接收方是普通会员，检查目标会员是否是vip通道的会员，收益放入方目标会员收益，如果不是则放入
     * shareKey拿到的会员收益，)
     * shareKey	否	分享key
     * 针对分享：普通分享用返回的shareKey，自定义分享则不需要
     * 针对邀请：也是返回的shareKey
     * orderSn	否	第三方参数(针对第三方参数)
     * price	否	价格
     * count	否	订单数量
     */
    @POST("market/service/help/share")
    Observable<ApiResponse<ShareBean>> shareHelp(@Body RequestBody build);

    /**
     * 活动分享
     */
    @POST("oms/v1/coupon/service/activity/share")
    Observable<ApiResponse<ShareBean>> activityShare(@Body RequestBody build);

    /**
     * 规则id	true	long
     * ruleInfo	true	list
     */
    @POST("market/v2/question/submit")
    Observable<ApiResponse<BaseResponse>> featBack(@Body RequestBody build);

    /**
     * 反馈问题
     * ruleId	是	questionId
     * ruleInfo	是	results
     */
    @POST("market/v2/question/close")
    Observable<ApiResponse<BaseResponse>> questionResultsClose(@Body RequestBody build);

    /**
     * 获取全量主题底色接口
     */
    @POST("cms/v2/compliance/setting")
    Observable<ApiResponse<List<SettingBean>>> complianceSetting(@Body RequestBody build);

    /**
     * 修改是否开启个性化推荐
     */
    @POST("cms/v2/compliance/personalizedSwitch")
    Observable<ApiResponse<BaseResponse>> personalizedSwitch(@Body RequestBody build);

    /**
     * 获取推送消息建类
     */
    @POST("msg/v2/class/list")
    Observable<ApiResponse<List<MessageBean>>> getMessageClass();

    /**
     * 获取消息列表
     */
    @POST("msg/v2/list")
    Observable<ApiResponse<MessageListBean>> getMessageList(@Body RequestBody build);

    /**
     * 单条消息已读
     */
    @POST("msg/v2/single/read")
    Observable<ApiResponse<BaseResponse>> readSingleMessage(@Body RequestBody build);

    /**
     * 批量消息已读
     */
    @POST("msg/v2/batch/read")
    Observable<ApiResponse<BaseResponse>> batchReadMessage(@Body RequestBody build);

    /**
     * 判断是否读取协议
     */
    @POST("cms/v2/protocol/service/protocolRead")
    Observable<ApiResponse<BaseResponse>> protocolRead(@Body RequestBody build);

    /**
     * 第三方授权校验
     */
    @POST("cms/v2/third/auth/check")
    Observable<ApiResponse<WebThirdAuthBean>> webThirdAuthCheck(@Body RequestBody build);

    /**
     * 第三方授权
     */
    @POST("cms/v2/third/auth/auth")
    Observable<ApiResponse<BaseResponse>> webThirdAuthAuth(@Body RequestBody build);

    /**
     * 获取最新协议
     */
    @POST("cms/v2/protocol/service/newestprotocol")
    Observable<ApiResponse<AgreementBean>> getNewestProtocol();

    /**
     * 进入个人中心提示弹窗
     * protocolVersion	true	Long
     */
    @POST("member/v2/center/popover")
    Observable<ApiResponse<DialogContent>> getDialogContent(@Body RequestBody build);

    /**
     * 钱包支付款码功能-获取款码
     */
    @POST("member/v2/jx/wallet/genPaymentCode")
    Observable<ApiResponse<PaymentCodeBean>> genPaymentCode(@Header("sign") String sign, @Body RequestBody build);

    /**
     * 钱包签约状态查询
     */
    @POST("member/v2/jx/wallet/querySignStatus")
    Observable<ApiResponse<Integer>> querySign(@Body RequestBody build);

    /**
     * 钱包签约手机号查询
     */
    @POST("member/v2/jx/wallet/querySignMemberMobile")
    Observable<ApiResponse<PhoneMobileBean>> querySignMemberMobile(@Body RequestBody build);

    /**
     * 钱包签约
     */
    @POST("member/v2/jx/wallet/cmbSign")
    Observable<ApiResponse<String>> cmbSign(@Body RequestBody build);

    /**
     * 钱包信息
     */
    @POST("cms/v2/protocol/selectJxWallet")
    Observable<ApiResponse<WalletBean>> selectJxWallet(@Body RequestBody build);

    /**
     * Posts to member/v2/gat/getCode and yields a GatGetCodeBean. The sibling expireCode below
     * shares the member/v2/gat prefix and takes its own body. Whatever identifies the code to
     * expire must therefore be carried in that body by the caller, because this interface does not
     * link the two calls or keep the code between them. The Observable is cold, so resubscribing
     * after an error sends a new request for a code instead of replaying the earlier response. Any
     * code a screen shows must be replaced with the latest result.
     */
    @POST("member/v2/gat/getCode")
    Observable<ApiResponse<GatGetCodeBean>> getGatCode(@Body RequestBody build);

    /**
     * Posts to member/v2/gat/expireCode with a body the caller builds. The payload is typed as
     * Object, so the converter has no model to map the data field onto. Callers should read only
     * the ApiResponse envelope to learn whether the request succeeded, and should not cast the
     * data to a specific bean. Because it is a POST that runs once per subscription, resubscribing
     * repeats the request. Both getGatCode and this method take a plain RequestBody, so neither
     * checks its fields on the client.
     */
    @POST("member/v2/gat/expireCode")
    Observable<ApiResponse<Object>> expireCode(@Body RequestBody build);


    /**
     * 消息详情
     */
    @POST("cmptContent")
    Observable<ApiResponse<String>> cmptContent(@Body RequestBody build);


    /**
     * 标签列表
     */
    @POST("member/tag/list")
    Observable<ApiResponse<List<LableBean>>> getLableList(@Body RequestBody build);

    /**
     * 标签修改
     */
    @POST("member/tag/update")
    Observable<ApiResponse<LableBean>> lableUpDate(@Body RequestBody build);


    /**
     * 会员信息查询
     */
    @POST("member/info")
    Observable<ApiResponse<InfoBean>> getInfo(@Body RequestBody build);

    /**
     * 分类商品列表
     */
    @POST("oms/v2/mili/service/category/product/list")

    Observable<ApiResponse<List<Product>>> getCategoryProductList(@Body RequestBody build);

    /**
     * 门店列表 新
     */
    @POST("oms/v2/store/list")
    Observable<ApiResponse<AddressBeanList>> getStoreList(@Body RequestBody build);

    /**
     * 门店列表 加入常用
     */
    @POST("oms/v2/store/favorite/add")
    Observable<ApiResponse<Object>> addStoreToLovList(@Body RequestBody build);

    /**
     * 门店列表 删除常用
     */
    @POST("oms/v2/store/favorite/del")
    Observable<ApiResponse<Object>> delStoreToLovList(@Body RequestBody build);

    /**
     * 常用门店列表
     */
    @POST("oms/v2/store/favorite/list")
    Observable<ApiResponse<List<AddressBean>>> getLovStoreList(@Body RequestBody build);

    /**
     * 门店新品
     */
    @POST("store/newarrival")
    Observable<ApiResponse<String>> storeNewArrival(@Body RequestBody build);

    /**
     * 绑定支付宝.
     */
    @POST("member/bindAliUser")
    Observable<ApiResponse> bindAli(@Body RequestBody build);

    /**
     * 支付宝用户id
     */
    @POST("member/alipayUserId")
    Observable<ApiResponse<AliHomeBean>> getAliUserId(@Body RequestBody build);

    /**
     * 账单统计
     */
    @POST("oms/bill/statistics")
    Observable<ApiResponse<BillStatistics>> getBillStatistics(@Body RequestBody build);

    /**
     * 老用户账单存储
     */
    @POST("oms/bill/saves")
    Observable<ApiResponse<SaveStatistics>> billSaves();

    /**
     * 账单列表
     */
    @POST("oms/bill/list")
    Observable<ApiResponse<BillList>> getBillList(@Body RequestBody build);

    /**
     * 发票信息
     */
    @POST("oms/bill/invoice")
    Observable<ApiResponse<InvoiceData>> billInvoice(@Body RequestBody build);

    /**
     * 发票详情
     */
    @POST("oms/bill/ticket")
    Observable<ApiResponse<OrderDetail>> ticket(@Body RequestBody build);

    /**
     * 查询兑换的商品
     */
    @POST("oms/v1/mili/service/product/convert")
    Observable<ApiResponse<AccountInfo>> convert(@Body RequestBody build);

    /**
     * 应用启动任务
     */
    @POST("task/appStart")
    Observable<ApiResponse<BaseResponse>> task(@Body RequestBody build);

    /**
     * Posts to biz/base/appversion/latest and returns a VersionDetail. Despite the method name
     * update, this call only reads version data from the server and installs or changes nothing.
     * Any comparison with the running build happens in whatever code subscribes. The fields the
     * server needs to pick a version are not declared here, because the body is an opaque
     * RequestBody. The caller must therefore assemble them, and a wrong or empty body is found out
     * only from the server's answer.
     */
    @POST("biz/base/appversion/latest")
    Observable<ApiResponse<VersionDetail>> update(@Body RequestBody build);

    /**
     * 粮票发放
     */
    @POST("oms/v2/mall/get/roll-play")
    Observable<ApiResponse<RollPlay>> getRollPlay(@Body RequestBody build);


    /**
     * 按分类查询商品列表
     */
    @POST("api/app/product/sku/queryListByCategoryId")
    Observable<ApiResponse<List<FirstCategoryToProductListBean>>> getCreditProduct(@Body RequestBody build);

    /**
     * 二维码
     */
    @POST("oms/v2/wl/card/applyCode")
    Observable<ApiResponse<ApplyCodeBean>> applyCode(@Body RequestBody build);

    /**
     * 完整用户信息.
     */
    @POST("basic/complete/info")
    Observable<ApiResponse<String>> info(@Body RequestBody build);
    //------------------------------------------外卖内容------------------------------------------
    /**
     * 查询订单外卖状态
     */
    @POST("oms/v2/store/takeaway/store/check")
    Observable<ApiResponse<TakeawayStoreCheckBean>> checkOrderTakeawayStatus(@Body RequestBody build);

    /**
     * 查询后台分好类别的商品
     */
    @POST("api/app/product/sku/queryListByCategoryId2")
    Observable<ApiResponse<FirstCategoryToProductListBean2>> getCreditProduct2(@Body RequestBody build);

    /**
     * 门店模式
     */
    @POST("api/app/product/sku/queryStoreProductList")
    Observable<ApiResponse<List<Sku>>> getStoreProductList(@Body RequestBody build);

    /**
     * 商品详情
     */
    @POST("api/app/product/sku/skuDetail")
    Observable<ApiResponse<Sku>> skuDetail(@Body RequestBody build);


    /**
     * 门店信息
     */
    @POST("api/app/product/storeInfo/queryStoreBase")
    Observable<ApiResponse<Object>> storeBasic(@Body RequestBody build);
    /**
     * 赠送礼包
     */
    @POST("market/giftpack/giveMemGiftPack")
    Observable<ApiResponse<BaseResponse>> giveMemGiftPack(@Body RequestBody build);

    /**
     * 赠送礼包不加密
     */
    @POST("market/giftpack/giveMemGiftPack")
    Call<ApiResponse> giveMemGiftPack2(@HeaderMap Map<String,String> fieldMap,@Body RequestBody build);

    /**
     * 分类详情.
     */
    @POST("cms/icon/new/iconGroup")
    Observable<ApiResponse<NavigatorsBean>> getNavigatorsBean(@Body RequestBody build);
    /**
     * 获取折扣商品分类
     */
    @POST("biz/activity/today/category")
    Observable<ApiResponse<SpecialCategoryData>> goodsCategory(@Body RequestBody build);

    /**
     * 商品数量等
     */
    @POST("api/app/order/app/shopCart/queryShopCartNum")
    Observable<ApiResponse<QueryShopCartNumBean>> queryShopCartInfo(@Body RequestBody build);

    /**
     * 折扣商品查询
     */
    @POST("biz/activity/today/special")
    Observable<ApiResponse<HomeToDayBean>> getDiscountCommodity(@Body RequestBody build);

    /**
     * 折扣商品列表
     */
    @POST("biz/activity/today/special/list")
    Observable<ApiResponse<SpecialDiscount>> specialDiscountList(@Body RequestBody build);

    /**
     * 首页秒杀
     */
    @POST("market/v2/seckill/homeSeckill")
    Observable<ApiResponse<HomeSecondsKillBean>> homeSeckill(@Body RequestBody build);

    /**
     * 新品搜索结果
     */
    @POST("market/v2/newproduct/searchResult")
    Observable<ApiResponse<HomeNewArrivalsBean>> newProductSearchResult(@Body RequestBody build);
    //---------------------------------主题推荐
    @POST("cms/v2/cmsapp/queryContentTab")
    Observable<ApiResponse<RecommendTabBean>> themeRecommendTab(@Body RequestBody build);

    /**
     * 推荐信息流
     */
    @POST("cms/v2/home/floor/detail")
    Observable<ApiResponse<HomeFloorBean>> themeRecommend(@Body RequestBody build);
    /**
     * 广告分类
     */
    @POST("cms/v2/guide/query")
    Observable<ApiResponse<GuideBean>> aliGuide(@Body RequestBody build);


    /**
     * cms引用
     */
    @POST("cms/v2/minions/element")
    Observable<ApiResponse<ElementBean>> getElement(@Body RequestBody build);
    //--------------------------------tab曝光接口-------------------第三方id-----------
    @POST("market/v2/ad/close")
    Observable<ApiResponse<BaseResponse>> exposure(@Body RequestBody build);
    //---------优惠券----------
    /**
     * tab
     */
    @POST("member/v2/tab/list")
    Observable<ApiResponse<ArrayList<CouponTab>>> couponTab(@Body RequestBody build);

    /**
     * tab list
     */
    @POST("member/v2/coupon/bag/list")
    Observable<ApiResponse<List<Coupon>>> couponList(@Body RequestBody build);

    /**
     * 优惠券领取不加密
     */
    @POST("api/app/promotion/app/promotion/receiveCoupon")
    Observable<ApiResponse<Object>> receiveCoupon2(@HeaderMap Map<String,String> fieldMap,@Body RequestBody build);

    /**
     * 优惠券预发放
     */
    @POST("member/couponPreRelease")
    Call<ApiResponse<BaseResponse>> couponPreRelease(@HeaderMap Map<String, String> headerMap);

    /**
     * 优惠券转赠
     */
    @POST("member/v2/coupon/transfer")
    Observable<ApiResponse<String>> couponTransferAsGift(@Body RequestBody build);

    /**
     * 卡券列表
     */
    @POST("biz/my/cardcoupon/list")
    Observable<ApiResponse<CardcouponBean>> cardCouponList(@Body RequestBody build);

    /**
     * 获取动态码
     */
    @POST("my/cardcoupon/getDynamicCode")
    Observable<ApiResponse<String>> getDynamicCode(@Body RequestBody build);

    /**
     * 积分提醒
     */
    @POST("member/v2/zx/integral/notice")
    Observable<ApiResponse<QuantityBean>> integralRemind(@Body RequestBody build);

    /**
     * 过期卡券数量
     */
    @POST("member/v2/expire/cardcoupon/count")
    Observable<ApiResponse<CardCouponBean>> getOverdueStatus();

    /**
     * 积分提醒已读
     */
    @POST("member/v2/zx/integral/notice/read")
    Observable<ApiResponse<Object>> iReultStatusUpdate(@Body RequestBody build);

    /**
     * 积分app扫码流程
     */
    @POST("member/v2/zx/integral/status")
    Observable<ApiResponse<ZxIntegralStatus>> scanQrCodeOrSendCode(@Body RequestBody build);

    /**
     * 员工工号确认
     */
    @POST("member/v2/expireDyCode")
    Observable<ApiResponse<Object>> employeeConfirm(@Body RequestBody build);

    /**
     * 积分码发送
     */
    @POST("member/v2/cardcoupon/dynamic/code")
    Observable<ApiResponse<DynamicBean>> intergralSendCode(@Header("sign") String sign, @Body RequestBody build);

    /**
     * 星级明细
     */
    @POST("cms/v2/member/center/star/record")
    Observable<ApiResponse<List<StarDetail>>> starDetail(@Body RequestBody build);

    /**
     * 个人中心沉浸时广告
     */
    @POST("cms/v2/member/center/ads")
    Observable<ApiResponse<List<MemberCenterBean>>> personCenterAdvertise(@Body RequestBody build);

    /**
     * 会员中心商品
     */
    @POST("cms/v2/member/center/product")
    Observable<ApiResponse<List<MemberCenterBean>>> memberCenterProduct(@Body RequestBody build);

    /**
     * 会员中心礼包领取
     */
    @POST("cms/v2/member/center/gift/receive")
    Observable<ApiResponse<BaseResponse>> receiveCenterGift();



    /**
     * 主订单
     */
    @POST("api/app/order/app/merchantOrderSub/orderList")
    Observable<ApiResponse<OrderNewBean>> getOrderList(@Body RequestBody build);

    /**
     * 订单tab列表
     */
    @GET("order/tabList")
    Observable<ApiResponse<List<OrderTabBean>>> getOrderTabList();

    /**
     * 订单分页查询
     */
    @POST("order/page")
    Observable<ApiResponse<OrderList>> getOrderPage(@Body RequestBody build);

    /**
     * 合并订单提交
     */
    @POST("order/merge/submit")
    Observable<ApiResponse<OrderBean>> submitMergeOrder(@Body RequestBody build);

    /**
     * 合并订单关闭
     */
    @POST("order/merge/close")
    Observable<ApiResponse<BaseResponse>> closeMergeOrder(@Body RequestBody build);

    /**
     * 合并订单删除
     */
    @POST("order/merge/delete")
    Observable<ApiResponse<BaseResponse>> deleteMergeOrder(@Body RequestBody build);

    /**
     * 删除订单
     */
    @POST("api/app/order/app/orderOperate/delete")
    Observable<ApiResponse<String>> deleteOrder(@Body RequestBody build);

    /**
     * 更新订单状态
     */
    @POST("order/update/orderStatus")
    Observable<ApiResponse<Object>> updateOrderStatus(@Body RequestBody build);

    /**
     * 更新订单备注
     */
    @POST("order/update/orderDesc")
    Observable<ApiResponse<String>> updateOrderDesc(@Body RequestBody build);

    /**
     * 客户批量创建收货地址
     */
    @POST("order/addr/batchAdd/delivery")
    Observable<ApiResponse<Object>> orderAddAllAddress(@Body RequestBody build);

    /**
     * 客户查询收货地址
     */
    @POST("order/addr/delivery")
    Observable<ApiResponse<BaseResponse>> orderDeliveryAddress(@Body RequestBody build);

    /**
     * 查询主地址
     */
    @POST("order/addr/primaryAddress")
    Observable<ApiResponse<PrimaryAddressBean>> orderPrimaryAddress(@Body RequestBody build);

    /** 收货地址列表 / 新增 / 修改（带 id） / 删除（id） */
    @POST("order/addr/list")
    Observable<ApiResponse<OrderAddressBean>> queryAddressList(@Body RequestBody build);

    /**
     * Creates a shipping address at order/addr/add and yields an OrderAddressBeanInner. The
     * member/v2/turntable/addr create, update and delete methods further down return the same
     * types, but they post to separate server paths. Nothing in this interface makes an address
     * written through one family appear in the other. This is a plain POST repeated on every
     * subscription, so a retry after a lost response can create a second address. Callers that
     * retry should reload the list through queryAddressList before adding again.
     */
    @POST("order/addr/add")
    Observable<ApiResponse<OrderAddressBeanInner>> addOrderAddress(@Body RequestBody build);

    /**
     * Updates an existing address at order/addr/update and yields an OrderAddressBeanInner, the
     * same type that add returns. A caller can therefore handle the result of both calls with one
     * code path, for example to refresh the row it edited. The body must identify which address to
     * change. This interface does not check that before sending, so a body without one reaches the
     * server unchanged and any failure comes back only in the response envelope.
     */
    @POST("order/addr/update")
    Observable<ApiResponse<OrderAddressBeanInner>> updateOrderAddress(@Body RequestBody build);

    /**
     * Deletes an address at order/addr/delete. Only a BaseResponse comes back, with no address
     * data, so a screen that shows the list must remove the entry itself or reload through
     * queryAddressList. Resubscribing repeats the POST, so a retry sends the same delete a second
     * time. This interface does not define how the server answers an address that is already gone,
     * so callers should judge success from the envelope and not assume a second attempt succeeds.
     */
    @POST("order/addr/delete")
    Observable<ApiResponse<BaseResponse>> deleteOrderAddress(@Body RequestBody build);

    /**
     * 根据物流公司查询地址
     */
    @POST("order/addr/logistics")
    Observable<ApiResponse<List<OrderAddrProBuyBean>>> orderAddrLogistics(@Body RequestBody build);
    /**
     * 根据运营商查地址
     */
    @POST("order/addr/proBuy/list")
    Observable<ApiResponse<List<OrderAddrProBuyBean>>> orderAddrProBuyList(@Body RequestBody build);
    /**
     * 主订单详情
     */
    @POST("api/app/order/app/merchantOrderSub/orderDetail")
    Observable<ApiResponse<OrderDetailNewBean>> orderDetailsById(@Body RequestBody build);

    /**
     * 物流信息
     */
    @POST("api/app/order/app/merchantOrderSub/orderExpress")
    Observable<ApiResponse<OrderExpressBean>> getExpressInfo(@Body RequestBody build);

    /**
     * 确认收货
     */
    @POST("api/app/order/app/orderOperate/confirmReceipt")
    Observable<ApiResponse<String>> confirmReceive(@Body RequestBody build);

    /**
     * 确认备货
     */
    @POST("api/app/order/app/orderOperate/stockUpCompleted")
    Observable<ApiResponse<String>> confirmStockUp(@Body RequestBody build);

    /**
     * 取消订单
     */
    @POST("api/app/order/app/orderOperate/cancel")
    Observable<ApiResponse<String>> buyerCancelOrder(@Body RequestBody build);
    /**
     * 申请退款(外卖, orderId + cancelReason)
     */
    @POST("api/app/order/app/orderOperate/refund")
    Observable<ApiResponse<String>> submitRefund(@Body RequestBody build);
    /**
     * 取消售后申请
     */
    @POST("api/app/order/app/after/cancelApply")
    Observable<ApiResponse<String>> cancelApply(@Body RequestBody build);
    /**
     * 催单
     */
    @POST("api/app/order/app/orderOperate/urge")
    Observable<ApiResponse<String>> urgeMerchant(@Body RequestBody build);
    /**
     * 确认取货
     */
    @POST("api/app/order/app/orderOperate/confirmPickUp")
    Observable<ApiResponse<String>> confirmPickUp(@Body RequestBody build);

    /**
     * 打包
     */
    @POST("api/app/order/app/orderOperate/preParing")
    Observable<ApiResponse<String>> preParing(@Body RequestBody build);

    /**
     * 推荐订单
     */
    @POST("api/app/order/app/merchantOrderSub/recentOrders")
    Observable<ApiResponse<RecentOrdersBean>> recentOrder(@Body RequestBody build);

    /**
     * 前台查询标签评论详情
     */
    @POST("api/app/order/app/comment/queryLabelCommentDetail")
    Observable<ApiResponse<QueryLabelCommentDetailBean>> queryLabelCommentDetail(@Body RequestBody build);

    /**
     * 前台根据商品获取标签列表
     */
    @POST("api/app/order/app/comment/queryLabelCommentList")
    Observable<ApiResponse<List<LabelCommentBean>>> queryLabelCommentList(@Body RequestBody build);

    /**
     * 查询商品详情评论
     */
    @POST("api/app/order/app/comment/queryProductDetailComment")
    Observable<ApiResponse<ProductDetailCommentBean>> queryProductDetailComment(@Body RequestBody build);

    /**
     * 前台订单分页查询评论
     */
    @POST("api/app/order/app/comment/queryPageComment")
    Observable<ApiResponse<QueryPageCommentBean>> queryPageComment(@Body RequestBody build);

    /**
     * 添加评论
     */
    @POST("api/app/order/app/comment/addComment")
    Observable<ApiResponse<Object>> submitAddress(@Body RequestBody build);

    /**
     * 售后
     */
    @POST("api/app/order/app/after/list")
    Observable<ApiResponse<AfterSaleBean>> afterSaleList(@Body RequestBody build);

    /**
     * 售后申请
     */
    @POST("api/app/order/app/after/workflow")
    Observable<ApiResponse<List<AfterWorkflowBeanItem>>> afterSaleWorkflow(@Body RequestBody build);

    /**
     * 查询退款流水
     */
    @POST("order/refundDetail")
    Observable<ApiResponse<ArrayList<RefundItem>>> refundDetail(@Body RequestBody build);

    /**
     * 售后申请计算
     */
    @Deprecated
    @POST("api/app/order/app/after/apply/calc")
    Observable<ApiResponse<AfterApplyCalcBean>> afterSaleApplyCalc(@Body RequestBody build);

    /**
     * 售后申请验证
     */
    @POST("api/app/order/app/after/apply/lookup")
    Observable<ApiResponse<AfterApplyLookupBean>> afterSaleApplyLookUp(@Body RequestBody build);

    /**
     * 售后详情
     */
    @POST("api/app/order/app/after/detail")
    Observable<ApiResponse<AfterSaleDetailBean>> afterSaleDetail(@Body RequestBody build);

    /**
     * 售后操作
     */
    @POST("api/app/order/app/after/actionBtnDeal")
    Observable<ApiResponse<Object>> afterSaleActionBtnDeal(@Body RequestBody build);

    /**
     * 售后提交
     */
    @POST("api/app/order/app/after/apply/submit")
    Observable<ApiResponse<Object>> afterApplySubmit(@Body RequestBody build);

    /**
     * 重要商品加入购物车
     */
    @POST("api/app/order/app/shopCart/add")
    Observable<ApiResponse<ShopCartListBean>> addShopToShopCar(@Body RequestBody build);

    /**
     * Posts to shopCart/addByDefaultAttr, a path separate from shopCart/add above. It returns the
     * same ShopCartListBean that add, list, operate, addAnotherOrder and modify return, so every
     * cart-changing call in this block feeds the same result model. Any cart view can be updated
     * from whichever response arrives last. As with the other cart calls, each subscription sends
     * a new POST, so a repeated subscription can add the item again and change the quantity.
     */
    @POST("api/app/order/app/shopCart/addByDefaultAttr")
    Observable<ApiResponse<ShopCartListBean>> addByDefaultAttr(@Body RequestBody build);

    /**
     * 购物车列表
     */
    @POST("api/app/order/app/shopCart/list")
    Observable<ApiResponse<ShopCartListBean>> shopCartList(@Body RequestBody build);

    /**
     * 购物车操作
     */
    @POST("api/app/order/app/shopCart/operate")
    Observable<ApiResponse<ShopCartListBean>> operShopCar(@Body RequestBody build);

    /**
     * 购物车再次添加购物车
     */
    @POST("api/app/order/app/shopCart/addAnotherOrder")
    Observable<ApiResponse<ShopCartListBean>> operShopCarSettle(@Body RequestBody build);

    /**
     * 购物车数量调整
     */
    @POST("api/app/order/app/shopCart/modify")
    Observable<ApiResponse<ShopCartListBean>> modifyShopCar(@Body RequestBody build);

    /**
     * 商品购物车详情
     */
    @POST("api/app/order/app/shopCart/detail")
    Observable<ApiResponse<ShopCartSku>> shopCartDetail(@Body RequestBody build);

    /**
     * 批量兑换
     */
    @POST("api/app/order/app/shopCart/queryExchangeProductInfoList")
    Observable<ApiResponse<ExchangeProductInfo>> queryExchangeProductInfoList(@Body RequestBody build);

    /**
     * 查询购物车商品是否可购买
     */
    @POST("api/app/order/app/shopCart/queryProductNum")
    Observable<ApiResponse<List<ProductNumBean>>> queryProductNum(@Body RequestBody build);

    /**
     * 商品复购订单
     */
    @POST("api/app/order/app/platformOrder/orderPreview")
    Observable<ApiResponse<OrderPreviewBean>> orderPreview(@Body RequestBody build);

    /**
     * 商品提交订单
     */
    @POST("api/app/order/app/platformOrder/orderSubmit")
    Observable<ApiResponse<OrderSubmitBean>> orderSubmit(@HeaderMap Map<String,String> fieldMap,@Body RequestBody build);

    /**
     * 查询推广人刷卖家信息
     */
    @POST("api/app/promotion/app/promotion/queryPromotionInfo")
    Observable<ApiResponse<QueryPromotionInfoBean>> queryPromotionInfo(@Body RequestBody build);

    /**
     * 按照分类查询品牌
     */
    @POST("api/app/product/sku/queryPromotionProductList")
    Observable<ApiResponse<List<Sku>>> queryPromotionProductList(@Body RequestBody build);

    /**
     * 搜索商品
     */
    @POST("api/app/product/sku/searchProductList")
    Observable<ApiResponse<SearchProductBean>> searchProductList(@Body RequestBody build);

    /**
     * 查询云商侧售后详情
     */
    @POST("api/app/order/app/platformOrder/queryRefundSubMerchantOrder")
    Observable<ApiResponse<QueryRefundSubMerchantOrderBean>> queryRefundSubMerchantOrder(@Body RequestBody build);

    /**
     * 商品分类
     */
    @POST("api/app/product/sku/treeListByStoreId")
    Observable<ApiResponse<List<FirstCategoryBean>>> treeListByStore(@Body RequestBody build);

    /**
     * 查询配送员位置
     */
    @POST("api/app/delivery/delivery/rider/operatorLocation")
    Observable<ApiResponse<OperatorLocationBean>> operatorLocation(@Body RequestBody build);
    //------------------------------------------外卖内容------------------------------------------

//------------------------------------------粮票内容------------------------------------------
    /**
     * 获取数量
     */
    @POST("member/v2/mili/quantity")
    Observable<ApiResponse<GrainAccount>> grainAccount(@Body RequestBody build);

    /**
     * 申报原则
     */
    @GET("member/v1/mili/service/declare")
    Observable<ApiResponse<GrainInstruction>> grainInstruction();

    /**
     * 获取分类信息
     */
    @POST("oms/v1/mili/service/category/product/list")
    Observable<ApiResponse<List<Product>>> categoryProductlist(@Body RequestBody build);
    /**
     * 获取分类信息
     */
    @POST("oms/v1/mili/service/category/list")
    Observable<ApiResponse<List<Category>>> grainCategoryList(@Body RequestBody build);
    /**
     * 兑换账户信息
     */
    @POST("member/v2/mili/detail")
    Observable<ApiResponse<GrainAccountList>> accountDetailList(@Body RequestBody build);

    /**
     * 推荐商品
     */
    @POST("oms/v1/mili/service/product/recommend")
    Observable<ApiResponse<GrainRecommend>> grainRecommend(@Body RequestBody build);
    /**
     * 获取所有粮票
     */
    @POST("oms/v1/mili/service/product/list")
    Observable<ApiResponse<GrainExchange>> grainRecommendList(@Body RequestBody build);

    /**
     * 获取商品详情
     */
    @POST("oms/v1/mili/service/product/detail")
    Observable<ApiResponse<ProductInfo>> productDetail(@Body RequestBody build);

    /**
     * 粮票兑换
     */
    @POST("oms/v1/mili/service/order/submit")
    Observable<ApiResponse<ExchangeResult>> submitOrderExchange(@Body RequestBody build);

    /**
     * 清除粮票账户
     */
    @POST("member/v1/mili/clear")
    Observable<ApiResponse<BaseResponse>> accountClear();
//------------------------------------------粮票内容------------------------------------------

    @POST("order/refundMallCheck")
    Observable<ApiResponse<RefundMallCheckBean>> refundMallCheck(@Body RequestBody body);

    /**
     * Posts to order/refundMall and returns only a BaseResponse envelope. The neighbouring
     * refundMallCheck posts to order/refundMallCheck and returns a RefundMallCheckBean. This
     * interface does not make callers run it first, so any required order between check and refund
     * must be kept by the caller. Because the request is a POST sent once per subscription,
     * resubscribing after an error sends the refund request again, and callers should check order
     * state before retrying.
     */
    @POST("order/refundMall")
    Observable<ApiResponse<BaseResponse>> refundMall(@Body RequestBody body);

    /**
     * Posts to order/refundApi, a different path from refundMall that returns the same bare
     * BaseResponse. Neither refund call returns order data, so success or failure can be read only
     * from the envelope. To show a changed order state, the caller must fetch the order again, for
     * example through getOrderDetailsBean below. Each subscription sends a new POST, so
     * resubscribing repeats the refund request.
     */
    @POST("order/refundApi")
    Observable<ApiResponse<BaseResponse>> refundApi(@Body RequestBody body);

    /**
     * Fetches one order from order/detail as an OrderDetailsBean. Other detail calls in this
     * interface go to different paths and return different types. orderDetailsById uses the
     * merchantOrderSub path and returns OrderDetailNewBean. getOfflineOrderDetailNet uses
     * order/offline/detail and returns OrderOfflineDetailBean. The caller must pick the endpoint
     * whose response type its screen expects. The body layout each path accepts is not declared
     * here, so each caller builds its own.
     */
    @POST("order/detail")
    Observable<ApiResponse<OrderDetailsBean>> getOrderDetailsBean(@Body RequestBody body);


    /**
     * 卡券下单
     */
    @POST("oms/v2/coupon/service/cms/order/submit")
    Observable<ApiResponse<HomeFloorSubmitBean>> couponCreateOrder(@HeaderMap Map<String, String> fieldMap, @Body RequestBody body);



    /**
     * 订单详情新版出现的
     */
    @POST("order/refundCardBtn")
    Observable<ApiResponse<String>> refundCardBtn(@Body RequestBody body);


    /**
     * 优惠券的跳转链接
     */
    @POST("oms/v2/coupon/service/cms/online/shopping/link")
    Observable<ApiResponse<CouponLick>> getCouponLick();

    /**
     * 卡券分类列表
     */
    @POST("oms/v2/coupon/service/category/list")
    Observable<ApiResponse<GrainCategory>> couponCategory(@Body RequestBody body);

    /**
     * 卡券cms商品详情
     */
    @POST("oms/v2/coupon/service/cms/product/detail")
    Observable<ApiResponse<ProductInfo>> productDetails(@Body RequestBody body);


    /**
     * Posts to oms/v2/mili/service/cms/product/detail and yields a ProductInfo. The path sits
     * under the mili service, while productDetails just above uses the coupon service path and
     * productDetail in the grain section uses the v1 mili path. All three return ProductInfo, so
     * one parsing path serves them. Each still reaches a different server route, so switching a
     * caller between them changes which backend answers even though the parsing stays the same.
     */
    @POST("oms/v2/mili/service/cms/product/detail")
    Observable<ApiResponse<ProductInfo>> couponProductDetail(@Body RequestBody body);


    /**
     * 查询线下订单详情
     */
    @POST("order/offline/detail")
    Observable<ApiResponse<OrderOfflineDetailBean>> getOfflineOrderDetailNet(@Body RequestBody body);


    /**
     * 绑定支付宝
     */
    @POST("member/alipay/bind")
    Observable<ApiResponse> updateMember(@Body RequestBody body);


    /**
     * Posts to logout with a caller-built body and returns a BaseResponse envelope. This method
     * only sends the request and changes no local state, so clearing any stored user data is left
     * to the subscriber. The two push-related logout methods that follow are separate requests
     * with their own paths, and calling this one does not send them. Each subscription sends
     * another POST.
     */
    @POST("logout")
    Observable<ApiResponse<BaseResponse>> setLogout(@Body RequestBody body);

    /**
     * Posts to the root-level jpushLogout path, which is a different route from
     * member/v2/jpush/logout two methods down. Both are declared side by side, so a caller
     * choosing between them chooses the server route, not just a method name. The result is a
     * BaseResponse envelope that carries no data. Success can be read only from its status fields,
     * and each new subscription sends the request again.
     */
    @POST("jpushLogout")
    Observable<ApiResponse<BaseResponse>> setJpushLogout(@Body RequestBody body);

    /**
     * Posts to member/v2/jpush/logout. The payload is declared as a list of Product, so the
     * converter maps the data field onto that type. A caller that only needs to know whether the
     * request succeeded can read the envelope and ignore the list. If it does read the list, it
     * should allow for a null or empty value, because nothing here requires the server to send
     * one.
     */
    @POST("member/v2/jpush/logout")
    Observable<ApiResponse<List<Product>>> jpushLogout(@Body RequestBody body);

    /**
     * Posts to oneLogin and yields a UserInfoBean, the same type as the plain login call below, so
     * both sign-in routes feed one result model. The request body is whatever the caller built for
     * this route. Nothing in this method stores the returned user, so keeping it for later
     * requests is up to the subscriber. A failure appears either as an error on the Observable or
     * in the envelope fields, depending on how the response came back.
     */
    @POST("oneLogin")
    Observable<ApiResponse<UserInfoBean>> oneLoginNet(@Body RequestBody body);

    /**
     * Posts to login and yields a UserInfoBean. The Observable is cold, so each subscription sends
     * a fresh login POST. To share one result among several observers, the caller needs an
     * operator such as share or cache, or the server sees repeated logins. Nothing is kept by this
     * method, so whoever subscribes must hold on to the returned user data.
     */
    @POST("login")
    Observable<ApiResponse<UserInfoBean>> loginNet(@Body RequestBody body);

    /**
     * 签到
     */
    @POST("market/member/signin/usersign")
    Observable<ApiResponse<SignBean>> getSinginSign();

    /**
     * 签到提醒
     */
    @POST("market/member/signin/sign")
    Observable<ApiResponse<SignTip>> getSinginTip();

    /**
     * 签到弹窗查询
     */
    @POST("market/member/signin/calendar")
    Observable<ApiResponse<SignBean>> getSigninCalendar();



    //--------------搜索接口--------------------------
    /**
     * 默认分类搜索
     */
    @POST("search/default/words")
    Observable<ApiResponse<List<String>>> getDefaultWord(@Body RequestBody body);
    /**
    * 关联词
    */
    @POST("search/product/association/search")
    Observable<ApiResponse<List<String>>> getWordAssociation(@Body RequestBody body);
    /**
     * 商品搜索结果
     */
    @POST("search/product/result/search")
    Observable<ApiResponse<SearchResult>> getSearchResult(@Body RequestBody body);
    /**
     *  全能搜索结果
     */
    @POST("search/product/content/search")
    Observable<ApiResponse<SearchContentBean>> getContentSearchResult(@Body RequestBody body);
    /**
     *  全能搜索tab
     */
    @POST("search/tab/content/search")
    Observable<ApiResponse<List<SearchTab>>> getContentSearchTab(@Body RequestBody body);

    /**
     *  关键词搜索
     */
    @POST("search/keyword/search")
    Observable<ApiResponse<List<SearchKeyWordBean>>> getKeyWordTab(@Body RequestBody body);




    //==================以下2.0接口====================
    /**
     * 个人中心
     * 	用户昵称	String
     * 头像路径    String
     * 年龄	String
     * 用户余额0	BigDecimal
     * 性别	String
     * 等级	String
     * 是否是vip	Boolean
     */
    @POST("member/v2/person/center")
    Observable<ApiResponse<PersonalVipBean>> personCenterV2(@Body RequestBody build);

    /**
     * 个人中心
     */
    @POST("member/personal/center")
    Observable<ApiResponse<PersonalBean>> personCenter(@Body RequestBody build);

    /**
     * 会员中心
     */
    @POST("member/v2/vip/center")
    Observable<ApiResponse<PersonalVipBean>> vipCenter(@Body RequestBody build);

    /**
     * 会员中心基础信息
     */
    @POST("member/v2/center/baseInfo")
    Observable<ApiResponse<List<MemberCenterBean>>> personCenterAdvertiseV2(@Body RequestBody build);

    /**
     * 会员中心任务列表.
     */
    @POST("member/v2/center/tasks")
    Observable<ApiResponse<List<MemberCenterBean>>> queryCenterTasks(@Body RequestBody build);

    /**
     * 同步正式列表获取.
     */
    @POST("member/v2/turntable/addr/list")
    Observable<ApiResponse<OrderAddressBean>> getAddressList(@Body RequestBody build);
    /**
     * 同步正式新建收货地址
     */
    @POST("member/v2/turntable/addr/create")
    Observable<ApiResponse<OrderAddressBeanInner>> createRotaryAddress(@Body RequestBody build);

    /**
     * 同步正式删除收货地址
     */
    @POST("member/v2/turntable/addr/delete")
    Observable<ApiResponse<BaseResponse>> createRotaryDelete(@Body RequestBody build);

    /**
     * 同步正式编辑收货地址
     */
    @POST("member/v2/turntable/addr/update")
    Observable<ApiResponse<OrderAddressBeanInner>> createRotaryUpdate(@Body RequestBody build);

    /**
     * 新人红包.
     */
    @GET("market/v2/newpeople/popup")
    Observable<ApiResponse<NewPeopleBean>> getNewPeoplePopupDialog();

    /**
     * 积分二维码.
     */
    @POST("member/v2/my/cardcoupon/integral")
    Observable<ApiResponse<DynamicBean>> getIntegralQrcode();

    /**
     * 个人中心分类广告cms中获取分类中【standardIcon】 不为空，就显示经典广宣（图片），为空就显示默认
     */
    @POST("cms/v2/personal/common")
    Observable<ApiResponse<MineIconBean>> personalCommon(@Body RequestBody build);

    /**
     * 电子id
     */
    @POST("member/v2/cardcoupon/dynamic/code")
    Observable<ApiResponse<String>> getElectId(@Header("sign") String sign, @Body RequestBody build);

    /**
     * 预存贴金加载
     */
    @POST("member/v2/prepard/list")
    Observable<ApiResponse<ArrayList<StoreValue>>> storeValue(@Body RequestBody build);

    /**
     *
     * storageAmount	int	false	预存金额
     * registryAmount	int	false	登记额
     * integral	int	true	预存积分
     * taskRuleId	Long	true	类型id
     * callback	Long	false	调用回调id
     *
     */
    @POST("member/v2/prepard/integral")
    Observable<ApiResponse<StoreList>> storeConfirm(@Body RequestBody build);

    /**
     * 积分预存金查询
     */
    @POST("member/v2/s/key")
    Observable<ApiResponse<String>> quertIntegral(@Body RequestBody build);

    /**
     * 星际权益
     */
    @POST("member/v2/vip/profile")
    Observable<ApiResponse<MineFuturePrivilege>> vipProfile(@Body RequestBody build);

    /**
     * 专属权益-星级与成长
     */
    @POST("member/v2/exclusive/growth")
    Observable<ApiResponse<List<MineMemberGradeBean>>> exclusiveGrowth(@Body RequestBody build);

    /**
     * 专属权益-权益与特权
     */
    @POST("member/v2/exclusive/profitList")
    Observable<ApiResponse<MinePrivilegeBean>> exclusiveProfitList(@Body RequestBody build);

    /**
     * 专属权益-详情
     */
    @POST("member/v2/exclusive/giftList")
    Observable<ApiResponse<MineSliverDetailsBean>> exclusiveGiftList(@Body RequestBody build);

    /**
     * 专属权益-详情
     */
    @POST("member/v2/exclusive/cardList")
    Observable<ApiResponse<List<MineSliverDetailsBean>>> exclusiveCardList(@Body RequestBody build);

    /**
     * 签到奖励
     */
    @POST("market/member/signin/reward")
    Observable<ApiResponse<SignDetail>> reward(@Body RequestBody build);

    /**
     * 我的优惠券
     */
    @POST("member/v2/card/bag/coupon/list")
    Observable<ApiResponse<List<Coupon>>> cardBagCouponList(@Body RequestBody build);

    /**
     * 我的权益-电子卡
     */
    @POST("member/v2/cardCoupon/bag")
    Observable<ApiResponse<CardCouponBagModel>> cardCouponBag(@Body RequestBody build);

    /**
     * 升级资质查询
     */
    @POST("member/v2/vip/two/app/upGradePremiun/qualification")
    Observable<ApiResponse<QualificationBean>> qualification(@Body RequestBody build);

    /**
     * 本地跳用户服务
     */
    @POST("cms/v2/content/subTab")
    Observable<ApiResponse<Subgroup>> getSubTab(@Body RequestBody build);

    /**
     * 常用服务底部文案
     */
    @POST("cms/v2/content/center")
    Observable<ApiResponse<SignBottomContent>> signBottomContent(@Body RequestBody build);

    /**
     * 支付方式标签
     */
    @POST("cms/v2/paylabel/query")
    Observable<ApiResponse<List<PaymentMethodBean>>> paymentMethod(@Body RequestBody build);

    /**
     * 米分首页是否存在
     */
    @POST("member/v2/mifen/home/exists")
    Observable<ApiResponse<Boolean>> closerQuar(@Body RequestBody build);

    /**
     * 米分余额
     */
    @POST("member/v2/mifen/profile")
    Observable<ApiResponse<MineRiceOnceBean>> mineRiceOnce(@Body RequestBody build);

    /**
     * 米分明细
     */
    @POST("member/v2/mifen/details")
    Observable<ApiResponse<MineRiceBean>> mineRiceDetail(@Body RequestBody build);

    /**
     * 昵称修改提示
     */
    @POST("member/v2/nickname/edit/target/tips")
    Observable<ApiResponse<String>> starRecordInit(@Body RequestBody build);

    /**
     * 气泡使用筛选时查询广告
     */
    @POST("cmptContent")
    Observable<ApiResponse<List<CmsContentBean>>> cmsList(@Body RequestBody build);

    /**
     * 气泡使用筛选时查询广告
     */
    @POST("cms/v2/cmsesmodule/query")
    Observable<ApiResponse<CmsModuleBean>> cmsMudulebean(@Body RequestBody build);
    /**
     * 未读消息总数
     */
    @POST("msg/unread/total")
    Observable<ApiResponse<MineMessageBean>> messageTotal(@Body RequestBody build);
    /**
     * 文章点赞
     */
    @POST("cms/v2/article/thumbs")
    Observable<ApiResponse<String>> articleThumbs(@Body RequestBody build);
    /**
     * 验证码校验
     */
    @POST("member/verifyCode")
    Observable<ApiResponse<BaseResponse>> codeVerification(@Body RequestBody build);

    /**
     * 更新头像
     */
    @POST("member/pic/update")
    Observable<ApiResponse<BaseResponse>> memsPic(@Body RequestBody build);

    /**
     * 更新昵称
     */
    @POST("member/nickname/update")
    Observable<ApiResponse<BaseResponse>> nameModify(@Body RequestBody build);

    /**
     * 更新会员信息
     */
    @POST("member/info/update")
    Observable<ApiResponse<BaseResponse>> originCity(@Body RequestBody build);

    /**
     * Posts to member/v2/bindJpushId. The return type is ApiResponse with no type argument, so its
     * data field has no declared model, and subscribers get an envelope whose status fields are
     * the useful part. bindAli and updateMember also declare this untyped envelope. As with the
     * rest of the interface, the caller builds the body, and each subscription sends the binding
     * request again.
     */
    @POST("member/v2/bindJpushId")
    Observable<ApiResponse> bindJpushId(@Body RequestBody body);

}

/*
 * Builds JSON request bodies for member payment endpoints and returns the service call's
 * Observable with a scheduler composition applied. Most methods serialize a JsonObject with the
 * shared Gson instance into a UTF-8 JSON RequestBody and call a method of ApiClient.getService(1).
 * Two methods, getPaymentCode and getSignStatus, instead pass the JSON through
 * EncryptedRequest.buildParams and send the resulting signature with the encrypted body. Every
 * method except getStrings composes with RxSchedulers.ioToMain; getStrings uses ioToIo. The class
 * keeps no fields, so each call builds an independent request.
 */
package payment.api;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.DynamicBean;
import com.solrito.commons.bean.PaymentMethodBean;
import com.solrito.commons.bean.member.GatGetCodeBean;
import com.solrito.commons.bean.member.PaymentCodeBean;
import com.solrito.commons.bean.member.PhoneMobileBean;
import com.solrito.commons.bean.member.WalletBean;
import com.solrito.commons.bean.sign.StoreList;
import com.solrito.commons.bean.sign.StoreValue;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.xcloud.app.utils.encrypt.EncryptedRequest;
import com.solrito.xcloud.app.utils.encrypt.RandomKeyAesCipher;

import api.ApiResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import member.MemberContract.MemberModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentApiImpl implements MemberModel {

    @Override
    public Observable<ApiResponse<Object>> deleteBinding(String str) {
        JsonObject jsonObject = new JsonObject();
        // A null or blank code leaves the property out, so the body is an empty JSON object;
        // otherwise the value goes to employeeConfirm under the key expireDyCode.
        if (!StringUtils.isBlank(str)) {
            jsonObject.addProperty("expireDyCode", str);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).employeeConfirm(body).compose(RxSchedulers.ioToMain());
    }
    
    @Override
    public Observable<ApiResponse<GatGetCodeBean>> getGatCode(String openId) {
        JsonObject jsonObject = new JsonObject();
        // openId is encrypted by RandomKeyAesCipher with the key string passed here before it is
        // added; a blank openId sends an empty object.
        if (!StringUtils.isBlank(openId)) {
            jsonObject.addProperty("openId", RandomKeyAesCipher.getInstance().encryptWithKey(openId, "YOUR_AES_KEY_HERE"));
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).getGatCode(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<PaymentCodeBean>> getPaymentCode() {
        // The empty object still goes through buildParams, so the request carries a signature and
        // an encrypted body even though it has no fields.
        JsonObject jsonObject = new JsonObject();
        HashMap<String, String> params = EncryptedRequest.buildParams(GsonUtils.getInstance().getGson().toJson(jsonObject));
        // buildParams returns the signature under encrypt_sign and the payload under encrypt_body.
        // The signature is passed to genPaymentCode as a separate argument, and only the payload
        // becomes the request body.
        String signData = params.get("encrypt_sign");
        String bodyData = params.get("encrypt_body");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData);
        return ApiClient.getService(1).genPaymentCode( signData,body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<Object>> removeItem(String paymentType) {
        JsonObject jsonObject = new JsonObject();
        // paymentType is sent under the barcode key and left out when blank; the call goes to
        // expireCode.
        if (!StringUtils.isBlank(paymentType)) {
            jsonObject.addProperty("barcode", paymentType);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).expireCode(body).compose(RxSchedulers.ioToMain());
    }


    @Override
    public Observable<ApiResponse<PhoneMobileBean>> getPhoneMobile(String str) {
        JsonObject jsonObject = new JsonObject();

        // Unlike deleteBinding and removeItem, payType is added without a blank check.
        jsonObject.addProperty("payType", str);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).querySignMemberMobile(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<DynamicBean>> getDynamicData() {
        // No request body is built; getIntegralQrcode is called with no arguments.
        return ApiClient.getService(1).getIntegralQrcode().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<ArrayList<StoreValue>>> getStoreValues() {
        // The body sent is an empty JSON object.
        JsonObject jsonObject = new JsonObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).storeValue(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<String>> getSignStatus(String couponId, String no, String pay, String city) {
        JsonObject jsonObject = new JsonObject();
        // Any exception while adding properties is printed, and the request is still sent with the
        // properties added so far.
        try {
            jsonObject.addProperty("couponId", couponId);
            jsonObject.addProperty("cardNo", no);
            jsonObject.addProperty("codeType", pay);
            jsonObject.addProperty("cityName", city);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same signing path as getPaymentCode: the four fields are serialized, then split into a
        // signature and an encrypted body for getElectId.
        HashMap<String, String> params = EncryptedRequest.buildParams(GsonUtils.getInstance().getGson().toJson(jsonObject));
        String signData = params.get("encrypt_sign");
        String bodyData = params.get("encrypt_body");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData);
        return ApiClient.getService(1).getElectId(signData,body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<List<PaymentMethodBean>>> getPaymentMethods(String city) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("city", city);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).paymentMethod(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<String>> getStrings() {
        // The body is an empty string rather than an empty JSON object, and the chain is composed
        // with ioToIo instead of ioToMain.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        return ApiClient.getService(1).quertIntegral(body).compose(RxSchedulers.ioToIo());
    }

    @Override
    public Observable<ApiResponse<WalletBean>> getWallet() {
        JsonObject jsonObject = new JsonObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).selectJxWallet(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<String>> checkSign(String payType, String authCode) {
        JsonObject jsonObject = new JsonObject();
        // authCode is sent under the key authorCode; neither value is checked for blank.
        jsonObject.addProperty("payType", payType);
        jsonObject.addProperty("authorCode", authCode);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).cmbSign(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<Integer>> getStoreCount(String str) {
        JsonObject jsonObject = new JsonObject();
        // The payType value is sent to querySign, whose response is typed as an Integer.
        jsonObject.addProperty("payType", str);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).querySign(body).compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<StoreList>> getStoreList(String cityName) {
        JsonObject jsonObject = new JsonObject();
        // As in getSignStatus, a failure while adding cityName is printed and the request is still
        // sent.
        try {
            jsonObject.addProperty("cityName", cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getInstance().getGson().toJson(jsonObject));
        return ApiClient.getService(1).storeConfirm(body).compose(RxSchedulers.ioToMain());
    }

}

/*
 * Reads the member profile with an empty JSON body, uploads an image file as one multipart part,
 * and saves six profile fields as JSON, composing each call with RxSchedulers.ioToMain(). getFile
 * only uploads the file. The profile changes only through uploadInfo, whose picUrl field carries
 * the avatar.
 */
package model;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.FileInfoBean;
import com.solrito.commons.bean.homebean.InfoBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.xcloud.app.utils.RequestBodies;

import java.io.File;

import api.ApiResponse;
import api.BaseResponse;
import app.contract.InfoContract;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The member profile of the profile-completion page: read it, upload an avatar file, and save
 * name, gender, birthday, avatar and nickname.
 */
public class UserModel implements InfoContract.InfoModel {

    @Override
    public Observable<ApiResponse<InfoBean>> getInfo() {
        return ApiClient.getService(1).getInfo(RequestBodies.buildJsonBody("{}")).compose(RxSchedulers.ioToMain());
    }

    /** id is the local path of the picked image. */
    @Override
    public Observable<ApiResponse<FileInfoBean>> getFile(String id) {
        File file = new File(id);
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // path shows up as an error of the request, not of this method.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and takes the last path segment as its filename:
        // "/sdcard/a.jpg" gives "a.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        return ApiClient.getService(1).upload(part).compose(RxSchedulers.ioToMain());
    }

    /** LoginPresenter passes lastName, firstName, genderCd, birthday, picUrl, nickName in order. */
    @Override
    public Observable<ApiResponse<BaseResponse>> uploadInfo(String lastName, String firstName, String genderCd,
                                                           String birthday, String picUrl, String nickName) {
        JsonObject object = new JsonObject();
        object.addProperty("lastName", lastName);
        object.addProperty("firstName", firstName);
        object.addProperty("genderCd", genderCd);
        object.addProperty("birthday", birthday);
        object.addProperty("picUrl", picUrl);
        object.addProperty("nickName", nickName);
        // The members follow the parameter order and are posted to the originCity endpoint.
        return ApiClient.getService(1)
                .originCity(RequestBodies.buildJsonBody(GsonUtils.getInstance().toJson(object)))
                .compose(RxSchedulers.ioToMain());
    }
}

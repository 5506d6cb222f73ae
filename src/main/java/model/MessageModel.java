/*
 * Builds the JSON bodies for the message centre's endpoints and composes each call with
 * RxSchedulers.ioToMain(). getDetailInfo marks a single message read by its id, and getDefaultInfo
 * marks all messages read with an empty body.
 */
package model;

import com.google.gson.JsonObject;
import com.solrito.commons.api.ApiClient;
import com.solrito.commons.base.rx.RxSchedulers;
import com.solrito.commons.bean.MessageBean;
import com.solrito.commons.bean.MessageListBean;
import com.solrito.xcloud.app.utils.RequestBodies;

import java.util.List;

import api.ApiResponse;
import api.BaseResponse;
import io.reactivex.Observable;
import message.contract.MessageContract;

/**
 * The message centre's requests: the message classes with their unread counts, one class's
 * messages a page at a time, and marking one message or all of them read.
 */
public class MessageModel implements MessageContract.MessageModel {

    @Override
    public Observable<ApiResponse<List<MessageBean>>> getMessageList() {
        // Sends no body; the classes come back as one list.
        return ApiClient.getService(1).getMessageClass().compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> getDetailInfo(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        // The id goes out as a JSON string: for "42" the body is {"id":"42"}.
        return ApiClient.getService(1).readSingleMessage(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<BaseResponse>> getDefaultInfo() {
        // The literal {} is posted as-is, with no class or id in it.
        return ApiClient.getService(1).batchReadMessage(RequestBodies.buildJsonBody("{}"))
                .compose(RxSchedulers.ioToMain());
    }

    @Override
    public Observable<ApiResponse<MessageListBean>> getMessageListPage(String classId, String pageNum, String pageSize) {
        JsonObject json = new JsonObject();
        json.addProperty("classId", classId);
        json.addProperty("pageNum", pageNum);
        json.addProperty("pageSize", pageSize);
        // The paging values are strings, so pageNum "1" and pageSize "20" travel as
        // {"classId":"3","pageNum":"1","pageSize":"20"}, quoted rather than sent as numbers.
        return ApiClient.getService(1).getMessageList(RequestBodies.buildJsonBody(json.toString()))
                .compose(RxSchedulers.ioToMain());
    }
}

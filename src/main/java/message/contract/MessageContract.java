/*
 * Groups the presenter, model and view types for the message screens. The presenter is bound to a
 * MessageView and a MessageModel, and declares the requests it must start. The model returns each
 * reply as an Observable, and the view has a show method whose parameter matches each model reply
 * type.
 */
package message.contract;

import api.ApiResponse;
import api.BaseResponse;

import com.solrito.commons.bean.MessageBean;
import com.solrito.commons.bean.MessageListBean;

import io.reactivex.Observable;

import java.util.List;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

public class MessageContract {


    /**
     * Subclasses supply the four requests; the page int passed to requestMessages is separate from
     * the string page number and size.
     */
    public abstract static class  MessagePresenter extends BasePresenter<MessageView, MessageContract.MessageModel> {
        public abstract void requestMessages(String classId ,String pageNum,String pageSize,int page);
        public abstract void requestDetail(int pid);
        public abstract void requestInfo(String id);
        public abstract void requestMessageList();
    }


    /**
     * Each model call returns a Observable-wrapped ApiResponse; BaseResponse marks replies that carry no
     * data.
     */
    public interface MessageModel extends BaseModel {
        Observable<ApiResponse<List<MessageBean>>>  getMessageList();
        Observable<ApiResponse<BaseResponse>>  getDetailInfo(String id);
        Observable<ApiResponse<BaseResponse>> getDefaultInfo();
        Observable<ApiResponse<MessageListBean>> getMessageListPage(String classId ,String pageNum,String pageSize) ;
    }

    /**
     * Each method takes the full ApiResponse, not just its data, so views see the whole reply.
     */
    public interface MessageView extends BaseView {
        void showMessageList(ApiResponse<List<MessageBean>> content);
        void showInfo(ApiResponse<BaseResponse> content);
        void showDetail(ApiResponse<BaseResponse> content);
        void showMessageListPage(ApiResponse<MessageListBean> content);
    }

}

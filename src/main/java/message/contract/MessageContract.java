package message.contract;

import api.ApiResponse;
import api.BaseResponse;

import com.solrito.commons.bean.MessageBean;
import com.solrito.commons.bean.MessageListBean;

import io.reactivex.b0_2;

import java.util.List;

import mvp.BaseModel;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Groups the presenter, model and view types of the message package so they are declared together.
 */
public class MessageContract {


    public abstract static class  MessagePresenter extends BasePresenter<MessageView, MessageContract.MessageModel> {
        public abstract void requestMessages(String startTime ,String endTime,String tradeNo,int page);
        public abstract void requestDetail(int pid);
        public abstract void requestInfo(String token);
        public abstract void requestMessageList();
    }


    /**
     * Each model call returns a b0_2-wrapped ApiResponse; BaseResponse marks replies that carry no
     * data.
     */
    public interface MessageModel extends BaseModel {
        b0_2<ApiResponse<List<MessageBean>>>  getMessageList();
        b0_2<ApiResponse<BaseResponse>>  getDetailInfo(String token);
        b0_2<ApiResponse<BaseResponse>> getDefaultInfo();
        b0_2<ApiResponse<MessageListBean>> getMessageListPage(String startTime ,String endTime,String tradeNo) ;
    }

    /**
     * The view receives each reply as the whole ApiResponse, not the unwrapped data.
     */
    public interface MessageView extends BaseView {
        void showMessageList(ApiResponse<List<MessageBean>> content);
        void showInfo(ApiResponse<BaseResponse> content);
        void showDetail(ApiResponse<BaseResponse> content);
        void showMessageListPage(ApiResponse<MessageListBean> content);
    }

}

/*
 * Chooses a binder for each carousel item. The view type is just the position, and createBinder
 * reads the item at that index. It returns the video binder for jump type 10 and the image binder
 * otherwise. setData must come before createBinder, which reads the stored list and size. Both
 * binders are single shared instances.
 */
package app.home.cms;

import com.solrito.commons.bean.homebean.ConsultBean;

import java.util.List;

import app.binder.BinderFactory;
import app.binder.ItemBinder;

/**
 * 轮询管理类
 */
public class ConsultDelegateManager implements BinderFactory<ItemBinder<?>> {
    private VideoConsultDelegate videoDelegate;
    private ImageConsultDelegate imageDelegate;
    private List<ConsultBean> consults;
    private int width;
    private int height;
    public ConsultDelegateManager() {
        videoDelegate = new VideoConsultDelegate();
        imageDelegate = new ImageConsultDelegate();
    }
    @Override
    public ItemBinder<?> createBinder(int viewType) {
        // Positions past the end of the list fall back to the image binder; with 3 items, view
        // type 3 gets the image binder.
        if(viewType > consults.size() -1)
            return imageDelegate;
        else{
            if(consults.get(viewType).getJumpTypeCd().intValue() == 10){
                // The video binder is shared, so the latest stored size is pushed into it each
                // time it is chosen.
                videoDelegate.setSize(width,height);
                return videoDelegate;
            }else
                return imageDelegate;
        }
    }
    public void setData(List<ConsultBean> consults,int width,int height){
        this.consults = consults;
        this.width = width;
        this.height = height;
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}

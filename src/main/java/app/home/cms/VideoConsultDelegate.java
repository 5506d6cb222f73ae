/*
 * Binds a video consult item. It sizes the background image to the width and height last given to
 * setSize, then loads the item's navigation icon into it along with the default banner drawable.
 */
package app.home.cms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrito.commons.bean.homebean.ConsultBean;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import app.binder.ItemBinder;

/**
 * 视频轮询
 */
public class VideoConsultDelegate implements ItemBinder<ConsultBean> {
    /**
     * Size applied to the background image's layout params; it is set by setSize and used by every
     * later bind.
     */
    private int width;
    private int height;

    @Override
    public void bind(View holder, ConsultBean bean,int position) {
        final ImageView imageView =  holder.findViewById(R.id.iv_bg);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Both values stay 0 until setSize is called; the manager calls it each time it hands out
        // this binder.
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);


        ImageLoader.getInstance().loadImageWithTransform(holder.getContext(),
                bean.getNaviIcon(),
                imageView,
                null,
                R.drawable.default_banner);



    }
    public void setSize(int width,int height){
        this.width = width;
        this.height = height;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_view;
    }


}

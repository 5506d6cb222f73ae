/*
 * Binds a consult item into an image view, using the default banner when loading fails. When the
 * bean's bit value is present it is loaded, as a GIF if it ends in "gif". Otherwise the XBanner
 * URL is loaded.
 */
package app.home.cms;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrito.commons.bean.homebean.ConsultBean;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import app.binder.ItemBinder;

public class ImageConsultDelegate implements ItemBinder<ConsultBean> {
    @Override
    public void bind(View holder, ConsultBean bean,int position) {
        ImageView imageView =  holder.findViewById(R.id.iv);
        // The view is looked up before this check, but a null bean returns without loading
        // anything into it.
        if(bean == null) return;
        if(bean.getBit() != null){
            // The suffix check is case-sensitive and matches any string ending in gif, not only
            // ones ending in ".gif".
            if(bean.getBit().endsWith("gif")){
                ImageLoader.getInstance().loadGifImage(holder.getContext(),
                        bean.getBit(),
                        imageView,
                        R.drawable.default_banner);
            }else{
                Glide.with(holder.getContext())
                        .load(bean.getBit())
                        .error(R.drawable.default_banner)
                        .into(imageView);
            }
        }else{
            Glide.with(holder.getContext())
                    .load(bean.getXBannerUrl())
                    .error(R.drawable.default_banner)
                    .into(imageView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_image_view;
    }
}

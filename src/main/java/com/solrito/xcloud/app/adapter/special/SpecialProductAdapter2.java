/*
 * Shows a list of SpecialProduct entries as rows with an image, a name and a price. The
 * constructor stores the context and list and works out the image size in pixels once.
 * onCreateViewHolder inflates item_special_group, and GroupViewHolder looks up the three child
 * views for reuse. onBindViewHolder fills them from the product at that position, and setProducts
 * replaces the whole list and redraws every row.
 */
package com.solrito.xcloud.app.adapter.special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.solrito.commons.bean.SpecialProduct;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.weight.view.GlideRoundTransform;
import com.solrito.xcloud.app.weight.view.ImageLoader;

import java.util.List;

public class SpecialProductAdapter2  extends RecyclerView.Adapter<SpecialProductAdapter2.GroupViewHolder> {

    private List<SpecialProduct> products;
    private  Context context;
    private int imageSize;


    public SpecialProductAdapter2(Context context, List<SpecialProduct> products){
        this.context = context;
        this.products = products;
        // The dp72 size is converted to pixels once here rather than on each bind, and is used as
        // both the width and the height given to the image loader.
        this.imageSize=context.getResources().getDimensionPixelOffset(R.dimen.dp72);

    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {


        holder.nameView.setText(products.get(position).getProducName());
        // The price is appended in its string form after the yuan sign, so a price of 12.5 shows
        // as "¥12.5".
        holder.priceView.setText("¥"+products.get(position).getPrice());

        // The image is centre-cropped and then passed through GlideRoundTransform, without an
        // animation. R.drawable.default_new is passed as the placeholder, and the load is sized to
        // imageSize square.
        ImageLoader.getInstance().loadImageNoAnimate(
                context,
                products.get(position).getPicUrl(),
                holder.imageView,
                new MultiTransformation<>(new CenterCrop(),
                        new GlideRoundTransform(context,0)),
                R.drawable.default_new,
                imageSize,
                imageSize);

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return products.size();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_special_group,parent,false);
        return new GroupViewHolder(view);
    }

    /**
     * The child views are looked up once when the holder is created, so binding a recycled row
     * does not search the layout again.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView nameView;
        private TextView priceView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_group);
            nameView = itemView.findViewById(R.id.tv_group);
            priceView = itemView.findViewById(R.id.tv_price);

        }
    }

    public void setProducts(List<SpecialProduct> products){
        this.products = products;
        // Because no diff is computed, every visible row is rebound, even when most products are
        // unchanged.
        notifyDataSetChanged();
    }
}

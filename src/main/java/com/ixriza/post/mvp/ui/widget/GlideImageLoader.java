/*
 * A banner adapter that turns a list of image URLs or paths into full-size ImageViews and loads
 * each one with Glide.
 */
package com.ixriza.post.mvp.ui.widget;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import com.bumptech.glide.Glide;

import java.util.List;
import com.ixriza.post.R;

public class GlideImageLoader extends BannerAdapter<String, BannerImageHolder> {
    public GlideImageLoader(List<String> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
    }

    /**
     * Called for each bound page. Glide.with(itemView) ties the request to the screen that hosts
     * that view, and the placeholder shows until the image loads.
     */
    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        //图片加载自己实现
        Glide.with(holder.itemView)
                .load(data)
                .placeholder(R.drawable.banner_placeholder)
                .into(holder.imageView);
    }



    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims whatever overflows instead of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}

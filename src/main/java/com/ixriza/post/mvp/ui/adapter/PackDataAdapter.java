/*
 * A pager adapter that builds one page per StoragePackEntity, showing delivery and collection
 * totals, stock counts and two circular progress rings. instantiateItem inflates each page, adds
 * it to the container and returns the view itself as the page key. isViewFromObject matches that
 * key by identity, and destroyItem removes it. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page from mPackList. Tapping either half of a page opens the
 * package or mall package screen for that page's storage id.
 */
package com.ixriza.post.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixriza.post.R;
import com.ixriza.post.mvp.model.entity.StoragePackEntity;
import com.ixriza.post.mvp.ui.activity.MallPackActivity;
import com.ixriza.post.mvp.ui.activity.PackActivity;
import com.ixriza.post.mvp.ui.widget.CircularProgressView;

import java.util.List;

/**
 * 包裹数-轮播
 *
 */
public class PackDataAdapter extends PagerAdapter {
    /**
     * The list is held by reference, and getCount and instantiateItem read it directly.
     */
    public List<StoragePackEntity> mPackList;

    public PackDataAdapter(List<StoragePackEntity> data) {
        mPackList = data;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return mPackList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final StoragePackEntity item = mPackList.get(position);
        // attachToRoot is false because the page is added to the container explicitly just before
        // it is returned.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pack, container, false);

        TextView tvSendPck = view.findViewById(R.id.tv_pack1);
        TextView tvMallPck = view.findViewById(R.id.tv_pack2);
        tvSendPck.setText("全部派件 \n包裹");
        tvMallPck.setText("全部揽件 \n包裹");

        TextView tvSendPckNum = view.findViewById(R.id.tv_pack_value1);
        tvSendPckNum.setText(item.getAllSendPackageNumber() + "");
        TextView tvMallPckNum = view.findViewById(R.id.tv_pack_value2);
        tvMallPckNum.setText(item.getAllMallPackageNumber() + "");

        TextView tvCabinetPckNum = view.findViewById(R.id.tv_cabinet_num);
        TextView tvMtPckNum = view.findViewById(R.id.tv_mt_num);
        tvCabinetPckNum.setText(item.getStockPackageNumber() + "");
        tvMtPckNum.setText(item.getStockMallNumber() + "");

        CircularProgressView progressView1 = view.findViewById(R.id.progress_view1);
        CircularProgressView progressView2 = view.findViewById(R.id.progress_view2);
        // A zero total would make the division meaningless, so the ring is drawn full at 100
        // instead.
        if (item.getAllSendPackageNumber() == 0) {
            progressView1.setProgress(100);
        } else {
            // The ratio is scaled and then truncated. For example, 3 in stock of 12 gives 25, and
            // 2 of 3 gives 66.6, which is shown as 66.
            progressView1.setProgress((int) (((float) item.getStockPackageNumber() / (float) item.getAllSendPackageNumber()) * 100));
        }

        if (item.getAllMallPackageNumber() == 0) {
            progressView2.setProgress(100);
        } else {
            progressView2.setProgress((int) (((float) item.getStockMallNumber() / (float) item.getAllMallPackageNumber()) * 100));
        }

        RelativeLayout rvSendPck = view.findViewById(R.id.rv_pack1);
        RelativeLayout rvMallPck = view.findViewById(R.id.rv_pack2);
        rvSendPck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this page's item, so each page opens the screen for its
                // own storage id.
                PackActivity.show(container.getContext(), item.getStorageId());
            }
        });

        rvMallPck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MallPackActivity.show(container.getContext(), item.getStorageId());
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells ViewPager that every page is stale, so all pages are destroyed and recreated on
        // notifyDataSetChanged and updated counts appear.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}

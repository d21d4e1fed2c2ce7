/*
 * Shows a six-page tap-through guide and, once the last page is tapped past, records in Hawk that
 * the guide has been seen. It uses the manager or staff image set depending on whether the current
 * user is an upper sorter. Dagger wires the presenter in setupActivityComponent and initView
 * supplies the layout. initData then sets the first image and the tap handler, so the bound views
 * must already exist when it runs. The back key is swallowed, so the guide closes only through the
 * final tap or killMyself.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.ixriza.post.app.MApplication;
import app.di.component.DaggerGuideComponent;
import app.di.component.GuideComponent;
import app.contract.GuideView;
import com.ixriza.post.mvp.presenter.GuidePresenter;
import com.ixriza.post.mvp.ui.widget.MyScrollView;
import com.youth.banner.Banner;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.ixriza.post.R;

public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideView {

    public Banner banner;
    public ImageView ivGuide;
    public MyScrollView scrollView;
    /**
     * Index of the page on screen. It starts at 0 to match the image set in initData and is only
     * advanced by taps.
     */
    public int position = 0;
    // guide pages for regular sorters
    public int[] sorter = {
            R.drawable.guide_staff_1,
            R.drawable.guide_staff_2,
            R.drawable.guide_staff_3,
            R.drawable.guide_staff_4,
            R.drawable.guide_staff_5,
            R.drawable.guide_staff_6
    };
    // guide pages for upper-level sorters
    public int[] manager = {
            R.drawable.guide_manager_1,
            R.drawable.guide_manager_2,
            R.drawable.guide_manager_3,
            R.drawable.guide_manager_4,
            R.drawable.guide_manager_5,
            R.drawable.guide_manager_6
    } ;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        GuideComponent.Builder builder = DaggerGuideComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        // After a 500 ms delay rather than immediately, scrolls the layout to its bottom and then
        // calls setScroll(false) on the custom scroll view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                scrollView.setScroll(false);
            }
        },500);
        if (MApplication.getCurrentUser().isUpSorter()) {
            ivGuide.setImageDrawable(ContextCompat.getDrawable(this,manager[0]));
        } else {
            ivGuide.setImageDrawable(ContextCompat.getDrawable(this,sorter[0]));
        }
        ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is advanced before the image is shown. Taps 1 to 5 show pages 2 to 6,
                // and the sixth tap (position 6) reaches the else branch, which matches the six
                // entries in each array.
                position++ ;
                if (position < 6) {
                    // The user's role is read again on every tap, so the image set follows whoever
                    // is the current user at that moment.
                    if (MApplication.getCurrentUser().isUpSorter()) {
                        ivGuide.setImageDrawable(ContextCompat.getDrawable(GuideActivity.this,manager[position]));
                    } else {
                        ivGuide.setImageDrawable(ContextCompat.getDrawable(GuideActivity.this,sorter[position]));
                    }
                } else {
                    Hawk.put("HAWK_HAS_GUIDE", true) ;
                    finish();
                }
            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
    }
}

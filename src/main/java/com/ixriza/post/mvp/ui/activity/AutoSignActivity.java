/*
 * Shows a pull-to-refresh list of appointment packages that are signed automatically for one
 * storage point, and opens a package's detail screen when it is tapped. The storage id comes from
 * an intent extra. initData reads that id, sets up the top bar, routes each refresh to the
 * presenter's loadPackList, wires the adapter and then starts a refresh so the list loads at once.
 * The presenter, the package list and the adapter are injected in setupActivityComponent, and tap
 * positions index into the injected list.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.AutoSignView;
import app.di.component.AutoSignActivityComponent;
import app.di.component.DaggerAutoSignComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.AutoSignPresenter;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import java.util.List;
import com.ixriza.post.R;

public class AutoSignActivity extends BaseActivity<AutoSignPresenter> implements AutoSignView {
/**
 * Holds the value of the intent extra EXTRA_POST_STORAGE_ID. It is empty when that key is absent
 * and stays null when the intent carries no extras. Every list load receives it unchanged.
 */
public String storageId;

    public ImageView ivLeft;
    public TextView tvTitle;
    public RecyclerView recyclerViewSign;
    public SmartRefreshLayout refreshLayout;

   /**
    * Injected list read by the item click handler. It lines up with the rows only when the adapter
    * displays this same list.
    */
   public List<PackManageEntity> mPackList;
    public PackManageAdapter packManageAdapter;

    private void handleIntent() {
        Intent intent = getIntent();
        // If the intent has no extras, storageId is left null and that null is what loadPackList
        // later receives.
        if (intent.getExtras() != null) {
            storageId =intent.getExtras().getString("EXTRA_POST_STORAGE_ID","");

        }

    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_auto_sign;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        handleIntent();
        ivLeft.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_back));
        // Adds 3 dp of padding on each side, converted to pixels for the screen density.
        ivLeft.setPadding(ArmsUtils.dip2px(this,3),ArmsUtils.dip2px(this,3),ArmsUtils.dip2px(this,3),ArmsUtils.dip2px(this,3));
        tvTitle.setText("自动签收的预约包裹列表");
      refreshLayout.setOnRefreshListener(new OnRefreshListener() {
          @Override
          public void onRefresh(RefreshLayout refreshLayout) {
              // On every refresh, manual or automatic, the list is reloaded for the same
              // storageId.
              mPresenter.loadPackList(storageId);
              // The spinner is closed on a fixed 1000 ms delay here, not tied to a result
              // callback.
              refreshLayout.finishRefresh(1000);
          }
      });
      initRecyclerView();
      // autoRefresh triggers the listener set above, so the first load goes through the same path
      // as a manual pull.
      refreshLayout.autoRefresh();
    }
    private void  initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewSign.setLayoutManager(linearLayoutManager);
        recyclerViewSign.setAdapter(packManageAdapter);
        packManageAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes mPackList. If the adapter shows a different list, this
                // opens the wrong package or throws IndexOutOfBoundsException.
                DeliverPackDetailActivity.show(AutoSignActivity.this,mPackList.get(position).getPackageId());
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity itself is passed as the module argument. inject then fills mPresenter,
        // mPackList and packManageAdapter, which initData and initRecyclerView use.
        AutoSignActivityComponent.Builder builder = DaggerAutoSignComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * No separate loading indicator is shown. The refresh layout's spinner is the only progress
     * feedback.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
finish();
    }
}

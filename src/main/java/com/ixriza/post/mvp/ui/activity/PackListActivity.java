/*
 * Lists the stored packages for a phone number passed in the launching intent, and lets each row
 * open a detail page or confirm a self-pickup. The list and adapter are injected by Dagger;
 * initData reads the intent, wires up the RecyclerView, and asks the presenter to load the list.
 * The presenter reports a pickup result through actionSuccess, which broadcasts update events on
 * success, shows a one-second tip and reloads the list in both cases.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ixriza.post.R;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.presenter.PackListPresenter;
import com.ixriza.post.mvp.ui.adapter.PackListAdapter;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import app.di.component.DaggerPackListComponent;
import app.di.component.PackListActivityComponent;
import app.contract.ActionView;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 包裹列表页面
 */
public class PackListActivity extends BaseActivity<PackListPresenter> implements ActionView {

    public TextView tvTitle;
    public RecyclerView recyclerViewPack;
    public List<PackListEntity> mPackList;
    public PackListAdapter packListAdapter;

    public String mobile;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pack_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Must run before the load below, because the request uses mobile.
        handleIntent();

        tvTitle.setText("包裹列表");
        initRecyclerView();
        mPresenter.loadPackList(StorageManager.getInstance().getCurrentStorageId(), mobile);
    }

    /**
     * mobile stays null when the intent has no extras, and is set to an empty string only when the
     * extras lack the key.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null){
            mobile = bundle.getString("EXTRA_PACKAGE_MOBILE","");
        }
    }

    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPack.setLayoutManager(manager);
        // packListAdapter must already be injected when this runs; it comes from the Dagger
        // component and is not created in this class.
        recyclerViewPack.setAdapter(packListAdapter);

        packListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is captured at click time and read again when the pickup dialog is
                // confirmed.
                switch (view.getId()){
                    case R.id.bt_details: //详情
                        DeliverPackDetailActivity.show(PackListActivity.this,mPackList.get(position).getPackageId());
                        break;
                    case R.id.bt_take: //自提
                        CustomTipDialog customTipDialog = new CustomTipDialog(PackListActivity.this,"当前的快递为 2021.03.12 12:00 - 14:00 的派件包裹,是否自提出库?");
                        customTipDialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
                            @Override
                            public void onAction() {
                                // Pickup is keyed by the package's express number and the current
                                // storage id; the result returns through actionSuccess.
                                mPresenter.pickUp(mPackList.get(position).getPackageExpressSn(),StorageManager.getInstance().getCurrentStorageId());
                            }
                        });
                        customTipDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PackListActivityComponent.Builder builder = DaggerPackListComponent.builder();//如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * 跳转到本页面
     * @param context
     * @param mobile
     */
    public static void show(Context context, String mobile){
        // Uses the same extra key that handleIntent reads, so the number reaches the presenter's
        // load call.
        Intent intent = new Intent(context, PackListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PACKAGE_MOBILE", mobile);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void actionSuccess(boolean isSuccess, String message) {
        if (isSuccess){
            EventBus.getDefault().post(new UpdateEvent(),"TAG_UPDATE_ALL_PACK_STATUS");
            EventBus.getDefault().post(new UpdateEvent(),"TAG_UPDATE_DELIVER_PACKAGE_STATUS");
        }

        QMUITipDialog.Builder loadingDialogBuilder = new QMUITipDialog.Builder(this);
        // 成功与失败使用不同的提示样式
        loadingDialogBuilder.setIconType(isSuccess? 2 : 3);
        loadingDialogBuilder.setTipWord(message);
        QMUITipDialog loadingDialog = loadingDialogBuilder.create();
        loadingDialog.show();
        // Dismisses the tip after one second; nothing else waits on this runnable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        },1000);
        mPresenter.loadPackList(StorageManager.getInstance().getCurrentStorageId(), mobile);
    }
}

/*
 * Lists packages awaiting sending for the current storage and opens a send dialog for any tapped
 * row. The list loads in initData and reloads on both update events, on refreshData and on
 * setData. Inside the dialog, choosing a company or scanning a code starts an activity for result.
 * onActivityResult writes the scanned code or chosen company back into the current sendPackDialog,
 * and submit calls sendPackage with that row's mall code and position. Send outcomes come back
 * through sendResult, and company lookups through setCompany.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.WaitSendComponent;
import app.di.component.WaitSendFragmentComponent;
import app.contract.SendResultView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.hms.ml.scan.HmsScan;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ixriza.post.R;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.model.entity.WaitSendEntity;
import com.ixriza.post.mvp.presenter.WaitSendPresenter;
import com.ixriza.post.mvp.ui.activity.ExpressCompanyActivity;
import com.ixriza.post.mvp.ui.activity.ScanPackActivity;
import com.ixriza.post.mvp.ui.adapter.WaitSendAdapter;
import com.ixriza.post.mvp.ui.widget.SendPackDialog;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class WaitSendFragment extends BaseFragment<WaitSendPresenter> implements SendResultView {

    public static WaitSendFragment newInstance() {
        WaitSendFragment fragment = new WaitSendFragment();
        return fragment;
    }

    public RecyclerView recyclerViewSend;

    /**
     * The row click listener reads this list by adapter position, so it must hold the same rows in
     * the same order as the adapter.
     */
    public List<WaitSendEntity> mSendList;

    public WaitSendAdapter mSendAdapter;

    /**
     * Request code for the company picker. The scanner uses 273, and onActivityResult dispatches
     * on both.
     */
    public static final int COMPANY_RESULT = 101;

    /**
     * The dialog opened most recently. Scan and company results from started activities are
     * written into it.
     */
    public SendPackDialog sendPackDialog;

    /**
     * Empty until initData reads the current storage id.
     */
    public String storageId = "";

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_POST_PACK_DATA")
    private void updatePackEvent(UpdateEvent event) {
        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
            mPresenter.loadWaitSendList(storageId);
        }
    }

    /**
     * ThreadMode.POST runs on the posting thread. WaitDeliverFragment.actionShow posts this tag
     * after a successful action, so sent counts refresh after deliveries too.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "TAG_UPDATE_TODAY_PACK_NUM")
    private void updatePackNumEvent(UpdateEvent event) {
        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorageId();
            mPresenter.loadWaitSendList(storageId);
        }
    }

    @Override
    public void sendResult(boolean isOK, String message) {
        // Same timed tip as WaitDeliverFragment.actionShow, but no event is posted here.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
        builder.setIconType(isOK ? 2 : 3).setTipWord(message);
        QMUITipDialog dialog = builder.create();
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void setCompany(String companyName) {
        // Ignored if no send dialog has been opened yet.
        if (sendPackDialog != null) {
            sendPackDialog.setCompanyName(companyName);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The id is read before the recycler setup and the first load. mPresenter is used without
        // a null check, so injection must already have run.
        storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
        initRecyclerView();
        mPresenter.loadWaitSendList(storageId);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wait_send, container, false);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * description: 数据刷新
     */
    public void refreshData(Object data) {
        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorage().getStorageId();
            mPresenter.loadWaitSendList(storageId);
        } else {
            Timber.tag(TAG).d("mPresenter == null 不可刷新");
        }
    }

    /**
     * 手动刷新界面数据
     */
    @Override
    public void setData(@Nullable Object data) {

        if (mPresenter != null) {
            storageId = StorageManager.getInstance().getCurrentStorageId();
            mPresenter.loadWaitSendList(storageId);
        } else {
            Timber.tag(TAG).d("mPresenter == null 不可刷新");
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewSend.setLayoutManager(manager);
        recyclerViewSend.setAdapter(mSendAdapter);

        // Any child click in a row opens the send dialog with that row's mall code. The clicked
        // child view is not checked.
        mSendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showSendDialog(mSendList.get(position).getMallCode(), position);
            }
        });
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        TextView emptyTv = view.findViewById(R.id.emptyTv);
        emptyTv.setText("当前无寄件任务");
        mSendAdapter.setEmptyView(view);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WaitSendComponent.Builder builder = WaitSendFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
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

    }

    public void showSendDialog(String mallCode, int mallPos) {
        // A new dialog replaces the field so that later activity results reach it. Its listener
        // keeps mallCode and mallPos for submit.
        sendPackDialog = new SendPackDialog(getContext());
        sendPackDialog.setOnClickListener(new SendPackDialog.OnClickListener() {
            @Override
            public void onChoose(String packId) {
                Intent intent = new Intent(getContext(), ExpressCompanyActivity.class);
                Bundle bundle = new Bundle();
                // The dialog's current packId goes to the company picker under
                // EXTRA_EXPRESS_COMPANY.
                bundle.putString("EXTRA_EXPRESS_COMPANY", packId);
                intent.putExtras(bundle);
                startActivityForResult(intent, COMPANY_RESULT);
            }

            @Override
            public void onScan() {
                Intent intent = new Intent(getContext(), ScanPackActivity.class);
                // The scanner result comes back under request code 273 and is handled in
                // onActivityResult.
                startActivityForResult(intent, 273);
            }

            @Override
            public void onSubmit(String packId, String companyName) {
                mPresenter.sendPackage(mallCode, packId, companyName, mallPos);
            }
        });

        sendPackDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, or that arrive without data, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 273:
                    // The scanner returns an HmsScan under "scanResult", and its original value is
                    // used as the pack code.
                    HmsScan obj = data.getParcelableExtra("scanResult");
                    if (obj != null) {
                        String packCode = obj.getOriginalValue();

                        // The code is filled in and the company queried only while a dialog
                        // exists. The presenter's answer arrives through setCompany.
                        if (sendPackDialog != null) {
                            sendPackDialog.setPackCode(packCode);
                            mPresenter.queryCompany(packCode);
                        }
                    }
                    break;
                case COMPANY_RESULT:
                    Bundle bundle = data.getExtras();
                    // The company picker returns the chosen name under the "result" key, and it is
                    // copied into the open dialog.
                    String companyName = bundle.getString("result");
                    if (sendPackDialog != null) {
                        sendPackDialog.setCompanyName(companyName);
                    }
                    break;
            }
        }
    }
}

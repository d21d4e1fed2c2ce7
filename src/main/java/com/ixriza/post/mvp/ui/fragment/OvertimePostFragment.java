/*
 * Shows a refreshable list of PostEntity rows in one of two modes chosen by the EXTRA_POST_TYPE
 * argument, and routes each row's taps and swipe-menu buttons to detail screens, the phone dialer,
 * the appoint screen or the presenter. Rows are loaded by the presenter's loadPosts or
 * loadPostsByList, which the refresh listener calls with the storage id and the area filter. The
 * presenter reports back through loadFinish, hideLoading, refreshMall and takeSuccess. Every click
 * handler uses the adapter position as an index into mPostList, so that list must hold the
 * adapter's rows in the same order. initData needs the injected adapter and the bound views before
 * it runs.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.DaggerOvertimePostComponent;
import app.di.component.OvertimePostComponent;
import app.contract.MallView;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.event.AppointEvent;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.presenter.OvertimePostPresenter;
import com.ixriza.post.mvp.ui.activity.AppointDeliveryActivity;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;
import com.ixriza.post.mvp.ui.adapter.OvertimePostAdapter;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OvertimePostFragment extends BaseLazyLoadFragment<OvertimePostPresenter> implements MallView {

    /**
     * Injected list that the click handlers index by position; nothing in this class adds to it.
     */
    public List<PostEntity> mPostList;
    public OvertimePostAdapter overtimePostAdapter;

    public RecyclerView recyclerViewPost;
    public SmartRefreshLayout refreshLayout;
    // 0 lists delivery packages, any other value lists mall pickups
    public int POST_TYPE;
    /**
     * Area filter passed to each load; it starts empty in initData and setData replaces it as a
     * whole.
     */
    public List<String> areaList;
    /**
     * Read only once, in initData, so every later refresh reuses this storage id.
     */
    public String storageId;

    /**
     * Configures the adapter for the current mode, so POST_TYPE must already be set when this
     * runs, as initData ensures.
     */
    private void initRecyclerView() {
        overtimePostAdapter.setOverType(POST_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPost.setLayoutManager(layoutManager);
        recyclerViewPost.setAdapter(overtimePostAdapter);

        // Type 0 opens the delivery detail by package id; any other type opens the mall detail by
        // mall code.
        overtimePostAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (POST_TYPE == 0)
                DeliverPackDetailActivity.show(getContext(), mPostList.get(position).getPackageId());
            else {
                MallPackDetailActivity.show(getContext(), mPostList.get(position).getMallCode());
            }
        });

        // Handles the swipe-menu buttons; whichever button was hit, that row's swipe menu is
        // closed afterwards.
        overtimePostAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Timber.tag(TAG).d("执行了吗~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
            switch (view.getId()) {
                // In both modes this shows the sender's mobile in a confirm dialog before
                // dialling.
                case R.id.add_remar:
                    if (POST_TYPE == 0) {
                        showCallDialog(mPostList.get(position).getSenderMobile());
                    } else {
                        showCallDialog(mPostList.get(position).getSenderMobile());
                    }
                    break;
                // In type 0, only users whose isUpSorter returns true get the appoint screen, and
                // other users get no action. In other types, non-sorters confirm a pickup through
                // showTakeDialog instead. The last argument is 10000 for package ids and 10001 for
                // mall codes.
                case R.id.add_out_of_storage:
                    if (POST_TYPE == 0) {
                        if (MApplication.getCurrentUser().isUpSorter())
                            AppointDeliveryActivity.show(getContext(), mPostList.get(position).getPackageId(), 10000);
                    } else {
                        if (MApplication.getCurrentUser().isUpSorter()){
                            AppointDeliveryActivity.show(getContext(), mPostList.get(position).getMallCode(), 10001);
                        } else {
                            showTakeDialog(mPostList.get(position).getMallCode());
                        }
                    }
                    break;
                // Toggles the mark: a marked row is unmarked and an unmarked row is marked. Type 0
                // uses the package-id calls and other types use the mall-code calls, and each call
                // is also given the row position.
                case R.id.exception_reporting:
                    if (POST_TYPE == 0) {
                        if (mPostList.get(position).isMark())
                            mPresenter.unmarkPost(mPostList.get(position).getPackageId(), position);
                        else
                            mPresenter.markPost(mPostList.get(position).getPackageId(), position);
                    } else {
                        if (mPostList.get(position).isMark())
                            mPresenter.cancelMarkPost(mPostList.get(position).getMallCode(), position);
                        else
                            mPresenter.markPostSecondary(mPostList.get(position).getMallCode(), position);
                    }
                    break;
                case R.id.item_content:
                    if (POST_TYPE == 0)
                        DeliverPackDetailActivity.show(getContext(), mPostList.get(position).getPackageId());
                    else
                        MallPackDetailActivity.show(getContext(), mPostList.get(position).getMallCode());
                    break;
            }
            overtimePostAdapter.closeSwipe(position);
        });

        // Empty-state view that the adapter shows when there are no rows; its text depends on
        // POST_TYPE.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_list_empty, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);

        if (POST_TYPE == 0)
            tvEmpty.setText("当前无超时未指派派件任务");
        else
            tvEmpty.setText("当前无超时未指派揽件任务");
        overtimePostAdapter.setEmptyView(view);
    }

    /**
     * Stores the mode in the fragment arguments, which Android restores when it recreates the
     * fragment; initData reads the mode back with 0 as the default.
     */
    public static OvertimePostFragment newInstance(int postType) {
        OvertimePostFragment fragment = new OvertimePostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_POST_TYPE", postType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread whenever this tag is posted. The null checks skip the refresh while
     * the views are unbound or the presenter is not yet injected.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_ALL_PACK_STATUS")
    private void updatePackEvent(UpdateEvent event) {
        if (refreshLayout != null && mPresenter != null)
            refreshLayout.autoRefresh();
    }

    /**
     * The same guarded refresh, triggered by the appoint tag.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_APPOINT_DELIVER_MALL")
    private void updateStorageEvent(AppointEvent event) {
        if (refreshLayout != null && mPresenter != null)
            refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without arguments, POST_TYPE keeps its field default of 0, which matches the default
        // used for a missing key.
        if (getArguments() != null) {
            POST_TYPE = getArguments().getInt("EXTRA_POST_TYPE", 0);
        }
        // Must be set before the first refresh, because the listener passes areaList to the
        // presenter.
        areaList = new ArrayList<>();
        initRecyclerView();

        storageId = StorageManager.getInstance().getCurrentStorageId();

        // Every autoRefresh call in this class ends up here. Type 0 loads through loadPosts and
        // other types through loadPostsByList, both with the same storage id and area filter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (POST_TYPE == 0)
                    mPresenter.loadPosts(storageId, areaList);
                else
                    mPresenter.loadPostsByList(storageId, areaList);
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_overtime_post, container, false);
    }

    @Override
    public void setData(Object data) {
        // Replaces the area filter with the caller's list and reloads with it.
        areaList = (List<String>) data;
        refreshLayout.autoRefresh();
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends the refresh animation after a 10000 ms delay; loadFinish ends it at once.
        refreshLayout.finishRefresh(10000);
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

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still has to place the
     * call.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
    /**
     * Dials only when the dialog's action is clicked.
     */
    public void showCallDialog(final String phone) {
        CustomTipDialog tipDialog = new CustomTipDialog(getContext(), "联系人电话： " + phone);
        tipDialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
            @Override
            public void onAction() {
                callPhone(phone);
            }
        });
        tipDialog.show();
    }
    /**
     * Calls signForPost with the given mall code only when the action is clicked; closing the
     * dialog any other way sends nothing.
     */
    public void showTakeDialog(final String code) {
        CustomTipDialog tipDialog = new CustomTipDialog(getContext(), "请确定是否已揽件成功如是请点击确定...");
        tipDialog.setOnActionClickListener(new CustomTipDialog.OnActionClickListener() {
            @Override
            public void onAction() {
                mPresenter.signForPost(code);
            }
        });
        tipDialog.show();
    }

    /**
     * Posts TAG_UPDATE_TODAY_PACK_NUM for its subscribers, then reloads this list.
     */
    @Override
    public void refreshMall() {
        EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_TODAY_PACK_NUM");

        refreshLayout.autoRefresh();
    }

    /**
     * Shows a tip dialog with icon type 2 on success and 3 otherwise. A Handler bound to the
     * calling thread's looper dismisses it 1000 ms later, so this must run on a thread that has a
     * looper.
     */
    @Override
    public void takeSuccess(boolean isSucess,String msg) {
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(getContext());
        builder.setIconType(isSucess?2:3);

        builder.setTipWord(msg);
        final com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog = builder.create();
        dialog.show();

        new Handler().postDelayed(() -> {
            dialog.dismiss();
        }, 1000);
    }

    @Override
    public void loadFinish() {
        refreshLayout.finishRefresh();
    }

    /**
     * Reloads on every resume, including when returning from the detail or appoint screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the Dagger component with this fragment as its module and injects the presenter, the
     * list and the adapter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        OvertimePostComponent.Builder builder = DaggerOvertimePostComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
}

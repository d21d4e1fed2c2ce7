/*
 * Lets the user pick a courier and a time slot for a package or order code and submit the
 * assignment. show passes the identifier and a type, handleIntent reads them, and initData takes
 * the current storage id from StorageManager and wires three rows. Tapping the courier or time row
 * asks the presenter to load data, and the CourierView callbacks showCourierData and setTimeData
 * build a one-column picker whose choice fills expressUserId or storageTimeId. Submit requires
 * both, then calls assignDelivery for TYPE_DELIVER and reassignDelivery otherwise. actionSuccess
 * sends refresh events, shows a tip and closes the screen.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ixriza.post.R;
import app.contract.CourierView;
import com.ixriza.post.app.event.AppointEvent;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.app.utils.ToastUtils;
import app.di.component.DaggerAppointDeliveryComponent;
import com.ixriza.post.mvp.model.entity.CourierBean;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.AppointDeliveryPresenter;
import com.ixriza.post.mvp.ui.widget.OnMultiClickListener;

import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class AppointDeliveryActivity extends BaseActivity<AppointDeliveryPresenter> implements CourierView {

    /**
     * Only TYPE_DELIVER is compared against in this class; any other type, including the default 0
     * when the extra is missing, takes the reassign path and the collection-time wording.
     */
    public static final int TYPE_DELIVER = 10000;
    public static final int TYPE_MALL = 10001;

    public TextView tvTitle;

    public TextView tvSubmit;

    public RelativeLayout rlDeliver;

    public RelativeLayout rlTime;

    public TextView tvTime;

    public TextView tvExpressUser;

    /**
     * One picker field is shared by the courier list and the time list; each new list dismisses
     * the previous picker before replacing it.
     */
    public OptionsPickerView pvOptions;

    /**
     * Passed unchanged as the second argument to whichever assign call submit makes.
     */
    public String packageIdOrMallCode;

    /**
     * This and storageTimeId are set only by picker choices, and submit refuses to proceed while
     * either is empty.
     */
    public String expressUserId;

    public String storageId;

    public String storageTimeId;

    public int type;

    /**
     * The keys must match those read in handleIntent; a missing id becomes an empty string and a
     * missing type becomes 0.
     */
    public static void show(Context context,String packageIdOrMallCode,int type){
        Intent intent = new Intent(context, AppointDeliveryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PACKAGE_ID",packageIdOrMallCode);
        bundle.putInt("EXTRA_PACKAGE_TYPE",type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_appoint;
    }
    private void handleIntent(){
        Intent intent = getIntent();
        if(intent.getExtras() != null){
            packageIdOrMallCode = intent.getExtras().getString("EXTRA_PACKAGE_ID","");
            type = intent.getExtras().getInt("EXTRA_PACKAGE_TYPE",0);
            Timber.tag(TAG).d("当前状态： " + type);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        tvTitle.setText("指定配送员");
        handleIntent();
        // Read once here; later changes in StorageManager are not seen while this screen stays
        // open.
        storageId = StorageManager.getInstance().getCurrentStorageId();
        tvSubmit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The courier is checked first, so with neither chosen, only the courier prompt
                // appears.
                if(TextUtils.isEmpty(expressUserId)) {
                    ToastUtils.showShort("请选择快递员");
                    return;
                }
                // The prompt wording follows type: delivery time for TYPE_DELIVER, collection time
                // otherwise.
                if(TextUtils.isEmpty(storageTimeId)) {
                    if(type == TYPE_DELIVER) {
                        ToastUtils.showShort("请选派送时间");
                    } else {
                        ToastUtils.showShort("请选揽收时间");
                    }
                    return;
                }
                if(type == TYPE_DELIVER) {
                    //快递 指派
                    mPresenter.assignDelivery(storageId,
                            packageIdOrMallCode,
                            storageTimeId,
                            expressUserId);
                } else {
                    //电商重新指派
                    mPresenter.reassignDelivery(storageId,
                            packageIdOrMallCode,
                            storageTimeId,
                            expressUserId);
                }
            }
        });
        rlDeliver.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each tap starts a new load; no courier list is kept between taps.
                mPresenter.loadCouriers(storageId);
            }
        });
        rlTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Unlike the courier load, the time load also receives type.
                mPresenter.loadTimeData(storageId,type);
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppointDeliveryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void showCourierData(List<CourierBean> couriers) {
        // Dismisses whichever picker is open, even a time picker, before either showing a toast or
        // building the courier picker.
        if(pvOptions != null) {
            pvOptions.dismiss();
        }
        // An empty list only shows a toast; a courier chosen earlier stays selected.
        if(couriers.size() == 0) {
            ToastUtils.showShort("未查询到可以指派的配送员，请登录后台管理系统添加配送员后重试！");
            return;
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row in the single column; for example, picking the third row
                // gives options1 = 2, so couriers.get(2) supplies both the id and the label in
                // tvExpressUser.
                expressUserId = couriers.get(options1).getExpressUserId();
                String text = couriers.get(options1).getPickerViewText();
                tvExpressUser.setText(text);
            }
        });
        // customLayout runs inside build(), before pvOptions is assigned, but the buttons read
        // pvOptions only when clicked, and by then it holds this picker.
        builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData calls the OnOptionsSelectListener with the current wheel
                        // position, and then the picker closes.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        });
        // Taps outside the picker do not dismiss it, so the custom confirm and cancel buttons
        // close it.
        builder.setOutSideCancelable(false);
        builder.setLineSpacingMultiplier(2);
        builder.isCenterLabel(false);
        pvOptions = builder.build();
        pvOptions.setPicker(couriers);
        pvOptions.show();
    }

    @Override
    public void setTimeData(List<FirstNode> nodes) {
        if(pvOptions != null) {
            pvOptions.dismiss();
        }
        // An empty slot list shows a toast that no time slots remain today, and any slot chosen
        // earlier is kept.
        if(nodes.size() == 0) {
            ToastUtils.showShort("今日驿站已没有剩余配送时间段");
            return;
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                storageTimeId = nodes.get(options1).getStorageTimeId();
                String text = nodes.get(options1).getPickerViewText();
                tvTime.setText(text);
            }
        });
        builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        });
        builder.setOutSideCancelable(false);
        builder.setLineSpacingMultiplier(2);
        builder.isCenterLabel(false);
        pvOptions = builder.build();
        pvOptions.setPicker(nodes);
        pvOptions.show();
    }

    @Override
    public void actionSuccess(boolean isSussess, String message) {
        //更新订单状态
        EventBus.getDefault().post(new UpdateEvent(), "TAG_UPDATE_ALL_PACK_STATUS");
        // The second argument is an AndroidEventBus tag, and only subscribers registered with the
        // same tag string receive the event.
        EventBus.getDefault().post(new AppointEvent(), "TAG_UPDATE_APPOINT_DELIVER_MALL");
        QMUITipDialog.Builder loadingDialogBuilder = new QMUITipDialog.Builder(this);
        loadingDialogBuilder.setIconType(isSussess ? 2 : 3);
        loadingDialogBuilder.setTipWord(message);
        final QMUITipDialog dialog = loadingDialogBuilder.create();
        dialog.show();
        // The tip stays up for 1000 ms, then the dialog and the activity close together.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                finish();
            }
        },1000l);

    }
}

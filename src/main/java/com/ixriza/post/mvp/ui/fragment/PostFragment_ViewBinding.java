/*
 * Connects the views of a PostFragment's inflated layout to its fields, and later clears them. The
 * constructor looks up each view in the given root by resource id, checks its type and assigns it
 * straight into the fragment's fields, so the fragment can use those fields only after the
 * constructor returns. unbind reverses this by nulling every field it set and dropping its own
 * reference to the fragment, which makes a second unbind call fail. The two methods must be kept
 * in step: a field bound in the constructor but not cleared in unbind keeps its view reachable
 * from the fragment after unbinding.
 */
package com.ixriza.post.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixriza.post.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PostFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is non-null from construction until unbind runs,
     * and unbind treats a null value here as a sign of a repeated call.
     */
    public PostFragment target;

    /**
     * Must run on the UI thread, with source as the root view of the fragment's layout. Each
     * lookup throws an IllegalStateException naming the quoted field when the id is absent from
     * source or the view found is not of the requested class. A layout missing any of these ids
     * therefore fails here instead of leaving a null field.
     */
    @UiThread
    public PostFragment_ViewBinding(PostFragment target, View source) {
        this.target = target;

        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.mAppBarLayout =Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rlOvertime = Utils.findRequiredViewAsType(source, R.id.rl_overtime, "field 'rlOvertime'", RelativeLayout.class);
        // llCustom and llManage are bound as plain View with no type check, so any view class at
        // these ids is accepted. Changing either field to a narrower type would need the typed
        // lookup used on the other lines.
        target.llCustom = Utils.findRequiredView(source, R.id.ll_custom, "field 'llCustom'");
        target.llManage = Utils.findRequiredView(source, R.id.ll_manage, "field 'llManage'");
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
        target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", QMUILinearLayout.class);
        target.tvPosterTotalDeliver = Utils.findRequiredViewAsType(source, R.id.tv_poster_total_deliver, "field 'tvPosterTotalDeliver'", TextView.class);
        target.tvPosterWaiterDeliver = Utils.findRequiredViewAsType(source, R.id.tv_poster_waiter_deliver, "field 'tvPosterWaiterDeliver'", TextView.class);
        target.tvPosterTotalTake = Utils.findRequiredViewAsType(source, R.id.tv_poster_total_take, "field 'tvPosterTotalTake'", TextView.class);
        target.tvPosterWaiterTake = Utils.findRequiredViewAsType(source, R.id.tv_poster_waiter_take, "field 'tvPosterWaiterTake'", TextView.class);
        target.tvOvertimeRate = Utils.findRequiredViewAsType(source, R.id.tv_overtime_rate, "field 'tvOvertimeRate'", TextView.class);
        target.tvDeliverRate = Utils.findRequiredViewAsType(source, R.id.tv_deliver_rate, "field 'tvDeliverRate'", TextView.class);
        target.tvTakeRate = Utils.findRequiredViewAsType(source, R.id.tv_take_rate, "field 'tvTakeRate'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        target.tvOvertimeDeliver = Utils.findRequiredViewAsType(source, R.id.tv_overtime_deliver, "field 'tvOvertimeDeliver'", TextView.class);
        target.tvOvertimeTake = Utils.findRequiredViewAsType(source, R.id.tv_overtime_take, "field 'tvOvertimeTake'", TextView.class);
        target.tvOvertimeAppoint = Utils.findRequiredViewAsType(source, R.id.tv_overtime_appoint, "field 'tvOvertimeAppoint'", TextView.class);
        target.tvTotalDeliver = Utils.findRequiredViewAsType(source, R.id.tv_total_deliver, "field 'tvTotalDeliver'", TextView.class);
        target.tvCompleteDeliver = Utils.findRequiredViewAsType(source, R.id.tv_complete_deliver, "field 'tvCompleteDeliver'", TextView.class);
        target.tvWaiterDeliver = Utils.findRequiredViewAsType(source, R.id.tv_waiter_deliver, "field 'tvWaiterDeliver'", TextView.class);
        target.tvTotalTake = Utils.findRequiredViewAsType(source, R.id.tv_total_take, "field 'tvTotalTake'", TextView.class);
        target.tvCompleteTake = Utils.findRequiredViewAsType(source, R.id.tv_complete_take, "field 'tvCompleteTake'", TextView.class);
        target.tvWaitTake = Utils.findRequiredViewAsType(source, R.id.tv_wait_take, "field 'tvWaitTake'", TextView.class);
        target.progressTake = Utils.findRequiredViewAsType(source, R.id.progress_take, "field 'progressTake'", ProgressBar.class);
        target.progressDeliver = Utils.findRequiredViewAsType(source, R.id.progress_deliver, "field 'progressDeliver'", ProgressBar.class);
        target.rlDeliver = Utils.findRequiredViewAsType(source, R.id.rl_deliver, "field 'rlDeliver'", RelativeLayout.class);
        target.rlTake = Utils.findRequiredViewAsType(source, R.id.rl_take, "field 'rlTake'", RelativeLayout.class);
        target.rlManagerDeliver = Utils.findRequiredViewAsType(source, R.id.rl_manager_deliver, "field 'rlManagerDeliver'", RelativeLayout.class);
        target.rlManagerTake = Utils.findRequiredViewAsType(source, R.id.rl_manager_take, "field 'rlManagerTake'", RelativeLayout.class);
        target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
        // Lookups run in order and stop at the first failure, leaving earlier fields already
        // assigned and later ones untouched.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostFragment target = this.target;
        // A null target means unbind already ran once, and the exception turns a double unbind
        // into an immediate error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The binding's own reference is dropped before the fields are cleared, so the binding no
        // longer holds the fragment while the local copy is used for the rest of the method.
        this.target = null;

        // Each field the constructor assigned is nulled so the fragment stops holding its old view
        // tree after unbinding. Any field added to the constructor needs a matching line here.
        target.vpContent = null;
        target.mAppBarLayout = null;
        target.tvSearch = null;
        target.rlOvertime = null;
        target.llCustom = null;
        target.llManage = null;
        target.tvUserInfo = null;
        target.refreshLayout = null;
        target.tvOvertime = null;
        target.llIndicator = null;
        target.tvPosterTotalDeliver = null;
        target.tvPosterWaiterDeliver = null;
        target.tvPosterTotalTake = null;
        target.tvPosterWaiterTake = null;
        target.tvOvertimeRate = null;
        target.tvDeliverRate = null;
        target.tvTakeRate = null;
        target.tvManager = null;
        target.ivPoint = null;
        target.tvOvertimeDeliver = null;
        target.tvOvertimeTake = null;
        target.tvOvertimeAppoint = null;
        target.tvTotalDeliver = null;
        target.tvCompleteDeliver = null;
        target.tvWaiterDeliver = null;
        target.tvTotalTake = null;
        target.tvCompleteTake = null;
        target.tvWaitTake = null;
        target.progressTake = null;
        target.progressDeliver = null;
        target.rlDeliver = null;
        target.rlTake = null;
        target.rlManagerDeliver = null;
        target.rlManagerTake = null;
        target.ivMark = null;
        target.magicIndicator = null;
    }
}

/*
 * Builds a rounded bottom navigation bar from an inflated layout with three radio buttons. The
 * post and mine buttons select index 0 and index 1 through setCurrentIndex. That method sets the
 * checked states by hand and reports the index to the registered CheckedChangeListener. The task
 * button does not change the selection and only calls onAdd. Every constructor inflates and wires
 * the views, then selects index 0 before any listener can be registered, so that first selection
 * is not reported.
 */
package com.ixriza.post.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.ixriza.post.R;

/**
 * 底部自定义导航栏
 */
public class CustomBotControlView extends LinearLayout {
    public String TAG = CustomBotControlView.class.getSimpleName();
    public RadioButton    rbPost;
    public RadioButton    rbMine;
    public RadioButton    rbTask;
    public QMUILinearLayout llContent;
    /**
     * Only initIndex writes this field. Clicks and direct setCurrentIndex calls leave it
     * unchanged.
     */
    public int currentIndex;
    public CheckedChangeListener checkedChangeListener;

    private void initListener() {
        rbPost.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentIndex(0);
            }
        });
        rbMine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentIndex(1);
            }
        });
        // The checked states stay as they were; only onAdd reaches the listener.
        rbTask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkedChangeListener != null) {
                    checkedChangeListener.onAdd();
                }
            }
        });
    }
    //添加接口回调
    public interface CheckedChangeListener {
        void onCheckedChanged(int checkId);
        void onAdd();
    }

    public CustomBotControlView(Context context) {
        super(context);
        initViews();
    }

    public CustomBotControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomBotControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    @SuppressLint("WrongViewCast")
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bot_control, this, true);
        llContent = this.  findViewById(R.id.ll_content);
        llContent.setRadius(ArmsUtils.dip2px(getContext(), 32), 3);
        rbPost = this.findViewById(R.id.rb_post);
        rbTask = this.findViewById(R.id.rb_task);
        rbMine = this.findViewById(R.id.rb_mine);
        initListener();
        initIndex(0);
    }


    /**
     * 初始化指定索引
     */
    public void initIndex(int index) {
        currentIndex = index;
        setCurrentIndex(currentIndex);
    }


    public void setCurrentIndex(int checkId) {
        // Checked states are managed here by hand rather than by a RadioGroup. An index other than
        // 0 or 1 changes neither button but is still passed to the listener.
        switch (checkId) {
            case 0: //表示选中了第一个单选项
                rbPost.setChecked(true);
                rbMine.setChecked(false);
                break;
            case 1: //表示选中了第二个单选项
                rbPost.setChecked(false);
                rbMine.setChecked(true);
                break;
        }
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(checkId);
        }
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }


}

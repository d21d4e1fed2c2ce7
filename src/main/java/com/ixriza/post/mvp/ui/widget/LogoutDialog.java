/*
 * A full-screen logout sheet pinned to the bottom of the display. onCreate inflates the layout
 * through the overridden setContentView. That method also installs a touch handler that closes the
 * dialog when a finger lifts above the card with id cv. Cancel only dismisses. Logout passes the
 * dialog to the listener and leaves dismissing to it.
 */
package com.ixriza.post.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.ixriza.post.R;

public class LogoutDialog extends Dialog {

    public Context context;
    public View mMenuView;
    public TextView tvCancle, tvLogout;

    public LogoutOnClickListener logoutOnClickListener;

    public LogoutDialog(Context context, LogoutOnClickListener submitClickListener) {
        super(context, R.style.Photo_Choose_Dialog);
        this.context = context;
        this.logoutOnClickListener = submitClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);

        this.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // 全屏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The match-parent window makes the empty area above the card part of mMenuView, which is
        // the view the touch handler measures against.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // This sets the width to the screen width, replacing the match-parent width set above. The
        // gravity anchors the sheet to the bottom.
        lp.width = (int) ArmsUtils.getScreenWidth(getContext());
        this.getWindow().setAttributes(lp);

        this.setCanceledOnTouchOutside(true);

        tvCancle = findViewById(R.id.tv_cancel);
        tvLogout = findViewById(R.id.tv_logout);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed along and not dismissed here, so the listener decides when
                // to close it.
                if (logoutOnClickListener != null) {
                    logoutOnClickListener.onLogout(LogoutDialog.this);
                }
            }
        });



    }

    @Override
    public void setContentView(int layoutResID) {
        mMenuView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mMenuView);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // cv's top is its offset inside its parent, and the event's y is relative to
                // mMenuView. With cv at top 400, lifting at y 250 dismisses, while lifting at y
                // 500 does nothing.
                int height = mMenuView.findViewById(R.id.cv).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        LogoutDialog.this.dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, including presses
                // that don't dismiss.
                return true;
            }
        });
    }

    public interface LogoutOnClickListener {
        void onLogout(LogoutDialog dialog);
    }
}

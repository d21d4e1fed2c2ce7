package com.ixriza.post.app.utils;

import android.app.Activity;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * One shared loading dialog. It belongs to the context it was made with; showing it for another
 * context makes a new one.
 */
public class LoadingDialogUtils {

    public static QMUITipDialog loadingDialog;
    public static Context dialogContext;

    private LoadingDialogUtils() {
    }

    public static void show(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (loadingDialog == null || dialogContext != context) {
            unInit();
            loadingDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
            dialogContext = context;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public static void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Drops the dialog, so it holds no activity after that activity is destroyed.
     */
    public static void unInit() {
        dismiss();
        loadingDialog = null;
        dialogContext = null;
    }
}

package com.ixriza.post.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixriza.post.R;

/**
 * Download progress dialog for the APK update. It cannot be cancelled; the caller dismisses it
 * when the download ends.
 */
public class ProgressDialog extends Dialog {

    public ProgressBar progressBar;
    public TextView tvProgress;

    public ProgressDialog(Context context) {
        super(context, R.style.Photo_Choose_Dialog);
        // The views exist from here on, so setProgressBar works before and after show().
        setContentView(R.layout.dialog_progress);
        progressBar = findViewById(R.id.progress_bar);
        tvProgress = findViewById(R.id.tv_progress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setProgressBar(0);
    }

    /**
     * @param progress percent, 0 to 100
     */
    public void setProgressBar(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }
}

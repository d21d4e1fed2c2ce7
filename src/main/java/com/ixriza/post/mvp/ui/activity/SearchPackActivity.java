/*
 * Takes a tracking number typed into the search field and passes it to the presenter, which does
 * the lookup. The activity itself only checks the input and shows feedback. The search button and
 * the keyboard's search action both go through search. While the presenter works, showLoading and
 * hideLoading drive LoadingDialogUtils, and onDestroy calls its unInit.
 */
package com.ixriza.post.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.ixriza.post.R;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.app.utils.ToastUtils;
import com.ixriza.post.mvp.presenter.SearchPackPresenter;

import app.contract.ActivityView;
import app.di.component.SearchPackComponentImpl;

/**
 * Parcel search by tracking number. A hit opens the parcel detail (through the presenter).
 */
public class SearchPackActivity extends BaseActivity<SearchPackPresenter> implements ActivityView {

    public ImageView ivBack;
    public TextView tvTitle;
    public EditText edtSearch;
    public TextView tvSearch;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SearchPackComponentImpl.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_pack;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        edtSearch = findViewById(R.id.edt_search);
        tvSearch = findViewById(R.id.tv_search);

        tvTitle.setText("包裹查询");
        ivBack.setOnClickListener(v -> finish());
        // Tapping the search text runs the same check-then-search path as the keyboard action.
        tvSearch.setOnClickListener(v -> search());
        // The keyboard's search key does the same as the search button.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            // Other editor actions return false, so the EditText handles them in its usual way.
            return false;
        });
    }

    private void search() {
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty and the
        // presenter is not called.
        String expressSn = edtSearch.getText().toString().trim();
        if (StringUtils.isEmpty(expressSn)) {
            ToastUtils.showShort("请输入快递单号");
            return;
        }
        // The presenter gets the trimmed number; any result or error comes back through the view
        // methods below.
        mPresenter.searchPack(expressSn);
    }

    /**
     * The view is its own activity; the presenter reaches it through this method.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // dismiss takes no argument, so LoadingDialogUtils holds the dialog it creates here until
        // dismiss is called.
        LoadingDialogUtils.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Presenter messages show as a snackbar; only the empty-input warning uses a toast.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the state LoadingDialogUtils kept from show(this) does
        // not outlive this activity.
        LoadingDialogUtils.unInit();
    }
}

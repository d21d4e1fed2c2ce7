/*
 * Lets the user pick an express company from a searchable list and returns the chosen name to the
 * caller as the "result" extra. The caller's preselected name arrives as EXTRA_EXPRESS_COMPANY,
 * and tapping a row replaces it both in the company field and in the adapter's highlight. The
 * initial load and the search key ask the presenter for companies, which setExpressCompany shows.
 * The submit button asks for the selectable companies, and setSelectCompany finishes the screen
 * only when the chosen name is in the list it receives.
 */
package com.ixriza.post.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixriza.post.R;
import com.ixriza.post.app.utils.StringUtils;
import com.ixriza.post.app.utils.ToastUtils;
import app.di.component.DaggerExpressCompanyComponent;
import app.contract.ExpressCompanyView;
import com.ixriza.post.mvp.model.entity.ExpressCompanyEntity;
import com.ixriza.post.mvp.presenter.ExpressCompanyPresenter;
import com.ixriza.post.mvp.ui.adapter.ExpressCompanyAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class ExpressCompanyActivity extends BaseActivity<ExpressCompanyPresenter> implements ExpressCompanyView {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public String company;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.recyclerView_company)
    public RecyclerView recyclerViewCompany;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    public List<ExpressCompanyEntity> mList;
    public ExpressCompanyAdapter expressCompanyAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // A missing extra becomes an empty string, so the name comparisons below never see null.
        company = getIntent().getStringExtra("EXTRA_EXPRESS_COMPANY");
        if (company == null) company = "";
        tvTitle.setText("选择快递公司");
        mList = new ArrayList<>();
        expressCompanyAdapter = new ExpressCompanyAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewCompany.setLayoutManager(layoutManager);
        recyclerViewCompany.setAdapter(expressCompanyAdapter);
        expressCompanyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores the display name rather than the code, because setSelectCompany matches
                // by name.
                company = mList.get(position).getName();
                expressCompanyAdapter.setSelectedCompany(company);
                expressCompanyAdapter.notifyDataSetChanged();
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled. Every branch returns false, which leaves the
                // default editor handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input counts as empty, so it shows a toast and sends no
                    // request.
                    if (StringUtils.isEmpty(edtSearch.getText().toString().trim())) {
                        ToastUtils.showShort("搜索内容不能为空");
                        return false;
                    }
                    String search = edtSearch.getText().toString().trim();
                    mPresenter.loadExpressCompanies(search);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the view that currently has
                    // focus.
                    imm.hideSoftInputFromWindow(ExpressCompanyActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        // An empty query asks for the unfiltered list. The preselected name is set on the adapter
        // before any rows arrive, so each later refresh of the list shows the highlight.
        mPresenter.loadExpressCompanies("");
        expressCompanyAdapter.setSelectedCompany(company);
        expressCompanyAdapter.notifyDataSetChanged();
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadSelectableCompanies();
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_express_company;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExpressCompanyComponent.builder()
                .appComponent(appComponent)
                .view(this)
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
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setExpressCompany(List<ExpressCompanyEntity> expressCompanyEntities) {
        mList.clear();
        // Appends a fixed "other" entry to the received list itself and then copies it, so that
        // entry is always the last row.
        expressCompanyEntities.add(new ExpressCompanyEntity("其它", "other"));
        mList.addAll(expressCompanyEntities);
        expressCompanyAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectCompany(List<ExpressCompanyEntity> expressCompanyEntities) {
        mList.clear();
        expressCompanyEntities.add(new ExpressCompanyEntity("其它", "other"));
        mList.addAll(expressCompanyEntities);
        expressCompanyAdapter.notifyDataSetChanged();
        String selectCompany = "";
        // Scans the whole list for the remembered name. If company is "A" and the received list
        // holds "A", selectCompany becomes "A"; otherwise it stays empty and a toast asks the user
        // to pick a company.
        for (ExpressCompanyEntity expressCompanyEntity : mList) {
            if (StringUtils.equals(company, expressCompanyEntity.getName())) {
                selectCompany = expressCompanyEntity.getName();
            }
        }
        if (StringUtils.isEmpty(selectCompany)) {
            ToastUtils.showShort("请选择快递公司");
            return;
        }
        Timber.tag(TAG).d("快递公司名称： " + selectCompany);
        Intent intent = new Intent();
        // The caller reads the chosen name from the "result" extra when RESULT_OK comes back.
        intent.putExtra("result", selectCompany);
        setResult(RESULT_OK, intent);
        finish();
    }
}

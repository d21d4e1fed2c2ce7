/*
 * Looks up the four views an ExpressCompanyActivity uses by id under a root view and writes each
 * into the activity's public fields; unbind clears them again. Each lookup is required, so a
 * missing id or a view of the wrong type makes binding fail with an exception instead of leaving a
 * null field.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;

public class ExpressCompanyActivity_ViewBinding implements Unbinder {
  public ExpressCompanyActivity target;

  public ExpressCompanyActivity_ViewBinding(ExpressCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressCompanyActivity_ViewBinding(ExpressCompanyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.recyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.recycler_view_company, "field 'recyclerViewCompany'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpressCompanyActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.tvSubmit = null;
    target.recyclerViewCompany = null;
  }
}

/*
 * Binds the six login views by id under a root view, the decor view by default, into
 * LoginActivity's public fields, and sets them to null on unbind. Each lookup is required, so a
 * missing id or a wrong type fails with an exception. The scroll view is bound from sc_keyboard,
 * the same id the activity passes to its keyboard-state helper.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.widget.ClearEditText;
import com.ixriza.post.mvp.ui.widget.PasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", ClearEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edtPassword'", PasswordEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_keyboard, "field 'scrollView'", ScrollView.class);
    target.ivSlogan = Utils.findRequiredViewAsType(source, R.id.iv_slogan, "field 'ivSlogan'", ImageView.class);
    target.llSlogan = Utils.findRequiredViewAsType(source, R.id.ll_slogan, "field 'llSlogan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.edtUsername = null;
    target.edtPassword = null;
    target.scrollView = null;
    target.ivSlogan = null;
    target.llSlogan = null;
  }
}

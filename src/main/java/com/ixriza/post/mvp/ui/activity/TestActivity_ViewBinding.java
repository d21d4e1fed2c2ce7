/*
 * Assigns TestActivity's view fields from a view tree at construction and sets them back to null
 * in unbind, one line per field in each step. A view missing from the tree stops construction with
 * an exception.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixriza.post.R;

import butterknife.internal.Utils;

/**
 * Binds the twelve TextView fields of TestActivity from a view tree. Each string names the field
 * it fills.
 */
public class TestActivity_ViewBinding implements Unbinder {
	public TestActivity target;

	/**
	 * Uses the window's decor view as the search root, so views anywhere in the window are found.
	 */
	@UiThread
	public TestActivity_ViewBinding(TestActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TestActivity_ViewBinding(TestActivity target, View source) {
		this.target = target;

		// Each lookup throws if its id is absent or its view is not a TextView, so the layout
		// behind TestActivity must contain every one of these ids.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.topbar_tv_title, "field 'tvTitle'", TextView.class);
		target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
		target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
		target.tvShelf = Utils.findRequiredViewAsType(source, R.id.tv_shelf, "field 'tvShelf'", TextView.class);
		target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
		target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
		target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
		target.tvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tvOver'", TextView.class);
		target.tvPackList = Utils.findRequiredViewAsType(source, R.id.tv_pack_list, "field 'tvPackList'", TextView.class);
		target.tvPackDetail = Utils.findRequiredViewAsType(source, R.id.tv_pack_detail, "field 'tvPackDetail'", TextView.class);
		target.tvMineCommunity = Utils.findRequiredViewAsType(source, R.id.tv_mine_community, "field 'tvMineCommunity'", TextView.class);
		target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
	}

	@Override
	public void unbind() {
		TestActivity target = this.target;
		// A second unbind call throws because the first one cleared target. The local copy keeps
		// the activity reachable while its fields are nulled below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field drops the view references the activity holds; a field left out would
		// keep its view reachable through the activity.
		target.tvTitle = null;
		target.tvSearch = null;
		target.tvLogin = null;
		target.tvShelf = null;
		target.tvPack = null;
		target.tvSet = null;
		target.tvMain = null;
		target.tvOver = null;
		target.tvPackList = null;
		target.tvPackDetail = null;
		target.tvMineCommunity = null;
		target.tvScan = null;
	}
}

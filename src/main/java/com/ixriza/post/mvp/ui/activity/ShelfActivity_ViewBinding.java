/*
 * Looks up the three views ShelfActivity uses in a view tree and writes them into its public
 * fields, then sets them back to null on unbind. The one-argument constructor searches the whole
 * window through its decor view.
 */
package com.ixriza.post.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixriza.post.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShelfActivity_ViewBinding implements Unbinder {
	public ShelfActivity target;

	@UiThread
	public ShelfActivity_ViewBinding(ShelfActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ShelfActivity_ViewBinding(ShelfActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field if the id is missing from
		// the tree or the view has another type.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.topbar_tv_title, "field 'tvTitle'", TextView.class);
		target.viewPagerShelf = Utils.findRequiredViewAsType(source, R.id.view_pager_shelf, "field 'viewPagerShelf'", ViewPager.class);
		target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
	}

	@Override
	public void unbind() {
		ShelfActivity target = this.target;
		// The binding can be undone only once: target is nulled first, so a second unbind call
		// throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.viewPagerShelf = null;
		target.magicIndicator = null;
	}
}

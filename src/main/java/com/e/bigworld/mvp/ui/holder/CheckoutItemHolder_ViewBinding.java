/*
 * Binds and unbinds the view fields of CheckoutItemHolder in the ButterKnife style. The
 * constructor looks up each required TextView by id in the row view and assigns it to the matching
 * package-visible field. unbind then clears all of them so the holder no longer references the
 * views.
 */
package com.e.bigworld.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.bigworld.R;

public class CheckoutItemHolder_ViewBinding implements Unbinder {
	private CheckoutItemHolder target;

	public CheckoutItemHolder_ViewBinding(CheckoutItemHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with the quoted field name in its message if the id is
		// missing or the view is not a TextView.
		target.status = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'status'", TextView.class);
		target.userBitRMB = Utils.findRequiredViewAsType(source, R.id.user_bit_rmb, "field 'userBitRMB'",
				TextView.class);
		target.userBitCount = Utils.findRequiredViewAsType(source, R.id.user_bit_count, "field 'userBitCount'",
				TextView.class);
		target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
		target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
		target.bankUserName = Utils.findRequiredViewAsType(source, R.id.bank_user_name, "field 'bankUserName'",
				TextView.class);
		target.bankUserAccount = Utils.findRequiredViewAsType(source, R.id.bank_user_account, "field 'bankUserAccount'",
				TextView.class);
	}

	@Override
	public void unbind() {
		CheckoutItemHolder target = this.target;
		if (target == null) {
			// target is cleared on the first call, so a second unbind throws here instead of
			// clearing the fields again.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.status = null;
		target.userBitRMB = null;
		target.userBitCount = null;
		target.date = null;
		target.bankName = null;
		target.bankUserName = null;
		target.bankUserAccount = null;
	}
}

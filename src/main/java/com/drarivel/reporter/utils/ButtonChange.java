/*
 * Toggles a Button between an enabled look and a disabled look. The drawable or text colour
 * changes together with the clickable and focusable flags, so the button accepts taps exactly when
 * it looks active.
 */
package com.drarivel.reporter.utils;

import android.content.Context;
import android.widget.Button;

import com.drarivel.reporter.R;

public class ButtonChange {
	public static void buttonChange(Button ttn, Boolean b, Context context) {
		if (b) {
			ttn.setBackgroundResource(R.drawable.login_btn);
			ttn.setClickable(true);
			ttn.setFocusable(true);
		} else {
			ttn.setBackgroundResource(R.drawable.login_btn_alph);
			ttn.setClickable(false);
			ttn.setFocusable(false);
		}
	}

	/**
	 * Shows state through text colour instead of background. The context is used only here, to
	 * resolve the colour; buttonChange ignores its context argument.
	 */
	public static void buttonZhuCe(Button ttn, Boolean b, Context context) {
		if (b) {
			ttn.setTextColor(context.getResources().getColor(R.color.login_code));
			ttn.setClickable(true);
			ttn.setFocusable(true);
		} else {
			ttn.setTextColor(context.getResources().getColor(R.color.login_code_alph));
			ttn.setClickable(false);
			ttn.setFocusable(false);
		}
	}

}

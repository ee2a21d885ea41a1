/*
 * Stand-in for com.bigkoo.pickerview.listener.CustomListener (the Android-PickerView library),
 * written from how this app calls it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the view inflated from the layout passed to a picker Builder's setLayoutRes. */
public interface CustomListener {
    void customLayout(View v);
}

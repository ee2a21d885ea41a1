/*
 * Part of the stand-in for com.bigkoo.pickerview (the Android-PickerView library): the dialog
 * that TimePickerView and OptionsPickerView show their wheels in.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * A dialog at the bottom of the screen. With a layout from setLayoutRes, the layout is inflated,
 * its container with the given id (timepicker or optionspicker) gets the wheels, and the view is
 * handed to the CustomListener, whose buttons call returnData and dismiss. Without one, a bar with
 * cancel, title and submit is shown above the wheels; submit reports the choice and closes.
 */
abstract class BasePickerView {
    protected final Context context;
    protected final View contentView;
    private final Dialog dialog;
    private final ViewGroup wheels;

    BasePickerView(Context context, int layoutRes, int containerId, CustomListener customListener,
                   String title, String cancelText, String submitText, int titleSize,
                   boolean outSideCancelable) {
        this.context = context;
        ViewGroup container = null;
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
            container = contentView.findViewById(containerId);
        } else {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(0xfff5f5f5);
            TextView cancel = barText(cancelText != null ? cancelText : "取消", 15);
            TextView titleView = barText(title != null ? title : "", titleSize);
            TextView submit = barText(submitText != null ? submitText : "确定", 15);
            bar.addView(cancel);
            bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dismiss();
                }
            });
            root.addView(bar);
            contentView = root;
        }
        if (container == null) {
            container = new LinearLayout(context);
            ((ViewGroup) contentView).addView(container);
        }
        wheels = container;
        wheels.removeAllViews();
        if (customListener != null) {
            customListener.customLayout(contentView);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView barText(String text, int sizeSp) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xff333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setText(text);
        return view;
    }

    /** Adds a wheel; the listener gets the new index of the shown entry. */
    protected NumberPicker addWheel(NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(listener);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows entries on a wheel (one blank entry when there are none) with index selected. */
    protected static void fill(NumberPicker wheel, List<String> entries, int selected) {
        String[] shown = entries.isEmpty() ? new String[]{""} : entries.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(false);
    }

    /** Reports the current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

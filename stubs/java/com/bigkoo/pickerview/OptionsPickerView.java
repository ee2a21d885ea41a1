/*
 * Stand-in for com.bigkoo.pickerview.OptionsPickerView (the Android-PickerView library), written
 * from how this app calls it.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.drarivel.reporter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker with one wheel per list given to setPicker: the second list holds one list per entry
 * of the first, the third one per entry of the second, so each wheel shows the entries under the
 * choice on the wheel before it. Entries show getPickerViewText() (IPickerViewData) or their
 * text. The lists are read again on each show(), so callers may refill them in place.
 * returnData reports the index shown on each wheel (0 for a missing wheel).
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, R.id.optionspicker, builder.customListener,
                builder.title, builder.cancelText, builder.submitText, builder.titleSize,
                builder.outSideCancelable);
        listener = builder.listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            if (wheels[i] == null) {
                final int level = i;
                wheels[i] = addWheel(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        selected[level] = newVal;
                        for (int j = level + 1; j < 3; j++) {
                            selected[j] = 0;
                        }
                        update();
                    }
                });
            }
        }
        update();
    }

    /** Refills each wheel with the entries under the choices before it. */
    private void update() {
        List<?> entries = options1;
        for (int i = 0; i < 3; i++) {
            if (i == 1) {
                entries = options2 == null ? null : childList(options2, selected[0]);
            } else if (i == 2) {
                entries = options3 == null ? null : childList(childList(options3, selected[0]), selected[1]);
            }
            int size = entries == null ? 0 : entries.size();
            selected[i] = Math.max(0, Math.min(selected[i], size - 1));
            if (wheels[i] != null) {
                List<String> texts = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    Object entry = entries.get(j);
                    texts.add(entry instanceof IPickerViewData
                            ? ((IPickerViewData) entry).getPickerViewText() : String.valueOf(entry));
                }
                fill(wheels[i], texts, selected[i]);
            }
        }
    }

    private static <E> E childList(List<E> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }

    @Override
    public void show() {
        update();
        super.show();
    }

    @Override
    public void returnData() {
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                selected[i] = wheels[i].getValue();
            }
        }
        update();
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], contentView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private String title;
        private String cancelText;
        private String submitText;
        private int titleSize = 18;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        // The look setters below have no effect on the plain wheels of this stand-in.

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}

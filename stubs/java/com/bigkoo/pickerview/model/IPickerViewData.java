/*
 * Stand-in for com.bigkoo.pickerview.model.IPickerViewData (the Android-PickerView library),
 * written from how this app calls it.
 */
package com.bigkoo.pickerview.model;

/** An entry of an options picker list: the picker shows getPickerViewText(). */
public interface IPickerViewData {
    String getPickerViewText();
}

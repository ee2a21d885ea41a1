package com.drarivel.reporter.view;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.List;

/**
 * Checks a form's fields, for enabling its button (ButtonChange).
 */
public class EditTextNotEmpty {

    /**
     * True when every field holds some text, false when at least one is empty.
     */
    public static boolean haveEmpty(List<EditText> editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                return false;
            }
        }
        return true;
    }
}

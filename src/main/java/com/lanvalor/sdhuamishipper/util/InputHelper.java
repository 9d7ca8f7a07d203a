/*
 * Reads an input field's text with its leading and trailing whitespace removed.
 */
package com.lanvalor.sdhuamishipper.util;

import android.widget.EditText;

/**
 * 输入框
 */
public final class InputHelper {

    /**
     * The field's text, trimmed, so a field of spaces reads as empty.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

}

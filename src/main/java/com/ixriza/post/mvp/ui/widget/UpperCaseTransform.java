package com.ixriza.post.mvp.ui.widget;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a-z as A-Z. Only the display changes; the text itself keeps its case.
 */
public class UpperCaseTransform extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    public char[] getOriginal() {
        return LOWER;
    }

    @Override
    public char[] getReplacement() {
        return UPPER;
    }
}

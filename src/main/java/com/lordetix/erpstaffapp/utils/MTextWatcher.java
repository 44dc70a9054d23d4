/*
 * Every TextWatcher callback is a no-op here, so an anonymous subclass overrides a single method
 * and every other edit event passes without effect.
 */
package com.lordetix.erpstaffapp.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty callbacks, so a screen overrides only the one it needs (usually
 * afterTextChanged).
 */
public class MTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

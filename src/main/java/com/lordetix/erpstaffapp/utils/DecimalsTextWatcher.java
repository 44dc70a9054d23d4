/*
 * TextWatcher that holds an EditText's text to a decimal number with at most digit places after
 * the point. All checks run in onTextChanged and correct the text by calling setText and moving
 * the cursor. setText fires onTextChanged again, so each correction is checked once more until the
 * text stops changing.
 */
package com.lordetix.erpstaffapp.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class DecimalsTextWatcher implements TextWatcher {
    private EditText editText;
    private Context context;
    /**
     * Maximum number of places after the decimal point; the two-argument constructor sets it to 2.
     */
    private int digit = 2;//小数位数,默认为2

    /**
     *
     * @param editText
     * target edittext
     * @param context
     * context
     * @param digit
     * 小数位数,默认为2
     */
    public DecimalsTextWatcher(EditText editText, Context context,int digit) {
        this.editText = editText;
        this.context = context;
        this.digit = digit;
    }
    public DecimalsTextWatcher(EditText editText, Context context) {
        this(editText, context, 2);//默认为2
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field is allowed and left unchanged.
        if (TextUtils.isEmpty(s.toString())) {
            return;
        }
        String setText = s.toString();
        int len = setText.length();
        if (setText.startsWith(".")) {//第一位是小数点的话，前面自动加个0；
            // A leading point gets a zero in front: ".5" becomes "0.5" and the cursor goes after
            // "0.".
            editText.setText("0" + setText);
            editText.setSelection(Math.min(2, editText.length()));
        } else if (setText.startsWith("0") && len > 1 && !setText.contains(".")) {//第一位是0需要判定第二位；
            // Drops the leading zero, so "05" becomes "5" and a pasted "012" becomes "12".
            editText.setText(setText.substring(1));
            // This branch only runs when there is no point, so "0.5" keeps its leading zero.
            editText.setSelection(Math.min(1, editText.length()));
        } else if (setText.contains(".") && setText.indexOf(".") == setText.lastIndexOf(".")) {
            // A fully typed zero value is reduced to "0". With digit 2, "0.00" has length 4 =
            // digit + 2 and parses to 0, so it is replaced.
            if (setText.startsWith("0") && len == digit + 2 && Double.parseDouble(setText) == 0) {
                editText.setText("0");
                editText.setSelection(1);
            } else {
                //限制小数点后的位数
                int n = len - 1 - setText.indexOf(".") - digit;
                if (n > 0) {
                    String s1 = setText.substring(0, len - n);
                    editText.setText(s1);
                    editText.setSelection(s1.length());
                }
            }
        } else if (setText.contains(".") && setText.indexOf(".") != setText.lastIndexOf(".")) {//限制输入存在多个小数点；
            // With more than one point, the last character is removed. When the second point was
            // just typed at the end, "1.2." goes back to "1.2".
            String s2 = setText.substring(0, len - 1);
            editText.setText(s2);
            editText.setSelection(s2.length());
        } else {
            try {
                // With no point and no leading zero, the text must parse as a double; otherwise
                // the field is cleared, so a lone "-" empties it.
                Double.parseDouble(setText);
            } catch (Exception e) {
                editText.setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

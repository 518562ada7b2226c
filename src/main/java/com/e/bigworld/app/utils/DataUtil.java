package com.e.bigworld.app.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.Locale;

public class DataUtil {

    public static String ets(EditText editText) {
        return editText.getText().toString();
    }

    // Masks the middle four digits of an 11-digit phone number
    public static String getPhone(String phone) {
        // Null or any other length returns the prompt text.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        } else {
            return "绑定手机号";
        }
    }

    // Adds a per-minute charge for a duration given in milliseconds
    public static String calcMoney(float base, double price, long videoTime) {
        // Base 1, price 2 and 90000 ms (1.5 minutes) give "4.00"; some default locales print a
        // comma.
        return String.format(Locale.getDefault(), "%.2f", base + videoTime / 1000.0 / 60.0 * price);
    }

}

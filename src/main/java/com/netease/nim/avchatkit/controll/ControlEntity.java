/*
 * Holds one control message, and toJson renders it as JSON; Locale.US keeps a dot as the decimal
 * separator, d gets six decimals and o gets one.
 */
package com.netease.nim.avchatkit.controll;

import java.util.Locale;

public class ControlEntity {
    public int t;
    public double d;
    public double o;
    public long s1;
    public long s2;
    public String e = "";

    public String toJson() {
        return String.format(Locale.US, "{\"t\":%d,\"d\":%f,\"o\":%.1f,\"s1\":%d,\"s2\":%d,\"e\":\"%s\"}",
                t, d, o, s1, s2, e);
    }
}

/*
 * Supplies a control entity, or null to send nothing, plus a bit-flag type.
 */
package com.netease.nim.avchatkit.controll;

public interface ControlMsgProvider {
    ControlEntity get();

    int getProviderType();
}

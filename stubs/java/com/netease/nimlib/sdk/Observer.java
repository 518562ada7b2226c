// Stand-in for the NIM SDK's Observer: the callback of the observe*(…, register) methods.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}

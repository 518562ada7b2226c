// Stand-in for MVPArms' AppLifecycles: code a ConfigModule hooks into the Application's onCreate.
package com.jess.arms.base.delegate;

import android.app.Application;

import androidx.annotation.NonNull;

public interface AppLifecycles {

    void onCreate(@NonNull Application application);
}

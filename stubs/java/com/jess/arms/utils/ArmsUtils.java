// Stand-in for MVPArms' ArmsUtils: the AppComponent of a context, short messages, starting
// activities and RecyclerView setup.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Shows the text as a short Toast on the top activity, or on the application when there is none.
     */
    public static void snackbarText(String text) {
        // Errors are reported from any thread; the message is shown on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity top = AppManager.getAppManager().getTopActivity();
            Context context = top != null ? top : AppManager.getAppManager().getApplication();
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        });
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}

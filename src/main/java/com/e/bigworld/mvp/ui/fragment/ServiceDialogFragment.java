/*
 * Centred dialog for entering a service's introduction and price, pre-filled from the constructor
 * values. Confirm checks that both fields are non-empty and that the price is at most 100. It then
 * passes the two strings to ServiceCallback.openService and closes the dialog. Every dismissal
 * posts an event tagged on_refresh_user on the default EventBus.
 */
package com.e.bigworld.mvp.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.e.bigworld.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.Locale;

import org.simple.eventbus.EventBus;

public class ServiceDialogFragment extends AppCompatDialogFragment {

    TextView confirmButton;
    EditText priceText;
    EditText serviceIntro;

    ServiceCallback mCallback;
    String mIntro;
    float mPrice;

    /**
     * The values are only stored here; they reach the views in onViewCreated.
     */
    public ServiceDialogFragment(ServiceCallback serviceCallback, String intro, float price) {
        mCallback = serviceCallback;
        mIntro = intro;
        mPrice = price;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.service_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        confirmButton = view.findViewById(R.id.confirm_button);
        priceText = view.findViewById(R.id.service_price);
        serviceIntro = view.findViewById(R.id.service_intro);
        confirmButton.setOnClickListener((v) -> {
            String intro = serviceIntro.getText().toString();
            String price = priceText.getText().toString();
            if (StringUtil.isEmpty(intro) || StringUtil.isEmpty(price)) {
                ToastHelper.showToastLong(getContext(), "服务收费和服务介绍不能为空！");
                return;
            }
            // The price is compared as a whole number, so an entry of 100 passes and 101 is
            // rejected with a toast.
            if (Integer.parseInt(price) > 100) {
                ToastHelper.showToastLong(getContext(), "服务收费最高100个！");
                return;
            }
            mCallback.openService(intro, price);
            dismiss();
        });
        serviceIntro.setText(mIntro);
        // The float price is cast to int before formatting, so 12.7 shows as 12.
        priceText.setText(String.format(Locale.getDefault(), "%d", (int)mPrice));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window wrap its content and centres it; if the dialog has no window, the
        // default layout stays.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after confirm's dismiss() and also on any other close, so listeners for
        // on_refresh_user are notified either way.
        EventBus.getDefault().post(new Object(), "on_refresh_user");
    }

    interface ServiceCallback {
        /**
         * Receives the intro and the price text exactly as entered, not converted to a number.
         */
        void openService(String intro, String price);
    }

}

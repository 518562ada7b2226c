/*
 * Centred dialog that shows a phone number and takes an SMS code for it. The send button asks
 * EarnPresenter to send a code to that number, and setCalc lets outside code change that button's
 * text and enabled state. Confirm rejects an empty code with a toast; otherwise it hands the code
 * to SmsCallback.confirm and closes the dialog.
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
import com.e.bigworld.mvp.presenter.EarnPresenter;
import com.netease.nim.uikit.common.ToastHelper;

import java.util.Locale;

public class SmsDialogFragment extends AppCompatDialogFragment {

    TextView confirmButton;
    EditText mSmsEdit;
    TextView mPhoneTextView;
    private TextView send;

    SmsCallback mCallback;
    String mPhone;
    EarnPresenter earnPresenter;

    /**
     * The presenter is kept only to request codes; the dialog never reads results from it.
     */
    public SmsDialogFragment(SmsCallback smsCallback, String phone, EarnPresenter presenter) {
        mCallback = smsCallback;
        mPhone = phone;
        earnPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sms_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        confirmButton = view.findViewById(R.id.confirm_button);
        mSmsEdit = view.findViewById(R.id.sms_edit);
        mPhoneTextView = view.findViewById(R.id.phone);
        send = view.findViewById(R.id.send);
        // Each tap sends a new request; this dialog never disables the button itself, so only
        // setCalc does that.
        send.setOnClickListener(v -> {
            earnPresenter.sendSmsCode(mPhone);
        });
        confirmButton.setOnClickListener((v) -> {
            // Only an empty string is refused; any non-empty text, even spaces, is passed on
            // unchanged.
            if (mSmsEdit.getText().toString().isEmpty()) {
                ToastHelper.showToastLong(getContext(), "短信验证码不能为空");
                return;
            }
            mCallback.confirm(mSmsEdit.getText().toString());
            dismiss();
        });
        mPhoneTextView.setText(String.format(Locale.getDefault(), "手机号 ： %s", mPhone));
    }

    @Override
    public void onStart() {
        super.onStart();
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
    }

    /**
     * Uses the send view directly, so it must be called after onViewCreated has found that view.
     */
    public void setCalc(String times, boolean enabled) {
        send.setEnabled(enabled);
        send.setText(times);
    }

    public interface SmsCallback {
        void confirm(String smsCode);
    }

}

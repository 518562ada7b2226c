/*
 * Builds full-screen dialogs on whichever activity AppManager reports as topmost, using a
 * transparent style and blocking back-press and outside-touch cancellation. The loading dialog
 * shows its indicator and sets up the immersion bar when shown, and undoes both when dismissed.
 * The confirm dialog fills in its message and button texts. Callers receive the dialog unshown and
 * must call show themselves.
 */
package com.e.bigworld.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.e.bigworld.R;
import com.e.bigworld.app.customview.LoadingView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.integration.AppManager;

public class DialoProvide {


    /**
     * 获取全局loading dialog
     *
     * @return Loading Dialog
     */
    public static Dialog getLoadingDialog() {

        // The dialog is bound to the current top activity, so it must be built while that activity
        // is in front.
        Activity act = AppManager.getAppManager().getTopActivity();

        Dialog dialog = new Dialog(act, R.style.TransparentDialog);
        dialog.setContentView(R.layout.view_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        LoadingView avi = dialog.findViewById(R.id.avi);
        // The immersion bar is initialised on show and released on dismiss, so each show is paired
        // with one cleanup.
        dialog.setOnShowListener(d -> {
            ImmersionBar.with(act, dialog).init();
            avi.setVisibility(View.VISIBLE);
        });
        dialog.setOnDismissListener(d -> {
            avi.setVisibility(View.GONE);
            ImmersionBar.destroy(act, dialog);

        });
        return dialog;
    }

    public static Dialog getConfirmDialog() {

        Activity act = AppManager.getAppManager().getTopActivity();

        Dialog dialog = new Dialog(act, R.style.TransparentDialog);
        dialog.setContentView(R.layout.dialog_view_confirm);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView msg = dialog.findViewById(R.id.tv_msg);
        TextView btnleft = dialog.findViewById(R.id.btn_left);
        TextView btnRight = dialog.findViewById(R.id.btn_right);

        msg.setText(R.string.video_tips_confirm_quit);
        btnleft.setText(R.string.video_tips_goout);
        btnRight.setText(R.string.video_tips_cancle_quit);

        // Only the right button gets a listener here; hide keeps the dialog reusable and does not
        // trigger a dismiss listener.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.hide();
                }
            }
        });

        return dialog;
    }
}

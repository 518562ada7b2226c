/*
 * Gets an image from the camera or the album and uploads it. The rows call the presenter's
 * takePhoto or album, which come back through onTakePhoto or onAlbum to start the system screen.
 * The result lands in onActivityResult, is written to one file in the cache directory, and is
 * passed to uploadImg together with the EXTRA_TYPE value from the starting intent.
 * getRxPermissions and getActivity hand the presenter the permission helper and the activity it
 * works with.
 */
package com.e.bigworld.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import butterknife.OnClick;

import com.e.bigworld.R;
import com.e.bigworld.di.component.DaggerUploadImgComponent;
import com.e.bigworld.mvp.contract.UploadImgContract;
import com.e.bigworld.mvp.presenter.UploadImgPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * Bottom sheet that takes a photo or picks one from the album and hands the image file to the
 * presenter for upload. The presenter posts the uploaded url on "on_get_upload_url" and closes
 * this screen.
 */
public class UploadImgActivity extends BaseActivity<UploadImgPresenter> implements UploadImgContract.View {

    /**
     * What the image is for, passed on to UploadImgPresenter.uploadImg.
     */
    public static final String EXTRA_TYPE = "UploadImgActivity.type";
    /**
     * Values for EXTRA_TYPE: PersonalCenterActivity sends TYPE_HEAD and MyBussinessCardActivity
     * sends TYPE_BUSINESS_CARD.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_BUSINESS_CARD = 2;

    /**
     * Request codes that tell the two results apart in onActivityResult. A result with any other
     * code uploads nothing.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_ALBUM = 2;

    @Inject
    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUploadImgComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_upload_img;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.rl_take_photo)
    public void takePhoto() {
        mPresenter.takePhoto();
    }

    @OnClick(R.id.rl_album)
    public void album() {
        mPresenter.album();
    }

    @OnClick(R.id.rl_cancel)
    public void cancel() {
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Without an output Uri the camera returns a small bitmap in the "data" extra.
     */
    @Override
    public void onTakePhoto() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onAlbum() {
        // ACTION_PICK on the external images collection returns a content Uri in the result's
        // data.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result that carries no intent, uploads nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The file name is fixed, so each pick overwrites the previous file instead of piling up
        // copies in the cache.
        File file = new File(getCacheDir(), "upload_img.jpg");
        try {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(file)) {
                    // The returned thumbnail is re-encoded as JPEG at quality 90 out of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (requestCode == REQUEST_ALBUM) {
                Uri uri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream, and only the n bytes just read are
                    // written. For example, a 20000-byte image is copied as 8192, 8192 and 3616
                    // bytes.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                return;
            }
        } catch (IOException e) {
            // A failed write or copy shows the exception text and skips the upload.
            showMessage(e.toString());
            return;
        }
        // If the starting intent has no EXTRA_TYPE, the type falls back to TYPE_HEAD, which is 1.
        mPresenter.uploadImg(file.getAbsolutePath(), getIntent().getIntExtra(EXTRA_TYPE, TYPE_HEAD));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

// Stand-in for RxPermissions' headless fragment: sends the system permission request and turns the
// answer into Permission items.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {
    private final Map<Integer, String[]> mRequested = new HashMap<>();
    private final Map<Integer, ReplaySubject<Permission>> mPending = new HashMap<>();
    private int mNextRequestCode = 1;

    Observable<Permission> request(String[] permissions) {
        int requestCode = mNextRequestCode++;
        // Replays, since the answer can come back before the caller subscribes.
        ReplaySubject<Permission> subject = ReplaySubject.create();
        mRequested.put(requestCode, permissions);
        mPending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String[] requested = mRequested.remove(requestCode);
        ReplaySubject<Permission> subject = mPending.remove(requestCode);
        if (subject == null) {
            return;
        }
        // An interrupted request answers with empty arrays: what was not answered counts as denied.
        for (String name : requested) {
            int i = Arrays.asList(permissions).indexOf(name);
            boolean granted = i >= 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(name, granted, shouldShowRequestPermissionRationale(name)));
        }
        subject.onComplete();
    }
}

// Stand-in for RxPermissions 0.9.x: asks Android for runtime permissions through a headless fragment and
// answers with one Boolean, true when every permission asked for is granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Permissions that are already granted answer true at once; otherwise the fragment's result
 * callback gives the answer.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (isGranted(permissions)) {
            return Observable.just(true);
        }
        // Unlike the library, the system is asked now rather than on subscribe, so a result that
        // comes before subscribing is lost; all requests also share one request code.
        RequestFragment fragment = getFragment();
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.subjects.put(REQUEST_CODE, subject);
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment getFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        final SparseArray<PublishSubject<Boolean>> subjects = new SparseArray<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Boolean> subject = subjects.get(requestCode);
            if (subject == null) {
                return;
            }
            subjects.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}

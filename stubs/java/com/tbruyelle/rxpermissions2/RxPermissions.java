// Replaces com.tbruyelle.rxpermissions2.RxPermissions (not served here): holds only what the app calls
// (new RxPermissions(activity), request(permissions...)). request asks Android for the permissions not yet granted
// (through the activity's ActivityResultRegistry, i.e. ActivityCompat.requestPermissions) and emits true only when
// all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // With no permissions passed, the missing list is empty and this emits true.
                // RxPermissions instead throws IllegalArgumentException when request is given no
                // permissions.
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                        "rxpermissions#" + NEXT_KEY.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                holder[0].unregister();
                                boolean granted = !result.isEmpty();
                                for (Boolean value : result.values()) {
                                    granted &= Boolean.TRUE.equals(value);
                                }
                                emitter.onNext(granted);
                                emitter.onComplete();
                            }
                        });
                holder[0] = launcher;
                launcher.launch(missing.toArray(new String[0]));
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}

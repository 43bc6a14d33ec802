/*
 * Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), which no registry serves: asks
 * Android for runtime permissions and reports each answer through an RxJava 2 Observable. When
 * requestEach() is subscribed, permissions that are already granted are emitted as granted at once.
 * The others are requested from the framework in one request. The request goes through the androidx
 * activity's ActivityResultRegistry, which receives the activity's onRequestPermissionsResult. Their
 * answers are emitted when it arrives, in the order asked.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {

    private static final AtomicInteger NEXT_REQUEST = new AtomicInteger();

    private final Activity mActivity;

    /** The activity must be an androidx ComponentActivity (AppCompatActivity, FragmentActivity). */
    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** One Permission per name, in the order given, each emitted once its answer is known. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return request(permissions);
            }
        });
    }

    private Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        Map<String, ReplaySubject<Permission>> pending = new LinkedHashMap<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                ReplaySubject<Permission> answer = pending.get(name);
                if (answer == null) {
                    answer = ReplaySubject.create();
                    pending.put(name, answer);
                }
                answers.add(answer);
            }
        }
        if (!pending.isEmpty()) {
            askFramework(pending);
        }
        return Observable.concat(answers);
    }

    @SuppressWarnings("unchecked")
    private void askFramework(final Map<String, ReplaySubject<Permission>> pending) {
        if (!(mActivity instanceof ActivityResultRegistryOwner)) {
            throw new IllegalStateException("RxPermissions needs an androidx ComponentActivity, not "
                    + mActivity.getClass().getName());
        }
        ActivityResultRegistry registry = ((ActivityResultRegistryOwner) mActivity).getActivityResultRegistry();
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("RxPermissions#" + NEXT_REQUEST.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        for (Map.Entry<String, ReplaySubject<Permission>> entry : pending.entrySet()) {
                            String name = entry.getKey();
                            // A request the user dismissed comes back without answers: denied.
                            boolean granted = Boolean.TRUE.equals(result.get(name));
                            boolean rationale = !granted
                                    && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name);
                            entry.getValue().onNext(new Permission(name, granted, rationale));
                            entry.getValue().onComplete();
                        }
                    }
                });
        launcher[0].launch(pending.keySet().toArray(new String[0]));
    }
}

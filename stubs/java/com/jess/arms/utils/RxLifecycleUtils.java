// Stand-in for MVPArms' RxLifecycleUtils: ends a stream when its view (a LifecycleOwner) is destroyed.
// The transformer is raw, so a stream whose element type was inferred raw (PayPresenter's flatMap
// returns both BaseResponse<Map> and a bare BaseResponse) still takes a typed ErrorHandleSubscriber.
package com.jess.arms.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static ObservableTransformer bindToLifecycle(@NonNull IView view) {
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        Observable<Object> destroyed = Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        return (ObservableTransformer<Object, Object>) upstream -> upstream.takeUntil(destroyed);
    }
}

/*
 * Stand-in for RxLife 2.x (com.rxjava.rxlife, not served): a converter that delivers on the Android
 * main thread and disposes the subscription when the LifecycleOwner is destroyed. Only the members
 * this app calls.
 */
package com.rxjava.rxlife;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RxLife {

    private RxLife() {
    }

    /**
     * Must be subscribed on the main thread (it registers with the owner's lifecycle).
     */
    public static <T> ObservableConverter<T, Observable<T>> toMain(LifecycleOwner owner) {
        return upstream -> Observable.defer(() -> {
            Lifecycle lifecycle = owner.getLifecycle();
            DisposeOnDestroy watcher = new DisposeOnDestroy();
            return upstream.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        watcher.disposable = d;
                        lifecycle.addObserver(watcher);
                    })
                    .doFinally(() -> lifecycle.removeObserver(watcher));
        });
    }

    private static final class DisposeOnDestroy implements LifecycleEventObserver {
        Disposable disposable;

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                disposable.dispose();
            }
        }
    }
}

package com.welrirel.fxc.lib.cms.api.callback;

import com.zentaria.lib.log.LogUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: a failed call is tried again after a delay, up to MAX_RETRIES times; then the
 * error goes on to the observer.
 */
public class RetryFunction implements Function<Observable<Throwable>, ObservableSource<?>> {

    private static final int MAX_RETRIES = 3;
    private static final long RETRY_DELAY_MS = 500;

    private int retryCount = 0;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                if (++retryCount <= MAX_RETRIES) {
                    LogUtil.v("retry " + retryCount + " : " + throwable);
                    return Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}

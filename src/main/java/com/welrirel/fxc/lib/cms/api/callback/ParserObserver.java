/*
 * Routes each ResultCheck emitted by an RxJava stream to an ApiResponse callback. onSubscribe
 * keeps the Disposable and calls onStart. onNext picks one status callback from the result's flags
 * and then calls onFinally; onError reports the throwable, disposes and then calls onFinally.
 * isLoading is true from subscription until onNext or onError ends, and each callback call is
 * skipped while the callback is null.
 */
package com.welrirel.fxc.lib.cms.api.callback;

import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ParserObserver<E extends ResultCheck> implements Observer<ResultCheck> {

    /**
     * Can be swapped or set to null through setCallback while the stream runs; later events then
     * go to the new target or nowhere.
     */
    private ApiResponse<E> callback;

    private Disposable disposable;

    private boolean isLoading = false;

    public ParserObserver(ApiResponse<E> callback) {
        this.callback = callback;
    }

    public void setCallback(ApiResponse<E> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        if (null != callback)
            callback.onStart();
        isLoading = true;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void onNext(ResultCheck t) {
        LogUtil.v("Result : " + t.toString());
        // The flags are tested in this order and only the first true one fires, so a result with
        // no flag set gets only onFinally.
        if (t.isSuccess()) {
            if (null != callback)
                ((ApiResponse<ResultCheck>) callback).onSuccess(t);
        } else if (t.isError()) {
            if (null != callback) callback.onParamError();
        } else if (t.isNoResult()) {
            if (null != callback) callback.onNoResult();
        } else if (t.isBusy()) {
            if (null != callback) callback.onBusy();
        }
        disposable.isDisposed();
        if (null != callback) callback.onFinally();
        isLoading = false;
    }

    public void onError(Throwable e) {
        if (null != callback) callback.onError(e);
        disposable.dispose();
        if (null != callback) callback.onFinally();
        isLoading = false;
        LogUtil.v("onError=" + e.toString());
    }

    public void onComplete() {
        if (null != callback) callback.onComplete();
        disposable.dispose();
    }

    public void onCancel() {
        disposable.dispose();
    }
}

package com.welrirel.fxc.lib.cms.api.callback;

import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;

/**
 * Outcome of one CMS call, as ParserObserver routes it: onStart, then onSuccess, onParamError,
 * onNoResult, onBusy or onError, then onFinally.
 */
public interface ApiResponse<T extends ResultCheck> {

    void onStart();

    void onSuccess(T result);

    void onError(Throwable e);

    void onParamError();

    void onBusy();

    void onNoResult();

    void onFinally();

    void onComplete();

    void onLoading();
}

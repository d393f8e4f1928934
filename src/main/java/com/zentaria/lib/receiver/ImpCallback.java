package com.zentaria.lib.receiver;

/**
 * Answer of a request that runs in the background: the body as it came, or the error.
 */
public interface ImpCallback {

    void onSuccess(String result);

    void onError(int code, String message);
}

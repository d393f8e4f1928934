/*
 * Abstract status flags that ParserObserver tests in order, success first, to choose which
 * ApiResponse callback fires.
 */
package com.welrirel.fxc.lib.cms.api.parser;

public abstract class ResultCheck {

    // 成功
    public abstract boolean isSuccess();

    // 接口返回的结果或参数错误
    public abstract boolean isError();

    // 无结果
    public abstract boolean isNoResult();

    // 抽奖中...
    public abstract boolean isBusy();
}

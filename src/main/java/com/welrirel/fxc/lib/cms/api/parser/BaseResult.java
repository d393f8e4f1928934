/*
 * Gson fills status and message from the answer's Status and Message keys. Each check compares the
 * status by exact, case-sensitive match, so an unknown or missing Status makes all four checks
 * false.
 */
package com.welrirel.fxc.lib.cms.api.parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zentaria.lib.FxcConstants;

/**
 * The Status and Message that every CMS answer carries; the Status decides the ResultCheck.
 */
public class BaseResult extends ResultCheck {

    public static final String STATUS_ERROR = "Error";
    public static final String STATUS_NO_RESULT = "NoResult";
    public static final String STATUS_BUSY = "Busy";

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean isSuccess() {
        // The constant is on the left of equals, so a null status gives false instead of throwing.
        return FxcConstants.Status_Success.equals(status);
    }

    @Override
    public boolean isError() {
        return STATUS_ERROR.equals(status);
    }

    @Override
    public boolean isNoResult() {
        return STATUS_NO_RESULT.equals(status);
    }

    @Override
    public boolean isBusy() {
        return STATUS_BUSY.equals(status);
    }
}

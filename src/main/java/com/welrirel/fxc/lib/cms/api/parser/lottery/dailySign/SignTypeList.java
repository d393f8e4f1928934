/*
 * Gson model of one sign-in type in a daily sign-in reply: id, name, code, integration count and
 * sign state, each with a plain getter and setter.
 */
package com.welrirel.fxc.lib.cms.api.parser.lottery.dailySign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignTypeList {

    /**
     * Boxed so an absent key stays null; unboxing it without a check throws.
     */
    @SerializedName("Integration")
    @Expose
    private Integer integration;

    @SerializedName("TypeCode")
    @Expose
    private String typeCode;

    /**
     * Kept as the raw JSON string; nothing here turns it into a boolean, so callers compare the
     * text themselves.
     */
    @SerializedName("IsSign")
    @Expose
    private String isSign;

    @SerializedName("TypeName")
    @Expose
    private String typeName;

    @SerializedName("TypeId")
    @Expose
    private Integer typeId;

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getIntegration() {
        return integration;
    }

    public void setIntegration(Integer integration) {
        this.integration = integration;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

}

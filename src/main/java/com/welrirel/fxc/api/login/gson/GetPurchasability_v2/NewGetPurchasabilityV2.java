/*
 * Holds one parsed JSON response: Gson binds each private field to the JSON key named in its
 * @SerializedName. When the Gson instance is built to require it, Gson includes only @Expose
 * fields. The data key becomes a list of NewDatum objects; all other values are plain strings or
 * boxed integers. After parsing, callers read and replace values through the getter and setter
 * pairs, which add no checks or conversion.
 */
package com.welrirel.fxc.api.login.gson.GetPurchasability_v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewGetPurchasabilityV2 {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("AlertImagePath")
    @Expose
    private String alertImagePath;
    /**
     * The JSON key is spelled isSigin, and the field keeps that spelling. Renaming the field is
     * harmless, but changing the annotation string breaks the mapping.
     */
    @SerializedName("isSigin")
    @Expose
    private Integer isSigin;
    /**
     * The null initializer means a response without a data key yields a null list, not an empty
     * one, so iterate only after a null check.
     */
    @SerializedName("data")
    @Expose
    private List<NewDatum> data = null;
    @SerializedName("BtnNormal")
    @Expose
    private String btnNormal;
    @SerializedName("TxtFocus")
    @Expose
    private String txtFocus;
    @SerializedName("TxtNormal")
    @Expose
    private String txtNormal;
    @SerializedName("Pic")
    @Expose
    private String pic;
    @SerializedName("InitXposition")
    @Expose
    private Integer initXposition;
    @SerializedName("InitYposition")
    @Expose
    private Integer initYposition;
    @SerializedName("Version")
    @Expose
    private String version;
    @SerializedName("AlertProbability")
    @Expose
    private Integer alertProbability;
    @SerializedName("Height")
    @Expose
    private Integer height;
    @SerializedName("BtnFocus")
    @Expose
    private String btnFocus;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getAlertImagePath() {
        return alertImagePath;
    }

    public void setAlertImagePath(String alertImagePath) {
        this.alertImagePath = alertImagePath;
    }


    /**
     * Returns a boxed Integer that is null when the isSigin key was absent. Unboxing it to int in
     * that case throws NullPointerException, and the same holds for every Integer getter here.
     */
    public Integer getIsSigin() {
        return isSigin;
    }

    public void setIsSigin(Integer isSigin) {
        this.isSigin = isSigin;
    }


    /**
     * Returns the stored list itself, so a caller that edits it changes this object's data as
     * well.
     */
    public List<NewDatum> getData() {
        return data;
    }

    public void setData(List<NewDatum> data) {
        this.data = data;
    }

    public String getBtnNormal() {
        return btnNormal;
    }

    public void setBtnNormal(String btnNormal) {
        this.btnNormal = btnNormal;
    }

    public String getTxtFocus() {
        return txtFocus;
    }

    public void setTxtFocus(String txtFocus) {
        this.txtFocus = txtFocus;
    }

    public String getTxtNormal() {
        return txtNormal;
    }

    public void setTxtNormal(String txtNormal) {
        this.txtNormal = txtNormal;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Integer getInitXposition() {
        return initXposition;
    }

    public void setInitXposition(Integer initXposition) {
        this.initXposition = initXposition;
    }

    public Integer getInitYposition() {
        return initYposition;
    }

    public void setInitYposition(Integer initYposition) {
        this.initYposition = initYposition;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getAlertProbability() {
        return alertProbability;
    }

    public void setAlertProbability(Integer alertProbability) {
        this.alertProbability = alertProbability;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getBtnFocus() {
        return btnFocus;
    }

    public void setBtnFocus(String btnFocus) {
        this.btnFocus = btnFocus;
    }

}

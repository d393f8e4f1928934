/*
 * Holds device details in two slots shared by the whole process: a StaticInfo of hardware and
 * build properties and a DynamicInfo of network and location values. Each is a plain mutable bean.
 * Both slots are static fields, so the static getters return whatever was last stored through the
 * instance setters of any DeviceInfo object. They return null until some code has created a
 * DeviceInfo and called the matching setter. References are stored as given with no copying or
 * locking, so every reader shares and can mutate the same bean objects.
 */
package com.zentaria.lib.util;

public class DeviceInfo {

    /**
     * Shared by every DeviceInfo instance and public, so code can also assign it directly without
     * the setter; it is null until assigned.
     */
    public static DynamicInfo dynamicInfo;

    /**
     * Reading needs no DeviceInfo instance; only writing through setStaticInfo does.
     */
    public static StaticInfo getStaticInfo() {
        return staticInfo;
    }

    /**
     * Although this is an instance method, it writes the static field, so calling it on any
     * instance replaces the value seen by all readers; passing null clears the slot.
     */
    public void setStaticInfo(StaticInfo staticInfo) {
        DeviceInfo.staticInfo = staticInfo;
    }

    public static StaticInfo staticInfo;

    public static DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    /**
     * Same shared write as setStaticInfo: the last call made on any instance wins, for the
     * DynamicInfo slot.
     */
    public void setDynamicInfo(DynamicInfo dynamicInfo) {
        DeviceInfo.dynamicInfo = dynamicInfo;
    }

    /**
     * Plain bean with no validation: each setter stores its argument as given. Object fields start
     * as null and OS starts at 0 until set.
     */
    public static class StaticInfo {
        private Number clientID; // 設備編號
        private String macEthernet; //有线mac
        private String macWireless; //无线mac
        private String versionSDK; // sdk版本号
        private String brand; // 品牌
        private String model; // 产品型号
        private String modelCTS; // CTS认证型号
        private String SN; // 序列号
        private String chip; // 芯片厂商
        /**
         * Typed as Number, like clientID, so any boxed numeric type is accepted and readers choose
         * the conversion, such as intValue or doubleValue.
         */
        private Number tvSize; //尺寸
        /**
         * Stored as an int rather than a boolean; the code gives particular values no meaning, and
         * an unset bean reports 0.
         */
        private int OS; // 是否是极简版
        private String versionOS; // 系统版本
        private String buildCPU; // 设备指令集名称（CPU的构架）
        private String buildBoard; // 设备主板号
        private String androidId;
        private String resolution;

        public StaticInfo() {
        }

        public Number getClientID() {
            return clientID;
        }

        public void setClientID(Number clientID) {
            this.clientID = clientID;
        }

        public String getMacEthernet() {
            return macEthernet;
        }

        public void setMacEthernet(String macEthernet) {
            this.macEthernet = macEthernet;
        }

        public String getMacWireless() {
            return macWireless;
        }

        public void setMacWireless(String macWireless) {
            this.macWireless = macWireless;
        }

        public String getVersionSDK() {
            return versionSDK;
        }

        public void setVersionSDK(String versionSDK) {
            this.versionSDK = versionSDK;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getModelCTS() {
            return modelCTS;
        }

        public void setModelCTS(String modelCTS) {
            this.modelCTS = modelCTS;
        }

        public String getSN() {
            return SN;
        }

        public void setSN(String SN) {
            this.SN = SN;
        }

        public String getChip() {
            return chip;
        }

        public void setChip(String chip) {
            this.chip = chip;
        }

        public Number getTvSize() {
            return tvSize;
        }

        public void setTvSize(Number tvSize) {
            this.tvSize = tvSize;
        }

        public int getOS() {
            return OS;
        }

        public void setOS(int OS) {
            this.OS = OS;
        }

        public String getVersionOS() {
            return versionOS;
        }

        public void setVersionOS(String versionOS) {
            this.versionOS = versionOS;
        }

        public String getBuildCPU() {
            return buildCPU;
        }

        public void setBuildCPU(String buildCPU) {
            this.buildCPU = buildCPU;
        }

        public String getBuildBoard() {
            return buildBoard;
        }

        public void setBuildBoard(String buildBoard) {
            this.buildBoard = buildBoard;
        }

        public String getAndroidId() {
            return androidId;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

    }

    /**
     * Mutable bean of network and location values; the no-arg constructor leaves every String null
     * and wifi at 0.
     */
    public static class DynamicInfo {
        /**
         * IP and isp are public, so they can be changed without their setters, unlike the private
         * fields below.
         */
        public String IP; // IP地址
        public String isp; // 运营商；
        private String proCode; // 省份ID
        private String cCode; // 城市ID
        private int wifi; // wifi
        private String province; //  省份名字
        private String city; // 城市名字
        private String nameLauncher;
        private String versionLauncher;

        public DynamicInfo() {
        }

        /**
         * Argument order differs from field order: wifi comes third, and each name comes before
         * its code (province then proCode, city then cCode). Swapping two adjacent String
         * arguments by mistake therefore still compiles.
         */
        public DynamicInfo(String IP, String isp, int wifi, String province, String proCode, String city, String cCode, String nameLauncher, String versionLauncher) {
            this.IP = IP;
            this.isp = isp;
            this.wifi = wifi;
            this.province = province;
            this.proCode = proCode;
            this.city = city;
            this.cCode = cCode;
            this.nameLauncher = nameLauncher;
            this.versionLauncher = versionLauncher;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public String getIsp() {
            return isp;
        }

        public void setIsp(String isp) {
            this.isp = isp;
        }

        public String getProCode() {
            return proCode;
        }

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }

        /**
         * The accessor names keep the field's lowercase c, so callers must use getcCode and
         * setcCode exactly as spelled.
         */
        public String getcCode() {
            return cCode;
        }

        public void setcCode(String cCode) {
            this.cCode = cCode;
        }

        public int getWifi() {
            return wifi;
        }

        public void setWifi(int wifi) {
            this.wifi = wifi;
        }

        public String  getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getNameLauncher() {
            return nameLauncher;
        }

        public void setNameLauncher(String nameLauncher) {
            this.nameLauncher = nameLauncher;
        }

        public String getVersionLauncher() {
            return versionLauncher;
        }

        public void setVersionLauncher(String versionLauncher) {
            this.versionLauncher = versionLauncher;
        }
    }
}

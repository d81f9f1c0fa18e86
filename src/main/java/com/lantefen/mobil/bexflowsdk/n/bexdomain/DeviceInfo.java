/*
 * Carries device and app details as a mutable bean. Gson maps each field to and from the JSON key
 * named in its @SerializedName, and Parceler's @Parcel lets the object be passed through an
 * Android Parcel. Values go in through the setters and come back out through the getters, with no
 * checks or derived values.
 */
package com.lantefen.mobil.bexflowsdk.n.bexdomain;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DeviceInfo {
    /**
     * Each key matches its field name, so the annotations keep the JSON keys fixed even if a field
     * is renamed.
     */
    @SerializedName("appName")
    private String appName;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("deviceOs")
    private String deviceOs;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("deviceTypeCode")
    private String deviceTypeCode;
    /**
     * Primitive boolean, so a missing JSON key leaves it false, while a missing String field stays
     * null.
     */
    @SerializedName("jailbreak")
    private boolean jailbreak;
    @SerializedName("screenDensity")
    private String screenDensity;
    @SerializedName("sdkVersion")
    private String sdkVersion;

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public String getScreenDensity() {
        return screenDensity;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isJailbreak() {
        return jailbreak;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public void setJailbreak(boolean jailbreak) {
        this.jailbreak = jailbreak;
    }

    public void setScreenDensity(String screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}

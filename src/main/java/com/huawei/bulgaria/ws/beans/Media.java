/*
 * Holds one media entry parsed by Gson. Nearly every attribute is a raw string, including
 * numeric-looking ones such as bit rate and elapsed time, plus a list of untyped extension
 * entries. Every field has a getter and setter, and the class is Serializable, so instances can be
 * written whole with Java serialization.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes extensionInfo's elements, so each must be Serializable; the maps,
 * strings and doubles that Gson produces are.
 */
public class Media implements Serializable {

    /**
     * Compare these with DEFINITION_HD.equals(media.getDefinition()), not ==, since the field
     * holds a parsed string rather than the constant instance.
     */
    public static final String DEFINITION_HD = "1";
    public static final String DEFINITION_SD = "2";

    /**
     * Kept as a String, so arithmetic needs parsing: Integer.parseInt("2000") gives 2000, while an
     * empty or non-numeric value throws NumberFormatException.
     */
    @SerializedName("bitrate")
    private String bitRate;
    @SerializedName("id")
    private String id;
    @SerializedName("elapsetime")
    private String elapseTime;
    @SerializedName("definition")
    private String definition;
    @SerializedName("isdownload")
    private String isDownload;
    @SerializedName("HDCPEnable")
    private String HDCPEnable;
    @SerializedName("macrovision")
    private String macroVision;
    @SerializedName("dimension")
    private String dimension;
    @SerializedName("formatOf3D")
    private String formatOf3D;
    @SerializedName("supportTerminal")
    private String supportTerminal;
    @SerializedName("fileFormat")
    private String fileFormat;
    @SerializedName("CGMSA")
    private String CGMSA;
    @SerializedName("encrypt")
    private String encrypt;
    @SerializedName("analogOutputEnable")
    private String analogOutputEnable;
    @SerializedName("videoCodec")
    private String videoCodec;
    @SerializedName("spId4VIP")
    private String spId4VIP;
    @SerializedName("externalMediaCode")
    private String externalMediaCode;
    /**
     * Declared as List<Object>, so Gson fills it with its generic types: JSON objects become maps,
     * strings stay strings, and numbers become Double, e.g. 5 reads as 5.0.
     */
    @SerializedName("extensionInfo")
    private List<Object> extensionInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getElapseTime() {
        return elapseTime;
    }

    public void setElapseTime(String elapseTime) {
        this.elapseTime = elapseTime;
    }

    public String getBitRate() {
        return bitRate;
    }

    public void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public String getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getHDCPEnable() {
        return HDCPEnable;
    }

    public void setHDCPEnable(String HDCPEnable) {
        this.HDCPEnable = HDCPEnable;
    }

    public String getMacroVision() {
        return macroVision;
    }

    public void setMacroVision(String macroVision) {
        this.macroVision = macroVision;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getFormatOf3D() {
        return formatOf3D;
    }

    public void setFormatOf3D(String formatOf3D) {
        this.formatOf3D = formatOf3D;
    }

    public String getSupportTerminal() {
        return supportTerminal;
    }

    public void setSupportTerminal(String supportTerminal) {
        this.supportTerminal = supportTerminal;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getCGMSA() {
        return CGMSA;
    }

    public void setCGMSA(String CGMSA) {
        this.CGMSA = CGMSA;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public String getAnalogOutputEnable() {
        return analogOutputEnable;
    }

    public void setAnalogOutputEnable(String analogOutputEnable) {
        this.analogOutputEnable = analogOutputEnable;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public String getSpId4VIP() {
        return spId4VIP;
    }

    public void setSpId4VIP(String spId4VIP) {
        this.spId4VIP = spId4VIP;
    }

    public String getExternalMediaCode() {
        return externalMediaCode;
    }

    public void setExternalMediaCode(String externalMediaCode) {
        this.externalMediaCode = externalMediaCode;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this Media.
     */
    public List<Object> getExtensionInfo() {
        return extensionInfo;
    }

    public void setExtensionInfo(List<Object> extensionInfo) {
        this.extensionInfo = extensionInfo;
    }
}

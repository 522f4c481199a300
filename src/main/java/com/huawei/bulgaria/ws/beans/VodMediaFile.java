/*
 * Describes one media file of a VOD. It is Serializable, so it can travel inside a serialized
 * Vod's clip list. It declares no setters or constructors, so its values can only be set by
 * reflection-based mapping such as Gson's. Fields with @SerializedName use the lowercase JSON key
 * given there; the rest are matched by their Java field name under Gson's default naming, so
 * renaming a field like HDCPEnable or CGMSA changes the key it reads. Flags such as isDownload,
 * encrypt and HDCPEnable stay raw integers for callers to interpret.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class VodMediaFile
        implements Serializable {

    private String externalMediaCode;
    private String id;

    /**
     * Read as an int, so a JSON value that is not a whole number makes Gson fail.
     */
    @SerializedName("elapsetime")
    private int elapseTime;

    @SerializedName("bitrate")
    private int bitRate;

    @SerializedName("isdownload")
    private int isDownload;
    private int definition;
    private int HDCPEnable;

    @SerializedName("macrovision")
    private int macroVision;
    private int dimension;
    private int formatOf3D;
    private String supportTerminal;
    private int fileFormat;
    private String videoCodec;
    private String audioType;
    private String spId4VIP;
    private int encrypt;
    private int CGMSA;
    private int analogOutputEnable;

    public String getId() {
        return id;
    }

    public int getElapseTime() {
        return elapseTime;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public int getDefinition() {
        return definition;
    }

    public int getHDCPEnable() {
        return HDCPEnable;
    }

    public int getMacroVision() {
        return macroVision;
    }

    public int getDimension() {
        return dimension;
    }

    public int getFormatOf3D() {
        return formatOf3D;
    }

    public String getSupportTerminal() {
        return supportTerminal;
    }

    public int getFileFormat() {
        return fileFormat;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public int getCGMSA() {
        return CGMSA;
    }

    public int getAnalogOutputEnable() {
        return analogOutputEnable;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getSpId4VIP() {
        return spId4VIP;
    }

    public String getAudioType() {
        return audioType;
    }

    public String getExternalMediaCode() {
        return externalMediaCode;
    }
}

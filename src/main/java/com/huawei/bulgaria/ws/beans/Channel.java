/*
 * Holds one TV channel as parsed by Gson from the service's JSON, where each @SerializedName
 * string is the JSON key, and carries it between Android components as a Parcelable. Besides the
 * server fields, it keeps a per-day cache of playbill lists keyed by a formatted day string, a
 * permission status and a seek position. The Parcel constructor and writeToParcel move only a
 * subset of fields, in one fixed order. The list fields, picture, mbmsCacheControl, the playbill
 * cache, the permission status and the seek position come back at their initial values after
 * unparcelling. Channels sort by channel number.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ChannelPermissionStatus;
import com.huawei.bulgaria.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.LocalDate;

public class Channel implements Comparable<Channel>, Parcelable {
    /**
     * Possible values for the status field; nothing in this class compares status against them,
     * and getStatus returns the raw int.
     */
    public static final int STATUS_AUTHORIZED_AND_UNLOCKED = 1;
    public static final int STATUS_AUTHORIZED_AND_LOCKED = 2;
    public static final int STATUS_UNAUTHORIZED = 3;

    /**
     * The annotation string must match the server's JSON key exactly; the Java field name can
     * change freely, but changing the string stops Gson from filling the field.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("foreignsn")
    private String foreignSn;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("mediaid")
    private String mediaId;
    /**
     * Held as a boolean here but sent through the Parcel as a single byte, 1 for true and 0 for
     * false.
     */
    @SerializedName("previewenable")
    private boolean previewEnable;
    @SerializedName("previewlength")
    private int previewLength;
    @SerializedName("previewcount")
    private int previewCount;
    @SerializedName("haspip")
    private boolean haspip;
    @SerializedName("pipfccenable")
    private String pipfccEnable;
    @SerializedName("status")
    private int status;
    @SerializedName("channo")
    private int chanNo;
    @SerializedName("fccenable")
    private String fccEnable;
    @SerializedName("encrypt")
    private String encrypt;
    @SerializedName("bitrate")
    private String bitrate;
    @SerializedName("playurl")
    private String playUrl;
    @SerializedName("definition")
    private String definition;
    @SerializedName("iscpvr")
    private String iscPvr;
    /**
     * Server flag held as an int. isSupportingTimeShift treats only the value 1 as true, so 0, 2
     * or any other number reads as false.
     */
    @SerializedName("ispltv")
    private int isPltv;
    @SerializedName("pltvlength")
    private int plTvLength;
    /**
     * Same 1-means-true convention as isPltv; isTvod() tests this value.
     */
    @SerializedName("istvod")
    private int isTvod;
    /**
     * Same 1-means-true convention; the boolean setter writes 1 or 0 here, so a value set through
     * it always reads back correctly from isFavorited().
     */
    @SerializedName("isfavorited")
    private int isFavorited;
    @SerializedName("islocaltimeshift")
    private String isLocalTimeshift;
    @SerializedName("ratingid")
    private int ratingId;
    @SerializedName("issubscribed")
    private String isSubscribed;
    @SerializedName("recordlength")
    private String recordLength;
    @SerializedName("isppv")
    private String isPpv;
    @SerializedName("cpvrsubscribed")
    private String cpvrSubscribed;
    @SerializedName("isnpvr")
    private String isNpvr;
    @SerializedName("npvrlength")
    private String npvrLength;
    @SerializedName("npvrsubscribed")
    private String npvrSubscribed;
    @SerializedName("slstype")
    private String slsType;
    @SerializedName("pltvsubscribed")
    private String plTvSubscribed;
    @SerializedName("localtimeshiftsubscribed")
    private String localTimeshiftSubscribed;
    @SerializedName("tvodsubscribed")
    private String tvodSubscribed;
    @SerializedName("pipbitrate")
    private String pipBitrate;
    @SerializedName("HDCPEnable")
    private String HDCPEnable;
    @SerializedName("macrovision")
    private String macroVision;
    @SerializedName("externalContentCode")
    private String externalContentCode;
    @SerializedName("externalMediaCode")
    private String externalMediaCode;
    @SerializedName("mbmsCacheControl")
    private MbmsCacheControl mbmsCacheControl;
    @SerializedName("logo")
    private Logo logo;
    /**
     * Starts as an empty list, and so do the other list fields, so getters return a non-null list
     * until a setter or an explicit JSON null replaces it. These lists are not parcelled, so a
     * copy rebuilt from a Parcel gets fresh empty lists.
     */
    @SerializedName("restrictions")
    private List<Object> restrictions = new ArrayList<>();
    @SerializedName("inConditions")
    private List<Object> inConditions = new ArrayList<>();
    @SerializedName("contentExtensionInfo")
    private List<Object> contentExtensionInfo = new ArrayList<>();
    @SerializedName("mediaExtensionInfo")
    private List<Object> mediaExtensionInfo = new ArrayList<>();
    @SerializedName("picture")
    private Picture picture;
    @SerializedName("statictimes")
    private String staticTimes;
    @SerializedName("averagescore")
    private String averageScore;
    @SerializedName("supportTerminal")
    private String supportTerminal;
    @SerializedName("fileFormat")
    private String fileFormat;
    @SerializedName("CGMSA")
    private String CGMSA;
    @SerializedName("BTVType")
    private String BTVType;
    @SerializedName("playEnable")
    private String playEnable;
    @SerializedName("deviceGroups")
    private List<Object> deviceGroups = new ArrayList<>();
    @SerializedName("genreIds")
    private List<Object> genreIds = new ArrayList<>();
    @SerializedName("catchupMediaId")
    private String catchupMediaId;
    @SerializedName("pltvMediaId")
    private String pltvMediaId;
    @SerializedName("price")
    private String price;
    @SerializedName("FECEnable")
    private String FECEnable;
    @SerializedName("pipFECEnable")
    private String pipFECEnable;
    @SerializedName("serviceAnnouncementMethod")
    private String serviceAnnouncementMethod;
    @SerializedName("mbmsBearerType")
    private String mbmsBearerType;
    @SerializedName("fluteOutputStreamType")
    private String fluteOutputStreamType;
    @SerializedName("fluteMulticastPort")
    private String fluteMulticastPort;
    @SerializedName("priceType")
    private List<Object> priceType = new ArrayList<>();
    @SerializedName("isLoyalty")
    private String isLoyalty;
    /**
     * The only list field that is parcelled; the Parcel code writes and reads it as a typed list
     * of SubscribeType.
     */
    @SerializedName("subscribeType")
    private List<SubscribeType> subscribeType = new ArrayList<>();
    /**
     * Cache of playbill lists per day. Every date-based overload below builds the key with the
     * pattern "dd.MM(EEE)", so keys carry day, month and weekday but no year. Callers using the
     * String overloads must pass keys in the same form, or their lookups miss. The initial
     * capacity of 13 is only a sizing hint.
     */
    private HashMap<String, List<Playbill>> playbills = new HashMap<>(13);
    private ChannelPermissionStatus channelPermissionStatus = ChannelPermissionStatus.NONE;    //local flag to keep track of whether channel is available per user's permission.
    /**
     * Being transient, Gson skips this field; it is also not parcelled, so every copy starts at 0.
     */
    private transient long currentSeekPosition = 0;  //used locally, to save seek position for channel
    /**
     * Has no annotation, so Gson uses the field name itself as the JSON key. It is written last to
     * the Parcel and read last from it.
     */
    private String tstvUrl;

    /**
     * The no-arg constructor lets Gson build instances through it, which runs the field
     * initializers, so the lists and the cache start non-null.
     */
    public Channel() {

    }

    /**
     * Rebuilds a channel by reading values in exactly the order writeToParcel wrote them. A field
     * added, removed or reordered on one side without the same change on the other shifts every
     * later read onto the wrong value.
     */
    protected Channel(Parcel in) {
        id = in.readString();
        foreignSn = in.readString();
        type = in.readString();
        name = in.readString();
        mediaId = in.readString();
        // A nonzero byte means true, matching the 1/0 byte written for previewEnable.
        previewEnable = in.readByte() != 0;
        previewLength = in.readInt();
        previewCount = in.readInt();
        haspip = in.readByte() != 0;
        pipfccEnable = in.readString();
        status = in.readInt();
        chanNo = in.readInt();
        fccEnable = in.readString();
        encrypt = in.readString();
        bitrate = in.readString();
        playUrl = in.readString();
        definition = in.readString();
        iscPvr = in.readString();
        isPltv = in.readInt();
        plTvLength = in.readInt();
        isTvod = in.readInt();
        isFavorited = in.readInt();
        isLocalTimeshift = in.readString();
        ratingId = in.readInt();
        isSubscribed = in.readString();
        recordLength = in.readString();
        isPpv = in.readString();
        cpvrSubscribed = in.readString();
        isNpvr = in.readString();
        npvrLength = in.readString();
        npvrSubscribed = in.readString();
        slsType = in.readString();
        plTvSubscribed = in.readString();
        localTimeshiftSubscribed = in.readString();
        tvodSubscribed = in.readString();
        pipBitrate = in.readString();
        HDCPEnable = in.readString();
        macroVision = in.readString();
        externalContentCode = in.readString();
        externalMediaCode = in.readString();
        // Uses Logo's class loader so the Parcel can instantiate the Logo type; a logo written as
        // null comes back null.
        logo = in.readParcelable(Logo.class.getClassLoader());
        staticTimes = in.readString();
        averageScore = in.readString();
        supportTerminal = in.readString();
        fileFormat = in.readString();
        CGMSA = in.readString();
        BTVType = in.readString();
        playEnable = in.readString();
        catchupMediaId = in.readString();
        pltvMediaId = in.readString();
        price = in.readString();
        FECEnable = in.readString();
        pipFECEnable = in.readString();
        serviceAnnouncementMethod = in.readString();
        mbmsBearerType = in.readString();
        fluteOutputStreamType = in.readString();
        fluteMulticastPort = in.readString();
        isLoyalty = in.readString();
        // Recreates the list through SubscribeType.CREATOR. If a null list was written, the Parcel
        // returns null here, not an empty list.
        subscribeType = in.createTypedArrayList(SubscribeType.CREATOR);
        // Read last because writeToParcel writes it last.
        tstvUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(foreignSn);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(mediaId);
        // Booleans are written as one byte each because the constructor reads them with readByte.
        dest.writeByte((byte) (previewEnable ? 1 : 0));
        dest.writeInt(previewLength);
        dest.writeInt(previewCount);
        dest.writeByte((byte) (haspip ? 1 : 0));
        dest.writeString(pipfccEnable);
        dest.writeInt(status);
        dest.writeInt(chanNo);
        dest.writeString(fccEnable);
        dest.writeString(encrypt);
        dest.writeString(bitrate);
        dest.writeString(playUrl);
        dest.writeString(definition);
        dest.writeString(iscPvr);
        dest.writeInt(isPltv);
        dest.writeInt(plTvLength);
        dest.writeInt(isTvod);
        dest.writeInt(isFavorited);
        dest.writeString(isLocalTimeshift);
        dest.writeInt(ratingId);
        dest.writeString(isSubscribed);
        dest.writeString(recordLength);
        dest.writeString(isPpv);
        dest.writeString(cpvrSubscribed);
        dest.writeString(isNpvr);
        dest.writeString(npvrLength);
        dest.writeString(npvrSubscribed);
        dest.writeString(slsType);
        dest.writeString(plTvSubscribed);
        dest.writeString(localTimeshiftSubscribed);
        dest.writeString(tvodSubscribed);
        dest.writeString(pipBitrate);
        dest.writeString(HDCPEnable);
        dest.writeString(macroVision);
        dest.writeString(externalContentCode);
        dest.writeString(externalMediaCode);
        // Passes the caller's flags through to Logo's own writeToParcel.
        dest.writeParcelable(logo, flags);
        dest.writeString(staticTimes);
        dest.writeString(averageScore);
        dest.writeString(supportTerminal);
        dest.writeString(fileFormat);
        dest.writeString(CGMSA);
        dest.writeString(BTVType);
        dest.writeString(playEnable);
        dest.writeString(catchupMediaId);
        dest.writeString(pltvMediaId);
        dest.writeString(price);
        dest.writeString(FECEnable);
        dest.writeString(pipFECEnable);
        dest.writeString(serviceAnnouncementMethod);
        dest.writeString(mbmsBearerType);
        dest.writeString(fluteOutputStreamType);
        dest.writeString(fluteMulticastPort);
        dest.writeString(isLoyalty);
        // Writes the SubscribeType list element by element; a null list is marked so the reader
        // gets null back.
        dest.writeTypedList(subscribeType);
        dest.writeString(tstvUrl);
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling, so it must keep
     * both its name and its modifiers.
     */
    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Logo getLogo() {
        return logo;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFavorited() {
        // True only when the stored int is exactly 1.
        return getIsFavorited() == 1;
    }

    public boolean isSupportingTimeShift() {
        // Reports time-shift support from the isPltv flag, where only 1 counts as supported.
        return getIsPltv() == 1;
    }

    public boolean isTvod() {
        return getIsTvod() == 1;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChanNo() {
        return chanNo;
    }

    public void setChanNo(int chanNo) {
        this.chanNo = chanNo;
    }

    public int getRatingId() {
        return ratingId;
    }

    public void setRatingId(int ratingId) {
        this.ratingId = ratingId;
    }

    public String getForeignSn() {
        return foreignSn;
    }

    public void setForeignSn(String foreignSn) {
        this.foreignSn = foreignSn;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public boolean isPreviewEnable() {
        return previewEnable;
    }

    public void setPreviewEnable(boolean previewEnable) {
        this.previewEnable = previewEnable;
    }

    public int getPreviewLength() {
        return previewLength;
    }

    public void setPreviewLength(int previewLength) {
        this.previewLength = previewLength;
    }

    public int getPreviewCount() {
        return previewCount;
    }

    public void setPreviewCount(int previewCount) {
        this.previewCount = previewCount;
    }

    public boolean isHaspip() {
        return haspip;
    }

    public void setHaspip(boolean haspip) {
        this.haspip = haspip;
    }

    public String getPipfccEnable() {
        return pipfccEnable;
    }

    public void setPipfccEnable(String pipfccEnable) {
        this.pipfccEnable = pipfccEnable;
    }

    public String getFccEnable() {
        return fccEnable;
    }

    public void setFccEnable(String fccEnable) {
        this.fccEnable = fccEnable;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getIscPvr() {
        return iscPvr;
    }

    public void setIscPvr(String iscPvr) {
        this.iscPvr = iscPvr;
    }

    public int getIsPltv() {
        return isPltv;
    }

    public void setIsPltv(int isPltv) {
        this.isPltv = isPltv;
    }

    public int getPlTvLength() {
        return plTvLength;
    }

    public void setPlTvLength(int plTvLength) {
        this.plTvLength = plTvLength;
    }

    public int getIsTvod() {
        return isTvod;
    }

    public void setIsTvod(int isTvod) {
        this.isTvod = isTvod;
    }

    public int getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(boolean isFavorited) {
        // Maps true to 1 and false to 0 and delegates to the int setter, so both overloads write
        // the same field.
        setIsFavorited(isFavorited ? 1 : 0);
    }

    public void setIsFavorited(int isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getIsLocalTimeshift() {
        return isLocalTimeshift;
    }

    public void setIsLocalTimeshift(String isLocalTimeshift) {
        this.isLocalTimeshift = isLocalTimeshift;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public String getRecordLength() {
        return recordLength;
    }

    public void setRecordLength(String recordLength) {
        this.recordLength = recordLength;
    }

    public String getIsPpv() {
        return isPpv;
    }

    public void setIsPpv(String isPpv) {
        this.isPpv = isPpv;
    }

    public String getCpvrSubscribed() {
        return cpvrSubscribed;
    }

    public void setCpvrSubscribed(String cpvrSubscribed) {
        this.cpvrSubscribed = cpvrSubscribed;
    }

    public String getIsNpvr() {
        return isNpvr;
    }

    public void setIsNpvr(String isNpvr) {
        this.isNpvr = isNpvr;
    }

    public String getNpvrLength() {
        return npvrLength;
    }

    public void setNpvrLength(String npvrLength) {
        this.npvrLength = npvrLength;
    }

    public String getNpvrSubscribed() {
        return npvrSubscribed;
    }

    public void setNpvrSubscribed(String npvrSubscribed) {
        this.npvrSubscribed = npvrSubscribed;
    }

    public String getSlsType() {
        return slsType;
    }

    public void setSlsType(String slsType) {
        this.slsType = slsType;
    }

    public String getPlTvSubscribed() {
        return plTvSubscribed;
    }

    public void setPlTvSubscribed(String plTvSubscribed) {
        this.plTvSubscribed = plTvSubscribed;
    }

    public String getLocalTimeshiftSubscribed() {
        return localTimeshiftSubscribed;
    }

    public void setLocalTimeshiftSubscribed(String localTimeshiftSubscribed) {
        this.localTimeshiftSubscribed = localTimeshiftSubscribed;
    }

    public String getTvodSubscribed() {
        return tvodSubscribed;
    }

    public void setTvodSubscribed(String tvodSubscribed) {
        this.tvodSubscribed = tvodSubscribed;
    }

    public String getPipBitrate() {
        return pipBitrate;
    }

    public void setPipBitrate(String pipBitrate) {
        this.pipBitrate = pipBitrate;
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

    public String getExternalContentCode() {
        return externalContentCode;
    }

    public void setExternalContentCode(String externalContentCode) {
        this.externalContentCode = externalContentCode;
    }

    public String getExternalMediaCode() {
        return externalMediaCode;
    }

    public void setExternalMediaCode(String externalMediaCode) {
        this.externalMediaCode = externalMediaCode;
    }

    public List<Object> getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(List<Object> restrictions) {
        this.restrictions = restrictions;
    }

    public List<Object> getInConditions() {
        return inConditions;
    }

    public void setInConditions(List<Object> inConditions) {
        this.inConditions = inConditions;
    }

    public List<Object> getContentExtensionInfo() {
        return contentExtensionInfo;
    }

    public void setContentExtensionInfo(List<Object> contentExtensionInfo) {
        this.contentExtensionInfo = contentExtensionInfo;
    }

    public List<Object> getMediaExtensionInfo() {
        return mediaExtensionInfo;
    }

    public void setMediaExtensionInfo(List<Object> mediaExtensionInfo) {
        this.mediaExtensionInfo = mediaExtensionInfo;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public String getStaticTimes() {
        return staticTimes;
    }

    public void setStaticTimes(String staticTimes) {
        this.staticTimes = staticTimes;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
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

    public String getBTVType() {
        return BTVType;
    }

    public void setBTVType(String BTVType) {
        this.BTVType = BTVType;
    }

    public String getPlayEnable() {
        return playEnable;
    }

    public void setPlayEnable(String playEnable) {
        this.playEnable = playEnable;
    }

    public List<Object> getDeviceGroups() {
        return deviceGroups;
    }

    public void setDeviceGroups(List<Object> deviceGroups) {
        this.deviceGroups = deviceGroups;
    }

    public List<Object> getGenreIds() {
        return genreIds;
    }

    public void setGenreIds(List<Object> genreIds) {
        this.genreIds = genreIds;
    }

    public String getCatchupMediaId() {
        return catchupMediaId;
    }

    public void setCatchupMediaId(String catchupMediaId) {
        this.catchupMediaId = catchupMediaId;
    }

    public String getPltvMediaId() {
        return pltvMediaId;
    }

    public void setPltvMediaId(String pltvMediaId) {
        this.pltvMediaId = pltvMediaId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFECEnable() {
        return FECEnable;
    }

    public void setFECEnable(String FECEnable) {
        this.FECEnable = FECEnable;
    }

    public String getPipFECEnable() {
        return pipFECEnable;
    }

    public void setPipFECEnable(String pipFECEnable) {
        this.pipFECEnable = pipFECEnable;
    }

    public String getServiceAnnouncementMethod() {
        return serviceAnnouncementMethod;
    }

    public void setServiceAnnouncementMethod(String serviceAnnouncementMethod) {
        this.serviceAnnouncementMethod = serviceAnnouncementMethod;
    }

    public String getMbmsBearerType() {
        return mbmsBearerType;
    }

    public void setMbmsBearerType(String mbmsBearerType) {
        this.mbmsBearerType = mbmsBearerType;
    }

    public String getFluteOutputStreamType() {
        return fluteOutputStreamType;
    }

    public void setFluteOutputStreamType(String fluteOutputStreamType) {
        this.fluteOutputStreamType = fluteOutputStreamType;
    }

    public String getFluteMulticastPort() {
        return fluteMulticastPort;
    }

    public void setFluteMulticastPort(String fluteMulticastPort) {
        this.fluteMulticastPort = fluteMulticastPort;
    }

    public MbmsCacheControl getMbmsCacheControl() {
        return mbmsCacheControl;
    }

    public void setMbmsCacheControl(MbmsCacheControl mbmsCacheControl) {
        this.mbmsCacheControl = mbmsCacheControl;
    }

    public List<Object> getPriceType() {
        return priceType;
    }

    public void setPriceType(List<Object> priceType) {
        this.priceType = priceType;
    }

    public String getIsLoyalty() {
        return isLoyalty;
    }

    public void setIsLoyalty(String isLoyalty) {
        this.isLoyalty = isLoyalty;
    }

    public List<SubscribeType> getSubscribeType() {
        return subscribeType;
    }

    public void setSubscribeType(List<SubscribeType> subscribeType) {
        this.subscribeType = subscribeType;
    }

    public ChannelPermissionStatus getChannelPermissionStatus() {
        return channelPermissionStatus;
    }

    public void setChannelPermissionStatus(ChannelPermissionStatus channelPermissionStatus) {
        // Only a local flag; it is not sent to the server and is not parcelled. Each change is
        // logged at debug level.
        this.channelPermissionStatus = channelPermissionStatus;

        Log.d("VIVACOM-TVGO", "Channel permission status changed: " + channelPermissionStatus.toString());
    }

    public long getCurrentSeekPosition() {
        return currentSeekPosition;
    }

    public void setCurrentSeekPosition(long currentSeekPosition) {
        // Holds the position only in memory on this instance; copies made through a Parcel or Gson
        // do not carry it.
        this.currentSeekPosition = currentSeekPosition;
    }

    public String getTstvUrl() {
        return tstvUrl;
    }

    public void setTstvUrl(String tstvUrl) {
        this.tstvUrl = tstvUrl;
    }

    @Nullable
    public List<Playbill> getPlaybills(String date) {
        return playbills.get(date);
    }

    @Nullable
    public List<Playbill> getPlaybills(LocalDate localDate) {
        String date = DateUtils.getDate(
                localDate.toDate().getTime(),
                String.format("%s(%s)", "dd.MM", "EEE"));
        return playbills.get(date);
    }
    /**
     * Replaces whatever list was already stored for the key rather than merging with it; storing
     * null still counts as cached for hasCachedPlaybillsForDay.
     */
    public void addPlaybills(String date, List<Playbill> playbills) {
        this.playbills.put(date, playbills);
    }

    /**
     * Builds the key the same way as getPlaybills(LocalDate), so a list stored here is found by
     * that lookup for the same day.
     */
    public void addPlaybills(LocalDate day, List<Playbill> playbills) {
        String date = DateUtils.getDate(
                day.toDate().getTime(),
                String.format("%s(%s)", "dd.MM", "EEE"));

        this.playbills.put(date, playbills);
    }

    /**
     * Formats the Date's own instant rather than a start-of-day value; only the day, month and
     * weekday reach the key, so the time of day affects it only through how DateUtils formats that
     * instant.
     */
    public void addPlaybills(Date day, List<Playbill> playbills) {
        String date = DateUtils.getDate(
                day.getTime(),
                String.format("%s(%s)", "dd.MM", "EEE"));

        this.playbills.put(date, playbills);
    }

    /**
     * Converts the Date to the "dd.MM(EEE)" key and delegates to the String overload, which
     * appends a single entry.
     */
    public void addPlaybill(Date date, Playbill playbill) {
        addPlaybill(DateUtils.getDate(
                date.getTime(),
                String.format("%s(%s)", "dd.MM", "EEE"))
                , playbill);
    }

    public void addPlaybill(String date, Playbill playbill) {
        // Creates the day's list on first use, so the append below never hits a missing entry.
        // This does not happen when the key is present with a null value.
        if (playbills.get(date) == null) {
            playbills.put(date, new ArrayList<>());
        }

        // Appends in call order with no duplicate check, so adding the same playbill twice stores
        // it twice.
        playbills.get(date).add(playbill);
    }

    public boolean hasCachedPlaybillsForDay(String date) {
        // Tests key presence, not content. A day stored with an empty list, or with null, still
        // counts as cached, which lets callers tell an empty day apart from one never fetched.
        return playbills.containsKey(date);
    }

    public boolean hasCachedPlaybillsForDay(LocalDate day) {
        // Uses the same "dd.MM(EEE)" key as the LocalDate lookup and add methods, so the answer
        // matches what getPlaybills(LocalDate) would find.
        return hasCachedPlaybillsForDay(DateUtils.getDate(
                day.toDate().getTime(),
                String.format("%s(%s)", "dd.MM", "EEE")));
    }

    public List<Playbill> getTodayPlaybills() {
        // new LocalDate() is the current date in the default time zone. It returns null when today
        // has not been cached.
        return getPlaybills(new LocalDate());
    }

    @Override
    public int compareTo(Channel channelToCompare) {
        return Integer.compare(this.getChanNo(), channelToCompare.getChanNo());
    }

    /**
     * Returns the start time in milliseconds of the first playbill, in list order, whose start
     * date is set and not at the epoch. It does not search for a minimum, so it gives the earliest
     * only when the list is sorted by start time. It returns 0 when the day has no list or no
     * usable start.
     */
    public long getEarliestStartTime(LocalDate localDate) {
        if (getPlaybills(localDate) != null) {
            for (Playbill playbill : getPlaybills(localDate)) {
                if (playbills == null || playbills.isEmpty()) {
                    return 0;
                }
                if (playbill.getStartDate() != null && playbill.getStartDate().getTime() != 0) {
                    return playbill.getStartDate().getTime();
                }
            }
        }

        return 0;
    }

    /**
     * The local list shadows the cache field. The result is the end time in milliseconds of the
     * list's last entry, which is the latest only when the list is sorted. It returns 0 for a day
     * that is missing or empty.
     */
    public long getLatestEndTime(LocalDate localDate) {
        List<Playbill> playbills = getPlaybills(localDate);
        if (playbills == null || playbills.isEmpty()) {
            return 0;
        }

        return playbills.get(playbills.size() - 1).getEndDate().getTime();
    }

    public void clearPlaybills() {
        // Swaps in a new map rather than clearing the old one, so lists already handed out stay
        // intact. Afterwards every hasCachedPlaybillsForDay check returns false.
        this.playbills = new HashMap<>();
    }

}

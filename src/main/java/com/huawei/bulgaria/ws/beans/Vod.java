/*
 * Models one VOD asset with fields Gson fills from JSON, and carries it between Android components
 * as a Parcelable and through Java serialization. Only part of the state survives a parcel round
 * trip. writeToParcel and the Parcel constructor move the scalar fields, three string lists, the
 * nested episodes list and the current episode index. The cast, picture, media, clip, chapter,
 * parent, extension, name and device-group fields come back null, and the transient fields reset.
 * Episodes are themselves Vod objects, ordered by compareTo on sitComNum. isSeason, isSerial and
 * isSeasonOrSerial classify an asset by comparing vodType with VodTypes ids.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.VodTypes;

import java.io.Serializable;
import java.util.List;

/**
 * {@link Parcelable} object, containing basic information about a VOD asset.
 */
public class Vod implements Comparable<Vod>, Parcelable, Serializable {

    /**
     * Rebuilds a Vod from a Parcel; the Parcel constructor also hands it to createTypedArrayList,
     * so each nested episode is rebuilt the same way.
     */
    public static final Creator<Vod> CREATOR = new Creator<Vod>() {
        @Override
        public Vod createFromParcel(Parcel in) {
            return new Vod(in);
        }

        @Override
        public Vod[] newArray(int size) {
            return new Vod[size];
        }
    };

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("introduce")
    private String introduce;

    @Expose
    @SerializedName("foreignsn")
    private String foreignSn;

    /**
     * The sort key used by compareTo.
     */
    @Expose
    @SerializedName("sitcomnum")
    private int sitComNum;

    @Expose
    @SerializedName("price")
    private String price;

    /**
     * Numeric type code compared against VodTypes ids in isSeason and isSerial.
     */
    @Expose
    @SerializedName("vodtype")
    private int vodType;

    @Expose
    @SerializedName("ratingid")
    private String ratingId;

    @Expose
    @SerializedName("rentperiod")
    private String rentPeriod;

    @Expose
    @SerializedName("starttime")
    private String startTime;

    @Expose
    @SerializedName("endtime")
    private String endTime;

    /**
     * Integer flag read by isSubscribed, which treats only 1 as true.
     */
    @Expose
    @SerializedName("issubscribed")
    private int isSubscribed;

    @Expose
    @SerializedName("producedate")
    private String produceDate;

    @Expose
    @SerializedName("statictimes")
    private String staticTimes;

    @Expose
    @SerializedName("scoresum")
    private String scoreSum;

    @Expose
    @SerializedName("averagescore")
    private String averageScore;

    @Expose
    @SerializedName("genres")
    private String genres;

    @Expose
    @SerializedName("externalContentCode")
    private String externalContentCode;
    /**
     * Parcelled as a string list, so null stays null and an empty list stays empty after a round
     * trip.
     */
    @Expose
    @SerializedName("genreIds")
    private List<String> genreIds;

    /**
     * Integer flag behind getIsFavorite and setIsFavorited: 1 means favourited, and any other
     * value reads as false.
     */
    @Expose
    @SerializedName("isfavorited")
    private int isFavourited;

    @Expose
    @SerializedName("loyaltyCount")
    private String loyaltyCount;

    @Expose
    @SerializedName("creditVodSendLoyalty")
    private String creditVodSendLoyalty;

    @Expose
    @SerializedName("produceZone")
    private String produceZone;

    @Expose
    @SerializedName("visittimes")
    private String visitTimes;

    @Expose
    @SerializedName("subtitles")
    private String subtitles;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("subscriptionType")
    private String subscriptionType;

    @Expose
    @SerializedName("advisory")
    private List<String> advisory;

    @Expose
    @SerializedName("isPlayable")
    private String isPlayable;

    @Expose
    @SerializedName("categoryIds")
    private List<String> categoryIds;

    @SerializedName("serstarttime")
    private String serStartTime;
    @SerializedName("serendtime")
    private String serEndTime;
    @SerializedName("businesstype")
    private String businessType;

    @SerializedName("languages")
    private String languages;
    private List<Vod> episodesList;
    private int currentEpisode;

    /**
     * transient keeps playUrl, like the other transient fields, out of Java serialization, out of
     * Gson's default mapping and out of the parcel, so it is null after any of those round trips.
     */
    private transient String playUrl;
    @Expose
    @SerializedName("cast")
    private Cast cast;
    @Expose
    @SerializedName("casts")
    private List<CastInfo> casts;
    @Expose
    @SerializedName("picture")
    private Picture picture;
    @Expose
    @SerializedName("mediafiles")
    private List<Media> mediaFiles;
    @Expose
    @SerializedName("clipfiles")
    private List<VodMediaFile> clipFiles;
    @Expose
    @SerializedName("chapters")
    private List<Chapter> chapters;
    /**
     * Playback position held only in memory; it starts at 0 and returns to 0 after serialization
     * or parcelling.
     */
    private transient long currentSeekPosition = 0;

    @Expose
    @SerializedName("fathervodlist")
    private List<Sitcom> fatherVodList;

    @Expose
    @SerializedName("extensionInfo")
    private List<Object> extensionInfo;

    @Expose
    @SerializedName("names")
    private List<Name> names;

    @Expose
    @SerializedName("deviceGroups")
    private List<DeviceGroup> deviceGroups;

    private transient String childDeleteVodId;

    /**
     * getMediaId does not read this field; it derives the id from mediaFiles.
     */
    private transient String mediaId;

    /**
     * Held only in memory; null until setRangeTime is called, and again after any serialization or
     * parcel round trip.
     */
    private transient String rangeTime;

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added to one must be
     * added to the other at the same position, or every later value shifts. A list written as null
     * comes back as null.
     */
    protected Vod(Parcel in) {
        id = in.readString();
        type = in.readString();
        name = in.readString();
        introduce = in.readString();
        foreignSn = in.readString();
        sitComNum = in.readInt();
        price = in.readString();
        vodType = in.readInt();
        ratingId = in.readString();
        rentPeriod = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        isSubscribed = in.readInt();
        produceDate = in.readString();
        staticTimes = in.readString();
        scoreSum = in.readString();
        averageScore = in.readString();
        genres = in.readString();
        externalContentCode = in.readString();
        genreIds = in.createStringArrayList();
        isFavourited = in.readInt();
        loyaltyCount = in.readString();
        creditVodSendLoyalty = in.readString();
        produceZone = in.readString();
        visitTimes = in.readString();
        subtitles = in.readString();
        country = in.readString();
        subscriptionType = in.readString();
        advisory = in.createStringArrayList();
        isPlayable = in.readString();
        categoryIds = in.createStringArrayList();
        serStartTime = in.readString();
        serEndTime = in.readString();
        businessType = in.readString();
        languages = in.readString();
        // Uses Vod.CREATOR for each element, matching writeTypedList in writeToParcel; a list
        // written as null is read back as null.
        episodesList = in.createTypedArrayList(Vod.CREATOR);
        // Read last, matching its last place in writeToParcel.
        currentEpisode = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(introduce);
        dest.writeString(foreignSn);
        dest.writeInt(sitComNum);
        dest.writeString(price);
        dest.writeInt(vodType);
        dest.writeString(ratingId);
        dest.writeString(rentPeriod);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(isSubscribed);
        dest.writeString(produceDate);
        dest.writeString(staticTimes);
        dest.writeString(scoreSum);
        dest.writeString(averageScore);
        dest.writeString(genres);
        dest.writeString(externalContentCode);
        dest.writeStringList(genreIds);
        dest.writeInt(isFavourited);
        dest.writeString(loyaltyCount);
        dest.writeString(creditVodSendLoyalty);
        dest.writeString(produceZone);
        dest.writeString(visitTimes);
        dest.writeString(subtitles);
        dest.writeString(country);
        dest.writeString(subscriptionType);
        dest.writeStringList(advisory);
        dest.writeString(isPlayable);
        dest.writeStringList(categoryIds);
        dest.writeString(serStartTime);
        dest.writeString(serEndTime);
        dest.writeString(businessType);
        dest.writeString(languages);
        // Writes each episode with its own writeToParcel, so the episodes' own episode lists are
        // written too. The episode structure must not loop back to an ancestor, or the recursion
        // never ends.
        dest.writeTypedList(episodesList);
        dest.writeInt(currentEpisode);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getForeignSn() {
        return foreignSn;
    }

    public int getSitComNum() {
        return sitComNum;
    }

    public String getPrice() {
        return price;
    }

    public int getVodType() {
        return vodType;
    }

    public String getRatingId() {
        return ratingId;
    }

    public String getRentPeriod() {
        return rentPeriod;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Only the value 1 counts; for example, 0 or 2 both give false.
     */
    public boolean isSubscribed() {
        return isSubscribed == 1;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public String getStaticTimes() {
        return staticTimes;
    }

    public String getScoreSum() {
        return scoreSum;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public Cast getCast() {
        return cast;
    }

    public List<CastInfo> getCasts() {
        return casts;
    }

    public String getGenres() {
        return genres;
    }

    public String getExternalContentCode() {
        return externalContentCode;
    }

    public List<String> getGenreIds() {
        return genreIds;
    }

    public List<Media> getMediaFiles() {
        return mediaFiles;
    }

    public List<VodMediaFile> getClipFiles() {
        return clipFiles;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public boolean getIsFavorite() {
        return isFavourited == 1;
    }

    public void setIsFavorited(boolean isFavorited) {
        // Stores 1 or 0, so getIsFavorite reads back the same boolean.
        this.isFavourited = isFavorited ? 1 : 0;
    }

    public List<Sitcom> getFatherVodList() {
        return fatherVodList;
    }

    public String getLoyaltyCount() {
        return loyaltyCount;
    }

    public String getCreditVodSendLoyalty() {
        return creditVodSendLoyalty;
    }

    public String getProduceZone() {
        return produceZone;
    }

    public String getVisittimes() {
        return visitTimes;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public String getCountry() {
        return country;
    }

    public List<DeviceGroup> getDeviceGroups() {
        return deviceGroups;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public List<Name> getNames() {
        return names;
    }

    public List<Object> getExtensionInfo() {
        return extensionInfo;
    }

    public List<String> getAdvisory() {
        return advisory;
    }

    public String getIsPlayable() {
        return isPlayable;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public String getSerStartTime() {
        return serStartTime;
    }

    public String getSerEndTime() {
        return serEndTime;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getLanguages() {
        return languages;
    }

    public int getCurrentEpisode() {
        return currentEpisode;
    }

    /**
     * Stored as given, with no check against episodesList; it is carried through the parcel.
     */
    public void setCurrentEpisode(int currentEpisode) {
        this.currentEpisode = currentEpisode;
    }

    @Override
    public int compareTo(Vod another) {
        return Integer.compare(this.getSitComNum(), another.getSitComNum());
    }

    public long getCurrentSeekPosition() {
        return currentSeekPosition;
    }

    /**
     * Any long is stored without a range check; the value is lost on parcelling, since the field
     * is transient and not written.
     */
    public void setCurrentSeekPosition(long currentSeekPosition) {
        this.currentSeekPosition = currentSeekPosition;
    }


    /**
     * @return Returns the episodes list, or null if it has not been set.
     */
    public List<Vod> getEpisodesList() {
        return episodesList;
    }

    /**
     * Sets the episodes list.
     *
     * @param episodesList List of episodes.
     */
    public void setEpisodesList(List<Vod> episodesList) {
        // Kept by reference; the list is not copied or sorted here, so callers that want sitComNum
        // order must sort it, which uses compareTo.
        this.episodesList = episodesList;
    }

    public String getChildDeleteVodId() {
        return childDeleteVodId;
    }

    public void setChildDeleteVodId(String childDeleteVodId) {
        this.childDeleteVodId = childDeleteVodId;
    }

    /**
     * Default getter as mediaId is not set from the response.
     *
     * @return Returns media ID of the first item in the media files list.
     */
    public String getMediaId() {
        // Returns the id of the first media file, or null when mediaFiles is null or empty. A
        // parcel round trip, which does not carry mediaFiles, gives the null case.
        if (getMediaFiles() != null && !getMediaFiles().isEmpty()) {
            return getMediaFiles().get(0).getId();
        } else {
            return null;
        }

    }

    /**
     * @return Range time if set, null otherwise.
     */
    public String getRangeTime() {
        return rangeTime;
    }

    public void setRangeTime(String rangeTime) {
        this.rangeTime = rangeTime;
    }

    /**
     * Checks if given VOD instance is a "SEASON".
     *
     * @return True if Vod instance type equals "SEASON", false otherwise.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isSeason() {
        // True only when vodType equals the SEASONS id; SERIES is checked separately by isSerial.
        return vodType == VodTypes.SEASONS.getId();
    }

    /**
     * Checks if given VOD instance is a "SERIAL"
     *
     * @return True if Vod instance type equals "SERIAL", false otherwise.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isSerial() {
        return vodType == VodTypes.SERIES.getId();
    }

    /**
     * Checks if given VOD instance is a "SERIAL" or "SEASON"
     *
     * @return True if Vod instance type equals "SERIAL" or "SEASON", false otherwise.
     */
    public boolean isSeasonOrSerial() {
        // Any other vodType gives false.
        return this.isSeason() || this.isSerial();
    }

}

/*
 * Serializable set of image references for one item, parsed from JSON with each field bound to its
 * annotated key and exposed through getters only.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Picture implements Serializable {

	@SerializedName("poster")
	private String poster;
	@SerializedName("ad")
	private String ad;
	@SerializedName("deflate")
	private String deflate;
	@SerializedName("blackwhite")
	private String blackwhite;
	@SerializedName("background")
	private String background;

	@Override
	public String toString() {
		// Only poster and ad are included, so deflate, blackwhite and background do not appear in
		// this text.
		return "Picture{" +
				"poster='" + poster + '\'' +
				"ad='" + ad + '\'' +
				'}';
	}

	public String getPoster() {
		return poster;
	}

	public String getAd() {
		return ad;
	}

	public String getDeflate() {
		return deflate;
	}

	public String getBlackwhite() {
		return blackwhite;
	}

	public String getBackground() {
		return background;
	}
}

package com.huawei.bulgaria.ws;

import okhttp3.HttpUrl;

/**
 * Builds every URL the app calls. The service address (the setting R.string.service_address)
 * serves the login bootstrap, sport and offers services; the EPG services live under the base URL
 * that the login reply names in its epghttpsurl.
 */
public final class ServiceEndpoints {

    private static final String EPG_PATH = "EPG/JSON";

    private static String address;

    private static String baseUrl;

    private ServiceEndpoints() {
    }

    /**
     * Sets the service address, e.g. "http://127.0.0.1:8099". A trailing slash is dropped.
     */
    public static void init(String serviceAddress) {
        address = trimSlash(serviceAddress);
    }

    public static String getAddress() {
        return address;
    }

    /**
     * Takes the login reply's epghttpsurl; every later EPG call and avatar URL starts with it.
     */
    public static void setBaseUrl(String url) {
        baseUrl = trimSlash(url);
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getLoginEndpoint(String username) {
        return HttpUrl.get(address).newBuilder()
                .addPathSegments(EPG_PATH)
                .addPathSegment("Login")
                .addQueryParameter("UserID", username)
                .build().toString();
    }

    public static String getDefaultEndpoint(String serviceName) {
        return HttpUrl.get(baseUrl).newBuilder()
                .addPathSegments(EPG_PATH)
                .addPathSegment(serviceName)
                .build().toString();
    }

    /**
     * Playback reports go to the EPG base like any other service.
     */
    public static String getReportingEndpoint(String serviceName) {
        return getDefaultEndpoint(serviceName);
    }

    /**
     * A path of the sport service, e.g. "events/12/stats".
     */
    public static String getSportEndpoint(String path) {
        return HttpUrl.get(address).newBuilder().addPathSegment("sport").addPathSegments(path).build().toString();
    }

    /**
     * A path of the offers service, e.g. "packages".
     */
    public static String getOffersEndpoint(String path) {
        return HttpUrl.get(address).newBuilder().addPathSegment("offers").addPathSegments(path).build().toString();
    }

    private static String trimSlash(String url) {
        return url != null && url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}

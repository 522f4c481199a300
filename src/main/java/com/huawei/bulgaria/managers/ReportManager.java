/*
 * Tracks the last playback report sent, for VOD or a channel, so that it can later be closed with
 * an exit report. Each report call sends its request through ApiFactory and, once the reply
 * arrives, stores that request unless it was itself an exit. exitReport turns the stored request
 * into an exit, resends it, and clears the state on reply. lastReportedState and lastReportedId
 * read back from the stored request. Subscriptions are not kept and errors are ignored, so a
 * failed call leaves the previous state in place.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.data.enums.BusinessTypes;
import com.huawei.bulgaria.data.enums.ReportActionType;
import com.huawei.bulgaria.ws.beans.ChannelReportRequest;
import com.huawei.bulgaria.ws.beans.ReportRequest;
import com.huawei.bulgaria.ws.beans.VodReportRequest;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReportManager {

    private final ApiFactory mApiFactory;
    /**
     * Null when no report is active. The casts below assume that a request reporting isVod is a
     * VodReportRequest and that any other is a ChannelReportRequest.
     */
    private ReportRequest reportRequest;
    /**
     * Set true by a successful non-exit report and false only after an exit reply from exitReport;
     * an exit sent through report clears the request but leaves this flag unchanged.
     */
    private boolean mIsReporting;

    @Inject
    ReportManager(ApiFactory apiFactory) {
        mApiFactory = apiFactory;
    }

    /**
     * Sends a report VOD request
     */
    public void report(VodReportRequest request) {
        mApiFactory.callReportAction(request)
                .subscribe(response -> {
                    // Exit requests are not stored, so after an exit nothing remains to close.
                    if (request.getAction() != ReportActionType.EXIT.getType()) {
                        reportRequest = request;
                        mIsReporting = true;
                    } else {
                        reportRequest = null;
                    }
                }, throwable -> { });
    }

    /**
     * Sends a report Channel request
     */
    public void report(ChannelReportRequest request) {
        if (reportRequest != null) {
            // While any report is active, the caller's action is overwritten with the change type,
            // even when the caller set it to exit.
            request.setAction(ReportActionType.CHANGE_TV_TYPE.getType());
        }

        mApiFactory.callReportAction(request)
                .subscribe(response -> {
                    if (request.getAction() != ReportActionType.EXIT.getType()) {
                        reportRequest = request;
                        mIsReporting = true;
                    } else {
                        reportRequest = null;
                    }
                }, throwable -> { });
    }

    /**
     * Stops report state by changing the current request to exit type and calling the corresponding API
     */
    public void exitReport() {
        if (reportRequest == null) {
            return;
        }

        // Changes the stored object in place. The object stays stored until the reply arrives, so
        // calling exitReport again before then resends it.
        reportRequest.toExitReport();

        if (reportRequest.isVod()) {
            exitVodReport();
        } else {
            exitChannelReport();
        }
    }

    /**
     * Sends an exit report VOD request and clears the state
     */
    private void exitVodReport() {
        mApiFactory.callReportAction((VodReportRequest) reportRequest)
                .subscribe(response -> {
                    reportRequest = null;
                    mIsReporting = false;
                }, throwable -> { });
    }

    /**
     * Sends an exit report Channel request and clears the state
     */
    private void exitChannelReport() {
        mApiFactory.callReportAction((ChannelReportRequest) reportRequest)
                .subscribe(response -> {
                    reportRequest = null;
                    mIsReporting = false;
                }, throwable -> { });
    }

    public String lastReportedState() {
        if (reportRequest == null) {
            return null;
        }
        // VOD reports give the VOD business type, and channel reports give their own business
        // type; null when nothing is stored.
        if (reportRequest.isVod()) {
            return BusinessTypes.VOD.getType();
        }
        return ((ChannelReportRequest) reportRequest).getBusinessType();
    }

    public String lastReportedId() {
        if (reportRequest == null) {
            return null;
        }
        if (reportRequest.isVod()) {
            return ((VodReportRequest) reportRequest).getVodId();
        }
        return ((ChannelReportRequest) reportRequest).getChannelId();
    }

    public boolean isReporting() {
        return mIsReporting;
    }

    public ReportRequest getLastReportRequest() {
        return reportRequest;
    }

}

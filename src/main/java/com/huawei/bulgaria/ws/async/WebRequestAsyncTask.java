/*
 * Sends one JSON web-service request off the main thread and delivers the result to a
 * CommonHandler on the main thread. doInBackground serializes the request with Gson and sends it
 * through HttpClient, allowing one resend. If the body shows an expired session, it runs a
 * three-step silent re-login before the resend; otherwise it decodes the body into the caller's
 * class. The outcome travels in an AsyncTaskResponse, which onPostExecute turns into onMemError,
 * onFail or onSuccess, or into no callback when it is null. A static flag shared by all instances
 * decides whether an expired session that could not be recovered is reported or dropped.
 */
package com.huawei.bulgaria.ws.async;

import android.os.AsyncTask;
import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.MemResponseCodes;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ProfilesManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.ApiResponses;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.BatchResponse;
import com.huawei.bulgaria.ws.beans.ExecuteBatchResponse;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.SwitchProfileRequest;
import com.huawei.bulgaria.ws.beans.VivacomSSOAuthRequest;
import com.huawei.bulgaria.ws.beans.VivacomSSOAuthResponse;
import com.huawei.bulgaria.ws.beans.VivacomSubscriber;
import com.huawei.bulgaria.ws.handlers.CommonHandler;
import com.huawei.bulgaria.ws.infrastructure.HttpClient;
import com.huawei.bulgaria.ws.request.BaseRequest;
import com.huawei.bulgaria.ws.response.AsyncTaskResponse;
import com.huawei.bulgaria.ws.response.WebRequestFailure;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * The Class passed to the constructor is what Gson decodes successful bodies into. All
 * collaborators are taken from the application component at construction.
 */
@Deprecated
public class WebRequestAsyncTask<TResponse> extends AsyncTask<BaseRequest, Void, AsyncTaskResponse<TResponse>> {
    /**
     * The loop runs while count <= 1, so a request is sent at most twice.
     */
    private static final int RETRY_COUNT = 1;
    /**
     * Pause in milliseconds after a non-2xx reply, before the next attempt.
     */
    private static final int RETRY_TIMEOUT = 200;

    private Gson gson;
    private HttpClient httpClient;
    private ProfilesManager profilesManager;
    private ApiResponses apiResponses;
    private SharedPreferencesManager sharedPreferencesManager;
    private NetworkInfoManager networkInfoManager;
    private final Class<TResponse> typeParameterClass;

    /**
     * Shared by every task: it is set true whenever a body shows an active session. The first task
     * that ends on an unrecovered expiry sets it false, and while it stays false, later tasks that
     * fail the same way return null. So the handler hears of an expiry once until a call succeeds
     * again.
     */
    public static boolean isGlobalSessionActive = true;

    private CommonHandler<TResponse> handler;

    public WebRequestAsyncTask(CommonHandler<TResponse> handler, Class<TResponse> type) {
        this.handler = handler;
        typeParameterClass = type;
        gson = BaseApplication.getBaseComponent().getGson();
        httpClient = BaseApplication.getBaseComponent().getHttpClient();
        apiResponses = BaseApplication.getBaseComponent().getApiResponses();
        sharedPreferencesManager = BaseApplication.getBaseComponent().getSharedPreferencesManager();
        profilesManager = BaseApplication.getBaseComponent().getProfilesManager();
        networkInfoManager = BaseApplication.getBaseComponent().getNetworkInfoManager();
    }

    /**
     * Only params[0] is used; a null request throws, is caught below and ends in null with no
     * callback.
     */
    @Override
    protected AsyncTaskResponse<TResponse> doInBackground(BaseRequest... params) {
        BaseRequest request = params != null && params.length > 0 ? params[0] : null;
        AsyncTaskResponse<TResponse> response = new AsyncTaskResponse<TResponse>();

        try {
            if (request == null) {
                throw new Exception("Request must not be null");
            }
            String jsonRequestString = gson.toJson(request);
            Response httpResponse = null;
            TResponse responseObject = null;
            boolean requestSuccessful = false;
            int count = 0;
            // Each pass counts as an attempt, whether it failed on HTTP status or on an expired
            // session. So an expiry on the first pass gets one re-login and one resend.
            while (count <= RETRY_COUNT && !requestSuccessful) {
                httpResponse = httpClient.callWebService(
                        request.getRequestMethod(),
                        request.getServiceEndpoint(),
                        request.getHeaders(),
                        jsonRequestString);

                Log.d("VIVACOM-TVGO", String.format("API CALL %s Retry:%d", request.getServiceEndpoint(), count));
                ++count;
                // OkHttp treats only 200 to 299 as successful; other replies are closed before the
                // pause and the loop tries again if attempts remain.
                if (!httpResponse.isSuccessful()) {
                    httpResponse.close();
                    // Retry after a short pause
                    Thread.sleep(WebRequestAsyncTask.RETRY_TIMEOUT);
                    continue;
                }

                String stringResponse = httpResponse.body().string();
                if (stringResponse.contains("IB Exception")) {
                    CustomEvent event = new CustomEvent("IB Exception");
                    event.putCustomAttribute("Response Json", stringResponse);
                    Answers.getInstance().logCustom(event);
                }

                // Stored before the session check so that onPostExecute can put the raw body into
                // a MEM error's message.
                response.setResponseString(stringResponse);
                // An expiry records a MEM error on response and leaves requestSuccessful false, so
                // the request is resent after the re-login if count allows.
                if (!checkIsSessionActive(stringResponse, response)) {
                    Log.d("VIVACOM-TVGO", "Session not active");
                    doSilentLogin();
                } else {
                    Log.d("VIVACOM-TVGO", "Session active");
                    WebRequestAsyncTask.isGlobalSessionActive = true;

                    Log.d("VIVACOM-TVGO", "response not ExecuteBatchRequest");
                    responseObject = gson.fromJson(stringResponse, typeParameterClass);
                    Log.d("VIVACOM-TVGO", "response parsed gson");

                    requestSuccessful = true;
                }
            }

            // Every attempt got a non-2xx status and no expiry was seen, so the last status
            // becomes an HTTP error. Example: 503 twice gives httpError(503, message).
            if (!requestSuccessful && !httpResponse.isSuccessful() && response.getMemError() == null) {
                return handleUnsuccessfulRequest(httpResponse);
            }

            // The remaining failures are expiries. The first returns its MEM error and clears the
            // shared flag; while the flag is false, later ones return null and onPostExecute does
            // nothing.
            if (WebRequestAsyncTask.isGlobalSessionActive && !requestSuccessful) {
                WebRequestAsyncTask.isGlobalSessionActive = false;
                return response;
            } else if (!WebRequestAsyncTask.isGlobalSessionActive && !requestSuccessful) {
                return null;
            }

            if (!httpResponse.isSuccessful()) {
                return handleUnsuccessfulRequest(httpResponse);
            }

            // A decoded BaseResponse with a nonzero retcode is returned as a MEM error instead of
            // a success.
            response.setResponse(responseObject);
            if (responseObject instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) responseObject;
                if (baseResponse.getRetCode() != 0) {
                    response.setMemError(new WebRequestFailure(
                            baseResponse.getRetCode(),
                            baseResponse.getRetMsg(),
                            baseResponse.getErrorCode()
                    ));

                    // Only ContentLocked with retcode 1 is kept out of analytics.
                    if (!request.getServiceName().equals("ContentLocked") || baseResponse.getRetCode() != 1) {
                        CustomEvent event = new CustomEvent("MEM Error Received");
                        event.putCustomAttribute("Response", String.format("API: %s RetCode: %s ErrorCode: %s",
                                request.getServiceName(), baseResponse.getRetCode(), baseResponse.getErrorCode()));
                        Answers.getInstance().logCustom(event);
                    }
                }
            }
        } catch (IOException exception) {
            // Network failures, including reading the body, reach the handler through onFail.
            response.setHttpError(new WebRequestFailure(Constants.NETWORK_ERROR_CODE, exception.getMessage()));
        } catch (Exception exception) {
            // Other exceptions, such as malformed JSON or an interrupted sleep, end in null with
            // no callback.
            Log.e("VIVACOM-TVGO", "failed response", exception);
            return null;
        }

        return response;
    }

    /**
     * Logs in again using stored credentials. First an SSO login with username and password, then
     * an SSO call for the current subscriber with its checksum, the device ID and the network
     * provider, then a switch to the current profile. A non-2xx step, or a missing subscriber or
     * profile, stops quietly and the caller just resends.
     */
    private void doSilentLogin() {
        Log.d("VIVACOM-TVGO", "Session Expired Handled");

        if (profilesManager.getCurrentProfile() == null) {
            return;
        }

        String username = sharedPreferencesManager.getUsername();
        String password = sharedPreferencesManager.getPassword();
        String currentSubscriberId = profilesManager.getCurrentSubscriberId();
        String currentProfileId = profilesManager.getCurrentProfile().getId();
        String deviceId = profilesManager.getMacAddress();

        try {
            boolean requestSucceeded = false;
            String checksum = "";
            VivacomSSOAuthRequest request1 = new VivacomSSOAuthRequest(username, password);
            String jsonRequestString1 = gson.toJson(request1);
            Response httpResponse1 = httpClient.callWebService(
                    request1.getRequestMethod(),
                    request1.getServiceEndpoint(),
                    request1.getHeaders(),
                    jsonRequestString1);

            if ((httpResponse1 != null && httpResponse1.isSuccessful())) {
                requestSucceeded = true;
            }

            if (!requestSucceeded) {
                if (httpResponse1 != null) {
                    httpResponse1.close();
                }
                return;
            }

            VivacomSSOAuthResponse response1 = gson.fromJson(httpResponse1.body().string(), VivacomSSOAuthResponse.class);
            // If no subscriber ID matches, checksum stays empty and the sequence stops.
            for (VivacomSubscriber subscriber : response1.getVivacomSubscribers()) {
                if (subscriber.getSubscriberId().equals(currentSubscriberId)) {
                    checksum = subscriber.getChecksum();
                    break;
                }
            }
            if (checksum.isEmpty()) {
                return;
            }

            requestSucceeded = false;
            VivacomSSOAuthRequest request2 = new VivacomSSOAuthRequest(username, currentSubscriberId,
                    deviceId, checksum, networkInfoManager.getNetworkProvider().getValue());
            String jsonRequestString2 = gson.toJson(request2);
            Response httpResponse2 = httpClient.callWebService(
                    request2.getRequestMethod(),
                    request2.getServiceEndpoint(),
                    request2.getHeaders(),
                    jsonRequestString2);

            if ((httpResponse2 != null && httpResponse2.isSuccessful())) {
                requestSucceeded = true;
            }

            if (!requestSucceeded) {
                if (httpResponse2 != null) {
                    httpResponse2.close();
                }
                return;
            }

            response1 = gson.fromJson(httpResponse2.body().string(), VivacomSSOAuthResponse.class);
            MultiProfile currentProfileObj = null;
            // The current profile's entry supplies the password the switch request needs.
            for (MultiProfile profile : response1.getProfiles()) {
                if (profile.getId().equals(currentProfileId)) {
                    currentProfileObj = profile;
                    break;
                }
            }
            if (currentProfileObj == null) {
                return;
            }

            SwitchProfileRequest request3 = new SwitchProfileRequest(currentProfileObj.getId(), currentProfileObj.getPassword());
            String jsonRequestString3 = gson.toJson(request3);
            Response httpResponse3 = httpClient.callWebService(
                    request3.getRequestMethod(),
                    request3.getServiceEndpoint(),
                    request3.getHeaders(),
                    jsonRequestString3);

            requestSucceeded = false;
            if ((httpResponse3 != null && httpResponse3.isSuccessful())) {
                requestSucceeded = true;
            }

            if (requestSucceeded) {
                String stringResponse = httpResponse3.body().string();
                // The result is ignored, so this only parses the body; a body that is not a JSON
                // object throws past the IOException catch.
                checkIsSessionActive(stringResponse, null);
            } else if (httpResponse3 != null) {
                httpResponse3.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for an expired session: retcode -2 together with errorCode -2, or errorCode
     * equal to SESSION_EXPIRED_85983527's code. A body without retcode counts as active; a missing
     * errorCode reads as 0 and a missing desc as "". Example:
     * {"retcode":-2,"errorCode":-2,"desc":"x"} returns false and, when response is non-null,
     * stores a MEM error (-2, x, -2).
     */
    private boolean checkIsSessionActive(String stringResponse, AsyncTaskResponse<TResponse> response) {

        JsonParser parser = new JsonParser();
        JsonObject jobject = parser.parse(stringResponse).getAsJsonObject();

        JsonElement retCodeElement = jobject.get("retcode");
        JsonElement errorCodeElement = jobject.get("errorCode");
        JsonElement retMsgElement = jobject.get("desc");

        if (retCodeElement != null) {
            int retCode = retCodeElement.getAsInt();
            String retMsg = retMsgElement != null ? retMsgElement.getAsString() : "";
            int errorCode = errorCodeElement != null ? errorCodeElement.getAsInt() : 0;

            if ((retCode != 0 && errorCode != 0 && retCode == -2 && errorCode == -2) ||
                    errorCode == MemResponseCodes.SESSION_EXPIRED_85983527.getCode()) {
                if (response != null) {
                    response.setMemError(new WebRequestFailure(retCode, retMsg, errorCode));
                }

                return false;
            }
        }

        return true;
    }

    /**
     * Loads the body of a MEM request as a response.
     * The body is expected to be encoded with the
     * "Execute Batch Response" scheme.
     */
    private ExecuteBatchResponse loadBatchResponse(String stringResponse) {
        // Without a responseList key, this returns the object with responseList untouched.
        ExecuteBatchResponse response = new ExecuteBatchResponse();

        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(stringResponse).getAsJsonObject();

        /*
         * No JSON object given.
         */
        if (obj == null) {
            return response;
        }

        JsonElement responseListEl = obj.get("responseList");

        /*
         * No response array here.
         */
        if (responseListEl == null) {
            return response;
        }

        // Each entry must be an object with name and msg. The name picks the registered type
        // through apiResponses, msg is decoded into it, and entries keep their order.
        JsonArray responseList = responseListEl.getAsJsonArray();
        response.responseList = new ArrayList<>();
        for (JsonElement element : responseList) {
            JsonObject item = element.getAsJsonObject();
            String name = item.get("name").getAsString();
            Type innerType = apiResponses.getResponseType(name);
            Object message = gson.fromJson(item.get("msg"), innerType);
            BatchResponse batchResponse = new BatchResponse();
            batchResponse.setName(name);
            batchResponse.setMessage(message);

            response.responseList.add(batchResponse);
        }

        return response;
    }

    /**
     * MEM errors take priority over HTTP errors, which take priority over success; the MEM error's
     * message is replaced by the raw body.
     */
    @Override
    protected void onPostExecute(AsyncTaskResponse<TResponse> response) {
        super.onPostExecute(response);
        if (response == null) {
            return;
        }

        if (response.getMemError() != null) {
            response.getMemError().setMessage(response.getResponseString());
            handler.onMemError(response.getMemError());
        } else if (response.getHttpError() != null) {
            handler.onFail(response.getHttpError());
        } else {
            handler.onSuccess(response.getResponse());
        }
    }

    /**
     * Carries only the status code and reason phrase, not the body.
     */
    private AsyncTaskResponse<TResponse> handleUnsuccessfulRequest(Response httpResponse) {
        AsyncTaskResponse<TResponse> response = new AsyncTaskResponse<>();
        WebRequestFailure error = new WebRequestFailure(httpResponse.code(), httpResponse.message());
        response.setHttpError(error);
        return response;
    }
}

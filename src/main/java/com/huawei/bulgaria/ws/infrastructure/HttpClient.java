/*
 * Builds and synchronously executes OkHttp requests through the injected OkHttpClient, adding a
 * JSON content type, a user agent and the caller's headers. Basic credentials from
 * setBasicAuthentication live in fields shared by every caller of this singleton. They apply only
 * to the next callWebService call, which clears them in its finally block, so set them just before
 * that call.
 */
package com.huawei.bulgaria.ws.infrastructure;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Singleton
public class HttpClient
{
    private static final String HEADER_USER_AGENT = "USER_AGENT";
    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HEADER_ACCEPT_VERSION = "Accept-Version";
    private static final String HEADER_AUTHORIZATION = "Authorization";
    private static final String HEADER_CONTENT_TYPE_JSON = "application/json";
    private static final MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient client;
    private String username;
    private String password;

    @Inject
    public HttpClient(OkHttpClient client)
    {
        this.client = client;
    }

    /**
     * Returns null when the method is null. Basic credentials last for one call: they are cleared
     * after execute returns or throws.
     */
    public Response callWebService(RequestMethod method, String serviceEndpoint, Map<String, String> headers, String serializedParameters) throws IOException
    {
        // The JSON body is built for every method but attached only for POST, PUT and DELETE; GET
        // ignores it.
        RequestBody body = RequestBody.create(CONTENT_TYPE, serializedParameters);

        Request.Builder builder = null;
        if (method == RequestMethod.GET)
        {
            builder = new Request.Builder().url(serviceEndpoint).get();
        }
        else if (method == RequestMethod.POST)
        {
            builder = new Request.Builder().url(serviceEndpoint).post(body);
        }
        else if (method == RequestMethod.PUT)
        {
            builder = new Request.Builder().url(serviceEndpoint).put(body);
        }
        else if(method == RequestMethod.DELETE)
        {
            builder = new Request.Builder().url(serviceEndpoint).delete(body);
        }

        if(builder == null){
            // In case none of the known methods is used
            return null;
        }

        // Both values must be set; Credentials.basic Base64-encodes username:password into a Basic
        // header value, and a half-set pair sends no Authorization header.
        if(username != null && password != null){
            builder.addHeader(HEADER_AUTHORIZATION, Credentials.basic(username, password));
        }
        builder.addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_JSON);
        // The value sent is the lowercase string android.
        builder.addHeader(HEADER_USER_AGENT, "Android".toLowerCase());

        // Caller headers come after the defaults, and addHeader appends rather than replaces, so a
        // repeated name such as Content-Type is sent twice.
        if(headers != null)
        {
            for (Map.Entry<String, String> header : headers.entrySet())
            {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }

        Request request = builder.build();
        Response response;
        try
        {
            // execute blocks the calling thread until the response arrives, so on Android this
            // must run off the main thread.
            response = client.newCall(request).execute();
        }
        finally
        {
            // Clear authentication data
            if(username != null && password != null){
                clearBasicAuthentication();
            }
        }

        return response;
    }

    /**
     * These values stay until the next callWebService finishes, whether it returns or throws, or
     * until clearBasicAuthentication is called.
     */
    public void setBasicAuthentication(String username, String password){
        this.username = username;
        this.password = password;
    }

    public void clearBasicAuthentication(){
        this.username = null;
        this.password = null;
    }
}

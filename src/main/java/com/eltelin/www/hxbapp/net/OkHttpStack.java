/*
 * Lets Volley send its requests through OkHttp. For each call, the shared client is cloned and
 * given the request's timeout. The request's own headers and Volley's extra headers are copied in,
 * the HTTP method is mapped, and the status, headers and full body of the reply are turned into
 * Volley's HttpResponse.
 */
package com.eltelin.www.hxbapp.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Volley's HTTP stack over OkHttp. Requests that carry no body (the POSTs here send every value in
 * the query string) are sent with an empty one.
 */
public class OkHttpStack extends BaseHttpStack {

    private final OkHttpClient mClient;

    public OkHttpStack(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Cloned so that the per-request timeouts set below do not change the shared client used
        // by other requests.
        OkHttpClient client = mClient.clone();
        int timeoutMs = request.getTimeoutMs();
        // One value from Volley is used for the connect, read and write timeouts alike.
        client.setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder().url(request.getUrl());
        // The request's headers are added first and the additional ones after. addHeader appends
        // rather than replaces, so a name present in both maps is sent twice.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        byte[] body = request.getBody();
        // Built even for GET and DELETE, which do not use it. A null body becomes zero bytes, so a
        // POST without a body still sends one.
        RequestBody requestBody = RequestBody.create(MediaType.parse(request.getBodyContentType()),
                body == null ? new byte[0] : body);
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.PUT:
                builder.put(requestBody);
                break;
            // Any method not listed above, POST included, is sent as POST with the body built
            // above.
            default:
                builder.post(requestBody);
                break;
        }

        Response response = client.newCall(builder.build()).execute();
        List<Header> headers = new ArrayList<>();
        Headers responseHeaders = response.headers();
        for (int i = 0; i < responseHeaders.size(); i++) {
            headers.add(new Header(responseHeaders.name(i), responseHeaders.value(i)));
        }
        // bytes reads the whole body into memory, so large replies are held in full.
        byte[] data = response.body().bytes();
        return new HttpResponse(response.code(), headers, data);
    }
}

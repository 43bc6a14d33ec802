/*
 * Builds and sends each API request through one shared OkHttpClient and reports the outcome
 * through a BaseCallBack. OnRequestBefore runs on the calling thread, onResponse on OkHttp's
 * worker thread, and onSuccess, onEror and onFailure on the main thread through a Handler.
 */
package com.talvalix.health.doctor.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talvalix.health.doctor.http.callback.BaseCallBack;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends every API request. GET puts the params in the query, POST sends them as a JSON body; a
 * non-empty token goes in the "token" header. Results reach the callback on the main thread.
 */
public class OkHttpManager {

    /**
     * Content type of each POST body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpManager instance;

    private final OkHttpClient client;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Gson gson = new Gson();

    private OkHttpManager() {
        // Connect and read each time out after 20 seconds, which reaches the caller through
        // onFailure.
        client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Lazily created and synchronized, so all callers share one client with its connection pool
     * and timeouts.
     */
    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    public void getRequest(Context context, String url, Map params, BaseCallBack callBack) {
        getRequest(context, null, url, params, callBack);
    }

    public void getRequest(Context context, String token, String url, Map params, BaseCallBack callBack) {
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, before any
        // callback runs.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                // Null values are left out and the rest become strings: {page=1, name=null} gives
                // only ?page=1.
                if (value != null) {
                    builder.addQueryParameter(String.valueOf(key), String.valueOf(value));
                }
            }
        }
        send(header(new Request.Builder().url(builder.build()), token).get().build(), callBack);
    }

    public void postRequest(Context context, String url, Map params, BaseCallBack callBack) {
        postRequest(context, null, url, params, callBack);
    }

    public void postRequest(Context context, String token, String url, Map params, BaseCallBack callBack) {
        // Gson serialises the whole map; a null map becomes the body "null".
        RequestBody body = RequestBody.create(JSON, gson.toJson(params));
        send(header(new Request.Builder().url(url), token).post(body).build(), callBack);
    }

    private Request.Builder header(Request.Builder builder, String token) {
        // A null or empty token adds no header; the overloads without a token pass null.
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return builder;
    }

    private void send(Request request, final BaseCallBack callBack) {
        callBack.OnRequestBefore(request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Called on OkHttp's worker thread with the raw response, before the body is read.
                callBack.onResponse(response);
                // The body is read here, off the main thread, because string() does network I/O
                // and can be read only once; a null body becomes "".
                final String body = response.body() == null ? "" : response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            callBack.onSuccess(call, response, body);
                        } else {
                            // Any non-2xx status goes to onEror with the HTTP code and the status
                            // message.
                            callBack.onEror(call, response.code(), new IOException(response.message()));
                        }
                    }
                });
            }
        });
    }
}

package com.talvalix.health.doctor.http.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What OkHttpManager reports for one request. onSuccess gets the body of a 2xx answer, onEror the
 * HTTP code of any other answer, onFailure a request that got no answer at all.
 */
public abstract class BaseCallBack<T> {

    public abstract void OnRequestBefore(Request request);

    public abstract void onFailure(Call call, IOException e);

    public abstract void onResponse(Response response);

    public abstract void onSuccess(Call call, Response response, T t);

    public abstract void onEror(Call call, int statusCode, Exception e);

    public abstract void inProgress(int progress, long total, int id);
}

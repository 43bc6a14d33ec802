/*
 * Supplies empty bodies for every BaseCallBack hook shown here (before-request, progress, failure,
 * response), so a subclass overrides only the hooks it needs.
 */
package com.talvalix.health.doctor.http.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RequestCallBack<T> extends BaseCallBack<T> {

    @Override
    public void OnRequestBefore(Request request) {

    }

    @Override
    public void inProgress(int progress, long total, int id) {

    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Response response) {

    }
}

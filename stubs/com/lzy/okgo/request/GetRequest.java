/*
 * Stand-in for OkGo's GetRequest (see com.lzy.okgo.OkGo): an HTTP GET of one url.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class GetRequest {

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Response execute() throws IOException {
        return OkGo.getOkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute();
    }
}

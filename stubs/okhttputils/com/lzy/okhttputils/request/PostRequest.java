// Stand-in for the okhttputils library (com.lzy.okhttputils), written from this app's callers:
// a POST of the given params, in the order given, as a form body (SCOBJ, CTAG: what the servlets read,
// as httpConn/ScHttpRequest sends them).
package com.lzy.okhttputils.request;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private final List<String[]> params = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest params(String key, String value) {
        params.add(new String[]{key, value});
        return this;
    }

    /** Every caller sends params, and params go as a form: taken and left unused. */
    public PostRequest mediaType(MediaType mediaType) {
        return this;
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (String[] p : params) {
            form.add(p[0], p[1] == null ? "" : p[1]);
        }
        return new Request.Builder().url(url).tag(tag).post(form.build()).build();
    }
}

// Stand-in for the okhttputils library (com.lzy.okhttputils), written from this app's callers:
// a GET of the given address.
package com.lzy.okhttputils.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(url).tag(tag).get().build();
    }
}

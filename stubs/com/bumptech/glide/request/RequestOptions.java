// Stand-in for com.bumptech.glide.request.RequestOptions: the decode type a request asks for.
package com.bumptech.glide.request;

public final class RequestOptions {
    public final Class<?> decodeType;

    public RequestOptions(Class<?> decodeType) {
        this.decodeType = decodeType;
    }
}

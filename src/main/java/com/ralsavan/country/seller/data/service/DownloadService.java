/*
 * With @Streaming the body is not read into memory first, so the caller must consume and close the
 * ResponseBody.
 */
package com.ralsavan.country.seller.data.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Fetches a file (a QR or bar code picture) from its full URL; the caller writes the body out.
 */
public interface DownloadService {

    @Streaming
    @GET
    Call<ResponseBody> downloadFromUrl(@Url String url);
}

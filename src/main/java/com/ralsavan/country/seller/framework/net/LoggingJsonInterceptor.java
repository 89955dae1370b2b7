/*
 * Adds a userId header when a user is logged in, then logs the request and response bodies against
 * the URL as pretty-printed JSON. The request body is written into a scratch buffer, so the body
 * itself is still sent. The response body is fully buffered and read from a clone, so the caller
 * still gets every byte. Formatting errors are swallowed and the raw text is logged instead.
 */
package com.ralsavan.country.seller.framework.net;

import android.text.TextUtils;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * logging json interceptor
 */
public class LoggingJsonInterceptor implements Interceptor {

    private static final String TAG = "okhttp";

    @Inject
    public LoggingJsonInterceptor() {


    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Charset UTF8 = Charset.forName("UTF-8");
        Request request = chain.request();

        // header() replaces any existing userId value rather than adding a second one; the id
        // becomes text by concatenation with an empty string.
        if (UserInfo.getInstance().getUserInfo() != null) {
            request = request
                    .newBuilder()
                    .header("userId", "" + UserInfo.getInstance().getUserInfo().getId())
                    .build();
        }

        //print request
        RequestBody requestBody = request.body();
        Buffer buffer = new Buffer();

        if (requestBody != null) {
            requestBody.writeTo(buffer);
        }

        // Falls back to UTF-8 when there is no body, no content type or no charset in it; the
        // result also becomes the default charset for the response.
        Charset charset = UTF8;
        MediaType contentType = null;
        if (requestBody != null) {
            contentType = requestBody.contentType();

            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
        }

        String bodyString = buffer.readString(charset);
        if (!TextUtils.isEmpty(bodyString)) {
            try {
                bodyString = GsonUtils.formatJson(bodyString);
            } catch (Exception e) {
            }
            LoggerUtils.d(TAG, "===> Request json data : \n" + request.url() + "\n" + bodyString);
        }


        //print response
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Asking for Long.MAX_VALUE bytes pulls the whole body into the source's buffer; reading
        // from a clone below leaves that buffer intact for downstream readers.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        buffer = source.buffer();

        MediaType mediaType = responseBody.contentType();
        if (mediaType != null) {
            try {
                charset = mediaType.charset(charset);
            } catch (UnsupportedCharsetException e) {
                LoggerUtils.d(TAG, "<=== Couldn't decode the response body; charset is likely malformed.");
                // A charset that cannot be used skips response logging but still returns the
                // response.
                return response;
            }
        }

        String respBodyStr = null;
        // contentLength() is -1 when the length is unknown, so only a known zero length skips
        // reading.
        if (responseBody.contentLength() != 0) {
            respBodyStr = buffer.clone().readString(charset);
        }

        if (!TextUtils.isEmpty(respBodyStr)) {
            try {
                respBodyStr = GsonUtils.formatJson(respBodyStr);
            } catch (Exception e) {
            }
            LoggerUtils.d(TAG, "<=== Response json data : \n" + request.url() + "\n" + respBodyStr);
        }

        return response;
    }

}

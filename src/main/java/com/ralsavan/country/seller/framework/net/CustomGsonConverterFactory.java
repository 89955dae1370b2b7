/*
 * Retrofit converter factory for JSON request and response bodies. For responses it hands raw
 * ResponseBody back to Retrofit, parses a fastjson JSONObject with fastjson, and reads every other
 * type with a Gson TypeAdapter fetched once per declared type. For requests it leaves raw and
 * multipart bodies alone and writes everything else as UTF-8 JSON through the same Gson. Each
 * converter reads the whole body into a string and closes it whatever happens.
 */
package com.ralsavan.country.seller.framework.net;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for the backend's JSON: request bodies (the header/body maps built by
 * OkHttpConfig) are written with Gson; answers are read into the result classes with Gson, or
 * into a fastjson JSONObject where a service asks for the raw object.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Content type sent with every JSON request body this factory builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    public static CustomGsonConverterFactory create() {
        // Uses a default Gson, with no custom adapters or naming policy.
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so a service
        // asking for ResponseBody gets the raw body from another converter.
        if (type == ResponseBody.class) {
            return null;
        }
        // A service declared to return a fastjson JSONObject gets the untyped parsed object
        // instead of a Gson-mapped class.
        if (type == com.alibaba.fastjson.JSONObject.class) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        // The whole body is read into memory as one string, then parsed. The
                        // finally block closes the body even when parsing throws.
                        return JSON.parseObject(value.string());
                    } finally {
                        value.close();
                    }
                }
            };
        }
        // The adapter is looked up once, when Retrofit builds the converter for a method's return
        // type, and then reused for every call of that method.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // Parse errors come out of here and travel down the Rx chain, where
                    // HttpErrorHandleTransformer can map them.
                    return adapter.fromJson(value.string());
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Bodies that are already encoded, either raw or multipart uploads, must not be turned
        // into JSON, so another converter takes them.
        if (type == RequestBody.class || type == okhttp3.MultipartBody.class) {
            return null;
        }
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Any other object, such as a header/body map, is written as JSON text and sent as
                // UTF-8 bytes with the JSON content type. Gson writes a null value as the text
                // null.
                return RequestBody.create(MEDIA_TYPE, gson.toJson(value).getBytes(UTF_8));
            }
        };
    }
}

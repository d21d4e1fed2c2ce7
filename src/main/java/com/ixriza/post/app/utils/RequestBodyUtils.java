package com.ixriza.post.app.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON request bodies the models send.
 */
public class RequestBodyUtils {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson GSON = new Gson();

    private RequestBodyUtils() {
    }

    /**
     * The map becomes one JSON object, e.g. {"storageId":"1","page":1}. Null values are left out.
     */
    public static RequestBody getRequestBody(Map<String, Object> map) {
        return RequestBody.create(JSON, GSON.toJson(map));
    }
}

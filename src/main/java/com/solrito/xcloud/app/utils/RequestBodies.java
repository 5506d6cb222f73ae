/*
 * Builds OkHttp request bodies: a URL-encoded form or a multipart form from a string map, and a
 * JSON body from a string. Stateless.
 */
package com.solrito.xcloud.app.utils;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求体构建辅助类
 */
public class RequestBodies {

    /**
     * Parsed once and shared by every JSON body.
     */
    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * 构建普通表单请求体
     *
     * @param params 请求参数
     * @return FormBody 表单请求体
     */
    public static RequestBody buildFormBody(Map<String, String> params) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Fields are added in the map's iteration order.
            formBuilder.add(entry.getKey(), entry.getValue());
        }
        return formBuilder.build();
    }

    /**
     * 构建 JSON 请求体
     *
     * @param jsonString JSON 字符串
     * @return JSON 请求体
     */
    public static RequestBody buildJsonBody(String jsonString) {
        if (jsonString == null) {
            // A null string becomes an empty body that still carries the JSON content type.
            jsonString = "";
        }
        return RequestBody.create(JSON_MEDIA_TYPE, jsonString);
    }

    /**
     * 构建 Multipart 表单请求体
     *
     * @param params 请求参数
     * @return Multipart 请求体
     */
    public static RequestBody buildMultipartBody(Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM makes the body multipart/form-data. Each map entry becomes a plain text part.
        builder.setType(MultipartBody.FORM);

        for (Map.Entry<String, String> entry : params.entrySet()) {
            // 对于普通字段，直接添加
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        return builder.build();
    }
}

package com.solrito.commons;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers for the Retrofit/Rx network layer.
 */
public class RxUtil {

    /**
     * The converter ApiClient gives Retrofit: request and response bodies as JSON, read and written
     * by the client's Gson (its date format and null handling).
     */
    public static final class JsonConverter extends Converter.Factory {
        private final GsonConverterFactory gsonFactory;

        private JsonConverter(Gson gson) {
            this.gsonFactory = GsonConverterFactory.create(gson);
        }

        public static JsonConverter create(Gson gson) {
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            return new JsonConverter(gson);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                Retrofit retrofit) {
            return gsonFactory.responseBodyConverter(type, annotations, retrofit);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}

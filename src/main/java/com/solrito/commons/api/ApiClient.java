/*
 * Builds and caches one Retrofit CommonApi per host id, each over its own OkHttpClient. getService
 * and getDefaultService look up a SparseArray and construct an ApiClient on a miss. Construction
 * builds the OkHttpClient, a Gson with a fixed zoned date pattern that also writes nulls, and a
 * Retrofit instance whose base URL comes from ApiConfig.getBaseUrl. Each call passes the
 * cache-control interceptor, then the header interceptor that adds shared headers, then a
 * body-level logger that masks token lines; the cache-control interceptor also runs as a network
 * interceptor.
 */
package com.solrito.commons.api;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrito.commons.RxUtil.JsonConverter;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.commonutils.DeviceIdUtils;
import com.solrito.commons.commonutils.LogUtils;
import com.solrito.commons.commonutils.NetworkUtils;
import com.solrito.commons.commonutils.SpUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    public static final long CONNECT_TIMEOUT = 30L;
    public static final long READ_TIMEOUT = 30L;
    /* Cache 最大保存天数(2天) */
    private static final long CACHE_MAX_STALE_SECONDS = 2 * 24 * 60 * 60;

    public CommonApi service;
    public Retrofit retrofit;
    /**
     * Holds one ApiClient per host id; nothing in this class removes entries, so each client lives
     * for the rest of the process.
     */
    private static SparseArray<ApiClient> clients = new SparseArray<>(1);


    private ApiClient(int host) {
        try {
            // The cacheInterceptor field is initialized before this constructor body runs, so
            // createOkHttpClient can already register it.
            OkHttpClient client = createOkHttpClient();
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .serializeNulls()
                    .create();
            // The base URL is read once here, so changing ApiConfig.environment or the
            // app.api.baseUrl property after a host's client is cached does not affect that
            // client. For hosts other than 1 the URL is empty, which Retrofit rejects, and the
            // catch below rethrows that as a RuntimeException.
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(JsonConverter.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(ApiConfig.getBaseUrl(host))
                    .build();
            service = retrofit.create(CommonApi.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static CommonApi getDefaultService() {

        ApiClient client = clients.get(1);
        if (client == null) {
            client = new ApiClient(1);
            clients.put(1, client);
        }

        return client.service;
    }

    /**
     * Returns the cached service for host, building and storing it on first use; a failed
     * construction stores nothing.
     */
    public static CommonApi getService(int host) {
        ApiClient client = clients.get(host);
        if (client == null) {
            client = new ApiClient(host);
            clients.put(host, client);
        }

        return client.service;
    }

    private OkHttpClient createOkHttpClient() {
        // BODY level logs headers and bodies of both requests and responses, and each logged line
        // passes through logHttpMessage.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(ApiClient::logHttpMessage);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Interceptor headerInterceptor = this::addHeadersInterceptor;

        try {
            //  设置信任的证书
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store. The first
            // X509TrustManager found is kept because OkHttp's sslSocketFactory overload needs it
            // next to the factory.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager xtm = null;
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    xtm = (X509TrustManager) trustManager;
                    break;
                }
            }
            if (xtm == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            TrustManager[] xts = new TrustManager[]{xtm};
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, xts, new SecureRandom());

            SSLSocketFactory socketFactory = ctx.getSocketFactory();

            // Application interceptors run in the order they are added, so the logger, added last,
            // already sees the common headers. The pool keeps up to 10 idle connections for 5
            // minutes.
            return new OkHttpClient()
                    .newBuilder()
                    .sslSocketFactory(socketFactory, xtm)
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(10, 5, TimeUnit.MINUTES))
                    .addInterceptor(cacheInterceptor)
                    .addNetworkInterceptor(cacheInterceptor)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Builds a fresh map on each call from values read at call time, so a token saved after login
     * goes out on the next request without rebuilding the client. Missing preferences become empty
     * strings.
     */
    public static Map<String, String> getCommonHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("blackBox", SpUtils.get("blackbox", ""));
        headers.put("token", SpUtils.get("app_auth_token", ""));
        headers.put("mesa-token", SpUtils.get("app_mesa_token", ""));
        headers.put("deviceId", DeviceIdUtils.getUdid());
        headers.put("fmVersion", DeviceIdUtils.getVersionName(BaseApp.getContext()));
        headers.put("loginChannel", "app");
        headers.put("os", "android");
        headers.put("storeCode", SpUtils.get("StoreCode", ""));
        try {
            // URL-encoded as UTF-8 because OkHttp rejects non-ASCII header values; for example, a
            // space becomes "+". If encoding throws, cityCd is left out.
            headers.put("cityCd", URLEncoder.encode(SpUtils.get("address", ""), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("mesa-fmapp-prod", "y");
        headers.put("channelTypeCd", "1");
        headers.put("SHENCE_APP_ID", "YOUR_SHENCE_APP_ID");
        return headers;
    }

    /**
     * 添加公共参数
     *
     * @param chain
     * @throws IOException
     */
    private Response addHeadersInterceptor(Interceptor.Chain chain) throws IOException {
        // 自定义请求参数
        Request request = chain.request();
        String parameters = requestBodyToString(request);

        Map<String, String> headers = getCommonHeaders();
        Request.Builder params = request.newBuilder();
        // getCommonHeaders always returns a non-empty map, so this branch runs for every request.
        // addHeader appends, so a header the request already carries is sent with both values.
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                params.addHeader(headerKey, headers.get(headerKey)).build();
            }
            headers.put("parameters", parameters);
            params.addHeader("Content-Type", "application/json");
            params.addHeader("channel", "333");
        }
        return chain.proceed(params.build());
    }

    /**
     * 云端响应头拦截器，方便客户端同时兼顾对响应头的操作
     */
    private final Interceptor cacheInterceptor = chain -> cacheInterceptor(chain);

    /**
     * 设置Cache-Control
     *
     * @param chain 拦截链
     * @return response
     * @throws IOException ioException
     */
    private static Response cacheInterceptor(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String cacheControl = request.cacheControl().toString();

        Response response;
        // Offline, a request with no cache directives gets FORCE_NETWORK, and one with any
        // directive gets FORCE_CACHE, which only serves stored responses.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            request = request.newBuilder()
                    .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                    .build();
            response = chain.proceed(request);
        } else {
            response = chain.proceed(request);
        }

        if (NetworkUtils.isConnected(BaseApp.getContext())) {
            // 有网络时，沿用请求的Cache-Control
            return response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 无网络时，只取缓存，有效期2天
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_MAX_STALE_SECONDS)
                    .removeHeader("Pragma")
                    .build();
        }
    }

    /**
     * 打印请求参数
     *
     * @param message message
     */
    private static void logHttpMessage(String message) {
        // 不输出登录凭证
        if (message != null && (message.startsWith("token:") || message.startsWith("mesa-token:"))) {
            // Keeps the name and colon, so "token: abc" becomes "token: ***". Only lines starting
            // with exactly these names are masked.
            message = message.substring(0, message.indexOf(':') + 1) + " ***";
        }
        LogUtils.logIfEnabled("----请求http数据----", message);
    }

    /**
     * 获取请求的body数据
     *
     * @param request request
     * @return request body
     */
    public String requestBodyToString(Request request) throws IOException {
        RequestBody requestBody = request.body();
        String body = "";
        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);

            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Defaults to UTF-8 when the body has no content type or its type names no
                // charset. A null body yields an empty string, as for GET.
                charset = contentType.charset(StandardCharsets.UTF_8);
            }

            body = requestBuffer.readString(charset);
        }
        return body;
    }
}

/*
 * Supplies two independent pieces for building Retrofit and OkHttp clients. The first is a
 * converter factory that passes every request and response body to a GsonConverterFactory built
 * around the caller's Gson. The second is an SSLSocketFactory whose sockets come from a TLS
 * context set up with the platform's default X509 trust manager. TRUST_MANAGER is computed once,
 * when SslHelper is first used, and each SslHelper builds its own SSLContext from it, so the trust
 * manager handed to OkHttp next to the factory is the very object the sockets check against.
 */
package com.solrito.commons;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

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
        /**
         * Built once for each JsonConverter; both overrides pass their arguments to it unchanged,
         * so body conversion follows the supplied Gson's settings.
         */
        private final GsonConverterFactory gsonFactory;

        /**
         * Private, so create and its null check are the only way to get an instance.
         */
        private JsonConverter(Gson gson) {
            this.gsonFactory = GsonConverterFactory.create(gson);
        }

        /**
         * Fails fast with NullPointerException on a null Gson, before GsonConverterFactory is ever
         * built.
         */
        public static JsonConverter create(Gson gson) {
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            return new JsonConverter(gson);
        }

        /**
         * The Gson factory answers for any type, so a converter factory added to the Retrofit
         * builder after this one is never asked for response bodies.
         */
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

    /**
     * TLS sockets that trust what the platform trusts: the factory and TRUST_MANAGER that the
     * screens' one-off Retrofit clients hand to OkHttpClient.Builder.sslSocketFactory.
     */
    public static final class SslHelper extends SSLSocketFactory {
        /**
         * Resolved during class initialisation; if platformTrustManager throws, the
         * IllegalStateException surfaces wrapped in ExceptionInInitializerError at the first use
         * of SslHelper.
         */
        public static final X509TrustManager TRUST_MANAGER = platformTrustManager();
        private final SSLSocketFactory delegate;

        /**
         * The two null arguments mean no key managers, so no client certificate is sent, and the
         * default SecureRandom; if TLS is unavailable, the constructor throws
         * IllegalStateException.
         */
        public SslHelper() {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{TRUST_MANAGER}, null);
                delegate = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("No TLS", e);
            }
        }

        /**
         * The first X509TrustManager the factory yields is returned; if none of its managers is
         * one, the method throws instead of returning null.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The cast picks the KeyStore overload of init over the ManagerFactoryParameters
                // one, and a null KeyStore makes the factory load the platform's default trust
                // store.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("No trust manager", e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        /**
         * This and every override below forward unchanged to the TLS context's factory; no socket
         * settings are added here.
         */
        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return delegate.createSocket(s, host, port, autoClose);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return delegate.createSocket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return delegate.createSocket(host, port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return delegate.createSocket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return delegate.createSocket(address, port, localAddress, localPort);
        }
    }
}

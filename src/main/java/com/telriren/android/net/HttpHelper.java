/*
 * Sends a request with a body over HttpURLConnection and returns the response text. postForm
 * encodes a parameter map into the URL query. sendRequest then opens the connection, directly or
 * through the system proxy per ConfigSettings.useSystemProxy, and applies caller headers, then
 * common headers and timeouts, before writing the body and reading the reply. For HTTPS,
 * configureTls can install TrustedHostnameVerifier and, when ConfigSettings.customTlsEnabled is
 * set, TlsSocketFactory, which limits each socket's enabled protocols to tlsProtocols. String
 * constants such as the method, scheme, charset and separators come from decodeString.
 */
package com.telriren.android.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import com.telriren.android.security.config.ConfigSettings;
import com.telriren.android.threading.util2.Logger;

public class HttpHelper {

    /**
     * Static fields are initialized once, in declaration order, when the class loads.
     */
    private static final String logTag = decodeString("", 1);
    /**
     * Protocol list passed to setEnabledProtocols on each TlsSocketFactory socket while
     * customTlsEnabled is true.
     */
    private static final String[] tlsProtocols = {
            decodeString("", 5),
    };

    /**
     * One shared verifier instance for all connections; configureTls installs it only for
     * tlsStrategy 2.
     */
    protected static final HostnameVerifier hostnameVerifier = new TrustedHostnameVerifier();

    /**
     * Decodes character pairs into bytes through alphabet indices, high nibble first. It then XORs
     * the first byte with 0x66 and each later byte with the previous decoded byte and k XOR 0x14.
     * Any exception is printed and an empty string is returned.
     */
    private static String decodeString(String str, int k)
    {
        String s;
        try
        {
            int i = 0;
            int j = str.length() / 2;
            char[] ach = str.toCharArray();
            byte[] abyte0 = new byte[j];
            for (i = 0; i < j; i++)
            {
                int l = "".indexOf(ach[(i * 2)]);
                abyte0[i] = (byte)("".indexOf(ach[(i * 2 + 1)]) | l << 4);
            }

            byte byte0 = (byte)(k ^ 0x14);
            abyte0[0] = (byte)(abyte0[0] ^ 0x66);
            byte byte1 = abyte0[0];
            for (i = 1; i < j; i++)
            {
                abyte0[i] = (byte)((abyte0[i] ^ byte1) ^ byte0);
                byte1 = abyte0[i];
            }

            s = new String(abyte0, "");
            return s;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        s = "";
        return s;
    }

    /**
     * Receives the response header map only for responses with status 200; any exception it throws
     * is swallowed.
     */
    public interface HeaderCallback {
        void onHeadersReceived(Map headerMap);
    }

    /**
     * The scheme comparison decides whether the connection is cast to HttpsURLConnection, and only
     * that branch runs configureTls. A status other than HTTP_OK is not thrown: it is logged and
     * returned as a decoded prefix followed by the numeric code, in place of a body. Body lines
     * are joined with nothing between them because readLine drops line terminators.
     */
    private static String sendRequest(URL url, Map headers, byte[] body, String contentType, int tlsStrategy, HeaderCallback headerCallback) throws Exception {

        HttpURLConnection conn;

        if (decodeString("", 56).equals(url.getProtocol())) {
            HttpsURLConnection httpsConnection = null;
            if (ConfigSettings.useSystemProxy) {
                httpsConnection = (HttpsURLConnection) url.openConnection();
            } else {
                httpsConnection = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            }
            conn = httpsConnection;
            configureTls(httpsConnection, tlsStrategy);
        } else {
            if (ConfigSettings.useSystemProxy) {
                conn = (HttpURLConnection) url.openConnection();
            } else {
                conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            }
        }
        // Caller headers are set first and common headers after, so setRequestProperty lets a
        // common header replace a caller header with the same key.
        setHeaders(conn, headers);
        setCommonHeaders(conn, contentType);
        conn.setRequestMethod(decodeString("", 0));

        OutputStream out = null;
        // getOutputStream needs setDoOutput(true) from setCommonHeaders, and it implicitly opens
        // the connection.
        out = conn.getOutputStream();
        out.write(body);
        out.flush();
        // getResponseCode completes the request and waits for the status line.
        int responseCode = conn.getResponseCode();
        String response;
        if (responseCode != HttpURLConnection.HTTP_OK) {
            response = decodeString("", 8) + responseCode;
            Logger.error(response);
            return response;
        }
        if (headerCallback != null) {
            try {
                headerCallback.onHeadersReceived(conn.getHeaderFields());
            } catch (Exception _t) {
            }
        }
        InputStream in = conn.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, decodeString("", 15)));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }

        in.close();
        out.close();

        return sb.toString();
    }

    /**
     * Appends key, separator, URL-encoded value and a joiner for each entry whose value is
     * non-null; keys are not encoded. It then deletes the last character, which removes a
     * one-character trailing joiner. For a→"1", b→null and c→"x y", the query holds a with 1 and
     * then c with x+y, and b is skipped. Keys and values must be Strings or the casts throw
     * ClassCastException.
     */
    public static String postForm(String url, Map headers, Map params, byte[] body, int tlsStrategy, HeaderCallback headerCallback) throws Exception {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry> set = params.entrySet();
        for (Map.Entry entry : set) {
            if (null != entry.getValue()) {
                sb.append((String) entry.getKey());
                sb.append(decodeString("", 112));
                sb.append(URLEncoder.encode((String) entry.getValue(), decodeString("", 42)));
                sb.append(decodeString("", 106));
            }
        }
        if (!params.isEmpty()) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // The query goes after a decoded separator, and the request is sent with the given body
        // and a decoded content type.
        String urlWithParams = url + decodeString("", 39) + sb.toString();
        return sendRequest(new URL(urlWithParams), headers, body, decodeString("", 71), tlsStrategy, headerCallback);
    }

    /**
     * Both timeouts use ConfigSettings.httpTimeoutMs. setDoOutput(true) must come before
     * sendRequest calls getOutputStream.
     */
    protected static void setCommonHeaders(HttpURLConnection conn, String contentType) {
        conn.setRequestProperty(decodeString("", 71), contentType);
        conn.setConnectTimeout(ConfigSettings.httpTimeoutMs);
        conn.setReadTimeout(ConfigSettings.httpTimeoutMs);
        conn.setDoOutput(true);
    }

    /**
     * Does nothing when conn is null or headers is null or empty; each key and value is cast to
     * String.
     */
    protected static void setHeaders(HttpURLConnection conn, Map headers) {
        if (null == conn) {
            return;
        }
        if (null == headers || headers.isEmpty()) {
            return;
        }
        for (Iterator it = headers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
    }

    /**
     * Only tlsStrategy 2 installs the shared hostnameVerifier; any other value keeps the
     * connection's verifier. With customTlsEnabled, each connection gets a new TlsSocketFactory
     * built with null managers and a null random source, which SSLContext.init treats as the
     * installed defaults.
     */
    protected static void configureTls(HttpsURLConnection conn, int tlsStrategy) {
        if (tlsStrategy == 2) {
            conn.setHostnameVerifier(hostnameVerifier);
        }
        if (ConfigSettings.customTlsEnabled) {
            conn.setSSLSocketFactory(new TlsSocketFactory(null, null, null));
        }
    }

    /**
     * SSLSocketFactory that delegates every call to its own SSLContext's socket factory. While
     * customTlsEnabled is true, it restricts each new socket's protocols to tlsProtocols.
     */
    public static class TlsSocketFactory extends SSLSocketFactory {
        private SSLContext sslContext;

        /**
         * The context's protocol name comes from this class's own decodeString, which shadows
         * HttpHelper's and uses different constants; exceptions during setup are swallowed.
         */
        public TlsSocketFactory(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) {
            try {
                this.sslContext = SSLContext.getInstance(decodeString("", 66));
                this.sslContext.init(keyManagers, trustManagers, secureRandom);
            } catch (Exception e) {
            }
        }

        /**
         * Same decoding scheme, with 5 for the first byte and k XOR 0xb as the chaining key.
         */
        private static String decodeString(String str, int k)
        {
            String s;
            try
            {
                int i = 0;
                int j = str.length() / 2;
                char[] ach = str.toCharArray();
                byte[] abyte0 = new byte[j];
                for (i = 0; i < j; i++)
                {
                    int l = "".indexOf(ach[(i * 2)]);
                    abyte0[i] = (byte)("".indexOf(ach[(i * 2 + 1)]) | l << 4);
                }

                byte byte0 = (byte)(k ^ 0xb);
                abyte0[0] = (byte)(abyte0[0] ^ 5);
                byte byte1 = abyte0[0];
                for (i = 1; i < j; i++)
                {
                    abyte0[i] = (byte)((abyte0[i] ^ byte1) ^ byte0);
                    byte1 = abyte0[i];
                }

                s = new String(abyte0, "");
                return s;
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            s = "";
            return s;
        }

        /**
         * Cipher suite lists come straight from the context's factory.
         */
        @Override
        public String[] getDefaultCipherSuites() {
            return this.sslContext.getSocketFactory().getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return this.sslContext.getSocketFactory().getSupportedCipherSuites();
        }


        /**
         * Every createSocket overload checks customTlsEnabled at creation time, so a change to the
         * flag affects only sockets made afterwards.
         */
        @Override
        public Socket createSocket(String host, int port) throws IOException,
                UnknownHostException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port);
            if (ConfigSettings.customTlsEnabled) {
                socket.setEnabledProtocols(tlsProtocols);
            }
            return socket;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost,
                                   int localPort) throws IOException, UnknownHostException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port);
            if (ConfigSettings.customTlsEnabled) {
                socket.setEnabledProtocols(tlsProtocols);
            }
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port);
            if (ConfigSettings.customTlsEnabled) {
                socket.setEnabledProtocols(tlsProtocols);
            }
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress host, int port,
                                   InetAddress localAddress, int localPort) throws IOException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port, localAddress, localPort);
            if (ConfigSettings.customTlsEnabled) {
                socket.setEnabledProtocols(tlsProtocols);
            }
            return socket;
        }


        /**
         * Layers TLS over the existing socket s; autoClose decides whether closing the TLS socket
         * also closes s.
         */
        @Override
        public Socket createSocket(Socket s, String host, int port,
                                   boolean autoClose) throws IOException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
            if (ConfigSettings.customTlsEnabled) {
                socket.setEnabledProtocols(tlsProtocols);
            }
            return socket;
        }
    }

}

/*
 * HostnameVerifier that narrows the platform default. A host passes only if it is non-empty, the
 * default HttpsURLConnection verifier accepts it for the session, and it matches decoded domain
 * suffixes. decodeString supplies those suffixes using this class's own XOR constants. HttpHelper
 * installs a shared instance when tlsStrategy is 2.
 */
package com.telriren.android.net;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class TrustedHostnameVerifier implements HostnameVerifier {

    /**
     * Decodes with 0x34 for the first byte and k XOR 0x1b as the chaining key; errors yield an
     * empty string.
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

            byte byte0 = (byte)(k ^ 0x1b);
            abyte0[0] = (byte)(abyte0[0] ^ 0x34);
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

    @Override
    public boolean verify(String hostname, SSLSession session) {

        // A null or empty hostname is rejected before the default verifier is consulted.
        if (TextUtils.isEmpty(hostname)) {
            return false;
        }

        // Every path that returns true runs after this check, so this class can only narrow what
        // the default verifier accepts.
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
            return false;
        }

        // The requested hostname must end with one of three decoded suffixes; anything else is
        // rejected.
        if (hostname.endsWith(decodeString("", 61)) || hostname.endsWith(decodeString("", 40)) || hostname.endsWith(decodeString("", 22))) {
            final String host = session.getPeerHost();
            // Returns true when the session's peer host ends with either of two decoded suffixes,
            // or when the requested hostname ends with a third.
            return host.endsWith(decodeString("", 78)) || host.endsWith(decodeString("", 39)) || hostname.endsWith(decodeString("", 84));
        } else {
            return false;
        }
    }

}

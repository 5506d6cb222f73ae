/*
 * Binds to a remote component and asks it for an identifier, keyed by this app's package name and
 * a hex digest of its first signing certificate. onServiceBound stores the interface in a static
 * field, so all instances share the most recently bound service, and then notifies the callback.
 * getOaid goes through getSignatureIdFor, which returns null until a service is bound, and then
 * through computeSignatureId. The package name and signature hash are cached in static fields once
 * they have been found. isSupported performs this remote call and checks for a non-empty result,
 * while getSecondaryId reads a system property.
 */
package com.telriren.android.identity.service;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telriren.android.bootstrap.config.SignatureUtils;
import com.telriren.android.bootstrap.config.StringUtils;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

import java.security.MessageDigest;

public class SignatureIdProvider extends BaseServiceClient {
    /**
     * Static, so every instance shares one binding and a new binding replaces the old one for all
     * of them.
     */
    private static IRemoteId service;
    private static String signatureHash;
    /**
     * Stays empty until the first computeSignatureId call fills it from the context; after that,
     * every later call reuses it.
     */
    static String packageName = "";

    public SignatureIdProvider(Context context, ServiceCallback callback) {
        super(context, callback);
    }
    private String buildSignatureId() {
        return StringUtils.getSystemProperty(decodeString("",
                0x58));
    }


    @SuppressLint("PackageManagerGetSignatures")
    static String computeSignatureId(Context context, String content) {
        String result;
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            // The hash is computed only once. If no signatures come back, signatureHash stays
            // empty, the next call tries again, and the remote call still goes ahead this time.
            if (TextUtils.isEmpty(signatureHash)) {
                // The PackageInfo is obtained through the SignatureUtils reflective helper, and
                // only the first signature in it is hashed.
                Signature[] signatureArray = ((PackageInfo) SignatureUtils.reflectCall(SignatureUtils.methodNames[1], new PackageInfoHandler(context))).signatures;
                if (signatureArray != null && signatureArray.length > 0) {
                    String algorithm = decodeString("", 0x4d);
                    byte[] signatureBytes = signatureArray[0].toByteArray();
                    byte[] digest = MessageDigest.getInstance(algorithm).digest(signatureBytes);
                    // Lower-case hex, two digits per byte
                    StringBuilder builder = new StringBuilder();
                    for (byte b : digest) {
                        // OR-ing 0x100 forces three hex digits, so the substring keeps a leading
                        // zero. For example, byte 0x0a gives "10a" and keeps "0a", while byte 0xff
                        // gives "1ff" and keeps "ff".
                        builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                    }
                    signatureHash = builder.toString();
                }
            }
            // Any Throwable here, including a failed cast of the stored interface or an error from
            // the remote side, makes the method return null, and an empty reply is also mapped to
            // null.
            result = ((IRemoteId.Stub.Proxy) service).callRemote(packageName, signatureHash, content);
            if (TextUtils.isEmpty(result)) return null;
        } catch (Throwable unused) {
            return null;
        }
        return result;
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte)((("").indexOf(chars[index]) << 4) | ("").indexOf(chars[index + 1]));
            }
            byte xorValue = (byte) (key ^ 0x18);
            bytes[0] = (byte) (bytes[0] ^ 0x05);
            byte prev = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ xorValue);
                prev = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @Nullable
    public String getSecondaryId() {
        return buildSignatureId();
    }

    String getSignatureIdFor(Context context, String content) {
        // Checks the shared static service so that no remote call is attempted before any instance
        // has bound.
        if (service == null) {
            return null;
        } else {
            return computeSignatureId(context, content);
        }
    }

    @Override
    public String getOaid() {
        return getSignatureIdFor(context, decodeString("", 0x3f));
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent();
        // An explicit component plus an action picks exactly one target for the binding.
        intent.setComponent(new ComponentName(decodeString("",
                0x69),
                decodeString("",
                        0x20)));
        intent.setAction(decodeString("",
                0x21));
        return intent;
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(getOaid());
    }

    @Override
    protected void onServiceBound(ComponentName componentName, IBinder iBinder) {
        // Overwrites the static field, so the new binding serves every instance, not just this
        // one.
        service = IRemoteId.Stub.asInterface(iBinder);
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("",
                0x7b);
    }
}

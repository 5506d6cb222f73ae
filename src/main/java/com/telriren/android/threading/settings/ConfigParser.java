/*
 * Pulls a token out of response headers. Within the values of one named header, it looks for
 * values that carry a marker, splits them into parts and stores in TokenStore the text that
 * follows a fixed prefix.
 */
package com.telriren.android.threading.settings;

import android.text.TextUtils;

import com.telriren.android.cache.TokenStore;
import com.telriren.android.net.HttpHelper;

import java.util.List;
import java.util.Map;

class ConfigParser implements HttpHelper.HeaderCallback {

	// Decodes an obfuscated string constant.
	private static String decodeString(String string, int offset) {
        try {
            byte[] bytes = new byte[string.length() / 2];
            char[] chars = string.toCharArray();
            int k = 0;
            for (int l = 0; l < bytes.length; l++) {
                bytes[l] = (byte) (("".indexOf((int) chars[k]) << 4) | (("".indexOf((int) chars[k + 1])) & 0xff));
                k += 2;
            }
            byte key = (byte) (offset ^ 0x56);
            bytes[0] = (byte) (bytes[0] ^ 0x3c);
            for (int l = 1; l < bytes.length; l++) {
                bytes[l] = (byte) (bytes[l - 1] ^ bytes[l] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

	@Override
	public void onHeadersReceived(Map headerMap){
		if (headerMap == null) {
			return;
		}
		try {
			// Any failure, such as a value that is not a list or an element that is not a string,
			// is swallowed, and tokens already stored stay in place.
			List list = (List) headerMap.get(decodeString("", 21));
			if (list == null || list.size() <= 0) {
				return;
			}
			// Every value is scanned, because the break below ends only the part loop, so a later
			// matching value overwrites an earlier token.
			for (int i = 0, n = list.size(); i < n; i++) {
				String value = (String) list.get(i);
				if (value.contains(decodeString("", 107))) {
					String[] parts = value.split(decodeString("", 83));
					for (String part : parts) {
						if (part.startsWith(decodeString("", 29))) {
							// Drops the first five characters, so a part "abcdeXYZ" yields "XYZ".
							String token = part.substring(5, part.length());
							if (!TextUtils.isEmpty(token)) {
								TokenStore.getInstance().setToken(token);
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// ignore this exception
		}
	}
}

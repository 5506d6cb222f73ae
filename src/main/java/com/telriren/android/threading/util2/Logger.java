/*
 * Sends info and error messages to the Android log, each under a tag that decodeString rebuilds on
 * every call.
 */
package com.telriren.android.threading.util2;

import android.util.Log;

public class Logger {

	private static final String tag = decodeString("", 56);

	public static boolean debugEnabled = false;

	public static boolean infoEnabled = false;

	public static boolean errorEnabled = false;

	/**
	 * Sets the debug, info and error flags.
	 */
	public static void enableAll() {
		debugEnabled = true;
		infoEnabled = true;
		errorEnabled = true;
	}

	public static void info(String message) {
		// The tag is decoded again for each message rather than read from the tag field.
		Log.i(decodeString("", 121), message);
	}


	public static void error(String message) {
		Log.e(decodeString("", 100), message);
	}

	/**
	 * Turns each character pair into a byte by index lookup. It then XORs each later byte with the
	 * previous result and a key-derived byte, and any failure returns an empty string.
	 */
	private static String decodeString(String s, int k) {
		try {
			char[] ch = s.toCharArray();
			byte[] b = new byte[ch.length / 2];
			int temp;
			for (int i = 0; i < b.length; i++) {
				temp = ("").indexOf(ch[2 * i]) << 4;
				temp |= ("").indexOf(ch[2 * i + 1]);
				b[i] = (byte) temp;
			}
			byte k2 = (byte) (k ^ 28);
			byte t = b[0];
			b[0] = (byte) (t ^ 55);
			t = b[0];
			for (int i = 1; i < b.length; i++) {
				b[i] = (byte) (t ^ b[i] ^ k2);
				t = b[i];
			}
			return new String(b, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}

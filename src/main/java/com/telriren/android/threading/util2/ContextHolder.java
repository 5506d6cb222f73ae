/*
 * Keeps an application Context for shared use, either set by callers or found by reflection.
 * setContext stores only the first non-null context, as its application context, and later calls
 * leave it unchanged. findApplicationContext does not read or change the stored value.
 */
package com.telriren.android.threading.util2;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public class ContextHolder {
    private static Context appContext;

    /**
     * Looks up the current Application via reflection and returns its application context,
     * or null if that fails.
     */
    public static synchronized Context findApplicationContext() {

        try {

            Class reflectedClass = Class.forName(decodeString("", 61));
            Method method = reflectedClass.getMethod(decodeString("", 67));
            // The first method is invoked with a null receiver, so it is called as a static
            // method. Its result then receives the second call, whose return value is cast to
            // Application.
            Object o = method.invoke(null);
            Method method2 = reflectedClass.getMethod(decodeString("", 106));
            Application context = (Application) method2.invoke(o);
            if (context != null) {
                return context.getApplicationContext();
            }
        } catch (Throwable t) {
            return null;
        }
        return null;
    }

	public static synchronized Context getContext() {
		return appContext;
	}

    public static synchronized void setContext(Context c) {
        if(c != null && appContext == null) {
            appContext = c.getApplicationContext();
        }
    }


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
			byte k2 = (byte) (k ^ 126);
			byte t = b[0];
			b[0] = (byte) (t ^ 123);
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

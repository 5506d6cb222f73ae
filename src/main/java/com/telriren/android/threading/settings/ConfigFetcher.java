/*
 * Posts a form request through HttpHelper, handing it one shared ConfigParser as the header
 * callback so the response headers can update the stored token.
 */
package com.telriren.android.threading.settings;

import com.telriren.android.net.HttpHelper;

import java.util.Map;

public class ConfigFetcher extends HttpHelper {

	private static HttpHelper.HeaderCallback mParser = new ConfigParser();

	public static String fetch(String url, Map headers, Map form, byte[] data, int timeoutMillis) throws Exception {

		return HttpHelper.postForm(url, headers, form, data, timeoutMillis, mParser);
	}

}

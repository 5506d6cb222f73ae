/*
 * Shallow-merges two JSON objects into a new one, copying the first's keys and then the second's,
 * so the second wins on duplicate keys: {a:1,b:2} with {b:3} gives {a:1,b:3}. Null inputs are
 * skipped, and on a JSONException it logs and returns the partly filled result.
 */
package app.sdk.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject merge(JSONObject first, JSONObject second) {
        JSONObject retJson = new JSONObject();
        try {
            JSONObject[] retArray = new JSONObject[]{first, second};
            for (JSONObject jsonObj : retArray) {
                if (jsonObj != null) {
                    Iterator<String> it = jsonObj.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        retJson.put(key, jsonObj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            SdkLogger.logThrowable(e);
        }
        
        return retJson;
    }
}

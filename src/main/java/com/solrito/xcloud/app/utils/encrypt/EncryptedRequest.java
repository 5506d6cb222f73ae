/*
 * Turns a JSON request body into two request parameters: an encrypted body and an MD5 signature.
 * buildParams draws one nonce and one timestamp and hands the same values to buildSign and
 * encryptBody, so both work from the same joined string. The body is AES-encrypted under a fresh
 * random key, and that key is itself encrypted and sent alongside the data.
 */
package com.solrito.xcloud.app.utils.encrypt;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.utils.HashUtils;
import com.solrito.xcloud.app.utils.RandomStrings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

public class EncryptedRequest {

    private static String cachedValue ="";

    public final static String KEY_JSON_STRING = "jsonString";
    public final static String KEY_TIMESTAMP = "timestamp";
    public final static String KEY_NONCE = "nonce";
    public final static String KEY_KEY = "key";
    public final static String KEY_ENCRYPT_DATA = "encryptData";
    public final static String KEY_ENCRYPT_KEY = "encryptKey";

    public final static String KEY_ENCRYPT_BODY = "encrypt_body";
    public final static String KEY_ENCRYPT_SIGN = "encrypt_sign";

    private static String encryptBody(String nonce,long timeStamp,String jsonString){

        TreeMap<String,Object> treeMap = new TreeMap<String,Object>();
        treeMap.put(KEY_JSON_STRING,jsonString);
        treeMap.put(KEY_TIMESTAMP,timeStamp);
        treeMap.put(KEY_NONCE,nonce);


        StringBuffer str = new StringBuffer("");
        Iterator iterator = treeMap.entrySet().iterator();

        while(iterator.hasNext()){
            // Only the first entry goes in without a leading "&". Because TreeMap sorts
            // "jsonString" < "nonce" < "timestamp", the result is
            // jsonString=…&nonce=…&timestamp=….
            if(TextUtils.isEmpty(str)) {
                str.append(iterator.next());
            }else{
                str.append("&"+iterator.next());
            }
        }

        JsonObject jsonObject = new JsonObject();
        // getInstance returns a new cipher with its own random key, so the key must be read from
        // this same object for the receiver to decrypt encryptData.
        RandomKeyAesCipher randomKeyAesCipher = RandomKeyAesCipher.getInstance();
        try {
            String encyptedData = randomKeyAesCipher.encrypt(str.toString());

            String encryptKey = KeyEncryptor.getInstance().encrypt(randomKeyAesCipher.getKey());

            jsonObject.addProperty(KEY_ENCRYPT_DATA,encyptedData);
            jsonObject.addProperty(KEY_ENCRYPT_KEY,encryptKey);

        }catch (Exception e){
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    public static HashMap<String, String> buildParams(String jsonString){

        HashMap<String,String> hashMap = new HashMap<String,String>();
        String nonce = RandomStrings.randomString(10);
        long timeStamp = System.currentTimeMillis();

        String sign = buildSign(nonce,timeStamp,jsonString);
        hashMap.put(KEY_ENCRYPT_BODY,encryptBody(nonce,timeStamp,jsonString));
        hashMap.put(KEY_ENCRYPT_SIGN,sign);

        return hashMap;
    }


    private static String buildSign(String nonce,long timeStamp,String jsonString){
        TreeMap<String,Object> treeMap = new TreeMap<String,Object>();
        treeMap.put(KEY_JSON_STRING,jsonString);
        treeMap.put(KEY_TIMESTAMP,timeStamp);
        treeMap.put(KEY_NONCE,nonce);

        Iterator iterator = treeMap.entrySet().iterator();

        StringBuffer str = new StringBuffer("");
        while(iterator.hasNext()) {
            if(TextUtils.isEmpty(str)) {
                str.append(iterator.next());
            }else{
                str.append("&"+iterator.next());
            }
        }

        // Example: jsonString {"a":1}, nonce ab12 and timestamp 1000 give
        // jsonString={"a":1}&nonce=ab12&timestamp=1000&key= followed by the stored app_auth_key,
        // and the MD5 of that string is the signature.
        String encryptedString = HashUtils.md5(str.append("&"+KEY_KEY+"="+(String) SpUtils.get("app_auth_key", "")).toString());

        return encryptedString;
    }

}

/*
 * Routes calls made on a dynamic proxy to a TDRiskCaptchaCallback by comparing the called method's
 * name against decoded strings. Three names are answered from the proxy itself before the callback
 * is checked. The rest go to onReady, onSuccess or onFailed, but only when a callback is present
 * and the argument count matches. Success and failure also reset CaptchaLauncher.launched, so that
 * shared flag stays set from launch until a final result.
 */
package com.telriren.mobrisk.handler;

import com.telriren.mobrisk.TDRiskCaptchaCallback;
import com.telriren.mobrisk.bridge.CaptchaLauncher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class CaptchaHandler implements InvocationHandler {

    /**
     * May be null; invoke then returns null for every name except the three answered from the
     * proxy.
     */
    TDRiskCaptchaCallback callback;

    public CaptchaHandler( TDRiskCaptchaCallback cb){
        callback = cb;
    }

    // Decodes a hex string, each byte chained by XOR with the previous one and the key
    private static String decode(String input,int key) {
        try {
            String mapping = "";
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((mapping.indexOf(chars[i * 2]) << 4) | (mapping.indexOf(chars[i * 2 + 1])));
            }
            // Only the low byte of the XORed key is kept, so keys that differ by a multiple of 256
            // decode alike.
            key = (byte)(key ^ 74);
            bytes[0] = (byte)(bytes[0] ^ 52);
            byte tmp=bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte)(tmp ^ bytes[i] ^ key);
                tmp = bytes[i];
            }
            return new String(bytes,"");
        }
        catch ( Exception e){
            // Any exception is printed and turned into a returned empty string rather than
            // reaching invoke.
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // These three names are answered from the proxy's class, or by reference identity with the
        // first argument. They never reach the callback, so they still work with a null callback.
        if(method.getName().equals(decode("",30))){
            return proxy.getClass().toString();
        }else if(method.getName().equals(decode("",15))){
            return proxy.getClass().hashCode();
        }else if(method.getName().equals(decode("",79))){
            return args != null && proxy == args[0];
        }
        if(callback==null){
            return null;
        }
        if(method.getName().equals(decode("",52))){
            callback.onReady();
        }else if(method.getName().equals(decode("",24)) && args.length==1){
            callback.onSuccess(String.valueOf(args[0]));
            // Cleared only after success or failure, not after onReady.
            CaptchaLauncher.launched = false;
        }else if(method.getName().equals(decode("",36)) && args.length==2){
            // args[0] must be an Integer; any other type throws ClassCastException out of invoke.
            callback.onFailed((Integer) args[0], String.valueOf(args[1]));
            CaptchaLauncher.launched = false;
        }
        return null;
    }
}

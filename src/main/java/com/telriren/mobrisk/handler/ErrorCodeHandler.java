/*
 * Adapts calls on a dynamic proxy to a TDErrorCodeCallback by matching method names against
 * decoded strings. Three names are answered from the proxy alone. One two-argument name is
 * forwarded to onResult with an Integer code and the string form of the second argument, and every
 * other call returns null.
 */
package com.telriren.mobrisk.handler;

import com.telriren.mobrisk.TDErrorCodeCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ErrorCodeHandler implements InvocationHandler {

    TDErrorCodeCallback callback;

    public ErrorCodeHandler( TDErrorCodeCallback cb){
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
            // Uses this file's own constants for the key and the first byte, so an encoded name
            // must be paired with the decode in the same file.
            key = (byte)(key ^ 7);
            bytes[0] = (byte)(bytes[0] ^ 2);
            byte tmp=bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte)(tmp ^ bytes[i] ^ key);
                tmp = bytes[i];
            }
            return new String(bytes,"");
        }
        catch ( Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if(method.getName().equals(decode("",65))){
            return proxy.getClass().toString();
        }else if(method.getName().equals(decode("",2))){
            return proxy.getClass().hashCode();
        }else if(method.getName().equals(decode("",9))){
            return args != null && proxy == args[0];
        }
        // The null check on the callback comes after the name and argument count match, so with no
        // callback a matching call is simply dropped. A non-Integer first argument throws
        // ClassCastException.
        if(method.getName().equals(decode("",44)) && args.length==2){
            if(callback!=null){
                // String.valueOf turns a null message into the text "null" rather than passing
                // null on.
                callback.onResult((Integer) args[0], String.valueOf(args[1]));
            }
        }
        return null;
    }
}

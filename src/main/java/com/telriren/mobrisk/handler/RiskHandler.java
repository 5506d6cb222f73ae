/*
 * Dispatches calls on a dynamic proxy to a TDRiskCallback through a single if-else chain of
 * decoded method names. Three names are answered from the proxy's class or identity. A
 * one-argument name is forwarded to onEvent as a string when a callback is set. Every other path
 * returns null.
 */
package com.telriren.mobrisk.handler;

import com.telriren.mobrisk.TDRiskCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class RiskHandler implements InvocationHandler {

    TDRiskCallback callback;

    public RiskHandler( TDRiskCallback cb){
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
            // The key is folded to a byte after XOR with this file's constant, and it then mixes
            // into every byte after the first.
            key = (byte)(key ^ 53);
            bytes[0] = (byte)(bytes[0] ^ 94);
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
        if(method.getName().equals(decode("",10))){
            return proxy.getClass().toString();
        }else if(method.getName().equals(decode("",81))){
            return proxy.getClass().hashCode();
        }else if(method.getName().equals(decode("",53))){
            return args != null && proxy == args[0];
        }
        else if(method.getName().equals(decode("",46)) && args.length==1){
            if(callback!=null){
                callback.onEvent(String.valueOf(args[0]));
            }
        }
        return null;
    }
}

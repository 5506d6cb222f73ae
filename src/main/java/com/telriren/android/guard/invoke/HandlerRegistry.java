package com.telriren.android.guard.invoke;

import android.text.TextUtils;

import com.telriren.android.shell.inter.InvokeHandler;
import com.telriren.android.core.invoke.Proxy2;
import com.telriren.android.core.invoke.ProxyImpl;
import com.telriren.android.core.proxy.SensorHandlerInfo;
import com.telriren.android.core.invoke.SensorInfo;
import com.telriren.android.core.proxy.SensorServiceInfo;
import com.telriren.android.core.proxy.ServiceInfo;
import com.telriren.android.core.invoke.SystemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * handler覆盖记录
 */
public class HandlerRegistry {
    private static final String TOKEN = decode("", 17);
    /**
     * 已存在的handler缓存
     */
    private static final Map handlers = new HashMap();

    static {
        registerHandlers();
    }

    /**
     * 注册所有handler
     */
    private static void registerHandlers() {
        final Map handlerNameRegistry = new LinkedHashMap(6*4/3+1); //to avoid rehashing, fewest entries.
        handlerNameRegistry.put(decode("", 83), SystemInfo.class);
        handlerNameRegistry.put(decode("", 120), ServiceInfo.class);
        handlerNameRegistry.put(decode("", 0), SensorServiceInfo.class);
        handlerNameRegistry.put(decode("", 2), SensorHandlerInfo.class);
        handlerNameRegistry.put(decode("", 2), ProxyImpl.class);
        handlerNameRegistry.put(decode("", 54), SensorInfo.class);
        for(Object item : handlerNameRegistry.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            try {
                Class targetClass = Class.forName((String) entry.getKey()); // The class which to be invoked.
                createHandler((Class) entry.getValue(), targetClass);
            } catch (Exception e) {

            }
        }
    }

    public static Proxy2 createHandler(Class clazz, Class targetClass) {
        String key;
        InvokeHandler handler;
        if(SystemInfo.class.equals(clazz)) {
            key = decode("", 117);
            handler = new SystemInfoHandler(targetClass);
        } else if(ServiceInfo.class.equals(clazz)) {
            key = decode("", 68);
            handler = new ServiceHandler(targetClass);
        } else if(SensorServiceInfo.class.equals(clazz)) {
            key = decode("", 9);
            handler = new SensorServiceHandler(targetClass);
        } else if(SensorHandlerInfo.class.equals(clazz)) {
            key = decode("", 34);
            handler =  new SensorHandler(targetClass);
        } else if(ProxyImpl.class.equals(clazz)) {
            key = decode("", 87);
            handler =  new ProxyHandler(targetClass);
        }else if(SensorInfo.class.equals(clazz)) {
            key = decode("", 55);
            handler =  new ClassInvoker(targetClass);
        } else {
            return null;
        }
        return getOrInvoke(key, handler);
    }

    /**
     * 获取已存在的handler
     */
    public static Proxy2 getHandler(String invokeName) {
        if (TextUtils.isEmpty(invokeName)) {
            return null;
        }

        Proxy2 handler = (Proxy2) handlers.get(invokeName);
        if (handler != null) {
            return handler;
        }
        return null;
    }

    private static Proxy2 getOrInvoke(String invokeName, InvokeHandler invoker) {
        Proxy2 handler = (Proxy2) handlers.get(invokeName);
        if (handler != null) {
            return handler;
        }
        handler = (Proxy2) (invoker.invoke());
        if (handler != null) {
            handlers.put(invokeName, handler);
        }
        return handler;
    }

    /**
     * Decodes an obfuscated string: hex-like pairs, then a chained XOR with the seed.
     */
    private static String decode(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x64);
            bytes[0] ^= 0x10;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static List getAllHandlers() {
        List list = null;
        for(Object item : handlers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Proxy2 handler = (Proxy2) entry.getValue();
            if(list == null) {
                list = new ArrayList();
            }
            list.add(handler);
        }
        return list;
    }
}

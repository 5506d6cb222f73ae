package com.telriren.android.core.invoke;

import java.lang.reflect.Method;

public abstract class BaseInvoker implements Proxy2 {
    protected Class targetClass;
    protected String className;
    protected String methodName;
    protected Method[] declaredMethods;

    public BaseInvoker(Class clazz) {
        if (clazz == null) {
            throw new NullPointerException(decode("", 81));
        }
        targetClass = clazz;
        declaredMethods = targetClass.getDeclaredMethods();
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            byte value;
            for (int i = 0; i < length; ++i) {
                value = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                bytes[i] = value;
            }

            value = (byte) (key ^ 68);
            bytes[0] ^= 83;
            byte previous = bytes[0];

            for (int i = 1; i < length; ++i) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ value);
                previous = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private Method findMethod(String methodName) {
        Method method;
        if (declaredMethods == null) {
            declaredMethods = this.targetClass.getDeclaredMethods();
        }

        method = null;
        for (Method m : declaredMethods) {
            if (m.getName().equals(methodName)) {
                method = m;
                break;
            }
        }
        return method;
    }

    protected Object invokeDeclared(String methodName, Class[] classes, Object... objects) {
        Object result;
        try {
            Method method = targetClass.getDeclaredMethod(methodName, classes);
            method.setAccessible(true);
            result = method.invoke(targetClass, objects);
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    public Object invoke(String methodName, Object... objects) {
        Object result;
        try {
            Method method = findMethod(methodName);
            method.setAccessible(true);
            result = method.invoke(targetClass, objects);
        } catch (Throwable e) {
            result = null;
        }

        return result;
    }

    @Override
    public void execute() {
        invoke(decode("", 65));
    }
}

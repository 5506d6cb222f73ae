package com.telriren.android.bootstrap.config;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * 获取方法签名
 */
public class MethodSignature {

    private static String decodeString(String msg, int mark) {
        try {
            int len = msg.length() / 2;
            char[] chars = msg.toCharArray();
            String hexString = "";
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (hexString.indexOf(chars[pos]) << 4 | hexString.indexOf(chars[pos + 1]));
            }
            byte seed = (byte) (mark ^ 84);
            bytes[0] = (byte) (bytes[0] ^ 124);
            byte prevSrc = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (prevSrc ^ bytes[i] ^ seed);
                prevSrc = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String buildSignature(Method method) {
        StringBuilder sb = new StringBuilder();
        Type[] types = method.getGenericParameterTypes();
        sb.append(method.getDeclaringClass().getName());
        sb.append(decodeString("", 60));
        sb.append(method.getName());
        sb.append(decodeString("", 120));
        for (Type type : types) {
            sb.append(type.toString());
            sb.append(decodeString("", 40));//参数分隔;
        }
        //去掉最后的分隔符
        if (types.length > 0 && sb.toString().length() >= 1) {
            sb.delete(sb.length() - 1, sb.length());
        }
        sb.append(decodeString("", 29));
        return sb.toString();
    }
}

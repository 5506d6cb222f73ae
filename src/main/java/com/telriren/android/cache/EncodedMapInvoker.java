package com.telriren.android.cache;

import com.telriren.android.bootstrap.config.FileUtils;
import com.telriren.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

class EncodedMapInvoker implements InvokeHandler {
    final String[] encodedStrings;
    EncodedMapInvoker(String[] encoded){
        this.encodedStrings=encoded;
    }
    private static  String decode(String str, int key) {
        try {
            int maxLength = str.length() / 2;
            char[] strbs = str.toCharArray();
            byte[] bs = new byte[maxLength];
            for (int i = 0; i < maxLength; i++) {
                int m = (i * 2);
                bs[i] = (byte) (("".indexOf(strbs[m]) << 4) | "".indexOf(strbs[m + 1]));
            }
            byte k = (byte) (key ^ 118);
            bs[0] ^= 85;
            byte t = bs[0];
            for (int p = 1; p < maxLength; p++) {
                bs[p] ^= t ^ k;
                t = bs[p];
            }
            return new String(bs, "");
        } catch (Exception n) {
            n.printStackTrace();
        }
        return "";
    }

    @Override
    public Object invoke() {
        return  getMap();
    }

    public Map getMap(){
        ArrayList<String> list = new ArrayList<>();
        Collections.addAll(list,encodedStrings);
        return FileUtils.parseKeyValues(decode("", 90),list, decode("", 97));
    }
}

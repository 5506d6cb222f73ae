/*
 * Keeps a static catalogue of platform and library methods, each tagged with a numeric id, and
 * maps a method description string back to its id. The static initialiser fills apiList once, when
 * the class loads, with entries built from class names, method names decoded from encoded strings,
 * and parameter type lists. Some entries are added only on certain SDK levels. findApiId scans
 * that catalogue by substring matching. Each instance separately keeps a map from a
 * caller-supplied method name to the set of ids seen for it, which can be cleared or rendered as
 * JSON.
 */
package com.telriren.android.apimonitor;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.location.LocationManager;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * An instance serves either as one catalogue entry (the four public fields) or as a recorder of
 * calls (recordedCalls); the shown methods never use both roles on the same object.
 */
public class SensitiveApi {
    public int apiId;
    public String className;
    public String methodName;
    /**
     * Matching compares against the fully qualified names of these classes, joined in declaration
     * order, so order and overload choice both matter.
     */
    public Class[] paramTypes;
    /**
     * Shared by every caller and filled only by the static block; findApiId reads it in insertion
     * order, which is not ascending id order.
     */
    public static final List apiList = new ArrayList();
    /**
     * Keys are method names passed to recordCall; values are HashSets of Integer ids, so repeated
     * ids for one name collapse to one.
     */
    private Map recordedCalls = new HashMap();

    /**
     * Leaves the entry fields at their defaults, so an object from here is only useful through the
     * recording methods.
     */
    public SensitiveApi(){}

    static {
apiList.add(new SensitiveApi(0,Settings.System.class.getName(),decode("",23),new Class[]{ContentResolver.class,String.class}));
apiList.add(new SensitiveApi(1,SharedPreferences.Editor.class.getName(),decode("",16),new Class[]{String.class,String.class}));
apiList.add(new SensitiveApi(3,TelephonyManager.class.getName(),decode("",45),new Class[]{}));
apiList.add(new SensitiveApi(4,TelephonyManager.class.getName(),decode("",56),new Class[]{}));
apiList.add(new SensitiveApi(5,TelephonyManager.class.getName(),decode("",112),new Class[]{}));
apiList.add(new SensitiveApi(6,TelephonyManager.class.getName(),decode("",100),new Class[]{}));
apiList.add(new SensitiveApi(7,TelephonyManager.class.getName(),decode("",40),new Class[]{}));
apiList.add(new SensitiveApi(8,TelephonyManager.class.getName(),decode("",12),new Class[]{}));
apiList.add(new SensitiveApi(9,TelephonyManager.class.getName(),decode("",114),new Class[]{}));
apiList.add(new SensitiveApi(10,TelephonyManager.class.getName(),decode("",95),new Class[]{}));
apiList.add(new SensitiveApi(11,TelephonyManager.class.getName(),decode("",87),new Class[]{}));
apiList.add(new SensitiveApi(12,TelephonyManager.class.getName(),decode("",124),new Class[]{}));
apiList.add(new SensitiveApi(13,TelephonyManager.class.getName(),decode("",69),new Class[]{}));
apiList.add(new SensitiveApi(14,TelephonyManager.class.getName(),decode("",95),new Class[]{}));
apiList.add(new SensitiveApi(15,WifiInfo.class.getName(),decode("",38),new Class[]{}));
apiList.add(new SensitiveApi(16,WifiInfo.class.getName(),decode("",67),new Class[]{}));
apiList.add(new SensitiveApi(17,WifiInfo.class.getName(),decode("",82),new Class[]{}));
apiList.add(new SensitiveApi(18,WifiInfo.class.getName(),decode("",26),new Class[]{}));
apiList.add(new SensitiveApi(19,WifiManager.class.getName(),decode("",83),new Class[]{}));
apiList.add(new SensitiveApi(20,WifiManager.class.getName(),decode("",83),new Class[]{}));
apiList.add(new SensitiveApi(21,WifiManager.class.getName(),decode("",13),new Class[]{}));
apiList.add(new SensitiveApi(22,NetworkInterface.class.getName(),decode("",115),new Class[]{}));
apiList.add(new SensitiveApi(23,Proxy.class.getName(),decode("",70),new Class[]{Context.class}));
apiList.add(new SensitiveApi(24,Proxy.class.getName(),decode("",15),new Class[]{Context.class}));
apiList.add(new SensitiveApi(25,System.class.getName(),decode("",92),new Class[]{String.class}));
apiList.add(new SensitiveApi(26,PackageManager.class.getName(),decode("",93),new Class[]{String.class}));
apiList.add(new SensitiveApi(27,PackageManager.class.getName(),decode("",98),new Class[]{String.class,int.class}));
apiList.add(new SensitiveApi(28,PackageManager.class.getName(),decode("",111),new Class[]{int.class}));
apiList.add(new SensitiveApi(29,File.class.getName(),decode("",121),new Class[]{}));
apiList.add(new SensitiveApi(30,ActivityManager.class.getName(),decode("",78),new Class[]{int.class}));
apiList.add(new SensitiveApi(31,ComponentName.class.getName(),decode("",8),new Class[]{}));
apiList.add(new SensitiveApi(32,Modifier.class.getName(),decode("",76),new Class[]{int.class}));
apiList.add(new SensitiveApi(33,Debug.class.getName(),decode("",10),new Class[]{}));
apiList.add(new SensitiveApi(34,android.os.Process.class.getName(),decode("",3),new Class[]{}));
apiList.add(new SensitiveApi(35,TimeZone.class.getName(),decode("",39),new Class[]{}));
apiList.add(new SensitiveApi(36,TimeZone.class.getName(),decode("",8),new Class[]{}));
apiList.add(new SensitiveApi(37,Locale.class.getName(),decode("",27),new Class[]{}));
apiList.add(new SensitiveApi(38,Intent.class.getName(),decode("",27),new Class[]{String.class}));
// These three entries exist only below SDK 28, so on newer devices findApiId returns -1 for
// descriptions that would have matched them.
if(Build.VERSION.SDK_INT < 28) {
apiList.add(new SensitiveApi(39,Intent.class.getName(),decode("",72),new Class[]{String.class}));
// Unlike the others, this entry takes its class name from an encoded string rather than a class
// literal.
apiList.add(new SensitiveApi(2,decode("",87),decode("",83),new Class[]{String.class,String.class}));
apiList.add(new SensitiveApi(63,decode("",85),decode("",5),new Class[]{String.class}));
}
apiList.add(new SensitiveApi(40,Intent.class.getName(),decode("",14),new Class[]{String.class,boolean.class}));
apiList.add(new SensitiveApi(41,Intent.class.getName(),decode("",57),new Class[]{String.class,byte.class}));
apiList.add(new SensitiveApi(42,Intent.class.getName(),decode("",74),new Class[]{String.class,short.class}));
apiList.add(new SensitiveApi(43,Intent.class.getName(),decode("",2),new Class[]{String.class,char.class}));
apiList.add(new SensitiveApi(44,Intent.class.getName(),decode("",93),new Class[]{String.class,int.class}));
apiList.add(new SensitiveApi(45,Intent.class.getName(),decode("",82),new Class[]{String.class,long.class}));
apiList.add(new SensitiveApi(46,Intent.class.getName(),decode("",47),new Class[]{String.class,float.class}));
apiList.add(new SensitiveApi(47,Intent.class.getName(),decode("",88),new Class[]{String.class,double.class}));
apiList.add(new SensitiveApi(48,Intent.class.getName(),decode("",1),new Class[]{String.class}));
apiList.add(new SensitiveApi(49,Display.class.getName(),decode("",86),new Class[]{}));
apiList.add(new SensitiveApi(50,Display.class.getName(),decode("",19),new Class[]{}));
apiList.add(new SensitiveApi(51,BluetoothAdapter.class.getName(),decode("",62),new Class[]{}));
apiList.add(new SensitiveApi(52,Settings.Secure.class.getName(),decode("",80),new Class[]{ContentResolver.class,String.class}));
apiList.add(new SensitiveApi(53,ActivityManager.class.getName(),decode("",41),new Class[]{ActivityManager.MemoryInfo.class}));
apiList.add(new SensitiveApi(54,StatFs.class.getName(),decode("",56),new Class[]{}));
apiList.add(new SensitiveApi(55,StatFs.class.getName(),decode("",112),new Class[]{}));
apiList.add(new SensitiveApi(56,StatFs.class.getName(),decode("",98),new Class[]{}));
apiList.add(new SensitiveApi(57,StatFs.class.getName(),decode("",28),new Class[]{}));
apiList.add(new SensitiveApi(58,StatFs.class.getName(),decode("",49),new Class[]{}));
apiList.add(new SensitiveApi(59,StatFs.class.getName(),decode("",106),new Class[]{}));
apiList.add(new SensitiveApi(60,Location.class.getName(),decode("",76),new Class[]{}));
apiList.add(new SensitiveApi(61,Location.class.getName(),decode("",53),new Class[]{}));
apiList.add(new SensitiveApi(62,InetAddress.class.getName(),decode("",97),new Class[]{}));
apiList.add(new SensitiveApi(64,LocationManager.class.getName(),decode("",70),new Class[]{String.class}));
apiList.add(new SensitiveApi(65,Camera.class.getName(),decode("",33),new Class[]{SurfaceTexture.class}));
apiList.add(new SensitiveApi(66,Camera.class.getName(),decode("",9),new Class[]{Camera.PreviewCallback.class}));
apiList.add(new SensitiveApi(67,Camera.class.getName(),decode("",44),new Class[]{byte[].class}));
apiList.add(new SensitiveApi(68,Camera.class.getName(),decode("",62),new Class[]{Camera.PreviewCallback.class}));
apiList.add(new SensitiveApi(69,Camera.class.getName(),decode("",111),new Class[]{Camera.PreviewCallback.class}));
apiList.add(new SensitiveApi(70,Camera.class.getName(),decode("",90),new Class[]{Camera.ShutterCallback.class}));
apiList.add(new SensitiveApi(71,Camera.class.getName(),decode("",95),new Class[]{}));
apiList.add(new SensitiveApi(72,Camera.class.getName(),decode("",100),new Class[]{SurfaceHolder.class}));
// The camera2 classes are referenced only inside this guard, so below SDK 21 those class literals
// are not evaluated and the four entries are absent.
if(Build.VERSION.SDK_INT >= 21) {
apiList.add(new SensitiveApi(73,CameraManager.class.getName(),decode("",66),new Class[]{String.class,CameraDevice.StateCallback.class,Handler.class}));
apiList.add(new SensitiveApi(74,CameraManager.class.getName(),decode("",4),new Class[]{String.class,Executor.class,CameraDevice.StateCallback.class}));
apiList.add(new SensitiveApi(75,CaptureRequest.Builder.class.getName(),decode("",6),new Class[]{Surface.class}));
apiList.add(new SensitiveApi(76,CaptureRequest.Builder.class.getName(),decode("",111),new Class[]{}));
}
    }

    public SensitiveApi(int apiId, String className, String methodName, Class[] paramTypes) {
        this.apiId = apiId;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
    }

    // Hex-decodes the input, then undoes a key-dependent XOR chain over the bytes.
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            // Each output byte comes from two input characters: the first gives the high nibble,
            // the second the low nibble, each as its position in the lookup alphabet.
            for(int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The first byte is unmasked with the fixed value 0x36 alone; every later byte is
            // XORed with both the mask and the previously decoded byte.
            byte mask = (byte) (key ^ 0x52);
            bytes[0] ^= 0x36;
            byte previous = bytes[0];
            for(int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        }catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the id of the first catalogue entry whose class name, method name and joined
     * parameter types all appear somewhere in apiName, or -1 if none do. Matching is by
     * containment rather than by parsed parts, so an earlier entry whose names are substrings of a
     * later entry's can shadow it. For a method with no parameters the joined type string is
     * empty, and contains of an empty string is always true, so only the two names decide. A null
     * apiName throws NullPointerException.
     */
    public static int findApiId(String apiName) {
        Iterator it = apiList.iterator();
        while(it.hasNext()) {
            SensitiveApi api = (SensitiveApi) it.next();
            if(apiName.contains(api.className) && apiName.contains(api.methodName)
                    && apiName.contains(paramTypesToString(api.paramTypes))) {
                return api.apiId;
            }
        }
        return -1;
    }

    /**
     * Joins getName() of each type in order with a decoded separator placed only between items, so
     * one type gives just its name and none gives an empty result.
     */
    private static String paramTypesToString(Class[] paramTypes) {
        StringBuilder builder = new StringBuilder();
        for(Class paramType:paramTypes) {
            if(builder.length() > 0) {
                builder.append(decode("",84));
            }
            builder.append(paramType.getName());
        }
        return builder.toString();
    }

    /**
     * Serialises only recordedCalls, not the entry fields, so a catalogue entry prints as an empty
     * JSON object.
     */
    @Override
    public String toString() {
        return (new JSONObject(recordedCalls)).toString();
    }

    public void clearRecordedCalls() {
        recordedCalls.clear();
    }

    /**
     * Adds apiId to the set stored under methodName, creating the set on first use. A key present
     * with a null value is left unchanged and the id is dropped.
     */
    public void recordCall(String methodName, int apiId) {
        if(recordedCalls.containsKey(methodName)) {
            Set apis = (Set) recordedCalls.get(methodName);
            if(apis != null) {
                apis.add(apiId);
            }
        }else {
            Set apis = new HashSet();
            apis.add(apiId);
            recordedCalls.put(methodName, apis);
        }
    }
}

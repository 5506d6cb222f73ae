/*
 * Calls methods by reflection, including private ones, found either by exact parameter types or by
 * name alone, on a given class or on one loaded by name. Failures pass through rethrow, which
 * rethrows only IllegalArgumentException and IllegalStateException, unwrapping those raised inside
 * the called method. Every other failure is dropped and the call returns null.
 */
package com.telriren.mobrisk.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflect {

    public static Object invokeMethod(Class clazz,Object token,String methodName, Class[] argClass,Object[] argValue) {
        Object result = null;
        try {
            // Exact match on name and parameter types among this class's declared methods only;
            // superclasses are reached through the NoSuchMethodException branch below.
            Method method = clazz.getDeclaredMethod(methodName, argClass);
            method.setAccessible(true);
            // token is the receiver; per Method.invoke it may be null only for a static method.
            result = method.invoke(token, argValue);
        } catch (Throwable e) {
            // Walks up one superclass per recursion. If Object lacks the method too, getSuperclass
            // is null and the call returns null instead of throwing.
            if (e instanceof NoSuchMethodException) {
                Class superClass = clazz.getSuperclass();
                if (superClass == null) {
                    return null;
                }
                return invokeMethod(superClass, token, methodName, argClass, argValue);
            }
            rethrow(e);
        }
        return result;
    }

    public static Object invokeByName(Class clazz, Object token,String methodName, Object ... args) {
        Object result = null;
        try {
            // Takes the first declared method with that name, ignoring overloads and superclasses.
            // With two overloads of foo, which one runs depends on getDeclaredMethods order, and
            // an argument mismatch surfaces as IllegalArgumentException. If no name matches,
            // result stays null.
            for(Method method : clazz.getDeclaredMethods()){
                if(method.getName().equals(methodName)){
                    method.setAccessible(true);
                    result = method.invoke(token, args);
                    break;
                }
            }
        } catch (Throwable e) {

            rethrow(e);
        }
        return result;
    }


    public static Object invokeMethodOfClass(String clazz,Object token,String methodName, Class[] argClass,Object[] argValue) {
        Object result = null;
        try {
            // A missing class throws ClassNotFoundException, which rethrow drops, so the call
            // returns null.
            Class clz = Class.forName(clazz);
            result = invokeMethod(clz,token,methodName,argClass,argValue);
        } catch (Throwable e) {
            rethrow(e);
        }
        return result;
    }

    public static Object invokeByClassName(String clazz, Object token,String methodName, Object ... args) {
        Object result = null;
        try {
            Class clz = Class.forName(clazz);
            // Same name-only, first-match lookup as invokeByName, applied after loading the class
            // by name.
            for(Method method : clz.getDeclaredMethods()){
                if(method.getName().equals(methodName)){
                    method.setAccessible(true);
                    result = method.invoke(token, args);
                    break;
                }
            }
        } catch (Throwable e) {
            rethrow(e);
        }
        return result;
    }


    /**
     * Rebuilds a matching exception from its message alone, so the original stack trace and cause
     * are lost. Any other type returns normally, which is why callers fall back to null.
     */
    public static void rethrow(Throwable t) {
        if (t instanceof InvocationTargetException) {
            // Unwraps exceptions thrown inside the invoked method; wrapped exceptions of other
            // types are dropped here as well.
            t = ((InvocationTargetException) t).getTargetException();
            if(t instanceof IllegalArgumentException){
                throw new IllegalArgumentException(t.getMessage());
            } else if(t instanceof IllegalStateException){
                throw new IllegalStateException(t.getMessage());
            }
        } else if(t instanceof IllegalArgumentException){
            throw new IllegalArgumentException(t.getMessage());
        } else if(t instanceof IllegalStateException){
            throw new IllegalStateException(t.getMessage());
        }
    }
}

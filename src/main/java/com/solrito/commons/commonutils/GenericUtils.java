package com.solrito.commons.commonutils;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter and model a screen names as type arguments of its base class
 * (BaseActivity&lt;Presenter, Model&gt;, BaseFragment&lt;Presenter, Model&gt;).
 */
public class GenericUtils {

    /**
     * A new instance of the index-th type argument of the nearest generic superclass of o's class;
     * null when that argument is not a concrete class with a no-argument constructor.
     */
    public static Object getGenericInstance(Object o, int index) {
        Class<?> cls = getTypeArgument(o.getClass(), index);
        if (cls == null || cls.isInterface() || Modifier.isAbstract(cls.getModifiers())) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Same as getGenericInstance: the lazy fragments take their presenter and model from it. */
    public static Object getGenericClass(Object o, int index) {
        return getGenericInstance(o, index);
    }

    private static Class<?> getTypeArgument(Class<?> cls, int index) {
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                }
                return null;
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}

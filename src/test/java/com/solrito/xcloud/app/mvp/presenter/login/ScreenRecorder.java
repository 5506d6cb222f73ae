package com.solrito.xcloud.app.mvp.presenter.login;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Stands in for a screen's view interface and keeps what the presenter hands it, in order. */
final class ScreenRecorder {
    final List<String> names = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();

    @SuppressWarnings("unchecked")
    <V> V as(Class<V> viewType) {
        return (V) Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType}, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.getName().equals("equals") ? proxy == a[0] : "screen";
            }
            names.add(method.getName());
            args.add(a == null ? new Object[0] : a);
            return null;
        });
    }

    /** The first argument of the last call of that view method, or null. */
    @SuppressWarnings("unchecked")
    <T> T last(String name) {
        for (int i = names.size() - 1; i >= 0; i--) {
            if (names.get(i).equals(name)) return (T) args.get(i)[0];
        }
        return null;
    }
}

/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class EasyUtils {

    private EasyUtils() {
    }

    /**
     * The type argument a listener object was declared with, e.g. BasicResponse<UserBean> for
     * new OnHttpListener<BasicResponse<UserBean>>() {...}; Object.class when there is none.
     */
    public static Type getGenericType(Object object) {
        if (object == null) {
            return Object.class;
        }
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Type type : clazz.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            if (clazz.getGenericSuperclass() instanceof ParameterizedType) {
                return ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}

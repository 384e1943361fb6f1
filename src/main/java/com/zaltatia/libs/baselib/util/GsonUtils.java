/*
 * Process-wide wrapper around one default Gson instance, reached through getInstance, that turns
 * objects into JSON text and back. The Type overload serves generic targets such as lists, whose
 * element type a Class cannot carry.
 */
package com.zaltatia.libs.baselib.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    private GsonUtils() {
    }

    public static GsonUtils getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}

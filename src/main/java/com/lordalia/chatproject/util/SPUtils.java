/*
 * Wraps one private SharedPreferences file plus the default MMKV instance. The two stores are
 * separate: a key written with put is not seen by decodeString, and clearMMKV leaves
 * SharedPreferences alone. Callers must read each key with the same type they wrote it with.
 */
package com.lordalia.chatproject.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordalia.chatproject.base.ChatApp;
import com.tencent.mmkv.MMKV;

/**
 * get/put/remove use SharedPreferences: ChatApp reads them before MMKV.initialize has run.
 * The *MMKV / encodeString / decodeString helpers use the default MMKV instance.
 */
public class SPUtils {

    /**
     * Name of the SharedPreferences file; changing it loses every value saved under the old name.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return ChatApp.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The value's runtime type picks the setter; a Double or any other object falls through and is
     * stored as its toString text.
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null object goes to putString with null, which SharedPreferences treats as
            // removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * The stored value is read with the type of defaultObject, which is returned when the key is absent.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        // Reading a key stored under another type, such as an int key read with a String default,
        // makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default returns null when the key is absent.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void encodeString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String decodeString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static void removeMMKVKey(String key) {
        MMKV.defaultMMKV().remove(key);
    }

    public static boolean containsKeyMMKV(String key) {
        return MMKV.defaultMMKV().containsKey(key);
    }

    public static void clearMMKV() {
        // Erases every key in the default MMKV instance, not only this app's session keys.
        MMKV.defaultMMKV().clearAll();
    }
}

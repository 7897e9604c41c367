/*
 * Stores and reads simple values in the single preferences file "calendar_data". Both saveData and
 * getData choose the typed SharedPreferences call from the runtime simple class name of the value
 * or default, so only Integer, Boolean, String, Float and Long are handled. value and
 * defaultObject must be non-null, because getClass is called on them.
 */
package com.minelio.fast;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存数据到sharedPreferences中工具类
 */
public class ShareCalendarData {
    private static final String FILE_NAME = "calendar_data";

    /**
     * 其它页面调用本方法，保存数据到sharedPreferences中
     *
     * @param context 容器
     * @param key      标签
     * @param value    值
     */
    public static void saveData(Context context, String key, Object value) {
        // The name is the boxed class, so an int argument is autoboxed and gives "Integer".
        String type = value.getClass().getSimpleName();


        // saveData and getData open the file with MODE_MULTI_PROCESS, and clearData opens the same
        // name with MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }

        // For an unsupported type, such as a Double, nothing is put, yet the empty edit is still
        // committed. commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }

    /**
     * 其它页面调用本方法，获取sharedPreferences中保存的数据
     *
     * @param context 容器
     * @param key           标签
     * @param defaultObject 默认值
     */
    public static Object getData(Context context, String key, Object defaultObject) {

        // The default also fixes which getter is used. A key stored as a String but read with an
        // Integer default makes getInt throw ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);

        if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }

        // Reached only for an unsupported default type. The caller then gets null rather than its
        // default.
        return null;
    }

    /**
     * 清空sharedPreferences中保存的数据
     */
    public static void clearData(Context context) {

        // Removes every key in the file, not just those written by saveData.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        editor1.clear();
        editor1.commit();
    }

}

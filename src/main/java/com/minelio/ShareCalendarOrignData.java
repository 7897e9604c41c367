/*
 * Saves and reads single values in one SharedPreferences file, picking the typed put or get from
 * the runtime class name of the value or the default. Only Integer, Boolean, String, Float and
 * Long are handled: any other type is skipped on save, though commit still runs, and reading
 * returns null. clearData empties the whole file.
 */
package com.minelio;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareCalendarOrignData {
    private static final String FILE_NAME = "calendar_orign_data";

    //存数据  key缓存时候用的关键字 value缓存的值 context上下文是缓存数据使用的
    public static void saveData(Context context, String key, Object value) {
        // value must not be null, because getClass is called on it; a literal 5 is boxed to
        // Integer, so it is stored with putInt.
        String type = value.getClass().getSimpleName();
        //两个参数是（缓存的文件名称filename，打开模式int mode）
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        //打开编辑器,注意存放数据用经编辑器存入sp对应文件
        SharedPreferences.Editor editor = sp.edit();
        //判断存入值的类型
        if ("Integer".equals(type)) {
            editor.putInt(key, (int) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (boolean) value);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (long) value);
        }
        //存放数据用commit进行提交
        editor.commit();
    }

    //取数据  key存数据时候匹配的关键字 defaultValue默认的值,context上下文是缓存数据使用的
    public static Object getData(Context context, String key, Object defaultValue) {
        //取出数据也要同样类型
        Object object = null;
        //获取存入数据的字节码名称
        String type = defaultValue.getClass().getSimpleName();
        //两个参数是（获取的文件名称filename，打开模式int mode）
        //sp获取sharedProferences对象。
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        //判断获取值的类型
        if ("Integer".equals(type)) {
            // The default's type must match the stored type; for example, reading an int key with
            // a String default makes getString throw ClassCastException.
            object = sp.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(type)) {
            object = sp.getBoolean(key, (Boolean) defaultValue);
        } else if ("String".equals(type)) {
            object = sp.getString(key, (String) defaultValue);
        } else if ("Float".equals(type)) {
            object = sp.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(type)) {
            object = sp.getLong(key, (Long) defaultValue);
        }
        return object;
    }

    public static void clearData(Context context) {
        // Uses the same file name as the other methods, so it clears the same data, though it is
        // opened with a different mode flag.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor spEditor = sp.edit();
        spEditor.clear();
        spEditor.commit();
    }
}

/*
 * Converts between objects and JSON text with one shared Gson instance, which can be used from
 * several threads at once. jsonToArrayList parses the array element by element with an explicit
 * class, so the element type is known at runtime despite generic erasure, and castList narrows an
 * untyped list without any JSON.
 */
package com.lordetix.erpstaffapp.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：Gson 转换工具
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * 对象/集合 转 json
     */
    public static String setJson(Object object) {
        // A null object gives the text "null".
        return gson.toJson(object);
    }

    /**
     * json 转对象
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        // Null or empty text gives null; malformed text throws JsonSyntaxException.
        return gson.fromJson(json, clazz);
    }

    /**
     * json 数组转集合. An empty or blank text gives an empty list.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        // Text that isn't a JSON array throws IllegalStateException.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    /**
     * Turns an untyped object (a list read back from a Bundle, for example) into a typed list,
     * keeping only the elements of the given class. Anything that is not a list gives an empty
     * list.
     */
    public static <T> List<T> castList(Object obj, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                // isInstance drops nulls and other types without error, e.g. ["a", null, 3] with
                // String.class gives ["a"].
                if (clazz.isInstance(o)) {
                    result.add(clazz.cast(o));
                }
            }
        }
        return result;
    }
}

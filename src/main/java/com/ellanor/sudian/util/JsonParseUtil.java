package com.ellanor.sudian.util;

import com.ellanor.sudian.model.local.PayOrder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The app's shared Gson and small readers of JSON strings.
 */
public class JsonParseUtil {
    public static final Gson gson3 = new Gson();

    /**
     * The value under key of a JSON object string: text as is, an object or array as its JSON.
     * Gives "" for a missing key, a null value or a string that is not a JSON object.
     */
    public static String getStringValue(String json, String key) {
        if (BBCUtil.isEmpty(json) || key == null) {
            return "";
        }
        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonObject()) {
                return "";
            }
            JsonObject obj = root.getAsJsonObject();
            JsonElement value = obj.get(key);
            if (value == null || value.isJsonNull()) {
                return "";
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The WeChat pay order held in a pay detail JSON string; null when the string does not parse.
     */
    public static PayOrder getPayOrder(String json) {
        if (BBCUtil.isEmpty(json)) {
            return null;
        }
        try {
            return gson3.fromJson(json, PayOrder.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

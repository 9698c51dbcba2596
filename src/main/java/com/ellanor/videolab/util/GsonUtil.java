package com.ellanor.videolab.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

// One shared Gson for the live module.
public class GsonUtil {
    private static Gson gson;

    public static synchronized Gson getInstance() {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        return gson;
    }
}

package com.example.test.andlang.andlangutil;

/**
 * Result callback of an image upload: the uploaded file's url.
 */
public interface LangImageUpInterface {

    void success(String url);
}

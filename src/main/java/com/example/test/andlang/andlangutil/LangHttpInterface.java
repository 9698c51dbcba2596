package com.example.test.andlang.andlangutil;

/**
 * Result callback of an http request.
 */
public interface LangHttpInterface<T> {

    void success(T response);

    void empty();

    void error();

    void fail();
}

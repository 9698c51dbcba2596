/*
 * Wraps one error message string, read-only and null until filled.
 */
package com.ellanor.sudian.model.go;

public class CashResultBean {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}

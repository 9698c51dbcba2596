// Stand-in for Huawei HMS's ApiException (not served): the checked exception HMS calls throw.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}

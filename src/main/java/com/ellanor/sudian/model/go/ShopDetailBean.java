/*
 * Wraps a single ShopBean under the supplier field, read through its getter.
 */
package com.ellanor.sudian.model.go;

public class ShopDetailBean {
    private ShopBean supplier;

    public ShopBean getSupplier() {
        return supplier;
    }
}

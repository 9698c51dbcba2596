/*
 * One area as an id and name pair, both read-only strings.
 */
package com.ellanor.sudian.model.go;

// 邻里长片区
public class LeaderAreaBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

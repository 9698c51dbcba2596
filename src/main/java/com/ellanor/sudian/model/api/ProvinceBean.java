/*
 * Forms a tree of regions in which each node's children list holds the next level down. Nothing
 * here limits depth, so a walk must stop where children is null or empty.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 在线地址选择的省/市/区，children 为下一级
public class ProvinceBean implements Serializable {
    private String id;
    private String name;
    private List<ProvinceBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProvinceBean> getChildren() {
        return children;
    }
}

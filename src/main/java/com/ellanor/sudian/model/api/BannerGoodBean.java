package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 国家/地区入口
public class BannerGoodBean implements Serializable {
}

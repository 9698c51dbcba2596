package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 秒杀场次横幅
public class GoodBannerImgBean implements Serializable {
}

package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class GoodBannerImgBean implements Serializable {
}

package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class BannerGoodBean implements Serializable {
}

package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 上传视频所用存储的临时凭证，由 HTTP 层读取
public class OssTokenBean implements Serializable {
}

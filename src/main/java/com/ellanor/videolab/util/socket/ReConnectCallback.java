package com.ellanor.videolab.util.socket;

import java.util.Map;

/**
 * Told, under the name it was registered with, that the live socket connected again.
 */
public interface ReConnectCallback {

    void connectSuccess(String callBackName, Map<String, Object> params);
}

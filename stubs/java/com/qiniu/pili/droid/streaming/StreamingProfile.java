// Stand-in for the Qiniu streaming SDK's stream settings (not served): keeps the settings and
// checks the publish URL.
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {
    private int videoQuality;
    private int audioQuality;
    private int encodingSizeLevel;
    private EncoderRCModes encoderRCMode;
    private URI publishUrl;

    public enum EncoderRCModes {
        QUALITY_PRIORITY
    }

    /** Stream statistics; the stand-in never streams, so none are reported. */
    public static class StreamStatus {
    }

    public StreamingProfile setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
        return this;
    }

    public StreamingProfile setAudioQuality(int audioQuality) {
        this.audioQuality = audioQuality;
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int encodingSizeLevel) {
        this.encodingSizeLevel = encodingSizeLevel;
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes encoderRCMode) {
        this.encoderRCMode = encoderRCMode;
        return this;
    }

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        if (url == null || url.trim().isEmpty()) {
            throw new URISyntaxException(String.valueOf(url), "publish url is empty");
        }
        this.publishUrl = new URI(url);
        return this;
    }

    public URI getPublishUrl() {
        return publishUrl;
    }
}

// Stand-in for the Getui push SDK's pass-through message (not served).
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}

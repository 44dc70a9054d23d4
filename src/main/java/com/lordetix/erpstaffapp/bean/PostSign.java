/*
 * Carries three values fixed at construction, a flag, an opinion text and an image string, from
 * the signing screen to the event's receivers. There are no setters, so a receiver cannot change
 * the event.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event sent by the signature screen: the approval opinion and the signature image as a
 * Base64 string.
 */
public class PostSign {

    private boolean success;
    private String reason;
    /**
     * Held as text only; turning it back into an image is left to the receiver.
     */
    private String bitmap;

    public PostSign(boolean success, String reason, String bitmap) {
        this.success = success;
        this.reason = reason;
        this.bitmap = bitmap;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getReason() {
        return reason;
    }

    public String getBitmap() {
        return bitmap;
    }
}

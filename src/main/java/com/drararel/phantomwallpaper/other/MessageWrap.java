package com.drararel.phantomwallpaper.other;

/**
 * EventBus message that a layout setting changed.
 */
public final class MessageWrap {

    public final String message;

    private MessageWrap(String message) {
        this.message = message;
    }

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
}

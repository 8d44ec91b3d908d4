// Stand-in for the Getui push SDK (com.igexin.sdk; vendor repository, not served by any registry): only the
// members this app calls. It hands the app a client id and delivers nothing else (no push server here).
package com.igexin.sdk.message;

/** A pass-through message; this stand-in never receives one. */
public class GTTransmitMessage {
    private byte[] payload;
    private String taskId;
    private String messageId;

    public byte[] getPayload() {
        return payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }
}

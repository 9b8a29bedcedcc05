// Replacement for the Sendbird SDK's file message parameters (see SendBird.java).
package com.sendbird.android;

public class FileMessageParams {
    String fileUrl;

    public FileMessageParams setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }
}

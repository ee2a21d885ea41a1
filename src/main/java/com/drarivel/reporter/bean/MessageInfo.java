package com.drarivel.reporter.bean;

/**
 * The recording of the manuscript being written: its file (or remote address) and length in ms.
 */
public class MessageInfo {
    private String filepath;
    private long voiceTime;

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }
}

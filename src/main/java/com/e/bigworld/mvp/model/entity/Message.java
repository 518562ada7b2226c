/*
 * Holds a received IM message for local storage, filled through setters. Besides getReceiver, the
 * only reader is userDataMsgType, which parses userdata again on each call to test the message's
 * type.
 */
package com.e.bigworld.mvp.model.entity;

import org.json.JSONObject;

/**
 * Local record of a received IM message. userdata is the JSON of the message's remote extension.
 */
public class Message {
    /**
     * The readState value for a message that has not been read.
     */
    public static final int READ_STATE_UNREAD = 0;

    private String body;
    private String createTime;
    private String receiver;
    private String receiveTime;
    private String sender;
    private String sessionId;
    private String userdata;
    /**
     * Defaults to 0, which equals READ_STATE_UNREAD, so a message counts as unread until
     * setReadState changes it.
     */
    private int readState;
    private String localMsgId;
    private String fileUrl;

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserdata(String userdata) {
        this.userdata = userdata;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setLocalMsgId(String localMsgId) {
        this.localMsgId = localMsgId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * True when userdata's "msgType" equals type. Empty or non-JSON userdata matches nothing.
     */
    public boolean userDataMsgType(String type) {
        // A new JSONObject is built on every call, so repeated checks re-parse userdata.
        try {
            return type.equals(new JSONObject(userdata).optString("msgType"));
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Converts incoming instant messages from the NetEase NIM SDK into the app's Message entity and
 * hands them to two DispatchByChain objects: one for content handling by message type and one for
 * business handling. Static helpers build outgoing peer-to-peer text messages whose payload
 * travels in the remote extension map.
 */
package com.e.bigworld.app.service;

import com.e.bigworld.app.utils.DateUtil;
import com.e.bigworld.app.utils.dispatcher.AnoChainFun;
import com.e.bigworld.app.utils.dispatcher.DispatchByChain;
import com.e.bigworld.mvp.model.entity.Message;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class MessageHandlerService {
    /**
     * Receives (IMMessage, Message) pairs; msgTxt and msgImg have that parameter list and carry
     * AnoChainFun orders 10 and 30.
     */
    private DispatchByChain mDispatchObj = new DispatchByChain();
    /**
     * Receives a filled Message alone, the shape that mobileInviteBuy accepts.
     */
    private DispatchByChain mBusinessDispatchObj = new DispatchByChain();

    public void dispatchGroupMsg(IMMessage msg) {

    }

    /**
     * Any exception while building the JSON object yields an empty string instead of propagating,
     * so dispatchMsg keeps going with empty userdata.
     */
    private static String mapToJsonString(Map data) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
        } catch (Exception e) {
            return "";
        }
        return jsonObject.toString();
    }


    /**
     * Builds the base Message with an empty body, the sender from the from-account, the receiver
     * from the session id, the NIM uuid as both session id and local id, and the receive time from
     * the local clock. Any exception, including one thrown inside the chain, is logged and
     * swallowed.
     */
    public void dispatchMsg(IMMessage msg) {
        Timber.d("debug : msg");
        try {
            String content = "";
            String sender = msg.getFromAccount();
            String receiver = msg.getSessionId();
            String createTime = DateUtil.getFullDateTime(msg.getTime());
            String remoteSessionId = msg.getUuid();

            String userdata = mapToJsonString(msg.getRemoteExtension());

            Message message = new Message();
            message.setBody(content);
            message.setCreateTime(createTime);
            message.setReceiver(receiver);
            message.setReceiveTime(DateUtil.getFullDateTime(System.currentTimeMillis()));
            message.setSender(sender);
            message.setSessionId(remoteSessionId);

            message.setUserdata(userdata);
            message.setReadState(Message.READ_STATE_UNREAD);
            // 本地复用云信的sessionId
            message.setLocalMsgId(remoteSessionId);

            //消息的内容处理
            mDispatchObj.dispatch(this, msg, message);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @AnoChainFun(order = 10)
    public void msgTxt(IMMessage nimMessage, Message message) {
        // Skips every non-text message; for text, the content becomes the body and the message
        // moves on to the business chain through the Message overload of dispatchMsg.
        if (!MsgTypeEnum.text.equals(nimMessage.getMsgType())) {
            return;
        }

        message.setBody(nimMessage.getContent());
        dispatchMsg(message);
    }

    @AnoChainFun(order = 30)
    public void msgImg(IMMessage nimMessage, Message message) {
        if (!MsgTypeEnum.image.equals(nimMessage.getMsgType())) {
            return;
        }

        MsgAttachment attachment = nimMessage.getAttachment();
        // Guards the cast: an image-typed message whose attachment is not an ImageAttachment is
        // left without a file URL.
        if (!(attachment instanceof ImageAttachment)) {
            return;
        }

        ImageAttachment imageAttachment = (ImageAttachment) attachment;
        imageAttachment.getThumbUrl();
        String remoteUrl = imageAttachment.getUrl();
        message.setFileUrl(remoteUrl);
    }

    public void dispatchMsg(Message msg) {
        try {
            mBusinessDispatchObj.dispatch(this, msg);
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    @AnoChainFun(order = 400)
    public void mobileInviteBuy(Message msg) {
        if (!msg.userDataMsgType("mobileInviteBuy")) {
            return;
        }
    }

    public static void sendMessage(Message msg) {
        IMMessage imMessage = MessageBuilder.createTextMessage(msg.getReceiver(),
                SessionTypeEnum.P2P,
                "");
        Map<String, Object> data = new HashMap<>();
        data.put("", "");
        imMessage.setRemoteExtension(data);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
    }

    /**
     * Sends a P2P text with empty content to accid; the command travels in the extension, for
     * example msgType actionCmd with cmd forward.
     */
    public static void sendAction(String accid,String action){
        IMMessage imMessage = MessageBuilder.createTextMessage(accid,
                SessionTypeEnum.P2P,
                "");
        Map<String, Object> data = new HashMap<>();
        data.put("msgType", "actionCmd");
        data.put("cmd", action);
        imMessage.setRemoteExtension(data);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false);
    }
}

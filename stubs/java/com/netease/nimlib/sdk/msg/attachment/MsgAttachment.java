// Stand-in for the NIM SDK's MsgAttachment: the attachment of a non-text message.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}

package com.talvalix.health.doctor.ui.message.bean;

/**
 * 消息: a message as a row of the message centre, under the header of its day (MsgSction).
 */
public class MsgSectionBean extends MsgBean {

    public MsgSectionBean(String id, String uniqueNo, String messageTypeCode, String messageTypeName, String messageContent,
                          String readStatus, String memberNo, String createDate, String createTime) {
        super(id, uniqueNo, messageTypeCode, messageTypeName, messageContent, readStatus, memberNo, createDate, createTime);
    }
}

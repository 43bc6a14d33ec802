package com.talvalix.health.doctor.ui.message.bean;

/**
 * 消息: one message of the message centre, as the unread and read lists send it.
 */
public class MsgBean {

    private String id;//分页游标
    private String uniqueNo;//消息编号,标记已读时上传
    private String messageTypeCode;//消息类型代码
    private String messageTypeName;//消息类型名称
    private String messageContent;//消息内容
    private String readStatus;//0.未读 1.已读
    private String memberNo;//患者编号
    private String createDate;//日期 yyyy-MM-dd
    private String createTime;//时间 yyyy-MM-dd HH:mm:ss

    public MsgBean(String id, String uniqueNo, String messageTypeCode, String messageTypeName, String messageContent,
                   String readStatus, String memberNo, String createDate, String createTime) {
        this.id = id;
        this.uniqueNo = uniqueNo;
        this.messageTypeCode = messageTypeCode;
        this.messageTypeName = messageTypeName;
        this.messageContent = messageContent;
        this.readStatus = readStatus;
        this.memberNo = memberNo;
        this.createDate = createDate;
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateTime() {
        return createTime;
    }
}

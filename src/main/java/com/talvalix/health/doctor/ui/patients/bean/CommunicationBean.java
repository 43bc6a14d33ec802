/*
 * Represents one exchange: an incoming message with its text, time, voice and picture attachments,
 * and the reply to it with its text, time, replier details and voice attachments. Every scalar
 * field is a String, including the replied flag, and the three attachment lists are held by
 * reference exactly as passed in. The two full constructors differ only in whether the replier's
 * number, name and role are supplied.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

public class CommunicationBean {

    private String id;
    private String uniqueNo;
    private String messageTime;
    private String messageTextContent;
    private String replyTime;
    private String replyTextContent;
    private String replyUserNo;
    private String replyUserName;
    private String replyUserRoleName;
    /**
     * A String rather than a boolean. The class never derives it from replyTime or
     * replyTextContent, so keeping it consistent with the reply fields is up to whoever sets them.
     */
    private String isReplied;
    /**
     * A message can carry voice and picture lists, while a reply carries only a voice list; there
     * is no reply picture list.
     */
    private List<MessageVoiceAttachment> messageVoiceAttachmentList;
    private List<MessagePictureAttachment> messagePictureAttachmentList;
    private List<ReplyVoiceAttachment> replyVoiceAttachmentList;

    /**
     * Leaves every field null, including the three lists, so code reading a bean built this way
     * must check for null before iterating.
     */
    public CommunicationBean() {
    }

    /**
     * Works like the longer constructor but omits replyUserNo, replyUserName and
     * replyUserRoleName, which stay null. The remaining arguments follow the same order.
     */
    public CommunicationBean(String id, String uniqueNo, String messageTime, String messageTextContent, String replyTime, String replyTextContent, String isReplied, List<MessageVoiceAttachment> messageVoiceAttachmentList, List<MessagePictureAttachment> messagePictureAttachmentList, List<ReplyVoiceAttachment> replyVoiceAttachmentList) {
        this.id = id;
        this.uniqueNo = uniqueNo;
        this.messageTime = messageTime;
        this.messageTextContent = messageTextContent;
        this.replyTime = replyTime;
        this.replyTextContent = replyTextContent;
        this.isReplied = isReplied;
        this.messageVoiceAttachmentList = messageVoiceAttachmentList;
        this.messagePictureAttachmentList = messagePictureAttachmentList;
        this.replyVoiceAttachmentList = replyVoiceAttachmentList;
    }

    /**
     * Arguments follow field declaration order. Ten Strings come before the lists, so mixing up
     * two text arguments compiles silently.
     */
    public CommunicationBean(String id, String uniqueNo, String messageTime, String messageTextContent, String replyTime, String replyTextContent, String replyUserNo, String replyUserName, String replyUserRoleName, String isReplied, List<MessageVoiceAttachment> messageVoiceAttachmentList, List<MessagePictureAttachment> messagePictureAttachmentList, List<ReplyVoiceAttachment> replyVoiceAttachmentList) {
        this.id = id;
        this.uniqueNo = uniqueNo;
        this.messageTime = messageTime;
        this.messageTextContent = messageTextContent;
        this.replyTime = replyTime;
        this.replyTextContent = replyTextContent;
        this.replyUserNo = replyUserNo;
        this.replyUserName = replyUserName;
        this.replyUserRoleName = replyUserRoleName;
        this.isReplied = isReplied;
        this.messageVoiceAttachmentList = messageVoiceAttachmentList;
        this.messagePictureAttachmentList = messagePictureAttachmentList;
        this.replyVoiceAttachmentList = replyVoiceAttachmentList;
    }

    /**
     * The three replier fields are set only by the longer constructor or by these setters.
     */
    public String getReplyUserNo() {
        return replyUserNo;
    }

    public void setReplyUserNo(String replyUserNo) {
        this.replyUserNo = replyUserNo;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getReplyUserRoleName() {
        return replyUserRoleName;
    }

    public void setReplyUserRoleName(String replyUserRoleName) {
        this.replyUserRoleName = replyUserRoleName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageTextContent() {
        return messageTextContent;
    }

    public void setMessageTextContent(String messageTextContent) {
        this.messageTextContent = messageTextContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyTextContent() {
        return replyTextContent;
    }

    public void setReplyTextContent(String replyTextContent) {
        this.replyTextContent = replyTextContent;
    }

    public String getIsReplied() {
        return isReplied;
    }

    public void setIsReplied(String isReplied) {
        this.isReplied = isReplied;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     * The setters likewise keep the caller's list rather than copying it.
     */
    public List<MessageVoiceAttachment> getMessageVoiceAttachmentList() {
        return messageVoiceAttachmentList;
    }

    public void setMessageVoiceAttachmentList(List<MessageVoiceAttachment> messageVoiceAttachmentList) {
        this.messageVoiceAttachmentList = messageVoiceAttachmentList;
    }

    public List<MessagePictureAttachment> getMessagePictureAttachmentList() {
        return messagePictureAttachmentList;
    }

    public void setMessagePictureAttachmentList(List<MessagePictureAttachment> messagePictureAttachmentList) {
        this.messagePictureAttachmentList = messagePictureAttachmentList;
    }

    public List<ReplyVoiceAttachment> getReplyVoiceAttachmentList() {
        return replyVoiceAttachmentList;
    }

    /**
     * Passing null stores null, and no empty list is substituted. Readers of any of the three
     * lists still need a null check.
     */
    public void setReplyVoiceAttachmentList(List<ReplyVoiceAttachment> replyVoiceAttachmentList) {
        this.replyVoiceAttachmentList = replyVoiceAttachmentList;
    }
}

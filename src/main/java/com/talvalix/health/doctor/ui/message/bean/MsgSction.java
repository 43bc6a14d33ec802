package com.talvalix.health.doctor.ui.message.bean;

/**
 * 消息列表的一行: either the header of a day (its date) or a message of that day.
 */
public class MsgSction {

    private boolean isHeader;
    private String header;
    private MsgSectionBean msg;

    public MsgSction(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public MsgSction(MsgSectionBean msg) {
        this.msg = msg;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getHeader() {
        return header;
    }

    public MsgSectionBean getMsg() {
        return msg;
    }
}

package com.talvalix.health.doctor.ui.patients.bean;

import com.talvalix.health.doctor.ui.patients.bean.extramural.DietImgBean;

/**
 * A picture attached to a member's message: file number, URL and sort.
 */
public class MessagePictureAttachment extends DietImgBean {
}

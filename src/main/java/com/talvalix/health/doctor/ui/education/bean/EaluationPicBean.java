/*
 * Serializable record of one picture attachment, with its full and small image URLs and its size
 * and position held as public int fields.
 */
package com.talvalix.health.doctor.ui.education.bean;

import java.io.Serializable;

public class EaluationPicBean implements Serializable{
    public int attachmentId;
    public String imageId;
    public String imageUrl;
    public String smallImageUrl;

    public int width;
    public int height;
    public int x;
    public int y;


    /**
     * The output includes only the id and URL fields; width, height, x and y are left out.
     */
    @Override
    public String toString() {
        return "EaluationPicBean{" +
                "attachmentId=" + attachmentId +
                ", imageId='" + imageId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", smallImageUrl='" + smallImageUrl + '\'' +
                '}';
    }
}

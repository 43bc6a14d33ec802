// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity), whose modified fork the app uses and no
// registry serves: one picked picture, with the fork's upload fields (server number, URL, sort, uploaded flag).
// Parcelable, so it travels in intents and bundles.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked picture with its upload fields, parcelled as six values in one fixed order; unlike
 * the library's LocalMedia, which also keeps duration, width, height and other media fields, this
 * stub has none of those.
 */
public class LocalMedia implements Parcelable {

    private String path;
    private String compressPath;
    private String uniNo;
    private String fileUrl;
    private String fileSort;
    private boolean uploaded;

    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
        uniNo = in.readString();
        fileUrl = in.readString();
        fileSort = in.readString();
        uploaded = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getUniNo() {
        return uniNo;
    }

    public void setUniNo(String uniNo) {
        this.uniNo = uniNo;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileSort() {
        return fileSort;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(uniNo);
        dest.writeString(fileUrl);
        dest.writeString(fileSort);
        dest.writeByte((byte) (uploaded ? 1 : 0));
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}

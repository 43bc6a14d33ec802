/*
 * Holds one audio item: a URL, a duration, a show flag and an int fileSoft. It can move between
 * Android components as a Parcelable or through Java serialization. The Parcel constructor and
 * writeToParcel are a pair that must stay in step, and CREATOR is what the platform calls to
 * rebuild single instances and arrays. The other constructors each set a subset of fields, so
 * isShowIng stays false and fileSoft stays 0 when they are not passed.
 */
package com.talvalix.health.doctor.ui.patients.audio;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AudioEntity implements Parcelable, Serializable {
    private String url;
    private long duration;
    private boolean isShowIng = false;
    private int fileSoft;

    public AudioEntity(){}

    /**
     * Reads url, duration, isShowIng and then fileSoft, the same order writeToParcel writes them.
     * A new parceled field must go at the same position in both methods.
     */
    protected AudioEntity(Parcel in) {
        url = in.readString();
        duration = in.readLong();
        isShowIng = in.readByte() != 0;
        fileSoft = in.readInt();
    }

    public AudioEntity(String url, long duration) {
        this.url = url;
        this.duration = duration;
    }

    public AudioEntity(String url, long duration, int fileSoft) {
        this.url = url;
        this.duration = duration;
        this.fileSoft = fileSoft;
    }

    public AudioEntity(String url, long duration, boolean isShowIng) {
        this.url = url;
        this.duration = duration;
        this.isShowIng = isShowIng;
    }

    public AudioEntity(String url, long duration, boolean isShowIng,int fileSoft) {
        this.url = url;
        this.duration = duration;
        this.isShowIng = isShowIng;
        this.fileSoft = fileSoft;
    }

    public int getFileSoft() {
        return fileSoft;
    }

    public void setFileSoft(int fileSoft) {
        this.fileSoft = fileSoft;
    }

    public boolean isShowIng() {
        return isShowIng;
    }

    public void setShowIng(boolean showIng) {
        isShowIng = showIng;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled form carries no file descriptors, which holds since only a
        // string, a long, a byte and an int are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeLong(duration);
        // A boolean goes out as one byte, 1 for true and 0 for false; the reading constructor
        // treats any nonzero byte as true.
        dest.writeByte((byte) (isShowIng ? 1 : 0));
        dest.writeInt(fileSoft);
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public static final and
     * be named CREATOR.
     */
    public static final Creator<AudioEntity> CREATOR = new Creator<AudioEntity>() {
        @Override
        public AudioEntity createFromParcel(Parcel in) {
            return new AudioEntity(in);
        }

        @Override
        public AudioEntity[] newArray(int size) {
            return new AudioEntity[size];
        }
    };
}

/*
 * Stand-in for PhotoBrowse (com.kevin.photo_browse), which no registry serves. Plain: show() opens
 * no screen. It keeps the URLs and the position it was given, and getLastShown() reads back the
 * last browse that was shown; the type and the long-press callback are accepted and not kept.
 */
package com.kevin.photo_browse;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowse {

    private static PhotoBrowse lastShown;

    private List<String> urls = new ArrayList<>();
    private int position;

    private PhotoBrowse() {
    }

    /**
     * The activity is not kept, as no screen is opened.
     */
    public static PhotoBrowse with(Activity activity) {
        return new PhotoBrowse();
    }

    public PhotoBrowse showType(ShowType showType) {
        return this;
    }

    /**
     * The list is copied, so later changes to the caller's list do not show here.
     */
    public PhotoBrowse url(List<String> urls) {
        this.urls = new ArrayList<>(urls);
        return this;
    }

    /**
     * Index in the URL list of the photo shown first; 0 if not set.
     */
    public PhotoBrowse position(int position) {
        this.position = position;
        return this;
    }

    public PhotoBrowse callback(View.OnLongClickListener callback) {
        return this;
    }

    public void show() {
        lastShown = this;
    }

    public static PhotoBrowse getLastShown() {
        return lastShown;
    }

    public List<String> getUrls() {
        return urls;
    }

    public int getPosition() {
        return position;
    }
}

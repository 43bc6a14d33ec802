/*
 * Stand-in for PhotoBrowse (com.kevin.photo_browse), which no registry serves. Plain: show() opens
 * no screen. It keeps the type, the URLs, the position and the long-press callback it was given,
 * and getLastShown() reads back the last browse that was shown.
 */
package com.kevin.photo_browse;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowse {

    private static PhotoBrowse lastShown;

    private ShowType showType;
    private List<String> urls = new ArrayList<>();
    private int position;
    private View.OnLongClickListener callback;

    private PhotoBrowse() {
    }

    /**
     * The activity is not kept, as no screen is opened.
     */
    public static PhotoBrowse with(Activity activity) {
        return new PhotoBrowse();
    }

    public PhotoBrowse showType(ShowType showType) {
        this.showType = showType;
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

    /**
     * Called on a long press on a photo; null for none.
     */
    public PhotoBrowse callback(View.OnLongClickListener callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        lastShown = this;
    }

    public static PhotoBrowse getLastShown() {
        return lastShown;
    }

    public ShowType getShowType() {
        return showType;
    }

    public List<String> getUrls() {
        return urls;
    }

    public int getPosition() {
        return position;
    }

    public View.OnLongClickListener getCallback() {
        return callback;
    }
}

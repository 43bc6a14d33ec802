/*
 * Stand-in for PhotoBrowse (com.kevin.photo_browse), which no registry serves. show() opens a
 * full-screen Dialog over the activity with a ViewPager of the given URLs, each page an ImageView
 * that Glide loads from its URL, on the given position; a swipe goes to the other photos, back or a
 * tap closes it and a long press runs the callback. The type is accepted and not kept.
 */
package com.kevin.photo_browse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowse {

    private final Activity activity;
    private List<String> urls = new ArrayList<>();
    private int position;
    private View.OnLongClickListener callback;

    private PhotoBrowse(Activity activity) {
        this.activity = activity;
    }

    public static PhotoBrowse with(Activity activity) {
        return new PhotoBrowse(activity);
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

    /**
     * Runs on a long press of the shown photo; null for none.
     */
    public PhotoBrowse callback(View.OnLongClickListener callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                ImageView photo = new ImageView(activity);
                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                photo.setOnLongClickListener(callback);
                Glide.with(activity).load(urls.get(page)).into(photo);
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        dialog.setContentView(pager);
        dialog.show();
    }
}

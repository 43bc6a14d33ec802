/*
 * Stand-in for NiceVideoPlayer's TxVideoPlayerController (com.xiao.nicevideoplayer), which no
 * registry serves. Plain: it builds its views in code (the cover image, title, length, share text
 * and the centre start button) and keeps what the app sets on them. The share and start views take
 * the app's ids "share" and "center_start", looked up by name, so findViewById(R.id.share) and
 * findViewById(R.id.center_start) find them.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends FrameLayout {

    private final ImageView image;
    private final TextView title;
    private final TextView length;
    private final TextView share;
    private final ImageView centerStart;

    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        addView(title, wrap(Gravity.TOP | Gravity.START));
        share = new TextView(context);
        share.setId(idNamed(context, "share"));
        addView(share, wrap(Gravity.TOP | Gravity.END));
        length = new TextView(context);
        addView(length, wrap(Gravity.BOTTOM | Gravity.END));
        centerStart = new ImageView(context);
        centerStart.setId(idNamed(context, "center_start"));
        centerStart.setClickable(true);
        addView(centerStart, wrap(Gravity.CENTER));
    }

    private static LayoutParams wrap(int gravity) {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
    }

    private static int idNamed(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : NO_ID;
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    public ImageView imageView() {
        return image;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Length in milliseconds, shown as mm:ss (or h:mm:ss).
     */
    public void setLenght(long lengthMillis) {
        long seconds = lengthMillis / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            length.setText(String.format(Locale.US, "%d:%02d:%02d", h, m, s));
        } else {
            length.setText(String.format(Locale.US, "%02d:%02d", m, s));
        }
    }
}

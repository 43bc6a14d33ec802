package com.talvalix.health.doctor.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 分享: a plain share through the system's chooser. The text carries the title, the summary and
 * the link; the logo and image are not sent.
 */
public class ShareUtils {

    /**
     * @param title     标题
     * @param text      摘要
     * @param imageRes  logo (not sent)
     * @param imageUrl  图片地址 (not sent)
     * @param url       分享链接
     * @param titleUrl  标题链接, used when url is empty
     */
    public static void initShareDialog(Activity activity, String title, String text, int imageRes,
                                       String imageUrl, String url, String titleUrl) {
        String link = TextUtils.isEmpty(url) ? titleUrl : url;
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            content.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(text)) {
            content.append(text).append('\n');
        }
        if (!TextUtils.isEmpty(link)) {
            content.append(link);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content.toString().trim());
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}

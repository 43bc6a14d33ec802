/*
 * Two four-entry gift tables, one of titles and one of drawable ids, listed in the same order so
 * that index i of each describes one gift.
 */
package com.talvalix.health.doctor.ui.live.entertainment.constant;

import com.talvalix.health.doctor.R;

public class GiftConstant {
    public static final String[] titles = new String[]{"玫瑰", "巧克力", "小熊", "冰激凌"};

    public static final int[] images = new int[]{
            R.drawable.icon_gift_rose,
            R.drawable.icon_gift_chocolate,
            R.drawable.icon_gift_bear,
            R.drawable.icon_gift_icecream
    };
}

/*
 * Plain holder for two text views and an image view, with no behaviour.
 */
package com.talvalix.health.doctor.ui.live.entertainment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
   public TextView count;
   public TextView title;
   public ImageView image;
}

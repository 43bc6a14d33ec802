/*
 * Title bar view that inflates a back icon, a title, and a right-side text and image into itself,
 * then styles them from the CommonTitle XML attributes. Construction always binds all four
 * children first. Only when attributes are present does init walk the set ones and apply text,
 * color, size, icon and visibility to the matching child. After construction, the title text is
 * the only part exposed for change.
 */
package com.talvalix.health.doctor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

/**
 * 通用的标题栏
 */
public class CommonTitle extends RelativeLayout {
    private ImageView ivBackCommon;
    private ImageView ivRightCommon;
    private TextView tvTitleCommon;
    private TextView tvRightCommon;
    private boolean rightTvEnable;
    private boolean rightImgEnable;

    public CommonTitle(Context context) {
        super(context);
        init(null, context);

    }

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);

    }

    public CommonTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);

    }

    /**
     * The children are bound before the null check, so setTitle is usable even when the view is
     * built in code without attributes.
     */
    private void init(AttributeSet attrs, Context context) {
        //初始化布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_common_title, this);
        //初始化控件
        ivBackCommon = (ImageView) findViewById(R.id.iv_back_common);
        tvTitleCommon = (TextView) findViewById(R.id.tv_title_common);
        tvRightCommon = (TextView) findViewById(R.id.tv_right_common);
        ivRightCommon = (ImageView) findViewById(R.id.iv_right_common);
        if (attrs == null) {
            return;
        }
        // Each set attribute is visited once. The branches are independent, so the order in which
        // XML lists them does not matter.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTitle);
        int len = array.getIndexCount();
        for (int i = 0; i < len; i++) {
            
            int atr = array.getIndex(i);
            // The numbers are positions in the CommonTitle styleable array, not attribute ids;
            // reordering that declaration would remap every branch.
            if (atr == 6) {
                //标题文字
                tvTitleCommon.setText(array.getString(atr));
            } else if (atr == 7) {
                //标题颜色
                int titleColor = array.getColor(atr, getResources().getColor(R.color.white));
                // An unresolvable color falls back to the white color resource, and the same holds
                // for the right text color below.
                tvTitleCommon.setTextColor(titleColor);
            } else if (atr == 8) {
                //标题大小,TypedArray返回的是px单位的大小
                float defTextSize = array.getDimensionPixelSize(atr, 5);
                // The size is applied as COMPLEX_UNIT_PX so setTextSize does not scale it a second
                // time. For example, 18sp at a scaled density of 2 arrives as 36 and is shown at
                // 36 px.
                tvTitleCommon.setTextSize(TypedValue.COMPLEX_UNIT_PX, defTextSize);
            } else if (atr == 0) {
                //返回图标
                int resourceId = array.getResourceId(atr, 0);
                setBackSrc(resourceId);
            } else if (atr == 3) {
                //获取右边文字是否显示
                if (array.getBoolean(atr, false)) {
                    // The right text's visibility changes only when this attribute appears in XML;
                    // otherwise the layout's own visibility stands. The right image below follows
                    // the same rule.
                    tvRightCommon.setVisibility(VISIBLE);
                } else {
                    tvRightCommon.setVisibility(GONE);
                }
            } else if (atr == 4) {
                //获取右边图片是否显示
                if (array.getBoolean(atr, false)) {
                    ivRightCommon.setVisibility(VISIBLE);
                } else {
                    ivRightCommon.setVisibility(GONE);
                }
            } else if (atr == 1) {
                //右边文字
                tvRightCommon.setText(array.getString(atr));
            } else if (atr == 2) {
                //右边文字颜色
                int rightColor = array.getColor(atr, getResources().getColor(R.color.white));
                // The text and color of the right text are applied even when it is hidden, so they
                // take effect if it is later shown.
                tvRightCommon.setTextColor(rightColor);
            } else if (atr == 5) {
                //右边图片
                int resourceId = array.getResourceId(atr, 0);
                // A missing reference resolves to id 0 here, as it does for the back icon.
                setRightPicSrc(resourceId);
            }
        }
        array.recycle();
    }


    private void setRightPicSrc(int resourceId) {
        ivRightCommon.setImageResource(resourceId);
    }

    private void setBackSrc(int imgResId) {
        ivBackCommon.setImageResource(imgResId);
    }


    /**
     * Only the title text can be changed after inflation; color, size and the icons are fixed by
     * the XML.
     */
    public void setTitle(String title) {
        tvTitleCommon.setText(title);
    }
}

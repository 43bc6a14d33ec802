/*
 * Placeholder view that inflates an image-and-text layout into itself and fills both from XML
 * attributes or from the two public setters. Each constructor funnels into init, which binds the
 * child views before any attribute is read, so the setters work as soon as construction returns.
 */
package com.talvalix.health.doctor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

/**
 * 通用的空白页
 */
public class CommEmptyView extends RelativeLayout {
    private ImageView ivEmpty;
    private TextView tvEmpty;

    public CommEmptyView(Context context) {
        super(context);
        init(null, context);
    }

    public CommEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public CommEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    /**
     * Inflation and lookup run before the null check so both children exist even for the
     * one-argument constructor, which passes no attributes.
     */
    private void init(AttributeSet attrs, Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_comm_empty, this);
        ivEmpty = (ImageView) findViewById(R.id.ivEmpyt);
        tvEmpty = (TextView) findViewById(R.id.tvEmpyt);
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CommEmptyView);
        int len = array.getIndexCount();
        for (int i = 0; i < len; i++) {
            int atr = array.getIndex(i);
            // 0 and 1 are positions in the CommEmptyView styleable array; the loop walks only the
            // indices that the XML actually set, so absent attributes leave the layout's defaults.
            if (atr == 0) {
                //空白图片
                int iconId = array.getResourceId(atr, 0);
                // Falls back to resource id 0 when the attribute holds no resource reference.
                setEmptyPic(iconId);
            } else if (atr == 1) {
                //空白文字
                tvEmpty.setText(array.getString(atr));
            }
        }
        // The TypedArray must not be read after this call.
        array.recycle();
    }

    public void setEmptyPic(int id) {
        ivEmpty.setImageResource(id);
    }

    public void setEmptyText(String text) {
        tvEmpty.setText(text);
    }
}

/*
 * Draws an ECG trace over a grid that is laid out in dp on a virtual canvas of mDefaultWidth by
 * mDefaultHeight. onMeasure keeps that aspect ratio, starting from the height it is given. onDraw
 * sets mScreenScaleFactor from the measured height, then draws the grid and the trace, passing
 * every pixel value through scalePoint so the canvas fits the view. Samples arrive through
 * redrawEcg, and each one's y comes from its offset from mEcgDataBaseline at mEcgValuePerMv per
 * mV.
 */
package com.talvalix.health.doctor.ui.patients.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talvalix.health.doctor.R;

/**
 * 自定义心电图View
 */

public class EcgView extends View {

    // 默认绘制的高度 dp
    private int mDefaultHeight = 200;

    // 默认绘制宽度 dp
    private int mDefaultWidth = 3750;
    // 是否绘制小表格
    private boolean mDrawSmallCell = true;
    // 默认心电数据基线
    private int mEcgDataBaseline = 512;
    // 默认的一毫福对应的数据点
    private float mEcgValuePerMv = 180;

    // 缩放长【小于1：缩小；大于1：放大】 默认缩放1倍
    private float mScaleH = 1f;
    // 缩放宽 默认0.5倍
    private float mScaleW = 0.5f;

    // 实际高度与默认绘制高度的比例
    private float mScreenScaleFactor = 1;

    /**
     * Holds the samples last passed to redrawEcg. It stays null until then, and in that case only
     * the grid is drawn.
     */
    private int[] mEcgData;


    /**
     * The grid and the trace share this paint. The trace turns anti-aliasing on and nothing turns
     * it off, so later grid draws keep it.
     */
    Paint paint = new Paint();

    public EcgView(Context context) {
        this(context, null);
    }

    public EcgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public EcgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The loop visits only attributes set in XML, so any attribute that is left out keeps its
        // field default.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.EcgSettings,
                defStyle, 0);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.EcgSettings_heightCount:
                    // heightCount counts 50 dp cells: a value of 3 gives 150 dp, and the default
                    // of 200 dp matches a count of 4. widthCount below is read as plain dp.
                    mDefaultHeight = a.getInt(attr, mDefaultHeight / 50) * 50;
                    break;

                case R.styleable.EcgSettings_baseMv:
                    mEcgDataBaseline = a.getInt(attr, mEcgDataBaseline);
                    break;

                case R.styleable.EcgSettings_widthCount:
                    mDefaultWidth = a.getInt(attr, mDefaultWidth);
                    break;
                case R.styleable.EcgSettings_drawSmallCell:
                    mDrawSmallCell = a.getBoolean(attr, true);
                    break;

                case R.styleable.EcgSettings_scaleH:
                    mScaleH = a.getFloat(attr, mScaleH);
                    break;
                case R.styleable.EcgSettings_scaleW:
                    mScaleW = a.getFloat(attr, mScaleW);
                    break;
                case R.styleable.EcgSettings_valuePerMv:
                    mEcgValuePerMv = a.getFloat(attr, mEcgValuePerMv);
                    break;
            }
        }
        a.recycle();
    }

    /**
     * dp → pixel
     *
     * @param dpValue dpValue
     */
    private float dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds a 0.5 px offset and returns a float, so at density 2, 10 dp gives 20.5 px.
        return (dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f);

    }

    /**
     * 绘制背景色表格
     *
     * @param canvas canvas
     */
    private void drawEcgLine(Canvas canvas) {
        // 绘制心电表格背景色
        paint.setColor(getResources().getColor(R.color.ecg_line2));
        // Horizontal lines are 10 dp apart, and every fifth one (every 50 dp) is thick. The
        // default 200 dp height gives 21 lines, 5 of them thick. With small cells off, only the
        // thick lines are drawn.
        for (int i = 0; i < (mDefaultHeight / 10 + 1); i++) {

            //计算Y轴坐标
            float y = scalePoint(dip2px((i * 10)));
            float screenWidth = scalePoint(dip2px(mDefaultWidth));
            //每5条线画一条深颜色的线
            if (i % 5 == 0) {
                paint.setStrokeWidth(2);
                canvas.drawLine(0, y, screenWidth, y, paint);
            } else {
                //否则画成一条淡色的线 //是否绘制小表格
                paint.setStrokeWidth(1);
                if (mDrawSmallCell) {
                    canvas.drawLine(0, y, screenWidth, y, paint);
                }
            }
        }
        // Vertical lines follow the same rule across the width: 3750 dp gives 376 lines.
        for (int i = 0; i < (mDefaultWidth / 10 + 1); i++) {
            float x = scalePoint(dip2px((i * 10)));
            float screenHeight = scalePoint(dip2px(mDefaultHeight));
            if (i % 5 == 0) {
                paint.setStrokeWidth(2);
                canvas.drawLine(x, 0, x, screenHeight, paint);
            } else {
                paint.setStrokeWidth(1);
                if (mDrawSmallCell) {
                    canvas.drawLine(x, 0, x, screenHeight, paint);
                }
            }
        }
    }

    /**
     * 坐标系对应点转换成屏幕上真实像素点
     *
     * @param ecgPoint 心电点
     */
    private float ecgPoint2ScreenPointY(int ecgPoint) {
        // p is the sample's offset from the baseline in mV. For example, 602 with a baseline of
        // 512 and 180 per mV gives 0.5.
        float p = (ecgPoint - mEcgDataBaseline) / mEcgValuePerMv;
        // Each mV moves the point up from mid-height by 100 dp times mScaleH. At density 2, 0.5 mV
        // gives 200.5 - 100.5 = 100 px. A sample equal to the baseline sits at mid-height, and
        // samples below it go lower.
        float getpx = dip2px(mDefaultHeight / 2) - dip2px(p * 100 * mScaleH);
        // The result is clamped between 30 pixels and the grid height before the screen scale factor is applied.
        float maxPx = dip2px(mDefaultHeight);
        if (getpx > maxPx) {
            getpx = maxPx;
        } else if (getpx < 30) {
            getpx = 30;
        } else {
            getpx = dip2px(mDefaultHeight / 2) - dip2px(p * 100 * mScaleH);
        }
        return getpx;
    }

    /**
     * 将相邻数据点依次连线绘制心电曲线，第i个点的X坐标为 i * mScaleW (dp)
     *
     * @param ecgValues ecgValues
     */
    private void drawEcgData(Canvas canvas, int[] ecgValues) {
        // One segment needs at least two samples. Null or shorter input draws nothing over the
        // grid.
        if (ecgValues == null || ecgValues.length < 2) {
            return;
        }
        try {
            // Each of the n-1 segments takes four floats (x1, y1, x2, y2), and inner points are
            // written twice. For 3 samples the array is [x0,y0,x1,y1,x1,y1,x2,y2].
            float[] ploys = new float[(ecgValues.length - 1) * 4];
            for (int i = 0; i < ecgValues.length; i++) {
                //获取当前的坐标
                float nowPonit = ecgPoint2ScreenPointY(ecgValues[i]);
                if (i == 0) {
                    // Sample i sits at i * mScaleW dp. With the default of 0.5, index 7500 reaches
                    // the far edge of 3750 dp.
                    ploys[i] = scalePoint(dip2px(i * mScaleW));
                    ploys[i + 1] = scalePoint(nowPonit);
                } else if (i == ecgValues.length - 1) {
                    ploys[i * 4 - 2] = scalePoint(dip2px(i * mScaleW));
                    ploys[i * 4 - 1] = scalePoint(nowPonit);
                } else {
                    ploys[i * 4 - 2] = scalePoint(dip2px(i * mScaleW));
                    ploys[i * 4 - 1] = scalePoint(nowPonit);
                    ploys[i * 4] = ploys[i * 4 - 2];
                    ploys[i * 4 + 1] = ploys[i * 4 - 1];
                }
            }

            paint.setColor(getResources().getColor(R.color.ecg_line1));
            paint.setStrokeWidth(2);
            paint.setAntiAlias(true);
            canvas.drawLines(ploys, paint);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 绘制缩放后的像素
     *
     * @param point point
     */
    private float scalePoint(float point) {
        return point * mScreenScaleFactor;
    }

    /**
     * 设置缩小到合适的比例
     */
    private void setScaleFactor() {
        // Fits the virtual grid height to the view. A measured height of 400 px at density 2 gives
        // 400 / 400.5, about 0.999.
        mScreenScaleFactor = getMeasuredHeight() / dip2px(mDefaultHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //设置缩放比例  默认先缩小一定比例 提交显示
        setScaleFactor();

        // The factor must be set before either drawing step, because both scale every coordinate
        // by it. The grid is drawn first so the trace lies on top.
        drawEcgLine(canvas);
        drawEcgData(canvas, mEcgData);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The width follows the height at the grid's aspect ratio, and the width spec is ignored.
        // In integer math, a 400 px height gives 400 * 3750 / 200 = 7500 px.
        int width = height * mDefaultWidth / mDefaultHeight;
        setMeasuredDimension(width, height);
    }

    /**
     * @param ecgValues 心电数据点
     */
    public void redrawEcg(int[] ecgValues) {
        // Keeps the caller's array rather than a copy, so later changes to that array show on the
        // next redraw.
        mEcgData = ecgValues;
        invalidate();
    }

    /**
     * 心电放大与缩小
     */
    public void scaleH(float mScaleH) {
        // Only the trace depends on mScaleH, so the grid spacing stays the same.
        this.mScaleH = mScaleH;
        invalidate();
    }
}

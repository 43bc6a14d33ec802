/*
 * Stand-in for PdfViewPager's PDFViewPager (es.voghdev.pdfviewpager.library), which no registry
 * serves. Plain: a ViewPager as the layouts declare it; pages come from whatever adapter is set.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for PdfViewPager's PDFPagerAdapter (es.voghdev.pdfviewpager.library.adapter), which no
 * registry serves. Plain: it does not render PDF pages. It looks for the named file (a bare name
 * in the app's cache dir, where RemotePDFViewPager saves downloads; an absolute path as it is) and
 * shows one blank page if the file is there, none otherwise.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final int pageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File path = new File(pdfPath);
        File file = path.isAbsolute() ? path : new File(context.getCacheDir(), pdfPath);
        this.pageCount = file.isFile() ? 1 : 0;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new View(context);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Plain: no PDF renderer is held open, so there is nothing to release.
     */
    public void close() {
    }
}

/*
 * Supplies a two-page ViewPager of report fragments, together with custom tab views for
 * SmartTabLayout. All four overrides read the SmartTabPages enum by declaration order. Position 0
 * is the examination report and position 1 is the third-party report, so the page count, the
 * titles, the tab icons and the fragments stay aligned.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.patients.fragment.ExaminationReportFragment;
import com.talvalix.health.doctor.ui.patients.fragment.ThirdExaminationReportFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AdapterReportSmartTabPage extends FragmentPagerAdapter implements SmartTabLayout.TabProvider {

    private Context context;

    public AdapterReportSmartTabPage(FragmentManager fm,Context context) {
        super(fm);
        this.context = context;
    }


    @Override
    public Fragment getItem(int pos) {
        // Builds a new fragment from the enum constant's class name rather than returning the
        // stored instance. Fragment.instantiate needs a public no-argument constructor on that
        // class.
        return Fragment.instantiate(context, SmartTabPages.values()[pos].fragment.getClass().getName());
    }


    @Override
    public int getCount() {
        // Adding or removing an enum constant changes the page count, titles and tabs together.
        return SmartTabPages.values().length;
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        return SmartTabPages.values()[pos].title;
    }

    @Override
    public View createTabView(ViewGroup container, final int position, PagerAdapter adapter) {
        // The tab is inflated with no parent, and SmartTabLayout adds the returned view itself.
        // The icon and the label come from the enum constant at the same position as the page.
        View tab = LayoutInflater.from(context).inflate(R.layout.smart_tab, null);
        if (tab != null) {
            TextView title = (TextView) tab.findViewById(R.id.tt);
            ImageView icon = (ImageView) tab.findViewById(R.id.icon);
            icon.setImageResource(SmartTabPages.values()[position].resourceId);
            title.setText(SmartTabPages.values()[position].title);
        }
        return tab;
    }



    /**
     * Each constant holds one fragment instance, created when the enum is first used. Adapters read
     * only its class and build a new page from it.
     */
    public enum SmartTabPages {

        TAB_1(0, "体检报告", R.mipmap.icon_del, new ExaminationReportFragment()),
        TAB_2(1, "第三方报告", R.mipmap.icon_del, new ThirdExaminationReportFragment());

        /**
         * The adapter locates pages by their position in values(), not by this field.
         */
        public int index;
        public String title;
        public int resourceId;
        /**
         * Only getClass() of this instance is read by the adapter above.
         */
        public Fragment fragment;

        SmartTabPages(int index, String title, int resourceId, Fragment fragment) {
            this.index = index;
            this.title = title;
            this.resourceId = resourceId;
            this.fragment = fragment;
        }
    }

}

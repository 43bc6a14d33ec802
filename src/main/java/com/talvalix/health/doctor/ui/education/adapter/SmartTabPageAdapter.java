/*
 * Feeds a two-page ViewPager and its SmartTabLayout from the SmartTabPages enum. getCount,
 * getItem, getPageTitle and createTabView all read the constant at the same position, so page,
 * title and tab icon stay in step. The constructor's context is used both to instantiate fragments
 * and to inflate tab views.
 */
package com.talvalix.health.doctor.ui.education.adapter;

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
import com.talvalix.health.doctor.ui.education.fragment.EducationFragment_edu;
import com.talvalix.health.doctor.ui.education.fragment.EducationFragment_live;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SmartTabPageAdapter extends FragmentPagerAdapter implements SmartTabLayout.TabProvider {
    private Context context;
    public SmartTabPageAdapter(FragmentManager fm,Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Returns a new Fragment of the same class as the one held by the enum constant, so each
     * adapter and FragmentManager gets its own instance.
     */
    @Override
    public Fragment getItem(int i) {
        return Fragment.instantiate(context, SmartTabPages.values()[i].fragment.getClass().getName());
    }

    @Override
    public int getCount() {
        // The page count equals the number of enum constants, so adding a constant adds both a
        // page and a tab.
        return SmartTabPages.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position maps to enum declaration order, not to the index field.
        return SmartTabPages.values()[position].title;
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        LayoutInflater inflater = LayoutInflater.from(context);
            /* null is a correct value for parent on this View Hierarchy,
             * since it is a ViewPager.
             * Remember to add the proper Layout and IDs */
        View smartTab = inflater.inflate(R.layout.smart_tab, null);
        if(smartTab != null) {
            // Both lookups assume smart_tab holds views with ids tt and icon; without them
            // findViewById returns null and the setters below would throw.
            TextView title = (TextView) smartTab.findViewById(R.id.tt);
            ImageView iv = (ImageView) smartTab.findViewById(R.id.icon);
            iv.setImageResource(SmartTabPages.values()[position].resourceId);
            title.setText(SmartTabPages.values()[position].title);
        }
        return smartTab;
    }
    /**
     * Declaration order fixes tab order: TAB_1 is position 0 and TAB_2 is position 1.
     */
    public enum SmartTabPages{
        /**
         * Each constant keeps one fragment built when the enum class loads; getItem uses it only
         * for its class name.
         */
        TAB_1 (0 , "课程",R.mipmap.icon_del, new EducationFragment_edu()),
        TAB_2 (1 , "直播",R.mipmap.icon_del, new EducationFragment_live());

        public int index;
        public String title;
        public int resourceId;
        public Fragment fragment;
        SmartTabPages(int index, String title, int resourceId, Fragment fragment){
            this.index = index;
            this.title = title;
            this.resourceId = resourceId;
            this.fragment = fragment;
        }
    }
}

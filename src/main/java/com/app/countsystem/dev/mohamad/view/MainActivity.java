/*
 * Hosts three fragment pages in a ViewPager linked to a TabLayout that shows icons only. onCreate
 * fills the pager adapter, links the tabs to the pager, then blanks each tab's text and sets its
 * icon. A tab listener then swaps each tab between its selected and normal icon so that only the
 * current tab shows the selected one.
 */
package com.app.countsystem.dev.mohamad.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.countsystem.dev.mohamad.R;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {

    private Activity activity;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Indexed by tab position. tabIcons must keep the same order, so that index i in both arrays
     * refers to the same tab.
     */
    int[] tabIconsSelected = {
            R.drawable.icon_select_count_system,
            R.drawable.icon_select_table_count,
            R.drawable.icon_select_more,

    };
    int[] tabIcons = {
            R.drawable.icon_count_system,
            R.drawable.icon_table_count,
            R.drawable.icon_more,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tab_layout);
        // A limit of 4 is above the three pages, so every fragment stays created while the user
        // moves between tabs.
        viewPager.setOffscreenPageLimit(4);

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager());

        adapter.addTabs("انظمة العد", new CountSystemFragment());
        adapter.addTabs("جدول الانظمة", new TableCoSystemFragment());
        adapter.addTabs("المزيد", new MoreFragment());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tab 0 is the starting page, so it gets the selected icon before any selection event
        // fires.
        tabLayout.getTabAt(0).setIcon(tabIconsSelected[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);


        // Blanking the text after setup leaves each tab showing only its icon.
        tabLayout.getTabAt(0).setText("");
        tabLayout.getTabAt(1).setText("");
        tabLayout.getTabAt(2).setText("");

        // set icons to tabLayout
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case resets all three icons, not just the new one, so the tab left behind
                // returns to its normal icon without relying on onTabUnselected.
                switch (tab.getPosition()) {
                    case 0:
                        tabLayout.getTabAt(0).setIcon(tabIconsSelected[0]);
                        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
                        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
                        break;
                    case 1:
                        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
                        tabLayout.getTabAt(1).setIcon(tabIconsSelected[1]);
                        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
                         break;

                    case 2:
                        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
                        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
                        tabLayout.getTabAt(2).setIcon(tabIconsSelected[2]);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}

/*
 * Checks that MainActivity shows three tabs. It also checks that selecting a tab moves the pager
 * and swaps the icons, so only the selected tab shows its selected drawable while the others show
 * their plain ones.
 */
package com.app.countsystem.dev.mohamad.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.app.countsystem.dev.mohamad.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads back the drawable resource a tab's icon was created from, through Robolectric's shadow
     * of the drawable.
     */
    private static int iconOf(TabLayout tabLayout, int position) {
        return shadowOf(tabLayout.getTabAt(position).getIcon()).getCreatedFromResId();
    }

    @Test
    public void selectingTheTableTabGivesOnlyItItsSelectedIcon() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabLayout = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals(R.drawable.icon_select_count_system, iconOf(tabLayout, 0));

        // Selecting tab 1 has to move the pager to item 1 and give tab 0 its plain icon back; tab
        // 2 keeps icon_more.
        tabLayout.getTabAt(1).select();

        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(R.drawable.icon_count_system, iconOf(tabLayout, 0));
        assertEquals(R.drawable.icon_select_table_count, iconOf(tabLayout, 1));
        assertEquals(R.drawable.icon_more, iconOf(tabLayout, 2));
    }
}

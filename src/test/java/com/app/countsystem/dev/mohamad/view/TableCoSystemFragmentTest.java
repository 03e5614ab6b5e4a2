/*
 * Opens the table tab, then checks the row count and the four cells of the row for 10.
 */
package com.app.countsystem.dev.mohamad.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.countsystem.dev.mohamad.R;
import com.app.countsystem.dev.mohamad.adapter.AdapterTableBinary;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableCoSystemFragmentTest {

    @Test
    public void tableTabShowsEachNumberInTheFourBases() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Idling lets the tab selection reach the pager, so the table fragment has created its
        // view before the RecyclerView is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView table = activity.findViewById(R.id.recycler_table_count);
        assertEquals(100, table.getAdapter().getItemCount());
        // Only rows that are laid out have view holders. Scrolling to position 9 and idling makes
        // that row bound, so findViewHolderForAdapterPosition does not return null.
        table.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // Rows start at 1, so position 9 holds 10: 1010 in binary, 12 in octal (8 + 2) and A in
        // hexa.
        AdapterTableBinary.ViewHolder ten = (AdapterTableBinary.ViewHolder) table.findViewHolderForAdapterPosition(9);
        assertEquals("10", ten.viewDecimal.getText().toString());
        assertEquals("1010", ten.viewBinary.getText().toString());
        assertEquals("12", ten.viewOctal.getText().toString());
        assertEquals("A", ten.viewHexa.getText().toString());
    }
}

/*
 * Drives the converter tab of MainActivity through its on-screen keys and its two base spinners.
 * It checks the typed text, the result, which keys are enabled and styled active, the hint, the
 * title, the swap button and the error toast. Each helper that acts or reads idles the main looper
 * first. That way anything a click or a spinner selection posted has run before the next step or
 * assertion.
 */
package com.app.countsystem.dev.mohamad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.countsystem.dev.mohamad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CountSystemFragmentTest {
    // Spinner positions, in the order CountSystemFragment fills its adapter.
    private static final int BINARY = 0, OCTAL = 1, DECIMAL = 2, HEXADECIMAL = 3;

    private MainActivity activity;

    @Before
    public void startOnTheConverterTab() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Idles after each key, not once at the end, so each key's effect lands before the next key is
     * pressed.
     */
    private void press(int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void choose(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int view) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    /**
     * Compares the resource id the key's background was created from; a key counts as styled
     * active only for a_bk_keyboard_button_tools_active.
     */
    private boolean looksActive(int key) {
        return shadowOf(activity.findViewById(key).getBackground()).getCreatedFromResId()
                == R.drawable.a_bk_keyboard_button_tools_active;
    }

    /**
     * Checks the edge of a base's digit set: the highest allowed key is enabled and styled active,
     * and the key just after it is neither. For binary that is 1 and 2, for octal 7 and 8, and for
     * decimal 9 and A.
     */
    private void assertKeys(int lastAllowed, int firstRefused) {
        assertTrue(activity.findViewById(lastAllowed).isEnabled());
        assertTrue(looksActive(lastAllowed));
        assertFalse(activity.findViewById(firstRefused).isEnabled());
        assertFalse(looksActive(firstRefused));
    }

    /**
     * Decimal 10 is binary 1010. Changing only the right spinner recomputes from the text already
     * typed, giving A.
     */
    @Test
    public void typedDecimalIsConvertedAndConvertedAgainForANewTarget() {
        choose(R.id.spiner_left, DECIMAL);
        choose(R.id.spiner_right, BINARY);
        press(R.id.button_1, R.id.button_0);
        assertEquals("10", text(R.id.et_number_count_system));
        assertEquals("1010", text(R.id.tv_result_converter));

        choose(R.id.spiner_right, HEXADECIMAL);
        assertEquals("A", text(R.id.tv_result_converter));
    }

    @Test
    public void eachSourceBaseEnablesItsKeysAndConverts() {
        choose(R.id.spiner_right, DECIMAL);

        choose(R.id.spiner_left, BINARY);
        assertKeys(R.id.button_1, R.id.button_2);
        assertEquals("EXP: 11101", ((EditText) activity.findViewById(R.id.et_number_count_system)).getHint().toString());
        // Binary 101 is 4 + 0 + 1 = 5.
        press(R.id.button_1, R.id.button_0, R.id.button_1);
        assertEquals("5", text(R.id.tv_result_converter));
        // One delete per digit empties the input, and an empty input leaves the result empty as
        // well.
        press(R.id.button_del, R.id.button_del, R.id.button_del);
        assertEquals("", text(R.id.et_number_count_system));
        assertEquals("", text(R.id.tv_result_converter));

        choose(R.id.spiner_left, OCTAL);
        assertKeys(R.id.button_7, R.id.button_8);
        // Octal 17 is 8 + 7 = 15.
        press(R.id.button_1, R.id.button_7);
        assertEquals("15", text(R.id.tv_result_converter));
        press(R.id.button_del, R.id.button_del);

        choose(R.id.spiner_left, HEXADECIMAL);
        assertTrue(activity.findViewById(R.id.button_f).isEnabled());
        // Hexa 1F is 16 + 15 = 31.
        press(R.id.button_1, R.id.button_f);
        assertEquals("31", text(R.id.tv_result_converter));
        // A delete removes only the last character, so "1F" becomes "1".
        press(R.id.button_del);
        assertEquals("1", text(R.id.et_number_count_system));

        choose(R.id.spiner_left, DECIMAL);
        assertKeys(R.id.button_9, R.id.button_a);
    }

    @Test
    public void numberThatDoesNotParseShowsTheToast() {
        // Eleven binary digits, read as a decimal int by Binary to Octal, overflow it.
        for (int i = 0; i < 11; i++) {
            press(R.id.button_1);
        }
        // The toast text is compared character for character with the message the fragment shows,
        // so the two must change together.
        assertEquals("خطأ في العدد المدخل", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The spinners start at Binary on the left and Octal on the right. One press of the swap key
     * puts Octal on the left, sets the title to From : Octal and enables the keys up to 7.
     */
    @Test
    public void swapExchangesTheTwoBases() {
        press(R.id.btn_replace_count);

        assertEquals("Octal", ((Spinner) activity.findViewById(R.id.spiner_left)).getSelectedItem());
        assertEquals("Binary", ((Spinner) activity.findViewById(R.id.spiner_right)).getSelectedItem());
        assertEquals("From : Octal", text(R.id.tv_title_converter));
        assertTrue(activity.findViewById(R.id.button_7).isEnabled());
    }
}

/*
 * Exercises the More tab on a single activity. Share has to start a chooser around a send intent
 * whose text opens with the two share strings around the app name and carries the store link for
 * the application id. More apps has to open a view intent on play.google.com, rate has to show a
 * dialog, and the version label must read str_version followed by VERSION_NAME.
 */
package com.app.countsystem.dev.mohamad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.countsystem.dev.mohamad.BuildConfig;
import com.app.countsystem.dev.mohamad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void moreTabSharesLinksRatesAndShowsTheVersion() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.btn_share_app).performClick();
        // getNextStartedActivity takes started intents off a queue in order, so each call right
        // after a click returns the intent that click started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.startsWith(activity.getString(R.string.str_msg_share_1) + " "
                + activity.getString(R.string.app_name) + " " + activity.getString(R.string.str_msg_share_2)));
        assertTrue(message, message.contains("details?id=" + BuildConfig.APPLICATION_ID));

        activity.findViewById(R.id.btn_more_app).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());

        activity.findViewById(R.id.btn_rate_app).performClick();
        // Idled so that anything the click posted has run before the latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertEquals(activity.getString(R.string.str_version) + " " + BuildConfig.VERSION_NAME,
                ((TextView) activity.findViewById(R.id.tv_version_app)).getText().toString());
    }
}

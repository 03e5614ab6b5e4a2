/*
 * Builds the More page: three buttons that open the developer's store page, share the app's store
 * link as text, or start a rating prompt, plus a label showing the build's version name.
 * onCreateView inflates the layout, finds the views and wires each button to its private helper.
 * Each helper starts its own intent or dialog and returns.
 */
package com.app.countsystem.dev.mohamad.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.countsystem.dev.mohamad.BuildConfig;
import com.app.countsystem.dev.mohamad.R;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

public class MoreFragment extends Fragment {

    private LinearLayout btnShareApp, btnRateApp, btnMoreApp;

    private TextView tvVersion;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);

        btnShareApp = view.findViewById(R.id.btn_share_app);

        btnMoreApp = view.findViewById(R.id.btn_more_app);
        btnRateApp = view.findViewById(R.id.btn_rate_app);
        tvVersion = view.findViewById(R.id.tv_version_app);

        btnShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();

            }
        });
        btnMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewMyApp();

            }
        });
        btnRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setReating();

            }
        });
        // The label is the str_version resource, then a space, then BuildConfig.VERSION_NAME.
        String strVerion = getResources().getString(R.string.str_version);
        tvVersion.setText(strVerion + " " + BuildConfig.VERSION_NAME);

        return view;

    }

    private void viewMyApp() {
        // If no installed app can handle the view intent, startActivity throws
        // ActivityNotFoundException. It is caught here, so the tap does nothing instead of
        // crashing.
        try {

            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(webIntent);
        } catch (ActivityNotFoundException anfe) {
        }
    }

    private void shareApp() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The message joins str_msg_share_1, app_name and str_msg_share_2, each followed by a
            // space, then a colon and the app's store link ending in two newlines.
            String shareBody = "";

            shareBody += getResources().getString(R.string.str_msg_share_1)+" ";

            shareBody += getResources().getString(R.string.app_name)+" ";
            shareBody += getResources().getString(R.string.str_msg_share_2)+" "+":"+" ";
            shareBody += "https://play.google.com/store/apps/details?id=com.app.countsystem.dev.mohamad\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser lets the user pick a target app on every share. Any exception while
            // building or starting it is caught and ignored.
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    private void setReating() {
        // All three AppRate thresholds are set to zero, and monitor() runs before
        // showRateDialogIfMeetsConditions, so the conditions that call checks are configured
        // first.
        AppRate.with(getContext())
                .setInstallDays(0)
                .setLaunchTimes(0)
                .setRemindInterval(0)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // which identifies the dialog button pressed. It is only logged, with
                        // MainActivity's class name as the tag.
                        Log.d(MainActivity.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(getActivity());
    }

}

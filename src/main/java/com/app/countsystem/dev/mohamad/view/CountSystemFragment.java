/*
 * Hosts an on-screen number-base converter: two spinners pick the source and target among binary,
 * octal, decimal and hexadecimal, a custom keypad types into a text field, and each change re-runs
 * the conversion. Every path ends in convertCountSystem. That method reads both spinner selections
 * and the field text, asks ConvertManger for the matching pair, and posts the result into
 * tvResult. Choosing a source base enables only the keypad keys valid for it and updates the input
 * hint. onCreateView has to find the views before any listener, conversion or keyboard setting
 * touches them, and the system soft keyboard is suppressed so that only the custom keypad is used.
 */
package com.app.countsystem.dev.mohamad.view;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.countsystem.dev.mohamad.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that builds the converter screen from fragment_count_system and wires every control to
 * the shared conversion routine.
 */
public class CountSystemFragment extends Fragment {
    /**
     * Inflated layout, kept so the later setup methods can look up their views after onCreateView
     * stores it.
     */
    private View rootView;
    /**
     * Host activity captured in onCreateView; it is the context used for the adapter, drawables,
     * toasts and ConvertManger.getInstance.
     */
    private FragmentActivity activity;
    /**
     * Static reference to the fragment whose view currently exists; it is assigned when the view
     * is created and reset to null when the view is destroyed.
     */
    private static CountSystemFragment mInstance;

    /**
     * Sixteen digit keys 0-9 and a-f, plus a delete key; all seventeen share onClickListener,
     * which tells them apart by view id.
     */
    private AppCompatButton btnNum_0,btnNum_1,btnNum_2,btnNum_3,btnNum_4,btnNum_5,btnNum_6,btnNum_7,btnNum_8,btnNum_9,btn_a,btn_b,btn_c,btn_d,btn_e,btn_f,btn_Delete;
    /**
     * editTextNumberCount holds the number being typed and tvResult shows the converted value,
     * which is written only from convertCountSystem or cleared by the text watcher.
     */
    private EditText editTextNumberCount, tvResult;
    /**
     * spLeft is the source base and spRight the target base; both show the same adapter, so a
     * label has the same position in each.
     */
    private Spinner spLeft, spRight;
    private TextView tvTitleConverter, tvTitleResult;
    /**
     * Tapping this layout swaps source and target.
     */
    private LinearLayout btnReplaceCount;

    /**
     * Setup order matters: initializeSpinner finds editTextNumberCount, which hideKeyboard uses
     * right after. checkTypeCountSystem, reached from the left spinner's listener, uses the keypad
     * buttons, so initializeKeyBoard must have found them before that listener fires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_count_system, container, false);
        activity = getActivity();

        // Cleared again in onDestroyView, so the reference never outlives the view it belongs to.
        mInstance = this;

        initializeSpinner();
        hideKeyboard();
        initializeKeyBoard();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the static reference once the view hierarchy is gone.
        mInstance = null;
    }

    /**
     * Finds the converter views, fills both spinners with the four base labels, and attaches the
     * swap, selection and text listeners. Each of these listeners ends by calling
     * convertCountSystem.
     */
    private void initializeSpinner() {
        editTextNumberCount = rootView.findViewById(R.id.et_number_count_system);
        tvTitleConverter = rootView.findViewById(R.id.tv_title_converter);
        tvTitleResult = rootView.findViewById(R.id.tv_title_result_converter);
        tvResult = rootView.findViewById(R.id.tv_result_converter);
        spLeft = rootView.findViewById(R.id.spiner_left);
        spRight = rootView.findViewById(R.id.spiner_right);
        btnReplaceCount = rootView.findViewById(R.id.btn_replace_count);

        // Order of the labels fixes the spinner positions: binary 0, octal 1, decimal 2,
        // hexadecimal 3. The string comparisons elsewhere match only if these resources resolve to
        // "Binary", "Octal", "Decimal" and "Hexadecimal".
        final List<String> list = new ArrayList<String>();
        String count_binary = getResources().getString(R.string.str_count_binary);
        String count_octal = getResources().getString(R.string.str_count_octal);
        String count_decimal = getResources().getString(R.string.str_count_decimal);
        String count_hexadecimal = getResources().getString(R.string.str_count_hexadecimal);
        list.add(count_binary);
        list.add(count_octal);
        list.add(count_decimal);
        list.add(count_hexadecimal);
        // One adapter instance backs both spinners, so getPosition on it gives a valid index for
        // either one.
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spLeft.setAdapter(dataAdapter);
        spRight.setAdapter(dataAdapter);

        // Left stays at its default position 0 and right starts at 1, so the screen opens
        // converting binary to octal.
        spRight.setSelection(1);

        // Swap the source and target number systems
        btnReplaceCount.setOnClickListener(view -> {
            // Labels are read before either selection changes; reading after the first
            // setSelection would return the already swapped value.
            String from = spLeft.getSelectedItem().toString();
            String to = spRight.getSelectedItem().toString();

            // Example: from Binary (position 0) to Decimal (position 2) becomes left at position 2
            // and right at position 0.
            spLeft.setSelection(dataAdapter.getPosition(to));
            spRight.setSelection(dataAdapter.getPosition(from));

            // After the swap the old target is the new source, so the titles use the swapped
            // values.
            tvTitleConverter.setText("From : "+to);
            tvTitleResult.setText("To : "+from);
            // Re-converts the same input text under the swapped bases.
            convertCountSystem(editTextNumberCount.getText().toString());
        });

        // Source change: recolours the displayed item, updates both titles, resets the input hint,
        // enables only the keypad keys valid for the new base, then reconverts the current text.
        spLeft.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView)parent.getChildAt(0)).setTextColor(CountSystemFragment.this.getResources().getColor(R.color.color_text_900));
                // Both labels are read again from the spinners, so the titles always reflect the
                // current pair.
                String from = spLeft.getSelectedItem().toString();
                String to = spRight.getSelectedItem().toString();
                tvTitleConverter.setText("From : "+from);
                tvTitleResult.setText("To : "+to);
                changeHintEditText(from);
                // The keypad depends only on the source base, which is why the right spinner's
                // listener does not call this.
                checkTypeCountSystem(from);
                // Text typed earlier is not filtered when the source changes. For example, a "9"
                // typed in decimal is passed on as is after switching the source to binary.
                convertCountSystem(editTextNumberCount.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}});

        // Target change: recolours the displayed item, refreshes the titles and reconverts. The
        // keypad and the hint stay as they are because they follow the source only.
        spRight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView)parent.getChildAt(0)).setTextColor(CountSystemFragment.this.getResources().getColor(R.color.color_text_900));
                String from = spLeft.getSelectedItem().toString();
                String to = spRight.getSelectedItem().toString();
                tvTitleConverter.setText("From : "+from);
                tvTitleResult.setText("To : "+to);
                convertCountSystem(editTextNumberCount.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}});

        // Converts on every edit, whether it comes from the keypad's replace/delete or any other
        // text change.
        editTextNumberCount.addTextChangedListener(new TextWatcher() {
            // charSequence here is the full text after the change, not only the inserted part.
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                convertCountSystem(charSequence.toString());

                // convertCountSystem skips empty input and leaves the previous result in place, so
                // clearing the field must also clear the result here.
                if (editTextNumberCount.getText().toString().length()==0) {
                    tvResult.setText("");
                }
            }
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void afterTextChanged(Editable editable) {  }
        });
    }

    /**
     * Finds the seventeen keypad buttons and routes all of them to the single onClickListener.
     */
    private void initializeKeyBoard() {
        btnNum_0 = rootView.findViewById(R.id.button_0);
        btnNum_1 = rootView.findViewById(R.id.button_1);
        btnNum_2 = rootView.findViewById(R.id.button_2);
        btnNum_3 = rootView.findViewById(R.id.button_3);
        btnNum_4 = rootView.findViewById(R.id.button_4);

        btnNum_5 = rootView.findViewById(R.id.button_5);
        btnNum_6 = rootView.findViewById(R.id.button_6);
        btnNum_7 = rootView.findViewById(R.id.button_7);
        btnNum_8 = rootView.findViewById(R.id.button_8);
        btnNum_9 = rootView.findViewById(R.id.button_9);

        btn_a = rootView.findViewById(R.id.button_a);
        btn_b = rootView.findViewById(R.id.button_b);
        btn_c = rootView.findViewById(R.id.button_c);
        btn_d = rootView.findViewById(R.id.button_d);
        btn_e = rootView.findViewById(R.id.button_e);
        btn_f = rootView.findViewById(R.id.button_f);

        btn_Delete = rootView.findViewById(R.id.button_del);

        btnNum_0.setOnClickListener(onClickListener);
        btnNum_1.setOnClickListener(onClickListener);
        btnNum_2.setOnClickListener(onClickListener);
        btnNum_3.setOnClickListener(onClickListener);
        btnNum_4.setOnClickListener(onClickListener);

        btnNum_5.setOnClickListener(onClickListener);
        btnNum_6.setOnClickListener(onClickListener);
        btnNum_7.setOnClickListener(onClickListener);
        btnNum_8.setOnClickListener(onClickListener);
        btnNum_9.setOnClickListener(onClickListener);

        btn_a.setOnClickListener(onClickListener);
        btn_b.setOnClickListener(onClickListener);
        btn_c.setOnClickListener(onClickListener);
        btn_d.setOnClickListener(onClickListener);
        btn_e.setOnClickListener(onClickListener);
        btn_f.setOnClickListener(onClickListener);

        btn_Delete.setOnClickListener(onClickListener);
    }

    /**
     * Plays a one-time bounce (700 ms, repeat count 0) on the pressed key as visual feedback.
     */
    private void animationBtnOnClickPlus(View v) {
        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(v);
    }

    /**
     * Enables and styles the digit keys for the given base label: binary allows 0-1, octal 0-7,
     * decimal 0-9, hexadecimal 0-9 and a-f. Disabled keys get the inactive background and enabled
     * keys the active one. The delete key is never changed, and an unrecognised label leaves the
     * keypad as it was.
     */
    private void checkTypeCountSystem(String typeSys) {
        switch (typeSys) {
            // Only 0 and 1 stay usable; every other digit key is disabled and greyed out.
            case "Binary":
                btnNum_0.setEnabled(true);
                btnNum_1.setEnabled(true);
                btnNum_0.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_1.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btnNum_2.setEnabled(false);
                btnNum_3.setEnabled(false);
                btnNum_4.setEnabled(false);

                btnNum_5.setEnabled(false);
                btnNum_6.setEnabled(false);
                btnNum_7.setEnabled(false);
                btnNum_8.setEnabled(false);
                btnNum_9.setEnabled(false);

                btn_a.setEnabled(false);
                btn_b.setEnabled(false);
                btn_c.setEnabled(false);
                btn_d.setEnabled(false);
                btn_e.setEnabled(false);
                btn_f.setEnabled(false);

                btnNum_2.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btnNum_3.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btnNum_4.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));

                btnNum_5.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btnNum_6.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btnNum_7.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btnNum_8.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btnNum_9.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));

                btn_a.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_b.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_c.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_d.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_e.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_f.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                break;

            // Digits 8 and 9 and the letters are disabled, since octal uses 0-7.
            case "Octal":
                btnNum_0.setEnabled(true);
                btnNum_1.setEnabled(true);
                btnNum_2.setEnabled(true);
                btnNum_3.setEnabled(true);

                btnNum_4.setEnabled(true);
                btnNum_5.setEnabled(true);
                btnNum_6.setEnabled(true);
                btnNum_7.setEnabled(true);

                btnNum_8.setEnabled(false);
                btnNum_9.setEnabled(false);

                btn_a.setEnabled(false);
                btn_b.setEnabled(false);
                btn_c.setEnabled(false);
                btn_d.setEnabled(false);
                btn_e.setEnabled(false);
                btn_f.setEnabled(false);

                btnNum_0.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_1.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_2.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_3.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btnNum_4.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_5.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_6.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_7.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btnNum_8.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btnNum_9.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));

                btn_a.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_b.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_c.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_d.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_e.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_f.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                break;

            // All decimal digits are enabled; only the letter keys a-f are disabled.
            case "Decimal":
                btnNum_0.setEnabled(true);
                btnNum_1.setEnabled(true);
                btnNum_2.setEnabled(true);
                btnNum_3.setEnabled(true);

                btnNum_4.setEnabled(true);
                btnNum_5.setEnabled(true);
                btnNum_6.setEnabled(true);
                btnNum_7.setEnabled(true);

                btnNum_8.setEnabled(true);
                btnNum_9.setEnabled(true);

                btn_a.setEnabled(false);
                btn_b.setEnabled(false);
                btn_c.setEnabled(false);
                btn_d.setEnabled(false);
                btn_e.setEnabled(false);
                btn_f.setEnabled(false);

                btnNum_0.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_1.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_2.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_3.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btnNum_4.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_5.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_6.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_7.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btnNum_8.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_9.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btn_a.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_b.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_c.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_d.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_e.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                btn_f.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_un_active));
                break;

            // Every digit key is valid in hexadecimal, so all sixteen get the active background
            // and are enabled.
            case "Hexadecimal":
                btnNum_0.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_1.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_2.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_3.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btnNum_4.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_5.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_6.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_7.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btnNum_8.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btnNum_9.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btn_a.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btn_b.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btn_c.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btn_d.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btn_e.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));
                btn_f.setBackground(activity.getResources().getDrawable(R.drawable.a_bk_keyboard_button_tools_active));

                btnNum_0.setEnabled(true);
                btnNum_1.setEnabled(true);
                btnNum_2.setEnabled(true);
                btnNum_3.setEnabled(true);

                btnNum_4.setEnabled(true);
                btnNum_5.setEnabled(true);
                btnNum_6.setEnabled(true);
                btnNum_7.setEnabled(true);

                btnNum_8.setEnabled(true);
                btnNum_9.setEnabled(true);

                btn_a.setEnabled(true);
                btn_b.setEnabled(true);
                btn_c.setEnabled(true);
                btn_d.setEnabled(true);
                btn_e.setEnabled(true);
                btn_f.setEnabled(true);
                break;
        }
    }

    /**
     * Reads the current pair from both spinners and dispatches the text to the matching
     * ConvertManger method. The result is written through tvResult.post, so the text is set from
     * the UI thread's message queue after the current callback finishes. Empty input does nothing.
     * A pair with the same base on both sides falls through to the final branch, which echoes the
     * input.
     */
    private void convertCountSystem(String value_to_convert) {
        String from = spLeft.getSelectedItem().toString();
        String to = spRight.getSelectedItem().toString();

        // NumberFormatException is the only exception caught here. It comes from the
        // Integer.parseInt calls, which read the input in base 10 and fit it in an int.
        try {
            // Empty text produces no result at all; the text watcher handles clearing tvResult for
            // that case.
            if (!value_to_convert.equals("")) {
                if (from.equals("Binary") && to.equals("Octal")) {
                    // The binary digits are parsed as a base-10 int before conversion. An
                    // eleven-digit input such as 11111111111 exceeds 2147483647, so parseInt
                    // throws and the toast is shown instead of a result.
                    String number_str = ConvertManger.getInstance(activity).converBinaryToOctal(Integer.parseInt(value_to_convert));
                    // The local result is captured by the posted Runnable; the result view is
                    // updated only when that Runnable runs.
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Binary") && to.equals("Decimal")) {
                    int decimal = ConvertManger.getInstance(activity).converBinaryToDecimal(value_to_convert);
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(String.valueOf(decimal));
                        }
                    });
                }else if (from.equals("Binary") && to.equals("Hexadecimal")) {
                    String number_str = ConvertManger.getInstance(activity).converBinaryToHexa(value_to_convert);
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Octal") && to.equals("Binary")) {
                    String number_str = ConvertManger.getInstance(activity).converOctalToBinary(value_to_convert);
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Octal") && to.equals("Decimal")) {
                    // Parsed with base-10 parseInt, so only the digit characters matter here. An
                    // octal input longer than ten digits can overflow int and end in the toast.
                    String number_str = ConvertManger.getInstance(activity).converOctalToDecimal(Integer.parseInt(value_to_convert));
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Octal") && to.equals("Hexadecimal")) {
                    String number_str = ConvertManger.getInstance(activity).converOctalToHexa(value_to_convert);
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Decimal") && to.equals("Binary")) {
                    // Decimal sources are parsed to int first. For example, "255" becomes 255
                    // before being handed to the binary conversion, while "3000000000" is above
                    // the int maximum and ends in the toast.
                    String number_str = ConvertManger.getInstance(activity).converDecimalToBinary(Integer.parseInt(value_to_convert));
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Decimal") && to.equals("Octal")) {
                    String number_str = ConvertManger.getInstance(activity).converDecimalToOctal(Integer.parseInt(value_to_convert));
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Decimal") && to.equals("Hexadecimal")) {
                    // Same parse as the other decimal branches, so the hexadecimal result is
                    // limited to values that fit in an int.
                    String number_str = ConvertManger.getInstance(activity).converDecimalToHexa(Integer.parseInt(value_to_convert));
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Hexadecimal") && to.equals("Binary")) {
                    String number_str = ConvertManger.getInstance(activity).converHexaToBinary(value_to_convert);
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Hexadecimal") && to.equals("Octal")) {
                    String number_str = ConvertManger.getInstance(activity).converHexaToOctal(value_to_convert);
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                }else if (from.equals("Hexadecimal") && to.equals("Decimal")) {
                    String number_str = ConvertManger.getInstance(activity).converHexaToDecimal(value_to_convert);
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(number_str);
                        }
                    });
                } else {
                    // Reached when source and target are the same base, for example Decimal to
                    // Decimal; the input is shown unchanged.
                    tvResult.post(new Runnable() {
                        @Override
                        public void run() {
                            tvResult.setText(value_to_convert);
                        }
                    });
                }
            }

        }catch ( NumberFormatException e) {
            // On a parse failure a short toast is shown and tvResult keeps whatever it displayed
            // before.
            Toast.makeText(activity, "خطأ في العدد المدخل", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a sample number for the chosen source base as the field's hint; an unrecognised label
     * leaves the current hint unchanged.
     */
    private void changeHintEditText(String hint) {
        switch (hint) {
            case "Binary":
                editTextNumberCount.setHint("EXP: 11101");
                break;
            case "Octal":
                editTextNumberCount.setHint("EXP: 20704");
                break;
            case "Decimal":
                editTextNumberCount.setHint("EXP: 20709");
                break;
            case "Hexadecimal":
                editTextNumberCount.setHint("EXP: FC251");
                break;
        }
    }

    /**
     * Handles every keypad press. A digit key replaces the current selection, or inserts at the
     * cursor, with the key's label. The delete key removes the character before the cursor. Every
     * press then plays the bounce animation.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The view id is the only thing that distinguishes the seventeen buttons sharing this
            // listener.
            int id = v.getId();

            // Selection offsets can be -1 when the field has no cursor, so both are clamped to 0.
            // A press with no cursor then inserts at the start of the text.
            int start = Math.max(editTextNumberCount.getSelectionStart(), 0);
            int end = Math.max(editTextNumberCount.getSelectionEnd(), 0);

            // Only the sixteen digit-key ids take this branch; the inserted text comes from the
            // button's label, not from the id.
            if (id==R.id.button_0 || id==R.id.button_1 || id==R.id.button_2 || id==R.id.button_3 || id==R.id.button_4 || id==R.id.button_5 || id==R.id.button_6 || id==R.id.button_7 || id==R.id.button_8 || id==R.id.button_9 || id==R.id.button_a || id==R.id.button_b || id==R.id.button_c || id==R.id.button_d || id==R.id.button_e || id==R.id.button_f) {
                // Trimmed so that whitespace in the button label is never inserted.
                String text_btn = ((Button)v).getText().toString().trim();
                // min/max orders the range because a selection can be dragged backwards, making
                // start greater than end. Example: "1010" with characters 1 to 3 selected and key
                // 1 pressed becomes "110". The edit also fires the text watcher, which reconverts.
                editTextNumberCount.getText().replace(Math.min(start, end), Math.max(start, end), text_btn, 0, text_btn.length());
            }else if (id == R.id.button_del) {
                // Deletion is posted, so the cursor position is read when the Runnable runs rather
                // than at the moment of the click.
                editTextNumberCount.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the selection start is used, so with a range selected a single
                        // character before the range is removed and the range itself is kept.
                        int selection = editTextNumberCount.getSelectionStart();
                        // At position 0 there is nothing before the cursor, so the press changes
                        // nothing; this guard also skips the -1 no-cursor value.
                        if (selection>0) {
                            // Example: "1011" with the cursor at 4 deletes the character at index
                            // 3, leaving "101", and the watcher reconverts.
                            editTextNumberCount.getText().delete(selection-1, selection);
                        }
                    }
                });
            }

            // Runs for the delete key as well as the digit keys.
            animationBtnOnClickPlus(v);
        }
    };

    /**
     * Prevents the system soft keyboard from opening when the input field gains focus, so text is
     * entered through the custom keypad.
     */
    private void hideKeyboard() {
        // From API 21 the method is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editTextNumberCount.setShowSoftInputOnFocus(false);
        }else {
            try {
                // Below API 21 the same method is looked up and invoked by reflection.
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{boolean.class});
                method.setAccessible(true);
                // Any failure in the lookup or the call is swallowed, and the field keeps its
                // default soft-keyboard behaviour.
                method.invoke(editTextNumberCount, false);
            }catch (Exception e){}
        }
    }
}

/*
 * Builds the rows for the number table when the view is created and hands them, as one list, to a
 * vertical RecyclerView through AdapterTableBinary.
 */
package com.app.countsystem.dev.mohamad.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.countsystem.dev.mohamad.R;
import com.app.countsystem.dev.mohamad.adapter.AdapterTableBinary;
import com.app.countsystem.dev.mohamad.model.ModelBinary;

import java.util.ArrayList;

/**
 * Lists the numbers 1 to 100, each in decimal, binary, octal and hexa. 0 is left out, because
 * ConvertManger gives "" for it.
 */
public class TableCoSystemFragment extends Fragment {
    private View rootView;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_table_co_system, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_table_count);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        ConvertManger convertManger = ConvertManger.getInstance(getActivity());
        ArrayList<ModelBinary> listItem = new ArrayList<>();
        // Each pass i gives one row holding the same number in four bases; for i = 10 the row is
        // "10", "1010", "12", "A". The list is built anew on every onCreateView, so the table
        // always has 100 rows.
        for (int i = 1; i <= 100; i++) {
            listItem.add(new ModelBinary(String.valueOf(i), convertManger.converDecimalToBinary(i),
                    convertManger.converDecimalToOctal(i), convertManger.converDecimalToHexa(i)));
        }
        // Row position p holds the number p + 1, so position 9 is the row for 10.
        recyclerView.setAdapter(new AdapterTableBinary(getActivity(), listItem));

        return rootView;
    }
}

/*
 * Shows a list of ModelBinary rows in a RecyclerView, each row filled with the item's decimal,
 * binary, octal and hexa strings. RecyclerView calls onCreateViewHolder to inflate a
 * row_list_table_count layout, the ViewHolder looks up its four TextViews once, and
 * onBindViewHolder refills them from the list entry at each position.
 */
package com.app.countsystem.dev.mohamad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.countsystem.dev.mohamad.R;
import com.app.countsystem.dev.mohamad.model.ModelBinary;

import java.util.ArrayList;

public class AdapterTableBinary extends RecyclerView.Adapter<AdapterTableBinary.ViewHolder> {
    Context mContext;
    /**
     * This is the caller's list, held by reference rather than copied, so later changes by the
     * caller appear once RecyclerView is notified. getItemCount reads its size on each call.
     */
    ArrayList<ModelBinary> mListItem;


    public AdapterTableBinary(Context ctx, ArrayList<ModelBinary> mListItem) {
        this.mContext = ctx;
        this.mListItem = mListItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_list_table_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ModelBinary item = mListItem.get(position);
        holder.viewDecimal.setText(item.getDecimal());
        holder.viewBinary.setText(item.getBinary());
        holder.viewOctal.setText(item.getOctal());
        holder.viewHexa.setText(item.getHexa());


    }


    @Override
    public int getItemCount() {
        return mListItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView viewDecimal;
        public TextView viewBinary;
        public TextView viewOctal;
        public TextView viewHexa;


        public ViewHolder(View v) {
            super(v);
            // Finding the views once per inflated row lets onBindViewHolder reuse them on every
            // rebind instead of searching the layout again.
            viewDecimal = v.findViewById(R.id.view_decimal);
            viewBinary = v.findViewById(R.id.view_binary);
            viewOctal = v.findViewById(R.id.view_octal);
            viewHexa = v.findViewById(R.id.view_hexa);

        }
    }

}

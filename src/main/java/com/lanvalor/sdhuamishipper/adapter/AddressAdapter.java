/*
 * Supplies a RecyclerView with Address rows. Each row shows a title and a subtitle made by joining
 * province, city, district and detail, plus a dot; the dot and the title colour show whether the
 * address is selected. setItems replaces the whole backing list and forces a full redraw, and
 * getItemCount and onBindViewHolder read that same list. Tapping a row's container hands the
 * Address at that row's position to the constructor's listener. The constructor's context supplies
 * both the inflater and the colour resources.
 */
package com.lanvalor.sdhuamishipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.sdhuamishipper.R;
import com.lanvalor.sdhuamishipper.model.Address;

import java.util.ArrayList;
import java.util.List;

public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    /**
     * Starts empty, so the count is 0 until setItems runs; setItems then holds the caller's own
     * list, which must not be null because getItemCount calls size() on it.
     */
    private List<Address> items = new ArrayList<>();
    private Context context;
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnAddressClickListener listener;

    public AddressAdapter(Context context, OnAddressClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    public interface OnAddressClickListener {
        void onItemClick(Address address);
    }

    /**
     * Looks up the four row views once per inflated row; the ids must exist in item_map_address.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView subtitleView;
        private final View tagView;
        private final LinearLayout containerView;
        public AddressViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            subtitleView = itemView.findViewById(R.id.tvDes);
            tagView = itemView.findViewById(R.id.vTag);
            containerView = itemView.findViewById(R.id.llAll);

        }

        public final LinearLayout getContainer() {
            return containerView;
        }

        public final TextView getSubtitle() {
            return subtitleView;
        }

        public final TextView getTitle() {
            return titleView;
        }

        public final View getTagView() {
            return tagView;
        }
    }

    /**
     * Reads the listener and the list when the tap happens, using the position captured when the
     * row was bound.
     */
    private static final void onContainerClick(AddressAdapter adapter, int position, View view) {
        OnAddressClickListener onAddressClickListener = adapter.listener;
        if (onAddressClickListener != null) {
            onAddressClickListener.onItemClick(adapter.items.get(position));
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        Address address = items.get(position);
        holder.getTitle().setText(address.getTitle());
        // No separator is added, so the parts "A", "B", "C" and "D" display as "ABCD".
        holder.getSubtitle().setText("" + address.getProvince() + address.getCity() + address.getDistrict() + address.getDetail());
        // Selected entries are shown in blue with a blue dot, the rest in gray
        if (address.isSelected()) {
            holder.getTitle().setTextColor(context.getResources().getColor(R.color.blue));
            holder.getTagView().setBackgroundResource(R.drawable.dot_blue);
        } else {
            holder.getTitle().setTextColor(context.getResources().getColor(R.color.title_font));
            holder.getTagView().setBackgroundResource(R.drawable.dot_gray);
        }
        // Each bind replaces the click listener a recycled holder kept from its earlier position.
        holder.getContainer().setOnClickListener((view) -> {onContainerClick(this, position, view);});
    }


    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent gives the row its layout params, and false leaves attaching it to
        // RecyclerView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_map_address, viewGroup, false);
        return new AddressViewHolder(rootView);
    }

    public final void setItems(List<Address> data){
        items = data;
        // Rebinds every visible row, because the new list may differ anywhere.
        notifyDataSetChanged();
    }

}

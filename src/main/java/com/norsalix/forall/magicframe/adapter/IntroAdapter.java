/*
 * Shows one intro page per list entry, each with the drawable resource its model returns from
 * getLogo. A tap anywhere on a page sends that page's current adapter position to the listener.
 * The list is shared with the caller, so its size sets the page count.
 */
package com.norsalix.forall.magicframe.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.forall.magicframe.databinding.IntroLayoutBinding;
import com.norsalix.forall.magicframe.model.ModelIntro;

import java.util.ArrayList;

/**
 * Pages of the intro pager, each showing its page's logo.
 */
public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.ViewHolder> {
    ArrayList<ModelIntro> list;
    onClickItem onClickItem;

    public IntroAdapter(ArrayList<ModelIntro> list, onClickItem onClickItem) {
        this.list = list;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(IntroLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getLogo must return a drawable resource id; setImageResource decodes it on the main
        // thread while the page is bound.
        holder.binding.imgGuide.setImageResource(list.get(position).getLogo());
        // The position is read when tapped, not when bound, so a page that has moved since binding
        // reports its new index.
        holder.binding.getRoot().setOnClickListener(v -> onClickItem.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        IntroLayoutBinding binding;

        public ViewHolder(IntroLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onClickItem {
        void onClick(int position);
    }
}

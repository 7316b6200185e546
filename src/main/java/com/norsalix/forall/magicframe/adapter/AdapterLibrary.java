/*
 * Shows a grid of saved images. Each row loads its path string from the list through Glide,
 * center-cropped. A tap on a row reports the row's current adapter position to the listener given
 * at construction. The list is held rather than copied, so changes to it show only after the owner
 * notifies the adapter.
 */
package com.norsalix.forall.magicframe.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.forall.magicframe.databinding.LibraryLayoutBinding;

import java.util.ArrayList;

/**
 * Saved images of the library grid, loaded from their file paths.
 */
public class AdapterLibrary extends RecyclerView.Adapter<AdapterLibrary.ViewHolder> {
    ArrayList<String> list;
    setOnClickListner onClickListner;

    public AdapterLibrary(ArrayList<String> list, setOnClickListner onClickListner) {
        this.list = list;
        this.onClickListner = onClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LibraryLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the request to the image view, so a recycled holder drops its old load and
        // shows the path for this position.
        Glide.with(holder.binding.imgLog).load(list.get(position)).centerCrop().into(holder.binding.imgLog);
        // The position is read with getAdapterPosition at tap time rather than captured at bind
        // time, so the reported index follows later insertions or removals.
        holder.binding.constraintMain.setOnClickListener(v -> onClickListner.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LibraryLayoutBinding binding;

        public ViewHolder(LibraryLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface setOnClickListner {
        void onItemClick(int pos);
    }
}

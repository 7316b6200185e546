/*
 * Lists languages with a flag and a name, and keeps one selected index. The index passed at
 * construction is marked first. A tap moves the mark to the tapped row, redraws every row, and
 * then hands the language model and its index to the listener. Selection state lives only in
 * selectedPos, which each row compares against on every bind.
 */
package com.norsalix.forall.magicframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.forall.magicframe.databinding.LanguageListLayoutBinding;
import com.norsalix.forall.magicframe.model.LanguageModel_new;

import java.util.ArrayList;

/**
 * Language rows with flag and name; the tapped row becomes the selected one.
 */
public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.ViewHolder> {
    ArrayList<LanguageModel_new> list;
    Context context;
    OnClickItemListener onClickItemListener;
    /**
     * Index of the marked row; a value outside the list, such as -1, marks no row.
     */
    int selectedPos;

    public LanguageAdapter_new(ArrayList<LanguageModel_new> list, Context context, OnClickItemListener onClickItemListener, int selectedPos) {
        this.list = list;
        this.context = context;
        this.onClickItemListener = onClickItemListener;
        this.selectedPos = selectedPos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LanguageListLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageModel_new language = list.get(position);
        holder.binding.imgLanguage.setImageResource(language.drawRes);
        holder.binding.textLanguage.setText(language.lan_name);
        // Both the row and its check image take the selected state, so the layout's selectors can
        // switch their look. Every bind sets the state to true or false, so a recycled row never
        // keeps an old mark.
        holder.binding.main.setSelected(position == selectedPos);
        holder.binding.imgSelectLanguage.setSelected(position == selectedPos);
        holder.binding.main.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            selectedPos = pos;
            // A full refresh rebinds all rows, which clears the old mark and sets the new one in
            // one step. For example, with row 2 marked, a tap on row 5 leaves only row 5 selected.
            notifyDataSetChanged();
            onClickItemListener.onClickItem(list.get(pos), pos);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LanguageListLayoutBinding binding;

        public ViewHolder(LanguageListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new lan, int pos);
    }
}

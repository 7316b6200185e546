/*
 * Shows the app's saved .jpg images from a folder named after the app under the public Downloads
 * directory, in a two-column grid. The list is rebuilt on every resume, so files added while the
 * screen was away appear when it returns. Tapping an image opens PreviewActivity with its path.
 */
package com.norsalix.forall.magicframe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.adapter.AdapterLibrary;
import com.norsalix.forall.magicframe.databinding.ActivityLibraryBinding;

import java.io.File;
import java.util.ArrayList;

public class LibraryActivity extends BaseActivity {
    ActivityLibraryBinding binding;
    /**
     * Shared by reference with the adapter, so refilling it and calling notifyDataSetChanged is
     * enough to refresh the grid.
     */
    ArrayList<String> list = new ArrayList<>();
    Context context;

    @Override
    protected void onResume() {
        super.onResume();

        // Cleared first so repeated resumes do not append duplicates.
        list.clear();
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + getString(R.string.app_name);

        File file = new File(path);
        if (file.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read. That
            // case, like a missing folder, leaves the list empty and shows the no-data views.
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File file1 : files) {
                    // The suffix match is case-sensitive, so names ending in ".JPG" or ".jpeg" are
                    // not listed.
                    if (file1.getPath().endsWith(".jpg")) {
                        list.add(file1.getPath());
                    }
                }
            }
        }

        // The adapter is set in onCreate, which always runs before onResume, so getAdapter is not
        // null here.
        binding.recyclerView.getAdapter().notifyDataSetChanged();

        if (list.isEmpty()) {
            binding.imgNoData.setVisibility(View.VISIBLE);
            binding.textNoData.setVisibility(View.VISIBLE);
        } else {
            binding.imgNoData.setVisibility(View.GONE);
            binding.textNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AdapterLibrary adapter = new AdapterLibrary(list, new AdapterLibrary.setOnClickListner() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes the current list, which matches the grid as of the last resume.
                startActivity(new Intent(context, PreviewActivity.class).putExtra("path", list.get(pos)));
            }
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }
}

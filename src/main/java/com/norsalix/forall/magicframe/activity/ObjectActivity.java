/*
 * Shows an image from the "path" extra and lets the user draw red strokes over it on the imgMarks
 * layer, then replaces the image with the mask that layer produces. Both views get the same 1080
 * by 1300 sizing, and after the first layout the drawing layer is given the image's position and
 * size so strokes line up with it. The seek bar sets stroke width, and the done button shows the
 * mask and hides the drawing layer.
 */
package com.norsalix.forall.magicframe.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.norsalix.forall.magicframe.databinding.ActivityObjectBinding;
import com.norsalix.forall.magicframe.extra.NewHelperResizer;

public class ObjectActivity extends AppCompatActivity {

    Context context;
    ActivityObjectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityObjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        String path = getIntent().getStringExtra("path");


        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.imgUser, 1080, 1300);
        NewHelperResizer.setSize(binding.imgMarks, 1080, 1300);

        Glide.with(context).load(path).into(binding.imgUser);

        // Decoded only to log the source dimensions; the displayed image comes from Glide. A path
        // that is no image decodes to null.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            Log.d("TAG", "onCreate: " + bitmap.getWidth());
            Log.d("TAG", "onCreate: " + bitmap.getHeight());
        }

        // Reads view sizes once the first layout pass has measured them; the mask is placed where
        // the image is centred in the screen.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Example: a 1080-pixel-wide root holding a 900-pixel-wide image gives left (1080
                // - 900) / 2 = 90; an image wider than the root gives a negative offset.
                binding.imgMarks.left = (binding.getRoot().getWidth() - binding.imgUser.getWidth()) / 2;
                binding.imgMarks.top = (binding.getRoot().getHeight() - binding.imgUser.getHeight()) / 2;
                binding.imgMarks.width = binding.imgUser.getWidth();
                binding.imgMarks.height = binding.imgUser.getHeight();
            }
        });

        // Initial stroke settings; a width of 10 holds until the seek bar is first released.
        binding.imgMarks.setDrawingColor(Color.RED);
        binding.imgMarks.setStrokeWidth(10);
        binding.imgMarks.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Forwards the event and consumes it, so the view's own handling does not run a
                // second time.
                binding.imgMarks.onTouchEvent(event);
                return true;
            }
        });

        binding.seekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The width changes only when the thumb is released, not while dragging, and the
                // raw progress value becomes the stroke width, so a progress of 0 is passed
                // through unchanged.
                binding.imgMarks.setStrokeWidth(seekBar.getProgress());
            }
        });

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The mask takes the place of the shown image in imgUser; making imgMarks
                // invisible leaves the mask in view and stops the layer from receiving further
                // touches.
                Bitmap mask = binding.imgMarks.convertToMask();


                Glide.with(context).load(mask).into(binding.imgUser);
                binding.imgMarks.setVisibility(View.INVISIBLE);
            }
        });
    }
}

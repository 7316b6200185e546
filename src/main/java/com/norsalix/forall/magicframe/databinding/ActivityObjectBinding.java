/*
 * Binds the four child views of the activity_object layout to typed fields: the done button, a
 * DrawingView, an image view and a size seek bar. inflate builds the view tree and hands it to
 * bind. bind looks up each id in turn and builds the object only when every view is found.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.extra.DrawingView;

/**
 * Holds the views of the activity_object layout.
 */
public final class ActivityObjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final DrawingView imgMarks;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final SeekBar seekbarSize;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * field is non-null.
   */
  private ActivityObjectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button done,
      @NonNull DrawingView imgMarks,
      @NonNull ImageView imgUser,
      @NonNull SeekBar seekbarSize) {
    this.rootView = rootView;
    this.done = done;
    this.imgMarks = imgMarks;
    this.imgUser = imgUser;
    this.seekbarSize = seekbarSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root its layout params from
    // that parent. Passing true for attachToParent requires a non-null parent, because the root is
    // added to it by hand.
    View root = inflater.inflate(R.layout.activity_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // The exception below turns that id into its resource name.
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.img_marks;
      DrawingView imgMarks = ViewBindings.findChildViewById(rootView, id);
      if (imgMarks == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.seekbar_size;
      SeekBar seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityObjectBinding((RelativeLayout) rootView, done, imgMarks, imgUser, seekbarSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

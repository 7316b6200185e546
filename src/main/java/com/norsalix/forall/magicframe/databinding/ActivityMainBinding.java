/*
 * Binds activity_main's eleven required children to typed fields, wrapping the mainNative include
 * in a MainSmallNativeBinding. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child in field order and calls the private constructor only when all are
 * present. The result is that every public field is non-null, and a missing child ends binding
 * with a NullPointerException naming the first absent ID.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final ImageView imgPrivacy;

  /**
   * Bound as a TextView, so the view under R.id.img_pro must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imgPro;

  @NonNull
  public final TextView library;

  /**
   * Nested binding for the included native layout, built from the view found under
   * R.id.mainNative.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final TextView pickImage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView upload;

  /**
   * Private so that bind, which has rejected any missing view, is the only caller.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintTopbar, @NonNull ImageView imgBack,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgLoad, @NonNull ImageView imgPrivacy,
      @NonNull TextView imgPro, @NonNull TextView library, @NonNull MainSmallNativeBinding mainNative,
      @NonNull TextView pickImage, @NonNull TextView textTitle, @NonNull TextView upload) {
    this.rootView = rootView;
    this.constraintTopbar = constraintTopbar;
    this.imgBack = imgBack;
    this.imgLanguage = imgLanguage;
    this.imgLoad = imgLoad;
    this.imgPrivacy = imgPrivacy;
    this.imgPro = imgPro;
    this.library = library;
    this.mainNative = mainNative;
    this.pickImage = pickImage;
    this.textTitle = textTitle;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even though the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.constraint_topbar;
      ConstraintLayout constraintTopbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      // Cast to TextView like the other text fields, despite being held alongside the ImageView
      // fields.
      id = R.id.img_pro;
      TextView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.library;
      TextView library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Found as a plain View and wrapped at once, so anything the nested bind throws surfaces
      // before pick_image and the later IDs are checked.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.pick_image;
      TextView pickImage = ViewBindings.findChildViewById(rootView, id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a RelativeLayout for this
      // cast.
      return new ActivityMainBinding((RelativeLayout) rootView, constraintTopbar, imgBack,
          imgLanguage, imgLoad, imgPrivacy, imgPro, library, binding_mainNative, pickImage,
          textTitle, upload);
    }
    // id still holds the failed ID. With library and upload both absent, the message names
    // library, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

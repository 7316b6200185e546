/*
 * Binds activity_language's six required children to typed fields, wrapping the mainNative include
 * in a MainSmallNativeBinding. Both inflate overloads inflate the layout and then call bind. bind
 * looks up each child in a fixed order and builds the binding through the private constructor only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintActionBarLayout;

  @NonNull
  public final ImageView imgBackLanguage;

  @NonNull
  public final ImageView imgDoneLanguage;

  /**
   * Nested binding for the included native layout, built by bind from the view found under
   * R.id.mainNative.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final TextView textTitleIntro;

  /**
   * Private so that bind, which rejects missing views first, is the only caller.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintActionBarLayout, @NonNull ImageView imgBackLanguage,
      @NonNull ImageView imgDoneLanguage, @NonNull MainSmallNativeBinding mainNative,
      @NonNull RecyclerView recyclerViewLanguage, @NonNull TextView textTitleIntro) {
    this.rootView = rootView;
    this.constraintActionBarLayout = constraintActionBarLayout;
    this.imgBackLanguage = imgBackLanguage;
    this.imgDoneLanguage = imgDoneLanguage;
    this.mainNative = mainNative;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.textTitleIntro = textTitleIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout parameters, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws here after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.constraint_action_bar_layout;
      ConstraintLayout constraintActionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintActionBarLayout == null) {
        break missingId;
      }

      id = R.id.img_back_language;
      ImageView imgBackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgBackLanguage == null) {
        break missingId;
      }

      id = R.id.img_done_language;
      ImageView imgDoneLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneLanguage == null) {
        break missingId;
      }

      // Found as a plain View, then wrapped before the later lookups, so anything the nested bind
      // throws surfaces first.
      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.recycler_view_language;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.text_title_intro;
      TextView textTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (textTitleIntro == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root must be a RelativeLayout for this
      // cast to succeed.
      return new ActivityLanguageBinding((RelativeLayout) rootView, constraintActionBarLayout,
          imgBackLanguage, imgDoneLanguage, binding_mainNative, recyclerViewLanguage,
          textTitleIntro);
    }
    // id names the first failure only. With img_back_language and text_title_intro both missing,
    // the message names img_back_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

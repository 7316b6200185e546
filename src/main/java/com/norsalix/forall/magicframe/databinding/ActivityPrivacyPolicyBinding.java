/*
 * Binds four views of the activity_privacy_policy layout to typed fields: the back image, the
 * header group, the progress bar and the WebView. inflate builds the tree and calls bind. bind
 * looks up the ids in the order back, header, progress_bar, wv_privacy_policy and returns a
 * binding only when all four are found, so callers never see a null field.
 */
package com.norsalix.forall.magicframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

/**
 * Holds the views of the activity_privacy_policy layout.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * The fields progressBar and wvPrivacyPolicy come from the snake-case ids progress_bar and
   * wv_privacy_policy.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull RelativeLayout header,
      @NonNull ProgressBar progressBar,
      @NonNull WebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.progressBar = progressBar;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root gets its layout params from the parent but is added
    // to it only below, when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on that view's id, which skips
    // construction.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_privacy_policy;
      WebView wvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, back, header, progressBar, wvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view; for example, a layout that lacks only the WebView yields an id
    // name ending in wv_privacy_policy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

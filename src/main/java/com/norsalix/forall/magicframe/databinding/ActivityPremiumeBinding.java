/*
 * Binds the eleven child views of the activity_premiume layout to typed fields, so screen code
 * reaches them without lookups. These are three RelativeLayout groups, seven text views and a
 * close image. inflate creates the tree and passes it to bind. bind searches for each id in field
 * order and creates the object only after all eleven are found; otherwise it throws with the name
 * of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalix.forall.magicframe.R;

/**
 * Holds the views of the activity_premiume layout.
 */
public final class ActivityPremiumeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is reached only through getRoot, not as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three RelativeLayout fields come from the ids constraint_3_month, constraint_month and
   * constraint_week; the camel-case field names drop the underscores.
   */
  @NonNull
  public final RelativeLayout constraint3Month;

  @NonNull
  public final RelativeLayout constraintMonth;

  @NonNull
  public final RelativeLayout constraintWeek;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView monthprice;

  @NonNull
  public final TextView privacyLay;

  @NonNull
  public final TextView termasLay;

  @NonNull
  public final TextView useLay;

  @NonNull
  public final TextView weekprice;

  @NonNull
  public final TextView yearprice;

  /**
   * The constructor is private and bind is its only caller, so every field of an instance is
   * non-null.
   */
  private ActivityPremiumeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraint3Month,
      @NonNull RelativeLayout constraintMonth,
      @NonNull RelativeLayout constraintWeek,
      @NonNull TextView footer,
      @NonNull ImageView imgClose,
      @NonNull TextView monthprice,
      @NonNull TextView privacyLay,
      @NonNull TextView termasLay,
      @NonNull TextView useLay,
      @NonNull TextView weekprice,
      @NonNull TextView yearprice) {
    this.rootView = rootView;
    this.constraint3Month = constraint3Month;
    this.constraintMonth = constraintMonth;
    this.constraintWeek = constraintWeek;
    this.footer = footer;
    this.imgClose = imgClose;
    this.monthprice = monthprice;
    this.privacyLay = privacyLay;
    this.termasLay = termasLay;
    this.useLay = useLay;
    this.weekprice = weekprice;
    this.yearprice = yearprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params. Use the
    // three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false and the view is added below, so the returned root is the
    // layout's own root, never the parent. Passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_premiume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw, with
    // id holding the id of the lookup that failed.
    missingId: {
      id = R.id.constraint_3_month;
      RelativeLayout constraint3Month = ViewBindings.findChildViewById(rootView, id);
      if (constraint3Month == null) {
        break missingId;
      }

      id = R.id.constraint_month;
      RelativeLayout constraintMonth = ViewBindings.findChildViewById(rootView, id);
      if (constraintMonth == null) {
        break missingId;
      }

      id = R.id.constraint_week;
      RelativeLayout constraintWeek = ViewBindings.findChildViewById(rootView, id);
      if (constraintWeek == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.monthprice;
      TextView monthprice = ViewBindings.findChildViewById(rootView, id);
      if (monthprice == null) {
        break missingId;
      }

      // The ids privacyLay, termasLay and useLay keep their camel-case spelling in R.id, so each
      // field name matches its id exactly.
      id = R.id.privacyLay;
      TextView privacyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.termasLay;
      TextView termasLay = ViewBindings.findChildViewById(rootView, id);
      if (termasLay == null) {
        break missingId;
      }

      id = R.id.useLay;
      TextView useLay = ViewBindings.findChildViewById(rootView, id);
      if (useLay == null) {
        break missingId;
      }

      id = R.id.weekprice;
      TextView weekprice = ViewBindings.findChildViewById(rootView, id);
      if (weekprice == null) {
        break missingId;
      }

      id = R.id.yearprice;
      TextView yearprice = ViewBindings.findChildViewById(rootView, id);
      if (yearprice == null) {
        break missingId;
      }

      // Reaching this return means all eleven lookups succeeded. The cast needs a RelativeLayout
      // root, or it throws ClassCastException.
      return new ActivityPremiumeBinding((RelativeLayout) rootView, constraint3Month, constraintMonth, constraintWeek, footer, imgClose, monthprice, privacyLay, termasLay, useLay, weekprice, yearprice);
    }
    // getResourceName gives the package:type/name form; for example, a missing weekprice appears
    // as package:id/weekprice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the purchase_dilaog layout, whose root must be a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind checks six
 * child IDs in a fixed order and throws a NullPointerException naming the first one missing, so a
 * finished binding never holds a null field.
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

public final class PurchaseDilaogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout butnPurchase;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout dialogHeader;

  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txttxt;

  /**
   * Private: instances are made only by bind, once all six children have been found.
   */
  private PurchaseDilaogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout butnPurchase, @NonNull ImageView close,
      @NonNull RelativeLayout dialogHeader, @NonNull RelativeLayout mainBg, @NonNull TextView txt1,
      @NonNull TextView txttxt) {
    this.rootView = rootView;
    this.butnPurchase = butnPurchase;
    this.close = close;
    this.dialogHeader = dialogHeader;
    this.mainBg = mainBg;
    this.txt1 = txt1;
    this.txttxt = txttxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must place getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params on the root
    // while attaching it separately; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.purchase_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDilaogBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which is the missing one whenever the block is left by break.
    int id;
    // Each failed lookup jumps past the return to the throw below, so later IDs are not checked.
    missingId: {
      id = R.id.butn_purchase;
      RelativeLayout butnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (butnPurchase == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      RelativeLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.main_bg;
      RelativeLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txttxt;
      TextView txttxt = ViewBindings.findChildViewById(rootView, id);
      if (txttxt == null) {
        break missingId;
      }

      // The root's type is first checked here: a root that is not a ConstraintLayout throws
      // ClassCastException even when all six children were found.
      return new PurchaseDilaogBinding((ConstraintLayout) rootView, butnPurchase, close,
          dialogHeader, mainBg, txt1, txttxt);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

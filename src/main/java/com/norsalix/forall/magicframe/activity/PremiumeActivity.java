/*
 * Shows a subscription screen for three plans (three-month, monthly and weekly), fills in their
 * prices and owned state from the billing connector, and starts a purchase for the plan the user
 * picks. onCreate wires every click handler and registers one subscription listener. The
 * listener's restore and purchase callbacks set the per-plan owned flags and highlight owned
 * tiles. The tile handlers read those flags and record the chosen plan in btnClick. Tapping the
 * footer opens a confirm dialog whose purchase button reads btnClick and the flags, then either
 * subscribes or shows a toast, while several buttons share one timestamp that drops repeat taps
 * within a second.
 */
package com.norsalix.forall.magicframe.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;
import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.ads.AdsPreloadUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscription;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscriptionUtils;
import com.norsalix.forall.magicframe.databinding.ActivityPremiumeBinding;
import com.norsalix.forall.magicframe.extra.NewHelperResizer;

import java.util.List;
import java.util.Map;

public class PremiumeActivity extends BaseActivity {
    private static final String TAG = "AppSubscriptionActivity";

    /**
     * Supplies the billing connector and exposes a connection-state LiveData that onCreate
     * observes.
     */
    InAppSubscription inAppSubscription;

    /**
     * Owned-plan flags: each stays 0 until a restore or purchase callback sets it to its own
     * marker, 1 for three-month, 2 for monthly and 3 for weekly, and the tile, footer and purchase
     * checks compare against exactly those values.
     */
    int activityPlanOne = 0;
    int activityPlanTwo = 0;
    int activityPlanThree = 0;

    ActivityPremiumeBinding binding;

    Context context;
    IapConnector iapConnector;
    /**
     * Holds the most recent purchase passed to the restore or purchase callback.
     */
    DataWrappers.PurchaseInfo mPurchaseInfo;

    /**
     * Selected plan: 1 three-month, 2 monthly, 3 weekly, or 0 when the last tapped tile was an
     * already owned plan. Starting at 3 means the weekly plan is used if the dialog is opened
     * before any tile is tapped.
     */
    int btnClick = 3;

    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds. The use, terms, privacy and
     * dialog purchase buttons all share it, so an accepted tap on any one blocks the others for
     * NEXT_CLICK_TIME; for example, a tap accepted at 5000 followed by one at 5600 gives 600 <
     * 1000, and the second is dropped.
     */
    private long mLastClickTime = 0;
    private long NEXT_CLICK_TIME = 1000;

    InAppSubscriptionUtils inAppSubscriptionUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityPremiumeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        // One dialog is built here and reused on every footer tap, with its content and listeners
        // set again each time it is shown.
        Dialog dialog = new Dialog(this);

        // Replaces the shared preloader held in AdsVariable with one bound to this activity, then
        // starts loading a small native ad.
        AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsmain.callPreloadSmallNative(AdsVariable.native_main_high);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the close button follows the same start-extra
                // rule as the system back key.
                onBackPressed();
            }
        });

        binding.useLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the view for 100 ms as tap feedback; this happens before the debounce
                // check, so even a dropped tap flashes.
                binding.useLay.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.useLay.setAlpha(1);
                    }
                }, 100);

                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // Opens MainActivity without finishing this screen, so back returns here.
                Intent intent = new Intent(PremiumeActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        binding.termasLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.termasLay.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.termasLay.setAlpha(1);
                    }
                }, 100);
                // Same shared-timestamp debounce as the use button.
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) return;

                mLastClickTime = SystemClock.elapsedRealtime();
                openPlaystoreAccount();
            }
        });

        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(getApplicationContext());
        inAppSubscriptionUtils = new InAppSubscriptionUtils(PremiumeActivity.this);

        inAppSubscription.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnected) {

            }
        });


        binding.privacyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the debounce check runs before the dimming, so a dropped tap gives no
                // visual feedback, unlike the two buttons above.
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.privacyLay.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.privacyLay.setAlpha(1);
                    }
                }, 100);
                Intent intent = new Intent(PremiumeActivity.this, PrivacyPolicy.class);
                // If a PrivacyPolicy instance is already in the task, the activities above it are
                // cleared and that instance is brought forward instead of a new one being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // The stored state is reset to not subscribed each time this screen is created, and only
        // the restore or purchase callback below sets it back to true.
        inAppSubscriptionUtils.saveSubscriptionState(false);
        // Restore reports plans the account already owns, purchase reports a plan bought while
        // this screen is open, and price updates fill in the three price labels.
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
                Log.d(TAG, "onSubscriptionRestored: " + purchaseInfo.getSku());
                mPurchaseInfo = purchaseInfo;
                purchaseInfo.getPurchaseToken();
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);

                inAppSubscriptionUtils.disableAdsId();

                // Only the three known SKUs change the flags and tiles; any other SKU is still
                // saved but leaves the screen unchanged.
                switch (purchaseInfo.getSku()) {
                    case "threemonthssubscription":
                        Log.e(TAG, "onSubscriptionRestored: premium ");
                        activityPlanOne = 1;
                        binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                        break;
                    case "monthlysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_month ");
                        activityPlanTwo = 2;
                        binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                        break;
                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_week ");
                        activityPlanThree = 3;
                        binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                        break;
                }

                // The footer text changes only once all three plans are owned, which takes one
                // callback per SKU, arriving in any order.
                if (activityPlanOne == 1 && activityPlanTwo == 2 && activityPlanThree == 3) {
                    binding.footer.setText(getString(R.string.txt1));
                }
            }

            @Override
            public void onSubscriptionPurchased(@NonNull DataWrappers.PurchaseInfo purchaseInfo) {
                // Same bookkeeping as the restore path: the purchase is saved, the state set to
                // true and the matching flag and tile updated.
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);

                inAppSubscriptionUtils.disableAdsId();

                mPurchaseInfo = purchaseInfo;

                switch (purchaseInfo.getSku()) {
                    case "threemonthssubscription":
                        Log.e(TAG, "onSubscriptionPurchased: premium ");
                        activityPlanOne = 1;
                        binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                        break;
                    case "monthlysubscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_month ");
                        activityPlanTwo = 2;
                        binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                        break;
                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_week ");
                        activityPlanThree = 3;
                        binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                        break;
                }
                if (activityPlanOne == 1 && activityPlanTwo == 2 && activityPlanThree == 3) {
                    binding.footer.setText(getString(R.string.txt1));
                }
            }

            @Override
            public void onPricesUpdated(@NonNull Map<String, ? extends List<DataWrappers.ProductDetails>> map) {
                // Each plan's price is taken from the first product detail listed under its SKU. A
                // missing SKU makes map.get return null, and the exception is caught below,
                // leaving the texts already set in place; with no monthly entry, the three-month
                // price shows but the monthly and weekly ones stay unchanged.
                try {
                    binding.yearprice.setText("" + map.get("threemonthssubscription").get(0).getPrice());
                    binding.monthprice.setText("" + map.get("monthlysubscription").get(0).getPrice());
                    binding.weekprice.setText("" + map.get("weeklysubscription").get(0).getPrice());
                } catch (Exception e) {
                    Log.e(TAG, "onPricesUpdated: " + e);
                }
            }
        });

        // With no network it only shows a toast. If the three-month plan is owned, it shows a
        // toast and sets btnClick to 0; otherwise it highlights this tile and sets btnClick to 1.
        // Either way, the other two tiles end up highlighted only if their plans are owned. In the
        // owned case this tile is not touched, because the callback already highlighted it.
        binding.constraint3Month.setOnClickListener(view -> {

            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }

            if (activityPlanOne == 1) {
                Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                btnClick = 0;
                if (activityPlanTwo == 2) {
                    binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
                if (activityPlanThree == 3) {
                    binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
            } else {
                btnClick = 1;
                binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                if (activityPlanTwo == 2) {
                    binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
                if (activityPlanThree == 3) {
                    binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
            }
        });

        // Same scheme for the monthly plan: owned gives btnClick 0, otherwise 2 and this tile is
        // highlighted.
        binding.constraintMonth.setOnClickListener(view -> {

            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }

            if (activityPlanTwo == 2) {
                Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                if (activityPlanOne == 1) {
                    binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
                if (activityPlanThree == 3) {
                    binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
                btnClick = 0;
            } else {
                btnClick = 2;
                binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                if (activityPlanOne == 1) {
                    binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
                if (activityPlanThree == 3) {
                    binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
            }
        });

        // Same scheme for the weekly plan: owned gives btnClick 0, otherwise 3 and this tile is
        // highlighted.
        binding.constraintWeek.setOnClickListener(view -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }

            if (activityPlanThree == 3) {
                Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                if (activityPlanOne == 1) {
                    binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
                if (activityPlanTwo == 2) {
                    binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
                btnClick = 0;
            } else {
                btnClick = 3;
                binding.constraintWeek.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                if (activityPlanOne == 1) {
                    binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraint3Month.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
                if (activityPlanTwo == 2) {
                    binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.selec_premiuem));
                } else {
                    binding.constraintMonth.setBackground(getResources().getDrawable(R.drawable.unselect_premiuem));
                }
            }

        });

        // Opens the confirm dialog; the purchase itself starts only from the dialog's purchase
        // button.
        binding.footer.setOnClickListener(view -> {

            // Setting the content on every tap gives fresh views, so the findViewById calls and
            // listeners below bind to the views currently shown.
            dialog.setContentView(R.layout.purchase_dilaog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so the dialog closes only through its close or purchase button.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();

            // Called on this activity before the setSize calls on the dialog's views.
            NewHelperResizer.getheightandwidth(PremiumeActivity.this);

            NewHelperResizer.setSize(dialog.findViewById(R.id.main_bg), 852, 630, false);
            NewHelperResizer.setSize(dialog.findViewById(R.id.dialog_header), 700, 120, false);
            NewHelperResizer.setSize(dialog.findViewById(R.id.close), 75, 75, false);
            NewHelperResizer.setSize(dialog.findViewById(R.id.butn_purchase), 539, 135, false);

            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.findViewById(R.id.close).setAlpha(0.5f);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.findViewById(R.id.close).setAlpha(1);
                        }
                    }, 100);
                    // Close has no debounce check and does not touch the shared timestamp.
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.butn_purchase).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.findViewById(R.id.butn_purchase).setAlpha(0.5f);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.findViewById(R.id.butn_purchase).setAlpha(1);
                        }
                    }, 100);

                    // Shares the timestamp with the screen's buttons, so a purchase tap within a
                    // second of an accepted use, terms or privacy tap is dropped.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) return;
                    mLastClickTime = SystemClock.elapsedRealtime();


                    // Dismissed before the plan check, so the dialog is gone for every outcome,
                    // including the no-network and already-owned toasts.
                    dialog.dismiss();

                    // Each plan branch checks the network and ownership again, because the
                    // connection or a callback may have changed since the tile was tapped, and
                    // then starts the billing flow for that plan's SKU. For example, tapping the
                    // monthly tile while it is unowned sets btnClick to 2, so this subscribes to
                    // monthlysubscription.
                    if (btnClick == 1) {
                        if (!isNetworkAvailable()) {
                            Toast.makeText(PremiumeActivity.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (activityPlanOne == 1) {
                            Toast.makeText(PremiumeActivity.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                        } else {
                            iapConnector.subscribe(PremiumeActivity.this, "threemonthssubscription", null, null);
                        }
                    } else if (btnClick == 2) {
                        if (!isNetworkAvailable()) {
                            Toast.makeText(PremiumeActivity.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (activityPlanTwo == 2) {
                            Toast.makeText(PremiumeActivity.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                        } else {
                            iapConnector.subscribe(PremiumeActivity.this, "monthlysubscription", null, null);
                        }
                    } else if (btnClick == 3) {
                        if (!isNetworkAvailable()) {
                            Toast.makeText(PremiumeActivity.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (activityPlanThree == 3) {
                            Toast.makeText(PremiumeActivity.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                        } else {
                            iapConnector.subscribe(PremiumeActivity.this, "weeklysubscription", null, null);
                        }
                    } else {
                        // btnClick 0 means the last tapped tile was an owned plan; the toast
                        // asking for a plan is shown unless all three are owned.
                        if (activityPlanOne == 1 && activityPlanTwo == 2 && activityPlanThree == 3) {
                        } else {
                            Toast.makeText(PremiumeActivity.this, getString(R.string.please_select_any_plan), Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });
        });
    }

    /**
     * Returns true only when there is an active network and it reports being connected; with no
     * active network, it returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Opens the Play Store subscriptions page for this app's package in whatever app handles the
     * view intent; if none can, it shows a toast instead of letting the launch exception escape.
     */
    private void openPlaystoreAccount() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku" + "&package=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.privacy_policy5), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // When launched with the boolean extra start set to true, back opens MainActivity and
        // leaves this screen on the stack; without the extra it defaults to false and this screen
        // finishes.
        if (getIntent().getBooleanExtra("start", false)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finish();
        }
    }
}

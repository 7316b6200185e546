/*
 * Runs a three-page onboarding pager with a banner ad under it. Swipes feed setScroll, which fills
 * the image, title and message outside the pager from mList. The next button either advances a
 * page or, on the last page, marks the guide as completed. From there it routes by a stored
 * subscription flag: to MainActivity, or to PremiumeActivity with a "start" extra. onCreate also
 * starts a small native ad preload and keeps it in a static field of AdsVariable.
 */
package com.norsalix.forall.magicframe.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.adapter.IntroAdapter;
import com.norsalix.forall.magicframe.ads.AdsBannerUtils;
import com.norsalix.forall.magicframe.ads.AdsPreloadUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscriptionHelp;
import com.norsalix.forall.magicframe.databinding.ActivityIntroBinding;
import com.norsalix.forall.magicframe.extra.BOOKER_SpManager;
import com.norsalix.forall.magicframe.model.ModelIntro;

import java.util.ArrayList;
import java.util.Objects;

public class IntroActivity extends BaseActivity {
    ActivityIntroBinding binding;
    /**
     * Holds the page data for both the pager and setScroll. Its three entries line up with the
     * three numbered cases in setScroll and make 2 the last-page index for the next button.
     */
    ArrayList<ModelIntro> mList = new ArrayList<>();
    /**
     * Set in onCreate and used later by Glide and BOOKER_SpManager, so it is only valid once
     * onCreate has run.
     */
    Context context;

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null.
     * It also returns false when the active network is not connected. A false result skips the
     * banner request in onCreate entirely.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;


        // The preloader is assigned to a static field rather than a local, so it stays reachable
        // after this activity is gone.
        AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(IntroActivity.this);
        AdsVariable.adsPreloadUtilsmain.callPreloadSmallNative(AdsVariable.native_main_high);
        // A banner is requested only when connected. Offline, the whole banner block, its shimmer
        // placeholder included, is hidden at once instead of waiting for a load callback.
        if (isNetworkAvailable()) {
            AdsBannerUtils adsUtil = new AdsBannerUtils(getApplicationContext());
            adsUtil.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.intro_banner, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // On a successful load the ad container and block are shown and the shimmer
                    // placeholder is removed.
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);

                }

                @Override
                public void loadToFail() {
                    // On a failed load all three views are hidden, so the banner area leaves no
                    // empty space.
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);

        }

        // Each page holds a logo, a title string, a message string and a step image. setScroll
        // reads the step image, title and message by page index.
        mList.add(new ModelIntro(R.drawable.intro_logo_a, R.string.text_title_a, R.string.text_intro_a, R.drawable.intro_page_a));
        mList.add(new ModelIntro(R.drawable.intro_logo_b, R.string.text_title_b, R.string.text_intro_b, R.drawable.intro_page_b));
        mList.add(new ModelIntro(R.drawable.intro_logo_c, R.string.text_title_c, R.string.text_intro_c, R.drawable.intro_page_c));
        // The item click callback does nothing, so leaving this screen happens only through the
        // next button.
        IntroAdapter adapter = new IntroAdapter(mList, new IntroAdapter.onClickItem() {
            @Override
            public void onClick(int position) {

            }
        });

        binding.viewPagerGuide.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPagerGuide.setAdapter(adapter);

        // Only onPageScrolled does work here. The other two overrides add nothing beyond the base
        // calls.
        binding.viewPagerGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled fires repeatedly during a swipe, and position is the first
                // visible page. Dragging from page 0 toward page 1 therefore keeps page 0's
                // content until the swipe settles.
                setScroll(position);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        binding.textNextGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the button for 100 ms as press feedback, then restores full opacity on the
                // main thread.
                binding.textNextGuide.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.textNextGuide.setAlpha(1.0f);
                    }
                }, 100);

                int currentPageIndex = binding.viewPagerGuide.getCurrentItem();
                // With three pages the last index is 3 - 1 = 2. Taps on pages 0 and 1 advance one
                // page; a tap on page 2 leaves the intro.
                if (currentPageIndex == mList.size() - 1) {


                    // The completed flag is written before either route is taken, so it is set
                    // whether the user lands on MainActivity or on the premium screen.
                    BOOKER_SpManager.initializingSharedPreference(context);
                    BOOKER_SpManager.setGuideCompleted(true);
                        InAppSubscriptionHelp inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(IntroActivity.this);
                        Objects.requireNonNull(inAppSubscriptionHelp);
                        // A stored "subscriptionkey" of true opens MainActivity and finishes the
                        // intro. With the default false, PremiumeActivity opens with "start" set
                        // to true. The intro is not finished on that path, so it stays on the back
                        // stack.
                        if (inAppSubscriptionHelp.getBooleanFromSp("subscriptionkey",false)){
                            startActivity(new Intent(IntroActivity.this, MainActivity.class));
                            finish();
                        }else {
                            Intent intent = new Intent(IntroActivity.this, PremiumeActivity.class);
                            intent.putExtra("start", true);

                            startActivity(intent);

                        }

                } else {
                    // Advancing uses setCurrentItem, which scrolls the pager, so the texts update
                    // through the onPageScrolled callback rather than here.
                    binding.viewPagerGuide.setCurrentItem(currentPageIndex + 1);
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Runs on every resume, independently of the network check in onCreate. An id equal to
            // "11", ignoring case, hides the whole banner block. Any exception, such as
            // equalsIgnoreCase on a null id, is swallowed so resuming continues.
            if (AdsVariable.intro_banner.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Cases 0, 1 and 2 differ only in the button. Pages 0 and 1 show "next" unselected; page 2
     * shows "finish" with the selected state. Every case loads the page's step drawable through
     * Glide and sets the title and message from mList.
     */
    private void setScroll(int position) {

        switch (position) {
            case 0:
                binding.textNextGuide.setText(R.string.next);
                binding.textNextGuide.setSelected(false);
                Glide.with(context).load(mList.get(position).getStep()).into(binding.imgStepGuide);
                binding.textTitleGuide.setText(getString(mList.get(position).getTitle()));
                binding.textMessageGuide.setText(getString(mList.get(position).getMessage()));
                break;

            case 1:
                binding.textNextGuide.setText(R.string.next);
                binding.textNextGuide.setSelected(false);
                Glide.with(context).load(mList.get(position).getStep()).into(binding.imgStepGuide);
                binding.textTitleGuide.setText(getString(mList.get(position).getTitle()));
                binding.textMessageGuide.setText(getString(mList.get(position).getMessage()));
                break;

            case 2:
                binding.textNextGuide.setText(R.string.finish);
                binding.textNextGuide.setSelected(true);
                Glide.with(context).load(mList.get(position).getStep()).into(binding.imgStepGuide);
                binding.textTitleGuide.setText(getString(mList.get(position).getTitle()));
                binding.textMessageGuide.setText(getString(mList.get(position).getMessage()));
                break;

            // Reached only for a position outside 0 to 2, which three pages do not produce. It
            // resets the image to the first page's art but leaves the texts unchanged.
            default:
                binding.imgStepGuide.setImageResource(R.drawable.intro_page_a);
                binding.textNextGuide.setSelected(false);
        }
    }

}

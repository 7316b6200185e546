/*
 * Holds the ad settings as mutable static fields that the ad classes read and write, with no
 * synchronisation. AdsSplashUtils.getOnlineIds() overwrites them from the cache and the server at
 * start-up, so the values given here apply only before it runs.
 */
package com.norsalix.forall.magicframe.ads;

public class AdsVariable {

    public static String ads_loading_flg = "1";


    public static String appOpen_on_splash = "11";
    public static String pubId = "11";
    /**
     * In seconds, not milliseconds: createTimer multiplies it by 1000, so 30 gives a 30 000 ms
     * countdown.
     */
    public static long appOpenSplashTime = 30;




    public static String native_bg_color = "#242424";
    public static String native_text_color_title = "#ffffff";
    public static String native_text_color_body = "#ffffff";
    public static String native_text_color_app_name = "#ffffff";



    public static String native_button_color = "#1AB8CB";
    public static String native_button_text_color = "#ffffff";
    public static String native_ad_tag_bg = "#E7E7E7";
    public static String native_ad_tag_text = "#000000";

    public static String full_Splash_Activity_high = "11";
    public static String fullscreen_preload_high = "11";
    public static String full_screen_First_all_button = "11";
    public static String native_lang_high = "11";
    public static String native_main_high = "11";
    public static String preview_banner = "11";


    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsmain;

    public static String appOpen = "11";
    public static String intro_banner = "11";
    public static String edit_banner = "11";
    public static String full_screen_previeback = "11";
    public static String main_Online_Flag = "1";
    public static String prw_back_Online_Flag = "1";
    public static int splash_subscription_count = 1;




}

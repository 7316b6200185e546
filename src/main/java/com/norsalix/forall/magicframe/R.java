package com.norsalix.forall.magicframe;

public final class R {

	private R() {
	}

	public static final class color {

		private color() {
		}

		public static final int black = 2131034145;

		public static final int coloracent = 2131034163;

		public static final int native_ad_tag_bg = 2131034696;

		public static final int native_ad_tag_text = 2131034697;

		public static final int native_button_color = 2131034698;

		public static final int native_button_text_color = 2131034699;

		public static final int native_text_color_body = 2131034700;

		public static final int native_text_color_title = 2131034701;

		public static final int purple_200 = 2131034713;

		public static final int purple_500 = 2131034714;

		public static final int purple_700 = 2131034715;

		public static final int shimmer_color = 2131034723;

		public static final int shimmer_colsor = 2131034724;

		public static final int teal_200 = 2131034731;

		public static final int teal_700 = 2131034732;

		public static final int white = 2131034738;
	}

	public static final class drawable {

		private drawable() {
		}

		public static final int arabic = 2131165272;

		public static final int back = 2131165275;

		public static final int back_press = 2131165276;

		public static final int bg_purchase = 2131165277;

		public static final int cancel_press = 2131165286;

		public static final int cancel_unpress = 2131165287;

		public static final int chinese = 2131165288;

		public static final int color_restoration = 2131165289;

		public static final int color_restoration_press = 2131165290;

		public static final int contiune = 2131165310;

		public static final int contiune_press = 2131165311;

		public static final int delete = 2131165312;

		public static final int delete_dialog_bg = 2131165313;

		public static final int delete_ic = 2131165314;

		public static final int delete_press = 2131165315;

		public static final int done_press = 2131165321;

		public static final int done_unpress = 2131165322;

		public static final int dot = 2131165323;

		public static final int dutch = 2131165324;

		public static final int edit_image = 2131165325;

		public static final int edit_image_press = 2131165326;

		public static final int effect_back_button_language = 2131165327;

		public static final int effect_close_button = 2131165328;

		public static final int effect_color_restoration_button = 2131165329;

		public static final int effect_countinus_button = 2131165330;

		public static final int effect_delete_button = 2131165331;

		public static final int effect_done_button_language = 2131165332;

		public static final int effect_edit_photo_button = 2131165333;

		public static final int effect_enhancer_button = 2131165334;

		public static final int effect_language_button = 2131165335;

		public static final int effect_light_fix_button = 2131165336;

		public static final int effect_my_creation_button = 2131165337;

		public static final int effect_old_photo_button = 2131165338;

		public static final int effect_on_click = 2131165339;

		public static final int effect_option_select_button = 2131165340;

		public static final int effect_premiume_button = 2131165341;

		public static final int effect_privacy_button = 2131165342;

		public static final int effect_select_lang = 2131165343;

		public static final int effect_select_language = 2131165344;

		public static final int effect_select_photo_button = 2131165345;

		public static final int effect_select_premiume_button = 2131165346;

		public static final int effect_share_button = 2131165347;

		public static final int english = 2131165348;

		public static final int enhancer = 2131165349;

		public static final int enhancer_press = 2131165350;

		public static final int finish = 2131165351;

		public static final int finish_press = 2131165352;

		public static final int french = 2131165353;

		public static final int german = 2131165354;

		public static final int hindi = 2131165357;

		public static final int ic_launcher_background = 2131165360;

		public static final int ic_launcher_foreground = 2131165361;

		public static final int indonesian = 2131165370;

		public static final int intro_logo_a = 2131165371;

		public static final int intro_logo_b = 2131165372;

		public static final int intro_logo_c = 2131165373;

		public static final int intro_page_a = 2131165374;

		public static final int intro_page_b = 2131165375;

		public static final int intro_page_c = 2131165376;

		public static final int italian = 2131165377;

		public static final int iv_avatar_default = 2131165378;

		public static final int japanese = 2131165379;

		public static final int korean = 2131165380;

		public static final int language = 2131165381;

		public static final int language_press = 2131165382;

		public static final int light_fix = 2131165383;

		public static final int light_fix_press = 2131165384;

		public static final int main_bg = 2131165393;

		public static final int main_log = 2131165394;

		public static final int malaysian = 2131165395;

		public static final int my_creation = 2131165416;

		public static final int my_creation_press = 2131165417;

		public static final int next = 2131165419;

		public static final int next_press = 2131165420;

		public static final int no_data = 2131165421;

		public static final int no_data_found = 2131165422;

		public static final int old_photo_restoration = 2131165435;

		public static final int old_photo_restoration_press = 2131165436;

		public static final int option_bg = 2131165437;

		public static final int option_select = 2131165438;

		public static final int option_unselect = 2131165439;

		public static final int portuguese = 2131165440;

		public static final int premiuem = 2131165441;

		public static final int privacy = 2131165442;

		public static final int privacy_press = 2131165443;

		public static final int pro = 2131165444;

		public static final int pro_press = 2131165445;

		public static final int pro_preview = 2131165446;

		public static final int pro_preview_press = 2131165447;

		public static final int punjabi = 2131165448;

		public static final int russian = 2131165449;

		public static final int selec_premiuem = 2131165450;

		public static final int select_bg = 2131165451;

		public static final int select_your_image = 2131165452;

		public static final int select_your_image_press = 2131165453;

		public static final int share = 2131165454;

		public static final int share_press = 2131165455;

		public static final int spanish = 2131165456;

		public static final int splash_loding_gif = 2131165457;

		public static final int splash_logo = 2131165458;

		public static final int thai = 2131165461;

		public static final int turkish = 2131165464;

		public static final int unselect_bg = 2131165465;

		public static final int unselect_premiuem = 2131165466;

		public static final int vietnamese = 2131165467;
	}

	public static final class font {

		private font() {
		}

		public static final int baloo2_bold = 2131230720;

		public static final int baloo2_medium = 2131230721;

		public static final int baloo2_regular = 2131230722;
	}

	public static final class id {

		private id() {
		}

		public static final int ad_advertiser = 2131296327;

		public static final int ad_attribution = 2131296328;

		public static final int ad_body = 2131296329;

		public static final int ad_call_to_action = 2131296330;

		public static final int ad_headline = 2131296331;

		public static final int ad_icon = 2131296332;

		public static final int ad_media = 2131296333;

		public static final int ad_stars = 2131296334;

		public static final int ad_view = 2131296335;

		public static final int ad_view_container = 2131296336;

		public static final int ad_view_container12 = 2131296337;

		public static final int admob_background = 2131296341;

		public static final int ads_lay = 2131296342;

		public static final int back = 2131296359;

		public static final int btn_card = 2131296377;

		public static final int butn_purchase = 2131296378;

		public static final int button_ll = 2131296380;

		public static final int close = 2131296407;

		public static final int color_restoration = 2131296410;

		public static final int constraintAds = 2131296414;

		public static final int constraint_3_month = 2131296415;

		public static final int constraint_action_bar_layout = 2131296416;

		public static final int constraint_bottom = 2131296417;

		public static final int constraint_bottome = 2131296418;

		public static final int constraint_main = 2131296419;

		public static final int constraint_month = 2131296420;

		public static final int constraint_option = 2131296421;

		public static final int constraint_text = 2131296422;

		public static final int constraint_topbar = 2131296423;

		public static final int constraint_week = 2131296424;

		public static final int delete = 2131296443;

		public static final int dialog_header = 2131296452;

		public static final int done = 2131296460;

		public static final int enhancer = 2131296483;

		public static final int fb_background = 2131296490;

		public static final int flNativeAds = 2131296501;

		public static final int footer = 2131296504;

		public static final int full_banner = 2131296508;

		public static final int header = 2131296524;

		public static final int img_back = 2131296538;

		public static final int img_back_language = 2131296539;

		public static final int img_close = 2131296540;

		public static final int img_done_language = 2131296541;

		public static final int img_guide = 2131296542;

		public static final int img_language = 2131296543;

		public static final int img_load = 2131296544;

		public static final int img_loding = 2131296545;

		public static final int img_log = 2131296546;

		public static final int img_marks = 2131296547;

		public static final int img_no_data = 2131296548;

		public static final int img_preview = 2131296549;

		public static final int img_privacy = 2131296550;

		public static final int img_pro = 2131296551;

		public static final int img_select_language = 2131296552;

		public static final int img_step_guide = 2131296553;

		public static final int img_user = 2131296554;

		public static final int layADs12 = 2131296565;

		public static final int library = 2131296571;

		public static final int light_fix = 2131296573;

		public static final int main = 2131296579;

		public static final int mainBanner = 2131296580;

		public static final int mainBigNative = 2131296581;

		public static final int mainNative = 2131296582;

		public static final int main_bg = 2131296583;

		public static final int mainbanner = 2131296584;

		public static final int monthprice = 2131296618;

		public static final int nativeView1 = 2131296644;

		public static final int native_ad_body = 2131296645;

		public static final int native_ad_call_to_action = 2131296646;

		public static final int native_ad_icon = 2131296647;

		public static final int native_ad_layout = 2131296648;

		public static final int native_ad_media = 2131296649;

		public static final int native_ad_social_context = 2131296650;

		public static final int native_ad_title = 2131296651;

		public static final int old_photo_restoration = 2131296671;

		public static final int pick_image = 2131296693;

		public static final int privacyLay = 2131296697;

		public static final int progress_bar = 2131296698;

		public static final int recycler_view = 2131296705;

		public static final int recycler_view_language = 2131296706;

		public static final int seekbar_size = 2131296737;

		public static final int share = 2131296741;

		public static final int shimmerEffect = 2131296744;

		public static final int shimmer_background = 2131296745;

		public static final int star_lay = 2131296771;

		public static final int termasLay = 2131296798;

		public static final int text_2k_color_restoration = 2131296810;

		public static final int text_2k_enhancer = 2131296811;

		public static final int text_2k_light_fix = 2131296812;

		public static final int text_2k_old_photo = 2131296813;

		public static final int text_4k_color_restoration = 2131296814;

		public static final int text_4k_enhancer = 2131296815;

		public static final int text_4k_light_fix = 2131296816;

		public static final int text_4k_old_photo = 2131296817;

		public static final int text_language = 2131296821;

		public static final int text_message_guide = 2131296822;

		public static final int text_next_guide = 2131296823;

		public static final int text_no_data = 2131296824;

		public static final int text_share = 2131296825;

		public static final int text_sub = 2131296826;

		public static final int text_sub_3_month = 2131296827;

		public static final int text_sub_month = 2131296828;

		public static final int text_sub_week = 2131296829;

		public static final int text_title = 2131296830;

		public static final int text_title_ad = 2131296831;

		public static final int text_title_guide = 2131296832;

		public static final int text_title_intro = 2131296833;

		public static final int text_title_size = 2131296834;

		public static final int text_title_splash = 2131296835;

		public static final int txt1 = 2131296859;

		public static final int txttxt = 2131296860;

		public static final int upload = 2131296865;

		public static final int useLay = 2131296866;

		public static final int view = 2131296869;

		public static final int view_pager_guide = 2131296871;

		public static final int weekprice = 2131296879;

		public static final int wv_privacy_policy = 2131296887;

		public static final int yearprice = 2131296890;
	}

	public static final class layout {

		private layout() {
		}

		public static final int activity_edit = 2131492892;

		public static final int activity_intro = 2131492893;

		public static final int activity_language = 2131492894;

		public static final int activity_library = 2131492895;

		public static final int activity_main = 2131492896;

		public static final int activity_object = 2131492897;

		public static final int activity_premiume = 2131492898;

		public static final int activity_preview = 2131492899;

		public static final int activity_privacy_policy = 2131492900;

		public static final int activity_splash = 2131492901;

		public static final int banner_all = 2131492903;

		public static final int delete_dialog_layout = 2131492907;

		public static final int intro_layout = 2131492924;

		public static final int language_list_layout = 2131492925;

		public static final int library_layout = 2131492926;

		public static final int main_banner = 2131492931;

		public static final int main_big_native = 2131492932;

		public static final int main_big_native_top_button = 2131492933;

		public static final int main_small_native = 2131492934;

		public static final int native_admob_big = 2131492979;

		public static final int native_admob_big_button_top = 2131492980;

		public static final int native_admob_small = 2131492981;

		public static final int native_shimmer_big = 2131492982;

		public static final int native_shimmer_big_top_button = 2131492983;

		public static final int native_shimmer_small = 2131492984;

		public static final int purchase_dilaog = 2131493001;

		public static final int shimmer_small_all_banner_layout = 2131493006;
	}

	public static final class mipmap {

		private mipmap() {
		}

		public static final int ic_launcher = 2131558400;

		public static final int ic_launcher_round = 2131558401;
	}

	public static final class string {

		private string() {
		}

		public static final int YOUR_ADMOB_APP_ID = 2131755008;

		public static final int already_purchase = 2131755036;

		public static final int an_alert = 2131755037;

		public static final int app_name = 2131755039;

		public static final int check_network_connection = 2131755046;

		public static final int click_again_to_exit = 2131755049;

		public static final int delete = 2131755069;

		public static final int finish = 2131755078;

		public static final int gcm_defaultSenderId = 2131755079;

		public static final int google_api_key = 2131755080;

		public static final int google_app_id = 2131755081;

		public static final int google_crash_reporting_api_key = 2131755082;

		public static final int google_storage_bucket = 2131755083;

		public static final int loading = 2131755088;

		public static final int my_creation = 2131755164;

		public static final int next = 2131755168;

		public static final int not_creadit = 2131755169;

		public static final int per_txt = 2131755187;

		public static final int please_note_that_while_purchasing_upgrading_any_of_our_plans_we_suggest_that_you_enable_international_transactions_on_your_card_to_guarantee_seamless_experience_personalized_for_you = 2131755191;

		public static final int please_select_any_plan = 2131755192;

		public static final int please_wait = 2131755193;

		public static final int privacy_policy = 2131755194;

		public static final int privacy_policy5 = 2131755195;

		public static final int project_id = 2131755196;

		public static final int purchase_now = 2131755197;

		public static final int showing_ads = 2131755206;

		public static final int t1 = 2131755208;

		public static final int text_1_month = 2131755209;

		public static final int text_1_week = 2131755210;

		public static final int text_3_month = 2131755211;

		public static final int text_ai_photo_enhancer = 2131755212;

		public static final int text_al_photo_enhancer_al_editor = 2131755213;

		public static final int text_color_restoration = 2131755214;

		public static final int text_continue_to_checkout = 2131755215;

		public static final int text_delete = 2131755216;

		public static final int text_edit_image = 2131755217;

		public static final int text_enhancer = 2131755218;

		public static final int text_faster = 2131755219;

		public static final int text_intro_a = 2131755220;

		public static final int text_intro_b = 2131755221;

		public static final int text_intro_c = 2131755222;

		public static final int text_language = 2131755223;

		public static final int text_light_fix = 2131755224;

		public static final int text_my_creation = 2131755225;

		public static final int text_no_ads = 2131755226;

		public static final int text_no_data = 2131755227;

		public static final int text_no_watermark = 2131755228;

		public static final int text_old_photo_restoration = 2131755229;

		public static final int text_preview = 2131755230;

		public static final int text_privacy_policy = 2131755231;

		public static final int text_privacy_policy1 = 2131755232;

		public static final int text_save_up_to_4k_photo_quality = 2131755233;

		public static final int text_select_your_image = 2131755234;

		public static final int text_share = 2131755235;

		public static final int text_splash_sub = 2131755236;

		public static final int text_terms_conditions = 2131755237;

		public static final int text_terms_conditions1 = 2131755238;

		public static final int text_this_action_can_contain_ads = 2131755239;

		public static final int text_title_a = 2131755240;

		public static final int text_title_b = 2131755241;

		public static final int text_title_c = 2131755242;

		public static final int text_unlimited_enhancing = 2131755243;

		public static final int txt1 = 2131755244;

		public static final int use_basic_version = 2131755245;
	}

	public static final class style {

		private style() {
		}

		public static final int RatingBar = 2131820850;

		public static final int Theme_AIPhotoEditer = 2131821054;

		public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Test = 2131821117;
	}

	public static final class xml {

		private xml() {
		}

		public static final int backup_rules = 2131951616;

		public static final int data_extraction_rules = 2131951618;

		public static final int filepaths = 2131951619;
	}
}

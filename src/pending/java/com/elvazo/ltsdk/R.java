package com.elvazo.ltsdk;

public final class R {

    public static final class attr {
        public static int round = 2130970655;

        private attr() {
        }
    }

    public static final class dimen {
        public static int jz_start_button_w_h_fullscreen = 2131166141;
        public static int jz_start_button_w_h_normal = 2131166142;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ltmb_ad_a = 2131233844;
        public static int ltmb_ad_draw_submit_btn_bg = 2131234000;
        public static int ltmb_ad_draw_submit_btn_bg_d12 = 2131234001;
        public static int ltmb_ad_jz_add_volume = 2131234022;
        public static int ltmb_ad_jz_back_normal = 2131234023;
        public static int ltmb_ad_jz_back_pressed = 2131234024;
        public static int ltmb_ad_jz_back_tiny_normal = 2131234025;
        public static int ltmb_ad_jz_back_tiny_pressed = 2131234026;
        public static int ltmb_ad_jz_backward_icon = 2131234027;
        public static int ltmb_ad_jz_battery_level_10 = 2131234028;
        public static int ltmb_ad_jz_battery_level_100 = 2131234029;
        public static int ltmb_ad_jz_battery_level_30 = 2131234030;
        public static int ltmb_ad_jz_battery_level_50 = 2131234031;
        public static int ltmb_ad_jz_battery_level_70 = 2131234032;
        public static int ltmb_ad_jz_battery_level_90 = 2131234033;
        public static int ltmb_ad_jz_bottom_bg = 2131234034;
        public static int ltmb_ad_jz_bottom_progress = 2131234035;
        public static int ltmb_ad_jz_bottom_seek_progress = 2131234036;
        public static int ltmb_ad_jz_bottom_seek_thumb = 2131234037;
        public static int ltmb_ad_jz_brightness_video = 2131234038;
        public static int ltmb_ad_jz_clarity_popwindow_bg = 2131234039;
        public static int ltmb_ad_jz_click_back_selector = 2131234040;
        public static int ltmb_ad_jz_click_back_tiny_selector = 2131234041;
        public static int ltmb_ad_jz_click_pause_selector = 2131234042;
        public static int ltmb_ad_jz_click_play_selector = 2131234043;
        public static int ltmb_ad_jz_click_replay_selector = 2131234044;
        public static int ltmb_ad_jz_click_share_selector = 2131234045;
        public static int ltmb_ad_jz_close_volume = 2131234046;
        public static int ltmb_ad_jz_dialog_progress = 2131234047;
        public static int ltmb_ad_jz_dialog_progress_bg = 2131234048;
        public static int ltmb_ad_jz_enlarge = 2131234049;
        public static int ltmb_ad_jz_forward_icon = 2131234050;
        public static int ltmb_ad_jz_loading = 2131234051;
        public static int ltmb_ad_jz_loading_bg = 2131234052;
        public static int ltmb_ad_jz_pause_normal = 2131234053;
        public static int ltmb_ad_jz_pause_pressed = 2131234054;
        public static int ltmb_ad_jz_play_normal = 2131234055;
        public static int ltmb_ad_jz_play_pressed = 2131234056;
        public static int ltmb_ad_jz_restart_normal = 2131234057;
        public static int ltmb_ad_jz_restart_pressed = 2131234058;
        public static int ltmb_ad_jz_seek_thumb_normal = 2131234059;
        public static int ltmb_ad_jz_seek_thumb_pressed = 2131234060;
        public static int ltmb_ad_jz_share_normal = 2131234061;
        public static int ltmb_ad_jz_share_pressed = 2131234062;
        public static int ltmb_ad_jz_shrink = 2131234063;
        public static int ltmb_ad_jz_title_bg = 2131234064;
        public static int ltmb_ad_jz_volume_icon = 2131234065;
        public static int ltmb_ad_jz_volume_progress_bg = 2131234066;
        public static int ltmb_ad_retry_bg = 2131234108;
        public static int ltmb_ad_reward_audio_control_bg = 2131234109;
        public static int ltmb_ad_reward_video_shake_text_bg = 2131234112;
        public static int ltmb_ad_shake_full_layout_tips_bg = 2131234116;
        public static int ltmb_ad_skip_btn_bg_01 = 2131234140;
        public static int ltmb_round_shape_15d_white = 2131234156;
        public static int ltmb_round_shape_20d_white = 2131234157;
        public static int ltmb_round_shape_22d = 2131234158;
        public static int ltmb_round_shape_42d_white_line = 2131234159;
        public static int ltmb_tags_back = 2131234160;
        public static int progress_background = 2131234360;
        public static int progress_progress = 2131234361;

        private drawable() {
        }
    }

    public static final class id {
        public static int appInfoLayout = 2131362365;
        public static int appName = 2131362366;
        public static int appinfo = 2131362374;
        public static int appname = 2131362375;
        public static int back = 2131362397;
        public static int back_tiny = 2131362399;
        public static int battery_level = 2131362431;
        public static int battery_time_layout = 2131362432;
        public static int bigTitle = 2131362601;
        public static int bottom_progress = 2131362621;
        public static int bottom_seek_progress = 2131362622;
        public static int brightness_progressbar = 2131362641;
        public static int cancel = 2131362925;
        public static int clarity = 2131363101;
        public static int closeBtn = 2131363111;
        public static int ctName = 2131363251;
        public static int ctp1 = 2131363253;
        public static int ctp2 = 2131363254;
        public static int current = 2131363257;
        public static int desc = 2131363277;
        public static int desc1 = 2131363278;
        public static int desc2 = 2131363279;
        public static int downloadBtn = 2131363325;
        public static int downloadBtnLayout = 2131363326;
        public static int duration_image_tip = 2131363346;
        public static int duration_progressbar = 2131363347;
        public static int fullscreen = 2131363590;
        public static int gift = 2131363600;
        public static int giftTime = 2131363601;
        public static int imageResource = 2131363704;
        public static int infoLayout1 = 2131363736;
        public static int infoLayout2 = 2131363737;
        public static int layout_bottom = 2131364798;
        public static int layout_top = 2131364898;
        public static int len = 2131364918;
        public static int loading = 2131365503;
        public static int logo = 2131365514;
        public static int logo1 = 2131365515;
        public static int logo2 = 2131365516;
        public static int mark = 2131365896;
        public static int minTitle = 2131366029;
        public static int muteLayout = 2131366272;
        public static int player = 2131366418;
        public static int progressBtn = 2131366448;
        public static int progress_horizontal = 2131366452;
        public static int progress_layout = 2131366453;
        public static int progress_title = 2131366458;
        public static int replay_text = 2131366700;
        public static int retry_btn = 2131366707;
        public static int retry_layout = 2131366708;
        public static int returnBtn = 2131366711;
        public static int rootLayout = 2131366796;
        public static int rootView = 2131366798;
        public static int shakeImage = 2131366994;
        public static int shakeLayout = 2131366995;
        public static int shakeText = 2131366996;
        public static int skipBtnLayout = 2131367090;
        public static int skipSecond = 2131367092;
        public static int skipText = 2131367093;
        public static int sourceImageView = 2131367113;
        public static int start = 2131367150;
        public static int start_layout = 2131367156;
        public static int submit = 2131367170;
        public static int submit1 = 2131367171;
        public static int submit2 = 2131367172;
        public static int surface_container = 2131367181;
        public static int tag1 = 2131367296;
        public static int tag2 = 2131367297;
        public static int tag3 = 2131367298;
        public static int tags = 2131367312;
        public static int test = 2131367324;
        public static int themeImage = 2131367350;
        public static int thumb = 2131367357;
        public static int title = 2131367589;
        public static int title1 = 2131367590;
        public static int title2 = 2131367591;
        public static int titleLayout = 2131367593;
        public static int total = 2131367625;
        public static int tv_brightness = 2131367786;
        public static int tv_current = 2131367853;
        public static int tv_duration = 2131367921;
        public static int tv_volume = 2131368317;
        public static int videoMuteBtn = 2131368408;
        public static int videoRootLayout = 2131368409;
        public static int videoTheme = 2131368410;
        public static int videoTime = 2131368411;
        public static int videoView = 2131368412;
        public static int video_container = 2131368413;
        public static int video_current_time = 2131368415;
        public static int video_item = 2131368417;
        public static int video_quality_wrapper_area = 2131368419;
        public static int volume_image_tip = 2131368517;
        public static int volume_progressbar = 2131368518;
        public static int webView = 2131368527;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_litemize_comment_details = 2131558498;
        public static int ltmb_ad_banner_view_left2right = 2131559477;
        public static int ltmb_ad_banner_view_long = 2131559478;
        public static int ltmb_ad_banner_view_right2left = 2131559479;
        public static int ltmb_ad_draw_view_01 = 2131559542;
        public static int ltmb_ad_draw_view_02 = 2131559543;
        public static int ltmb_ad_draw_view_jzv_01 = 2131559544;
        public static int ltmb_ad_draw_view_jzv_02 = 2131559545;
        public static int ltmb_ad_include_ad_video_01 = 2131559553;
        public static int ltmb_ad_include_ad_video_02 = 2131559554;
        public static int ltmb_ad_include_ad_video_full = 2131559555;
        public static int ltmb_ad_interstitial_ad_dialog = 2131559556;
        public static int ltmb_ad_jz_dialog_brightness = 2131559557;
        public static int ltmb_ad_jz_dialog_progress = 2131559558;
        public static int ltmb_ad_jz_dialog_volume = 2131559559;
        public static int ltmb_ad_jz_layout_clarity = 2131559560;
        public static int ltmb_ad_jz_layout_clarity_item = 2131559561;
        public static int ltmb_ad_jz_layout_std = 2131559562;
        public static int ltmb_ad_reward_video_01 = 2131559597;
        public static int ltmb_ad_shake_banner_layout = 2131559600;
        public static int ltmb_ad_shake_full_banner_layout = 2131559601;
        public static int ltmb_ad_shake_full_layout = 2131559602;
        public static int ltmb_ad_skip_btn_include_01 = 2131559603;
        public static int ltmb_ad_splash_image_include_01 = 2131559604;
        public static int ltmb_ad_splash_view = 2131559606;
        public static int ltmb_ad_splash_view_full = 2131559607;
        public static int ltmb_dialog_reward_video_skip = 2131559612;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ltmb_ad_draw_close_btn_image = 2131755046;
        public static int ltmb_ad_return_black_btn = 2131755047;
        public static int ltmb_ad_reward_video_close_btn = 2131755048;
        public static int ltmb_ad_reward_video_gift = 2131755049;
        public static int ltmb_ad_reward_video_mark = 2131755050;
        public static int ltmb_ad_reward_video_star = 2131755051;
        public static int ltmb_draw_mark_image = 2131755052;
        public static int ltmb_not_text_mark = 2131755053;
        public static int ltmb_reward_video_mute_off = 2131755054;
        public static int ltmb_reward_video_mute_on = 2131755055;
        public static int ltmb_video_mute_off = 2131755056;
        public static int ltmb_video_mute_on = 2131755057;
        public static int ltmb_video_play_start_img = 2131755058;
        public static int slpash_shake_img = 2131755086;
        public static int splash_logo_img = 2131755087;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int ltmb_ad_core_img = 2131886091;

        private raw() {
        }
    }

    public static final class string {
        public static int click_to_restart = 2131952108;
        public static int no_url = 2131952929;
        public static int replay = 2131953103;
        public static int tips_not_wifi = 2131953402;
        public static int tips_not_wifi_cancel = 2131953403;
        public static int tips_not_wifi_confirm = 2131953404;
        public static int video_loading_failed = 2131953887;

        private string() {
        }
    }

    public static final class style {
        public static int ltmb_TransparentDialogTheme = 2132018920;
        public static int ltmb_jz_popup_toast_anim = 2132018970;
        public static int ltmb_jz_style_dialog_progress = 2132018971;

        private style() {
        }
    }

    public static final class styleable {
        public static int LTAdRoundedCornerImageView_round = 0;
        public static int[] LTAdRoundedCornerImageView = {2130970655};

        private styleable() {
        }
    }

    public static final class xml {
        public static int ltmb_ad_jz_network_security_config = 2132213779;
        public static int ltmb_ad_qy_paths = 2132213781;
        public static int ltmb_provider_paths = 2132213782;
        public static int ltmb_yys_provider_paths = 2132213783;

        private xml() {
        }
    }

    private R() {
    }
}

package com.elvazo.ltsdk.core.qy;

public final class R {

    private R() {}

    public static final class anim {
        public static int ltmb_ad_qy_as_dlg_in = 2130772075;
        public static int ltmb_ad_qy_as_dlg_out = 2130772076;
        public static int slide_right_in = 2130772145;
        public static int slide_up = 2130772146;

        private anim() {}
    }

    public static final class color {
        public static int ltmb_ad_qy_common_black_4 = 2131100650;
        public static int ltmb_ad_qy_common_black_5 = 2131100651;
        public static int ltmb_ad_qy_common_black_6 = 2131100652;
        public static int ltmb_ad_qy_common_black_65 = 2131100653;
        public static int ltmb_ad_qy_common_black_7 = 2131100654;
        public static int ltmb_ad_qy_common_black_8 = 2131100655;
        public static int ltmb_ad_qy_common_color01 = 2131100656;
        public static int ltmb_ad_qy_common_color02 = 2131100657;
        public static int ltmb_ad_qy_common_color03 = 2131100658;
        public static int ltmb_ad_qy_common_color04 = 2131100659;
        public static int ltmb_ad_qy_common_color05 = 2131100660;
        public static int ltmb_ad_qy_common_text_color01 = 2131100661;
        public static int ltmb_ad_qy_common_text_color02 = 2131100662;

        private color() {}
    }

    public static final class dimen {
        public static int ltmb_ad_qy_common_max_text_size = 2131166457;
        public static int ltmb_ad_qy_common_middle_text_size = 2131166458;
        public static int ltmb_ad_qy_common_mini_text_size = 2131166459;
        public static int ltmb_ad_qy_common_plus_text_size = 2131166460;
        public static int ltmb_ad_qy_common_pro_max_text_size = 2131166461;
        public static int ltmb_ad_qy_common_small_text_size = 2131166462;
        public static int ltmb_ad_qy_common_text_size = 2131166463;
        public static int ltmb_ad_qy_common_web_btn_height = 2131166464;
        public static int ltmb_ad_qy_common_web_btn_width = 2131166465;
        public static int ltmb_ad_qy_dl_app_name_text_size = 2131166466;
        public static int ltmb_ad_qy_splash_ad_btn_height = 2131166467;

        private dimen() {}
    }

    public static final class drawable {
        public static int gdt_ic_express_pause = 2131231707;
        public static int gdt_ic_express_play = 2131231708;
        public static int ltmb_ad_d = 2131233998;
        public static int ltmb_ad_qy_ad_tag = 2131234078;
        public static int ltmb_ad_qy_comm_btn_blue = 2131234079;
        public static int ltmb_ad_qy_feed_icon_close = 2131234080;
        public static int ltmb_ad_qy_green_clear_key_normal2 = 2131234081;
        public static int ltmb_ad_qy_ic_ia_c = 2131234082;
        public static int ltmb_ad_qy_loading_anim = 2131234083;
        public static int ltmb_ad_qy_m_b_dl_bg = 2131234084;
        public static int ltmb_ad_qy_m_b_dl_btn = 2131234085;
        public static int ltmb_ad_qy_m_b_dl_e_bg = 2131234086;
        public static int ltmb_ad_qy_m_b_dl_s_bg = 2131234087;
        public static int ltmb_ad_qy_m_b_pot_bg = 2131234088;
        public static int ltmb_ad_qy_m_b_rd_bg = 2131234089;
        public static int ltmb_ad_qy_m_b_rd_btn = 2131234090;
        public static int ltmb_ad_qy_m_b_rd_c_btn = 2131234091;
        public static int ltmb_ad_qy_m_bd_manager_splash_btn = 2131234092;
        public static int ltmb_ad_qy_m_bd_webview_progressbar = 2131234093;
        public static int ltmb_ad_qy_media_play = 2131234094;
        public static int ltmb_ad_qy_mute_img_selector = 2131234095;
        public static int ltmb_ad_qy_r_back = 2131234096;
        public static int ltmb_ad_qy_r_t_bg = 2131234097;
        public static int ltmb_ad_qy_reward_bg = 2131234098;
        public static int ltmb_ad_qy_seek_progress = 2131234099;
        public static int ltmb_ad_qy_sound_off_l = 2131234100;
        public static int ltmb_ad_qy_sound_on_l = 2131234101;
        public static int ltmb_ad_qy_splash_area_bg = 2131234102;
        public static int ltmb_ad_qy_splash_shake_bg = 2131234103;
        public static int ltmb_ad_qy_top_bg = 2131234104;
        public static int ltmb_ad_qy_video_load = 2131234105;
        public static int ltmb_ad_qy_web_back = 2131234106;

        private drawable() {}
    }

    public static final class id {
        public static int app_auth = 2131362367;
        public static int app_authority = 2131362368;
        public static int appname = 2131362375;
        public static int appname_info = 2131362376;
        public static int appname_title = 2131362377;
        public static int auth = 2131362386;
        public static int auth_container = 2131362387;
        public static int auth_text = 2131362388;
        public static int authority = 2131362389;
        public static int back = 2131362397;
        public static int brief = 2131362637;
        public static int brief_title = 2131362638;
        public static int close = 2131363109;
        public static int content = 2131363217;
        public static int cover = 2131363245;
        public static int cover_container = 2131363246;
        public static int desc = 2131363277;
        public static int desc_info = 2131363280;
        public static int desc_title = 2131363281;
        public static int description = 2131363283;
        public static int dev_info = 2131363291;
        public static int dev_title = 2131363292;
        public static int developer = 2131363293;
        public static int download = 2131363324;
        public static int duration = 2131363345;
        public static int fullscreen_container = 2131363591;
        public static int h5_address_clr = 2131363643;
        public static int h5_title_action = 2131363644;
        public static int hot_area = 2131363663;
        public static int icon = 2131363690;
        public static int icon_info = 2131363694;
        public static int icon_source_layout = 2131363696;
        public static int img_banner_poster = 2131363720;
        public static int inter_container = 2131363745;
        public static int iv_image = 2131363945;
        public static int iv_listitem_dislike = 2131363958;
        public static int ltmb_ad_qy_feed_close = 2131365796;
        public static int ltmb_ad_qy_feed_desc = 2131365797;
        public static int ltmb_ad_qy_feed_img = 2131365798;
        public static int ltmb_ad_qy_feed_logo = 2131365799;
        public static int ltmb_ad_qy_feed_source_logo = 2131365800;
        public static int ltmb_ad_qy_feed_title = 2131365801;
        public static int ltmb_ad_qy_feed_video = 2131365802;
        public static int lx_express_layout = 2131365887;
        public static int mainLayout = 2131365892;
        public static int no_web_container = 2131366325;
        public static int o_h_a = 2131366337;
        public static int o_h_c_area = 2131366338;
        public static int o_h_s_area = 2131366339;
        public static int pagetitle = 2131366390;
        public static int position = 2131366422;
        public static int poster = 2131366424;
        public static int pot_b_btn_close = 2131366425;
        public static int pot_b_ic = 2131366426;
        public static int pot_b_tv_btn = 2131366427;
        public static int pot_b_tv_desc = 2131366428;
        public static int pot_b_tv_ll = 2131366429;
        public static int pot_b_tv_title = 2131366430;
        public static int privatey = 2131366439;
        public static int progress = 2131366446;
        public static int progress_bar = 2131366449;
        public static int qc_e_cont = 2131366579;
        public static int qy_b_icon = 2131366587;
        public static int qy_b_mark = 2131366588;
        public static int qy_b_rl = 2131366589;
        public static int qy_b_tv_btn = 2131366590;
        public static int qy_b_tv_desc = 2131366591;
        public static int qy_b_tv_ll = 2131366592;
        public static int qy_b_tv_title = 2131366593;
        public static int qy_bottom = 2131366594;
        public static int qy_center_start = 2131366595;
        public static int qy_count_down_time = 2131366596;
        public static int qy_cover_img = 2131366597;
        public static int qy_e_p = 2131366598;
        public static int qy_e_vd_c = 2131366599;
        public static int qy_i_bottom = 2131366600;
        public static int qy_i_closed = 2131366601;
        public static int qy_i_container = 2131366602;
        public static int qy_i_icon = 2131366603;
        public static int qy_i_mark = 2131366604;
        public static int qy_i_mute_btn = 2131366605;
        public static int qy_i_top = 2131366606;
        public static int qy_i_tv_btn = 2131366607;
        public static int qy_i_tv_desc = 2131366608;
        public static int qy_i_tv_ll = 2131366609;
        public static int qy_i_tv_title = 2131366610;
        public static int qy_i_vd = 2131366611;
        public static int qy_ll_loading = 2131366612;
        public static int qy_load_text = 2131366613;
        public static int qy_mute_btn = 2131366614;
        public static int qy_rd_c = 2131366615;
        public static int qy_rd_c_btn = 2131366616;
        public static int qy_rd_c_c = 2131366617;
        public static int qy_rd_c_d = 2131366618;
        public static int qy_rd_c_ic = 2131366619;
        public static int qy_rd_c_ll = 2131366620;
        public static int qy_rd_c_n = 2131366621;
        public static int qy_rd_c_rat = 2131366622;
        public static int qy_rd_closed = 2131366623;
        public static int qy_rd_v = 2131366624;
        public static int qy_right_ll = 2131366625;
        public static int qy_seek = 2131366626;
        public static int qy_top = 2131366627;
        public static int qy_top_r = 2131366628;
        public static int seprate = 2131366982;
        public static int size = 2131367087;
        public static int size_info = 2131367088;
        public static int skip = 2131367089;
        public static int skip_text = 2131367094;
        public static int title = 2131367589;
        public static int titlebar = 2131367605;
        public static int tv_source = 2131368209;
        public static int tv_time = 2131368253;
        public static int tv_title = 2131368267;
        public static int txt_banner_poster = 2131368333;
        public static int txt_banner_title = 2131368334;
        public static int update = 2131368363;
        public static int update_info = 2131368364;
        public static int version = 2131368403;
        public static int version_info = 2131368404;
        public static int view_progress_button_pb = 2131368466;
        public static int view_progress_button_tv = 2131368467;
        public static int web = 2131368525;
        public static int web_back = 2131368528;
        public static int web_back_container = 2131368529;
        public static int web_container = 2131368530;
        public static int web_inputer = 2131368531;
        public static int web_title_favicon = 2131368532;

        private id() {}
    }

    public static final class integer {
        public static int min_screen_width_bucket = 2131427383;

        private integer() {}
    }

    public static final class layout {
        public static int ltmb_ad_qy_app_auth_dialog = 2131559576;
        public static int ltmb_ad_qy_bp_ins_lau = 2131559577;
        public static int ltmb_ad_qy_cyan_splash = 2131559578;
        public static int ltmb_ad_qy_download_dialog = 2131559579;
        public static int ltmb_ad_qy_download_layout = 2131559580;
        public static int ltmb_ad_qy_download_pro = 2131559581;
        public static int ltmb_ad_qy_feed_text_above_image = 2131559582;
        public static int ltmb_ad_qy_feed_text_below_image = 2131559583;
        public static int ltmb_ad_qy_hot_area = 2131559584;
        public static int ltmb_ad_qy_i = 2131559585;
        public static int ltmb_ad_qy_i_c = 2131559586;
        public static int ltmb_ad_qy_im_ad = 2131559587;
        public static int ltmb_ad_qy_n_c = 2131559588;
        public static int ltmb_ad_qy_nav_container_p = 2131559589;
        public static int ltmb_ad_qy_reward = 2131559590;
        public static int ltmb_ad_qy_reward_c_p = 2131559591;
        public static int ltmb_ad_qy_vd_p_ctr = 2131559592;
        public static int ltmb_ad_qy_web_normal = 2131559593;
        public static int ltmb_ad_qy_web_title = 2131559594;
        public static int ltmb_ad_qy_yy = 2131559595;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131951959;
        public static int ltmb_ad_qy_check_btn_text = 2131952742;
        public static int ltmb_ad_qy_dl_finish = 2131952743;
        public static int ltmb_ad_qy_dl_finish_click_install = 2131952744;

        private string() {}
    }

    public static final class style {
        public static int ActionSheetDialogAnimation = 2132017154;
        public static int DialogAnimationRight = 2132017514;
        public static int DialogAnimationUp = 2132017515;
        public static int DialogFullScreen = 2132017516;
        public static int LTMBQYDownloadDialogStyle = 2132017601;
        public static int ltmb_ad_qy_btn_blue_style = 2132018962;
        public static int ltmb_ad_qy_feed_icon_style = 2132018963;
        public static int ltmb_ad_qy_feed_parent_style = 2132018964;
        public static int ltmb_ad_qy_feed_source_logo_style = 2132018965;
        public static int ltmb_ad_qy_feed_text_title_style = 2132018966;
        public static int ltmb_ad_qy_feed_tip_tv = 2132018967;

        private style() {}
    }

    public static final class xml {
        public static int gdt_file_path = 2132213772;
        public static int ltmb_ad_qy_paths = 2132213781;

        private xml() {}
    }
}

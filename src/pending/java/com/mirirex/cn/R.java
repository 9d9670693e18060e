package com.mirirex.cn;

// The class R is the resource-identifier holder. Its nested color class holds
// color resource constants, with their identifier values.
public final class R {

    public static final class color {

        public static int color_conversation_title_16=0x7f0601d9;

        public static int color_conversation_title_17=0x7f0601da;

        public static int color_conversation_title_3=0x7f0601db;

        public static int color_conversation_title_4=0x7f0601dc;

        public static int color_conversation_title_5=0x7f0601dd;

        public static int color_conversation_title_6=0x7f0601de;

        public static int color_conversation_title_7=0x7f0601df;

        public static int color_conversation_title_8=0x7f0601e0;

        public static int color_conversation_title_9=0x7f0601e1;

        public static int color_conversation_title_one=0x7f0601e2;

        public static int color_conversation_title_two=0x7f0601e3;

        public static int color_d4e9fe_153358=0x7f0601e4;

        public static int color_d4e9fe_183962=0x7f0601e5;

        public static int color_d8d8d8_5d5d5d=0x7f0601e6;

        public static int color_d8d8d8_909090=0x7f0601e7;

        public static int color_d8d8d8_959595=0x7f0601e8;

        public static int color_d8d8d8_d5d5d5=0x7f0601e9;

        public static int color_d9e2eb_313131=0x7f0601ea;

        public static int color_d9e2eb_414448=0x7f0601eb;

        public static int color_e4e6eb_3B3C43=0x7f0601ec;

        public static int color_e6e6e6_272727=0x7f0601ed;

        public static int color_e8e8e8=0x7f0601ee;

        public static int color_e8e8e8_313131=0x7f0601ef;

        public static int color_ededed_262627=0x7f0601f0;

        public static int color_ededed_313131=0x7f0601f1;

        public static int color_edittext_code_color=0x7f0601f2;

        public static int color_edittext_hint_color=0x7f0601f3;

        public static int color_edittext_temp_color=0x7f0601f4;

        public static int color_edittext_temp_color_2=0x7f0601f5;

        public static int color_edittext_text_color=0x7f0601f6;

        public static int color_edittext_view_color=0x7f0601f7;

        public static int color_f5f5f5_38000000=0x7f0601f8;

        public static int color_f5f6f7_1c1c1e=0x7f0601f9;

        public static int color_f6f6f6=0x7f0601fa;

        public static int color_f6f6f6_232323=0x7f0601fb;

        public static int color_f6f6f6_262627=0x7f0601fc;

        public static int color_f6f7f9=0x7f0601fd;

        public static int color_f7f7f7_282828=0x7f0601fe;

        public static int color_f7f7f7_2C2C2C=0x7f0601ff;

        public static int color_f7f7f7_f8f8f8=0x7f060200;

        public static int color_f7f7f9_2A2C30=0x7f060201;

        public static int color_f9eee0_413733=0x7f060202;

        public static int color_fafafb_282829=0x7f060203;

        public static int color_fdf6ed_5A4730=0x7f060204;

        public static int color_fff4dc_46302B=0x7f060205;

        public static int color_fffce0_584E36=0x7f060206;

        public static int color_ffffff_000000=0x7f060207;

        public static int color_ffffff_0f0f0f=0x7f060208;

        public static int color_ffffff_161922=0x7f060209;

        public static int color_ffffff_1C1C1E=0x7f06020a;

        public static int color_ffffff_1E1E21=0x7f06020b;

        public static int color_ffffff_1F2022=0x7f06020c;

        public static int color_ffffff_252528=0x7f06020d;

        public static int color_ffffff_272727=0x7f06020e;

        public static int color_ffffff_282828=0x7f06020f;

        public static int color_ffffff_292929=0x7f060210;

        public static int color_ffffff_2E2E2E=0x7f060211;

        public static int color_ffffff_313131=0x7f060212;

        public static int color_ffffff_695846=0x7f060213;

        public static int color_send_signal_5=0x7f060216;

        public static int color_send_signal_6=0x7f060217;

        public static int color_send_signal_7=0x7f060218;

        public static int color_send_signal_8=0x7f060219;

        public static int color_send_sognal_1=0x7f06021a;

        public static int color_send_sognal_2=0x7f06021b;

        public static int color_send_sognal_3=0x7f06021c;

        public static int color_send_sognal_4=0x7f06021d;

        public static int color_transparent_2B2B2E=0x7f06021e;

        public static int color_wx_login_1=0x7f06021f;

        public static int common_dialog_text_selector=0x7f060220;

        public static int countdowned=0x7f06022d;

        public static int countdowned_content=0x7f06022e;

        public static int countdowning=0x7f06022f;

        public static int default_image=0x7f060232;

        public static int diplomat_color=0x7f060271;

        public static int edit_default_color=0x7f06032a;

        public static int edit_title_h1=0x7f06032b;

        public static int em_color_brand=0x7f06032c;

        public static int em_toast_color_bg=0x7f06032d;

        public static int em_toast_color_text=0x7f06032e;

        public static int enhance_mode_close_color=0x7f060332;

        public static int enhance_mode_open_color=0x7f060333;

        public static int eq_sel_not=0x7f060334;

        public static int eq_text_five=0x7f060335;

        public static int eq_text_four=0x7f060336;

        public static int eq_text_one=0x7f060337;

        public static int eq_text_three=0x7f060338;

        public static int eq_text_two=0x7f060339;

        public static int explorer_color=0x7f060343;

        public static int f3f3f4=0x7f060345;

        public static int gray=0x7f060348;

        public static int gray1=0x7f060349;

        public static int gray2=0x7f06034a;

        public static int gray3=0x7f06034b;

        public static int gray4=0x7f06034c;

        public static int gray_666=0x7f06034d;

        public static int gray_999=0x7f06034e;

        public static int gray_background=0x7f06034f;

        public static int gray_text_color=0x7f060350;

        public static int iq_text_1=0x7f060353;

        public static int iq_text_2=0x7f060354;

        public static int iq_text_3=0x7f060355;

        public static int iq_text_4=0x7f060356;

        public static int iq_text_5=0x7f060357;

        public static int iq_text_6=0x7f060358;

        public static int iq_text_7=0x7f060359;

        public static int item_sel_color=0x7f06035a;

        public static int item_sel_comment_arrow_color=0x7f06035b;

        public static int item_top_color=0x7f06035c;

        public static int letter_default_bg=0x7f060381;

        public static int lightOrange=0x7f060382;

        public static int lightOrangeSel=0x7f060383;

        public static int lightPrimarydark=0x7f060384;

        public static int lightPrimarydarkSel=0x7f060385;

        public static int lightRedButton=0x7f060386;

        public static int lightRedButtonSel=0x7f060387;

        public static int line=0x7f060388;

        public static int mbti_gradient_color1=0x7f060650;

        public static int mbti_gradient_color2=0x7f060651;

        public static int mbti_gradient_color3=0x7f060652;

        public static int mbti_gradient_color4=0x7f060653;

        public static int modal_background=0x7f06065a;

        public static int not_sign=0x7f060693;

        public static int orange_text=0x7f060697;

        public static int personal_background=0x7f060698;

        public static int personal_one=0x7f060699;

        public static int personal_share_title_color=0x7f06069a;

        public static int pesture_sex_man_sel=0x7f06069b;

        public static int pesture_sex_not_sel=0x7f06069c;

        public static int pesture_sex_woman_sel=0x7f06069d;

        public static int placeholder_color=0x7f0606aa;

        public static int primaryDarkSel=0x7f0606ab;

        public static int profile_cancel_account_color=0x7f0606b4;

        public static int progress_bg=0x7f0606b5;

        public static int protector_color=0x7f0606b6;

        public static int red=0x7f0606e9;

        public static int red_button_text=0x7f0606ea;

        public static int red_tips=0x7f0606eb;

        public static int save_button_disable=0x7f0606ee;

        public static int send_frame_line=0x7f0606f3;

        public static int signed=0x7f0606f4;

        public static int svip_highlight=0x7f0606f7;

        public static int tabbar_normal=0x7f060706;

        public static int tabbar_selected=0x7f060707;

        public static int text_color_8B8B8B=0x7f06070a;

        public static int transparent=0x7f06071b;

        public static int transparent_bg=0x7f06071c;

        public static int vip1=0x7f060791;

        public static int vip_highlight=0x7f060792;

        public static int vip_purchase_text_color=0x7f060793;

        public static int white=0x7f060794;

        public static int white80=0x7f060795;

        private color() {
        }
    }
}

package com.welrirel.fxc.api.login;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int defaultImg = 2130837604;
        public static final int fastScrollEnabled = 2130837623;
        public static final int fastScrollHorizontalThumbDrawable = 2130837624;
        public static final int fastScrollHorizontalTrackDrawable = 2130837625;
        public static final int fastScrollVerticalThumbDrawable = 2130837626;
        public static final int fastScrollVerticalTrackDrawable = 2130837627;
        public static final int focusFrame = 2130837628;
        public static final int font = 2130837629;
        public static final int fontProviderAuthority = 2130837631;
        public static final int fontProviderCerts = 2130837632;
        public static final int fontProviderFetchStrategy = 2130837633;
        public static final int fontProviderFetchTimeout = 2130837634;
        public static final int fontProviderPackage = 2130837635;
        public static final int fontProviderQuery = 2130837636;
        public static final int fontStyle = 2130837637;
        public static final int fontWeight = 2130837638;
        public static final int gapSize = 2130837640;
        public static final int imgBg = 2130837651;
        public static final int imgGapBottom = 2130837652;
        public static final int imgGapLeft = 2130837653;
        public static final int imgGapRight = 2130837654;
        public static final int imgGapTop = 2130837655;
        public static final int layoutManager = 2130837661;
        public static final int max = 2130837725;
        public static final int reverseLayout = 2130837753;
        public static final int roundColor = 2130837754;
        public static final int roundProgressColor = 2130837755;
        public static final int roundWidth = 2130837756;
        public static final int spanCount = 2130837768;
        public static final int stackFromEnd = 2130837774;
        public static final int style = 2130837776;
        public static final int textColor = 2130837797;
        public static final int textIsDisplayable = 2130837800;
        public static final int textSize = 2130837801;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        private color() {
        }

        public static final int ad_qr_oder_background = 2130968602;
        public static final int ad_qr_oder_font = 2130968603;
        public static final int app_set_btn_focus_color = 2130968604;
        public static final int app_set_caption_color = 2130968605;
        public static final int app_text_dark = 2130968606;
        public static final int background = 2130968607;
        public static final int btn_press_color = 2130968618;
        public static final int btn_select_color = 2130968619;
        public static final int btn_solid_focus_color = 2130968620;
        public static final int btn_solid_unfocus_color = 2130968621;
        public static final int btn_text_focus_color = 2130968623;
        public static final int btn_text_unfocus_color = 2130968624;
        public static final int btn_unpress_color = 2130968625;
        public static final int default_bg_color = 2130968639;
        public static final int default_focus_color = 2130968640;
        public static final int dialog_btn_text = 2130968641;
        public static final int dialog_btn_text_focus_color = 2130968642;
        public static final int dialog_btn_text_unfocus_color = 2130968643;
        public static final int dialog_loading_bg = 2130968644;
        public static final int error_txt_content = 2130968650;
        public static final int gray = 2130968653;
        public static final int gray_color = 2130968654;
        public static final int item_activated_color = 2130968657;
        public static final int item_border_color = 2130968658;
        public static final int item_default_color = 2130968659;
        public static final int item_pressed_color = 2130968660;
        public static final int lb_grey = 2130968661;
        public static final int light_grey = 2130968662;
        public static final int line_h_color = 2130968663;
        public static final int line_v_color = 2130968664;
        public static final int login_bg_disable_buy = 2130968665;
        public static final int login_btn_dialog_unfocus_color = 2130968666;
        public static final int login_btn_text_disable_color = 2130968667;
        public static final int login_btn_text_focus_color = 2130968668;
        public static final int login_expired_bg = 2130968669;
        public static final int login_expired_nick_name_color = 2130968670;
        public static final int login_series_btn_text_play = 2130968671;
        public static final int login_txt_bg = 2130968672;
        public static final int login_txt_unfocus_bg = 2130968673;
        public static final int manager_btn_solid_focus_color = 2130968674;
        public static final int msg_color = 2130968687;
        public static final int msg_txt_content = 2130968688;
        public static final int notification_action_color_filter = 2130968689;
        public static final int notification_icon_bg_color = 2130968690;
        public static final int notification_material_background_media_default_color = 2130968691;
        public static final int primary_text_default_material_dark = 2130968696;
        public static final int ripple_material_light = 2130968701;
        public static final int secondary_text_default_material_dark = 2130968702;
        public static final int secondary_text_default_material_light = 2130968703;
        public static final int shopping_category_captioin_text_color = 2130968706;
        public static final int shopping_category_subtitle_text_color = 2130968707;
        public static final int shopping_poster_ori_price_background = 2130968708;
        public static final int shopping_poster_sub_caption_background = 2130968709;
        public static final int text_color = 2130968716;
        public static final int toast_background = 2130968717;
        public static final int transparent = 2130968720;
        public static final int white = 2130968721;
        public static final int white_10 = 2130968722;
        public static final int white_15 = 2130968723;
        public static final int white_20 = 2130968724;
        public static final int white_25 = 2130968725;
        public static final int white_30 = 2130968726;
        public static final int white_40 = 2130968727;
        public static final int white_5 = 2130968728;
        public static final int white_50 = 2130968729;
        public static final int white_60 = 2130968730;
        public static final int white_80p = 2130968731;
        public static final int white_f0 = 2130968732;
        public static final int white_f0_10 = 2130968733;
        public static final int white_f0_30 = 2130968734;
        public static final int white_f0_70 = 2130968735;
        public static final int white_f0_80 = 2130968736;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int btn_marginBottom = 2131034188;
        public static final int btn_text_size = 2131034190;
        public static final int compat_button_inset_horizontal_material = 2131034191;
        public static final int compat_button_inset_vertical_material = 2131034192;
        public static final int compat_button_padding_horizontal_material = 2131034193;
        public static final int compat_button_padding_vertical_material = 2131034194;
        public static final int compat_control_corner_material = 2131034195;
        public static final int corners_radius = 2131034196;
        public static final int fastscroll_default_thickness = 2131034199;
        public static final int fastscroll_margin = 2131034200;
        public static final int fastscroll_minimum_range = 2131034201;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034209;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131034210;
        public static final int item_touch_helper_swipe_escape_velocity = 2131034211;
        public static final int notification_action_icon_size = 2131034212;
        public static final int notification_action_text_size = 2131034213;
        public static final int notification_big_circle_margin = 2131034214;
        public static final int notification_content_margin_start = 2131034215;
        public static final int notification_large_icon_height = 2131034216;
        public static final int notification_large_icon_width = 2131034217;
        public static final int notification_main_column_padding_top = 2131034218;
        public static final int notification_media_narrow_margin = 2131034219;
        public static final int notification_right_icon_size = 2131034220;
        public static final int notification_right_side_padding_top = 2131034221;
        public static final int notification_small_icon_background_padding = 2131034222;
        public static final int notification_small_icon_size_as_large = 2131034223;
        public static final int notification_subtext_size = 2131034224;
        public static final int notification_top_pad = 2131034225;
        public static final int notification_top_pad_large_text = 2131034226;
        public static final int toast_margin_bottom = 2131034227;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int animated_loading = 2131099731;
        public static final int bg_taitum = 2131099732;
        public static final int btn_f = 2131099733;
        public static final int btn_n = 2131099734;
        public static final int caption_frame = 2131099735;
        public static final int dialog_btn_bg = 2131099736;
        public static final int dialog_default_bg = 2131099737;
        public static final int dialog_edit_bg = 2131099738;
        public static final int dialog_toast = 2131099739;
        public static final int edit_btn_f = 2131099740;
        public static final int edit_btn_n = 2131099741;
        public static final int fxc_dialog_bg = 2131099742;
        public static final int icon_loading = 2131099745;
        public static final int icon_logo_besttv_c = 2131099746;
        public static final int icon_logo_besttv_r = 2131099747;
        public static final int icon_logo_cibn_c = 2131099748;
        public static final int icon_logo_cibn_r = 2131099749;
        public static final int icon_logo_gitv_c = 2131099750;
        public static final int icon_logo_gitv_r = 2131099751;
        public static final int icon_logo_newtv_c = 2131099752;
        public static final int icon_logo_newtv_r = 2131099753;
        public static final int icon_play_loading = 2131099754;
        public static final int icon_search_white = 2131099755;
        public static final int icon_timeline_spot_f = 2131099756;
        public static final int icon_timeline_spot_n = 2131099757;
        public static final int img_anim_mask = 2131099758;
        public static final int img_dialog_default = 2131099759;
        public static final int img_poster_default = 2131099760;
        public static final int kids_img_focusbox = 2131099761;
        public static final int loading = 2131099763;
        public static final int loading_icon = 2131099764;
        public static final int media_icon_order = 2131099765;
        public static final int media_icon_svip = 2131099766;
        public static final int media_icon_teaser = 2131099767;
        public static final int media_icon_ticket = 2131099768;
        public static final int media_icon_vip = 2131099769;
        public static final int mydata_progressbar = 2131099770;
        public static final int notification_action_background = 2131099771;
        public static final int notification_bg = 2131099772;
        public static final int notification_bg_low = 2131099773;
        public static final int notification_bg_low_normal = 2131099774;
        public static final int notification_bg_low_pressed = 2131099775;
        public static final int notification_bg_normal = 2131099776;
        public static final int notification_bg_normal_pressed = 2131099777;
        public static final int notification_icon_background = 2131099778;
        public static final int notification_template_icon_bg = 2131099779;
        public static final int notification_template_icon_low_bg = 2131099780;
        public static final int notification_tile_bg = 2131099781;
        public static final int notify_panel_notification_icon_bg = 2131099782;
        public static final int selector_img_frame = 2131099787;
        public static final int selector_item_caption_multi = 2131099788;
        public static final int selector_timeline_item_point = 2131099789;
        public static final int shape_bg_focus_caption = 2131099790;
        public static final int shape_circle_frame = 2131099791;
        public static final int shape_circle_frame_vip = 2131099792;
        public static final int shape_episode = 2131099793;
        public static final int shape_image_box = 2131099794;
        public static final int shape_image_vipbox = 2131099795;
        public static final int shape_score = 2131099797;
        public static final int transparent = 2131099800;
    }

    public static final class id {
        private id() {
        }

        public static final int FILL = 2131165186;
        public static final int STROKE = 2131165190;
        public static final int action0 = 2131165192;
        public static final int action_container = 2131165200;
        public static final int action_divider = 2131165202;
        public static final int action_image = 2131165203;
        public static final int action_text = 2131165209;
        public static final int actions = 2131165210;
        public static final int async = 2131165215;
        public static final int base_popup_content_root = 2131165217;
        public static final int bg = 2131165219;
        public static final int blocking = 2131165220;
        public static final int cancel_action = 2131165229;
        public static final int chronometer = 2131165232;
        public static final int custom_toast_container = 2131165237;
        public static final int dialog_bg_img = 2131165240;
        public static final int dialog_button = 2131165241;
        public static final int dialog_button_one = 2131165242;
        public static final int dialog_button_panel = 2131165243;
        public static final int dialog_button_two = 2131165244;
        public static final int dialog_content_text = 2131165245;
        public static final int dialog_coupon_text = 2131165246;
        public static final int dialog_edit_box = 2131165247;
        public static final int dialog_edit_hint = 2131165248;
        public static final int dialog_edit_panel = 2131165249;
        public static final int dialog_error_text = 2131165250;
        public static final int dialog_main_panel = 2131165251;
        public static final int dialog_progress = 2131165252;
        public static final int dialog_text = 2131165253;
        public static final int end_padder = 2131165259;
        public static final int forever = 2131165262;
        public static final int fxc_id_anim_layout = 2131165263;
        public static final int gradientDrawble = 2131165265;
        public static final int icon = 2131165269;
        public static final int icon_group = 2131165270;
        public static final int info = 2131165273;
        public static final int italic = 2131165275;
        public static final int item_touch_helper_previous_elevation = 2131165276;
        public static final int line1 = 2131165279;
        public static final int line3 = 2131165280;
        public static final int media_actions = 2131165283;
        public static final int normal = 2131165289;
        public static final int notification_background = 2131165290;
        public static final int notification_main_column = 2131165291;
        public static final int notification_main_column_container = 2131165292;
        public static final int right_icon = 2131165302;
        public static final int right_side = 2131165303;
        public static final int status_bar_latest_event_content = 2131165332;
        public static final int tag_transition_group = 2131165336;
        public static final int text = 2131165337;
        public static final int text2 = 2131165338;
        public static final int time = 2131165341;
        public static final int title = 2131165342;
    }

    public static final class integer {
        private integer() {
        }

        public static final int cancel_button_image_alpha = 2131230722;
        public static final int status_bar_notification_info_maxnum = 2131230724;
    }

    public static final class layout {
        private layout() {
        }

        public static final int custom_toast = 2131296284;
        public static final int loading_dialog = 2131296285;
        public static final int lottery_dialg = 2131296286;
        public static final int lottery_prize_dialg = 2131296287;
        public static final int notification_action = 2131296288;
        public static final int notification_action_tombstone = 2131296289;
        public static final int notification_media_action = 2131296290;
        public static final int notification_media_cancel_action = 2131296291;
        public static final int notification_template_big_media = 2131296292;
        public static final int notification_template_big_media_custom = 2131296293;
        public static final int notification_template_big_media_narrow = 2131296294;
        public static final int notification_template_big_media_narrow_custom = 2131296295;
        public static final int notification_template_custom_big = 2131296296;
        public static final int notification_template_icon_group = 2131296297;
        public static final int notification_template_lines_media = 2131296298;
        public static final int notification_template_media = 2131296299;
        public static final int notification_template_media_custom = 2131296300;
        public static final int notification_template_part_chronometer = 2131296301;
        public static final int notification_template_part_time = 2131296302;
    }

    public static final class string {
        private string() {
        }

        public static final int Error_Msg_ClientIDIsNull = 2131361792;
        public static final int Error_Msg_ClientIDNull = 2131361793;
        public static final int Error_Msg_ConnectTimeoutException = 2131361794;
        public static final int Error_Msg_DeviceTimeError = 2131361795;
        public static final int Error_Msg_Exception = 2131361796;
        public static final int Error_Msg_IOException = 2131361797;
        public static final int Error_Msg_InternalError = 2131361798;
        public static final int Error_Msg_JSONException = 2131361799;
        public static final int Error_Msg_SNfail = 2131361800;
        public static final int Error_Msg_SSLHandshakeException = 2131361801;
        public static final int Error_Msg_SSO_NotHaveDafuToken = 2131361802;
        public static final int Error_Msg_SSO_NotHaveDafuUUID = 2131361803;
        public static final int Error_Msg_ServiceResponseFail = 2131361804;
        public static final int Error_Msg_SocketTimeoutException = 2131361805;
        public static final int Error_Msg_info = 2131361806;
        public static final int app_name = 2131361836;
        public static final int app_no_param = 2131361837;
        public static final int basepopup_error_decorview = 2131361838;
        public static final int basepopup_error_destroyed = 2131361839;
        public static final int basepopup_error_non_act_context = 2131361840;
        public static final int basepopup_error_thread = 2131361841;
        public static final int basepopup_has_been_shown = 2131361842;
        public static final int basepopup_host = 2131361843;
        public static final int basepopup_shown_successful = 2131361844;
        public static final int basepopup_window_not_prepare = 2131361845;
        public static final int basepopup_window_prepared = 2131361846;
        public static final int busy_wait = 2131361847;
        public static final int edit_hint = 2131361849;
        public static final int error_code = 2131361850;
        public static final int error_no_result = 2131361851;
        public static final int error_nodata = 2131361852;
        public static final int error_param = 2131361853;
        public static final int error_parameter = 2131361854;
        public static final int error_serverbusy = 2131361855;
        public static final int error_service_busy = 2131361856;
        public static final int fxc_sharp_error_qrcodecreatefail = 2131361857;
        public static final int fxc_wait = 2131361858;
        public static final int got_it = 2131361859;
        public static final int network_error = 2131361867;
        public static final int payment_vip_desc_btn_text = 2131361868;
        public static final int payment_vip_desc_title = 2131361869;
        public static final int please_wait = 2131361870;
        public static final int service_hotline = 2131361872;
        public static final int status_bar_notification_info_overflow = 2131361873;
        public static final int year = 2131361874;
    }

    public static final class style {
        private style() {
        }

        public static final int NewCaptionText = 2131427492;
        public static final int TextAppearance_Compat_Notification = 2131427569;
        public static final int TextAppearance_Compat_Notification_Info = 2131427570;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131427571;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427572;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131427573;
        public static final int TextAppearance_Compat_Notification_Media = 2131427574;
        public static final int TextAppearance_Compat_Notification_Time = 2131427575;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131427576;
        public static final int TextAppearance_Compat_Notification_Title = 2131427577;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131427578;
        public static final int Theme_Dialog_info = 2131427610;
        public static final int Widget_Compat_NotificationActionContainer = 2131427683;
        public static final int Widget_Compat_NotificationActionText = 2131427684;
        public static final int fxc_dialog_btn = 2131427686;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] BlockFrame = {2130837604, 2130837628, 2130837640, 2130837651, 2130837652, 2130837653, 2130837654, 2130837655};
        public static final int BlockFrame_defaultImg = 0;
        public static final int BlockFrame_focusFrame = 1;
        public static final int BlockFrame_gapSize = 2;
        public static final int BlockFrame_imgBg = 3;
        public static final int BlockFrame_imgGapBottom = 4;
        public static final int BlockFrame_imgGapLeft = 5;
        public static final int BlockFrame_imgGapRight = 6;
        public static final int BlockFrame_imgGapTop = 7;
        public static final int[] FontFamily = {2130837631, 2130837632, 2130837633, 2130837634, 2130837635, 2130837636};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130837629, 2130837637, 2130837638};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] RecyclerView = {16842948, 16842993, 2130837623, 2130837624, 2130837625, 2130837626, 2130837627, 2130837661, 2130837753, 2130837768, 2130837774};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] RoundProgressBar = {2130837725, 2130837754, 2130837755, 2130837756, 2130837776, 2130837797, 2130837800, 2130837801};
        public static final int RoundProgressBar_max = 0;
        public static final int RoundProgressBar_roundColor = 1;
        public static final int RoundProgressBar_roundProgressColor = 2;
        public static final int RoundProgressBar_roundWidth = 3;
        public static final int RoundProgressBar_style = 4;
        public static final int RoundProgressBar_textColor = 5;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_textSize = 7;
    }
}

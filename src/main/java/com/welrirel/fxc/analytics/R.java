package com.welrirel.fxc.analytics;

public final class R {

	private R() {}

	public static final class attr {
		private attr() {}
		public static final int defaultImg = 0x7f020064;
		public static final int fastScrollEnabled = 0x7f020077;
		public static final int fastScrollHorizontalThumbDrawable = 0x7f020078;
		public static final int fastScrollHorizontalTrackDrawable = 0x7f020079;
		public static final int fastScrollVerticalThumbDrawable = 0x7f02007a;
		public static final int fastScrollVerticalTrackDrawable = 0x7f02007b;
		public static final int focusFrame = 0x7f02007c;
		public static final int font = 0x7f02007d;
		public static final int fontProviderAuthority = 0x7f02007f;
		public static final int fontProviderCerts = 0x7f020080;
		public static final int fontProviderFetchStrategy = 0x7f020081;
		public static final int fontProviderFetchTimeout = 0x7f020082;
		public static final int fontProviderPackage = 0x7f020083;
		public static final int fontProviderQuery = 0x7f020084;
		public static final int fontStyle = 0x7f020085;
		public static final int fontWeight = 0x7f020086;
		public static final int gapSize = 0x7f020088;
		public static final int imgBg = 0x7f020093;
		public static final int imgGapBottom = 0x7f020094;
		public static final int imgGapLeft = 0x7f020095;
		public static final int imgGapRight = 0x7f020096;
		public static final int imgGapTop = 0x7f020097;
		public static final int layoutManager = 0x7f02009d;
		public static final int reverseLayout = 0x7f0200f9;
		public static final int spanCount = 0x7f020108;
		public static final int stackFromEnd = 0x7f02010e;
		public static final int max = 0x7f0200dd;
		public static final int roundColor = 0x7f0200fa;
		public static final int roundProgressColor = 0x7f0200fb;
		public static final int roundWidth = 0x7f0200fc;
		public static final int style = 0x7f020110;
		public static final int textColor = 0x7f020125;
		public static final int textIsDisplayable = 0x7f020128;
		public static final int textSize = 0x7f020129;
	}
	public static final class bool {
		private bool() {}
		public static final int abc_action_bar_embed_tabs = 0x7f030000;
	}
	public static final class color {
		private color() {}
		public static final int ad_qr_oder_background = 0x7f04001a;
		public static final int ad_qr_oder_font = 0x7f04001b;
		public static final int app_set_btn_focus_color = 0x7f04001c;
		public static final int app_set_caption_color = 0x7f04001d;
		public static final int app_text_dark = 0x7f04001e;
		public static final int background = 0x7f04001f;
		public static final int btn_press_color = 0x7f04002a;
		public static final int btn_select_color = 0x7f04002b;
		public static final int btn_solid_focus_color = 0x7f04002c;
		public static final int btn_solid_unfocus_color = 0x7f04002d;
		public static final int btn_text_focus_color = 0x7f04002f;
		public static final int btn_text_unfocus_color = 0x7f040030;
		public static final int btn_unpress_color = 0x7f040031;
		public static final int default_bg_color = 0x7f04003f;
		public static final int default_focus_color = 0x7f040040;
		public static final int dialog_btn_text = 0x7f040041;
		public static final int dialog_btn_text_focus_color = 0x7f040042;
		public static final int dialog_btn_text_unfocus_color = 0x7f040043;
		public static final int dialog_loading_bg = 0x7f040044;
		public static final int error_txt_content = 0x7f04004a;
		public static final int gray = 0x7f04004d;
		public static final int gray_color = 0x7f04004e;
		public static final int item_activated_color = 0x7f040051;
		public static final int item_border_color = 0x7f040052;
		public static final int item_default_color = 0x7f040053;
		public static final int item_pressed_color = 0x7f040054;
		public static final int lb_grey = 0x7f040055;
		public static final int light_grey = 0x7f040056;
		public static final int line_h_color = 0x7f040057;
		public static final int line_v_color = 0x7f040058;
		public static final int login_bg_disable_buy = 0x7f040059;
		public static final int login_btn_dialog_unfocus_color = 0x7f04005a;
		public static final int login_btn_text_disable_color = 0x7f04005b;
		public static final int login_btn_text_focus_color = 0x7f04005c;
		public static final int login_expired_bg = 0x7f04005d;
		public static final int login_expired_nick_name_color = 0x7f04005e;
		public static final int login_series_btn_text_play = 0x7f04005f;
		public static final int login_txt_bg = 0x7f040060;
		public static final int login_txt_unfocus_bg = 0x7f040061;
		public static final int manager_btn_solid_focus_color = 0x7f040062;
		public static final int msg_color = 0x7f04006f;
		public static final int msg_txt_content = 0x7f040070;
		public static final int notification_action_color_filter = 0x7f040071;
		public static final int notification_icon_bg_color = 0x7f040072;
		public static final int notification_material_background_media_default_color = 0x7f040073;
		public static final int primary_text_default_material_dark = 0x7f040078;
		public static final int ripple_material_light = 0x7f04007d;
		public static final int secondary_text_default_material_dark = 0x7f04007e;
		public static final int secondary_text_default_material_light = 0x7f04007f;
		public static final int shopping_category_captioin_text_color = 0x7f040082;
		public static final int shopping_category_subtitle_text_color = 0x7f040083;
		public static final int shopping_poster_ori_price_background = 0x7f040084;
		public static final int shopping_poster_sub_caption_background = 0x7f040085;
		public static final int text_color = 0x7f04008c;
		public static final int toast_background = 0x7f04008d;
		public static final int transparent = 0x7f040090;
		public static final int white = 0x7f040091;
		public static final int white_10 = 0x7f040092;
		public static final int white_15 = 0x7f040093;
		public static final int white_20 = 0x7f040094;
		public static final int white_25 = 0x7f040095;
		public static final int white_30 = 0x7f040096;
		public static final int white_40 = 0x7f040097;
		public static final int white_5 = 0x7f040098;
		public static final int white_50 = 0x7f040099;
		public static final int white_60 = 0x7f04009a;
		public static final int white_80p = 0x7f04009b;
		public static final int white_f0 = 0x7f04009c;
		public static final int white_f0_10 = 0x7f04009d;
		public static final int white_f0_30 = 0x7f04009e;
		public static final int white_f0_70 = 0x7f04009f;
		public static final int white_f0_80 = 0x7f0400a0;
	}
	public static final class dimen {
		private dimen() {}
		public static final int btn_marginBottom = 0x7f05004c;
		public static final int btn_text_size = 0x7f05004e;
		public static final int compat_button_inset_horizontal_material = 0x7f05004f;
		public static final int compat_button_inset_vertical_material = 0x7f050050;
		public static final int compat_button_padding_horizontal_material = 0x7f050051;
		public static final int compat_button_padding_vertical_material = 0x7f050052;
		public static final int compat_control_corner_material = 0x7f050053;
		public static final int corners_radius = 0x7f050054;
		public static final int fastscroll_default_thickness = 0x7f050057;
		public static final int fastscroll_margin = 0x7f050058;
		public static final int fastscroll_minimum_range = 0x7f050059;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f050061;
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f050062;
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f050063;
		public static final int notification_action_icon_size = 0x7f050064;
		public static final int notification_action_text_size = 0x7f050065;
		public static final int notification_big_circle_margin = 0x7f050066;
		public static final int notification_content_margin_start = 0x7f050067;
		public static final int notification_large_icon_height = 0x7f050068;
		public static final int notification_large_icon_width = 0x7f050069;
		public static final int notification_main_column_padding_top = 0x7f05006a;
		public static final int notification_media_narrow_margin = 0x7f05006b;
		public static final int notification_right_icon_size = 0x7f05006c;
		public static final int notification_right_side_padding_top = 0x7f05006d;
		public static final int notification_small_icon_background_padding = 0x7f05006e;
		public static final int notification_small_icon_size_as_large = 0x7f05006f;
		public static final int notification_subtext_size = 0x7f050070;
		public static final int notification_top_pad = 0x7f050071;
		public static final int notification_top_pad_large_text = 0x7f050072;
		public static final int toast_margin_bottom = 0x7f050073;
	}
	public static final class drawable {
		private drawable() {}
		public static final int animated_loading = 0x7f060053;
		public static final int bg_taitum = 0x7f060054;
		public static final int btn_f = 0x7f060055;
		public static final int btn_n = 0x7f060056;
		public static final int caption_frame = 0x7f060057;
		public static final int dialog_btn_bg = 0x7f060058;
		public static final int dialog_default_bg = 0x7f060059;
		public static final int dialog_edit_bg = 0x7f06005a;
		public static final int dialog_toast = 0x7f06005b;
		public static final int edit_btn_f = 0x7f06005c;
		public static final int edit_btn_n = 0x7f06005d;
		public static final int fxc_dialog_bg = 0x7f06005e;
		public static final int icon_loading = 0x7f060061;
		public static final int icon_logo_besttv_c = 0x7f060062;
		public static final int icon_logo_besttv_r = 0x7f060063;
		public static final int icon_logo_cibn_c = 0x7f060064;
		public static final int icon_logo_cibn_r = 0x7f060065;
		public static final int icon_logo_gitv_c = 0x7f060066;
		public static final int icon_logo_gitv_r = 0x7f060067;
		public static final int icon_logo_newtv_c = 0x7f060068;
		public static final int icon_logo_newtv_r = 0x7f060069;
		public static final int icon_play_loading = 0x7f06006a;
		public static final int icon_search_white = 0x7f06006b;
		public static final int icon_timeline_spot_f = 0x7f06006c;
		public static final int icon_timeline_spot_n = 0x7f06006d;
		public static final int img_anim_mask = 0x7f06006e;
		public static final int img_dialog_default = 0x7f06006f;
		public static final int img_poster_default = 0x7f060070;
		public static final int kids_img_focusbox = 0x7f060071;
		public static final int loading = 0x7f060073;
		public static final int loading_icon = 0x7f060074;
		public static final int media_icon_order = 0x7f060075;
		public static final int media_icon_svip = 0x7f060076;
		public static final int media_icon_teaser = 0x7f060077;
		public static final int media_icon_ticket = 0x7f060078;
		public static final int media_icon_vip = 0x7f060079;
		public static final int mydata_progressbar = 0x7f06007a;
		public static final int notification_action_background = 0x7f06007b;
		public static final int notification_bg = 0x7f06007c;
		public static final int notification_bg_low = 0x7f06007d;
		public static final int notification_bg_low_normal = 0x7f06007e;
		public static final int notification_bg_low_pressed = 0x7f06007f;
		public static final int notification_bg_normal = 0x7f060080;
		public static final int notification_bg_normal_pressed = 0x7f060081;
		public static final int notification_icon_background = 0x7f060082;
		public static final int notification_template_icon_bg = 0x7f060083;
		public static final int notification_template_icon_low_bg = 0x7f060084;
		public static final int notification_tile_bg = 0x7f060085;
		public static final int notify_panel_notification_icon_bg = 0x7f060086;
		public static final int selector_img_frame = 0x7f06008b;
		public static final int selector_item_caption_multi = 0x7f06008c;
		public static final int selector_timeline_item_point = 0x7f06008d;
		public static final int shape_bg_focus_caption = 0x7f06008e;
		public static final int shape_circle_frame = 0x7f06008f;
		public static final int shape_circle_frame_vip = 0x7f060090;
		public static final int shape_episode = 0x7f060091;
		public static final int shape_image_box = 0x7f060092;
		public static final int shape_image_vipbox = 0x7f060093;
		public static final int shape_score = 0x7f060095;
		public static final int transparent = 0x7f060098;
	}
	public static final class id {
		private id() {}
		public static final int FILL = 0x7f070002;
		public static final int STROKE = 0x7f070006;
		public static final int action0 = 0x7f070008;
		public static final int action_container = 0x7f070010;
		public static final int action_divider = 0x7f070012;
		public static final int action_image = 0x7f070013;
		public static final int action_text = 0x7f070019;
		public static final int actions = 0x7f07001a;
		public static final int async = 0x7f07001f;
		public static final int base_popup_content_root = 0x7f070021;
		public static final int bg = 0x7f070023;
		public static final int blocking = 0x7f070024;
		public static final int cancel_action = 0x7f07002d;
		public static final int chronometer = 0x7f070030;
		public static final int custom_toast_container = 0x7f070035;
		public static final int dialog_bg_img = 0x7f070038;
		public static final int dialog_button = 0x7f070039;
		public static final int dialog_button_one = 0x7f07003a;
		public static final int dialog_button_panel = 0x7f07003b;
		public static final int dialog_button_two = 0x7f07003c;
		public static final int dialog_content_text = 0x7f07003d;
		public static final int dialog_coupon_text = 0x7f07003e;
		public static final int dialog_edit_box = 0x7f07003f;
		public static final int dialog_edit_hint = 0x7f070040;
		public static final int dialog_edit_panel = 0x7f070041;
		public static final int dialog_error_text = 0x7f070042;
		public static final int dialog_main_panel = 0x7f070043;
		public static final int dialog_progress = 0x7f070044;
		public static final int dialog_text = 0x7f070045;
		public static final int end_padder = 0x7f07004b;
		public static final int forever = 0x7f07004e;
		public static final int fxc_id_anim_layout = 0x7f07004f;
		public static final int gradientDrawble = 0x7f070051;
		public static final int icon = 0x7f070055;
		public static final int icon_group = 0x7f070056;
		public static final int info = 0x7f070059;
		public static final int italic = 0x7f07005b;
		public static final int item_touch_helper_previous_elevation = 0x7f07005c;
		public static final int line1 = 0x7f07005f;
		public static final int line3 = 0x7f070060;
		public static final int media_actions = 0x7f070063;
		public static final int normal = 0x7f070069;
		public static final int notification_background = 0x7f07006a;
		public static final int notification_main_column = 0x7f07006b;
		public static final int notification_main_column_container = 0x7f07006c;
		public static final int right_icon = 0x7f070076;
		public static final int right_side = 0x7f070077;
		public static final int status_bar_latest_event_content = 0x7f070094;
		public static final int tag_transition_group = 0x7f070098;
		public static final int text = 0x7f070099;
		public static final int text2 = 0x7f07009a;
		public static final int time = 0x7f07009d;
		public static final int title = 0x7f07009e;
	}
	public static final class integer {
		private integer() {}
		public static final int cancel_button_image_alpha = 0x7f080002;
		public static final int status_bar_notification_info_maxnum = 0x7f080004;
	}
	public static final class layout {
		private layout() {}
		public static final int custom_toast = 0x7f09001c;
		public static final int loading_dialog = 0x7f09001d;
		public static final int lottery_dialg = 0x7f09001e;
		public static final int lottery_prize_dialg = 0x7f09001f;
		public static final int notification_action = 0x7f090020;
		public static final int notification_action_tombstone = 0x7f090021;
		public static final int notification_media_action = 0x7f090022;
		public static final int notification_media_cancel_action = 0x7f090023;
		public static final int notification_template_big_media = 0x7f090024;
		public static final int notification_template_big_media_custom = 0x7f090025;
		public static final int notification_template_big_media_narrow = 0x7f090026;
		public static final int notification_template_big_media_narrow_custom = 0x7f090027;
		public static final int notification_template_custom_big = 0x7f090028;
		public static final int notification_template_icon_group = 0x7f090029;
		public static final int notification_template_lines_media = 0x7f09002a;
		public static final int notification_template_media = 0x7f09002b;
		public static final int notification_template_media_custom = 0x7f09002c;
		public static final int notification_template_part_chronometer = 0x7f09002d;
		public static final int notification_template_part_time = 0x7f09002e;
	}
	public static final class string {
		private string() {}
		public static final int Error_Msg_ClientIDIsNull = 0x7f0a0000;
		public static final int Error_Msg_ClientIDNull = 0x7f0a0001;
		public static final int Error_Msg_ConnectTimeoutException = 0x7f0a0002;
		public static final int Error_Msg_DeviceTimeError = 0x7f0a0003;
		public static final int Error_Msg_Exception = 0x7f0a0004;
		public static final int Error_Msg_IOException = 0x7f0a0005;
		public static final int Error_Msg_InternalError = 0x7f0a0006;
		public static final int Error_Msg_JSONException = 0x7f0a0007;
		public static final int Error_Msg_SNfail = 0x7f0a0008;
		public static final int Error_Msg_SSLHandshakeException = 0x7f0a0009;
		public static final int Error_Msg_SSO_NotHaveDafuToken = 0x7f0a000a;
		public static final int Error_Msg_SSO_NotHaveDafuUUID = 0x7f0a000b;
		public static final int Error_Msg_ServiceResponseFail = 0x7f0a000c;
		public static final int Error_Msg_SocketTimeoutException = 0x7f0a000d;
		public static final int Error_Msg_info = 0x7f0a000e;
		public static final int app_name = 0x7f0a002c;
		public static final int app_no_param = 0x7f0a002d;
		public static final int basepopup_error_decorview = 0x7f0a002e;
		public static final int basepopup_error_destroyed = 0x7f0a002f;
		public static final int basepopup_error_non_act_context = 0x7f0a0030;
		public static final int basepopup_error_thread = 0x7f0a0031;
		public static final int basepopup_has_been_shown = 0x7f0a0032;
		public static final int basepopup_host = 0x7f0a0033;
		public static final int basepopup_shown_successful = 0x7f0a0034;
		public static final int basepopup_window_not_prepare = 0x7f0a0035;
		public static final int basepopup_window_prepared = 0x7f0a0036;
		public static final int busy_wait = 0x7f0a0037;
		public static final int default_province = 0x7f0a0038;
		public static final int edit_hint = 0x7f0a0039;
		public static final int error_code = 0x7f0a003a;
		public static final int error_no_result = 0x7f0a003b;
		public static final int error_nodata = 0x7f0a003c;
		public static final int error_param = 0x7f0a003d;
		public static final int error_parameter = 0x7f0a003e;
		public static final int error_serverbusy = 0x7f0a003f;
		public static final int error_service_busy = 0x7f0a0040;
		public static final int fxc_sharp_error_qrcodecreatefail = 0x7f0a0041;
		public static final int fxc_wait = 0x7f0a0042;
		public static final int got_it = 0x7f0a0043;
		public static final int network_error = 0x7f0a004b;
		public static final int payment_vip_desc_btn_text = 0x7f0a004c;
		public static final int payment_vip_desc_title = 0x7f0a004d;
		public static final int please_wait = 0x7f0a004e;
		public static final int service_hotline = 0x7f0a0050;
		public static final int status_bar_notification_info_overflow = 0x7f0a0051;
		public static final int year = 0x7f0a0052;
	}
	public static final class style {
		private style() {}
		public static final int NewCaptionText = 0x7f0b00a4;
		public static final int TextAppearance_Compat_Notification = 0x7f0b00f1;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0b00f2;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0b00f3;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b00f4;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0b00f5;
		public static final int TextAppearance_Compat_Notification_Media = 0x7f0b00f6;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0b00f7;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0b00f8;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f0b00f9;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0b00fa;
		public static final int Theme_Dialog_info = 0x7f0b011a;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f0b0163;
		public static final int Widget_Compat_NotificationActionText = 0x7f0b0164;
		public static final int fxc_dialog_btn = 0x7f0b0166;
	}
	public static final class styleable {
		private styleable() {}
		public static final int[] BlockFrame = {
			0x7f020064, 0x7f02007c, 
			0x7f020088, 0x7f020093, 
			0x7f020094, 0x7f020095, 
			0x7f020096, 0x7f020097
		};
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#defaultImg}
		  * attribute's value can be found in the {@link #BlockFrame} array.
		  */
		public static final int BlockFrame_defaultImg = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#focusFrame}
		  * attribute's value can be found in the {@link #BlockFrame} array.
		  */
		public static final int BlockFrame_focusFrame = 1;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#gapSize}
		  * attribute's value can be found in the {@link #BlockFrame} array.
		  */
		public static final int BlockFrame_gapSize = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#imgBg}
		  * attribute's value can be found in the {@link #BlockFrame} array.
		  */
		public static final int BlockFrame_imgBg = 3;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#imgGapBottom}
		  * attribute's value can be found in the {@link #BlockFrame} array.
		  */
		public static final int BlockFrame_imgGapBottom = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#imgGapLeft}
		  * attribute's value can be found in the {@link #BlockFrame} array.
		  */
		public static final int BlockFrame_imgGapLeft = 5;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#imgGapRight}
		  * attribute's value can be found in the {@link #BlockFrame} array.
		  */
		public static final int BlockFrame_imgGapRight = 6;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#imgGapTop}
		  * attribute's value can be found in the {@link #BlockFrame} array.
		  */
		public static final int BlockFrame_imgGapTop = 7;
		public static final int[] FontFamily = {
			0x7f02007f, 0x7f020080, 
			0x7f020081, 0x7f020082, 
			0x7f020083, 0x7f020084
		};
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fontProviderAuthority}
		  * attribute's value can be found in the {@link #FontFamily} array.
		  */
		public static final int FontFamily_fontProviderAuthority = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fontProviderCerts}
		  * attribute's value can be found in the {@link #FontFamily} array.
		  */
		public static final int FontFamily_fontProviderCerts = 1;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fontProviderFetchStrategy}
		  * attribute's value can be found in the {@link #FontFamily} array.
		  */
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fontProviderFetchTimeout}
		  * attribute's value can be found in the {@link #FontFamily} array.
		  */
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fontProviderPackage}
		  * attribute's value can be found in the {@link #FontFamily} array.
		  */
		public static final int FontFamily_fontProviderPackage = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fontProviderQuery}
		  * attribute's value can be found in the {@link #FontFamily} array.
		  */
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int[] FontFamilyFont = {
			0x01010532, 0x01010533, 
			0x0101053f, 0x7f02007d, 
			0x7f020085, 0x7f020086
		};
		/**
		  * <p>This symbol is the offset where the {@link android.R.attr#font}
		  * attribute's value can be found in the {@link #FontFamilyFont} array.
		  * 
		  * @attr name android:font
		  */
		public static final int FontFamilyFont_android_font = 0;
		/**
		  * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
		  * attribute's value can be found in the {@link #FontFamilyFont} array.
		  * 
		  * @attr name android:fontWeight
		  */
		public static final int FontFamilyFont_android_fontWeight = 1;
		/**
		  * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
		  * attribute's value can be found in the {@link #FontFamilyFont} array.
		  * 
		  * @attr name android:fontStyle
		  */
		public static final int FontFamilyFont_android_fontStyle = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#font}
		  * attribute's value can be found in the {@link #FontFamilyFont} array.
		  */
		public static final int FontFamilyFont_font = 3;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fontStyle}
		  * attribute's value can be found in the {@link #FontFamilyFont} array.
		  */
		public static final int FontFamilyFont_fontStyle = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fontWeight}
		  * attribute's value can be found in the {@link #FontFamilyFont} array.
		  */
		public static final int FontFamilyFont_fontWeight = 5;
		public static final int[] RecyclerView = {
			0x010100c4, 0x010100f1, 
			0x7f020077, 0x7f020078, 
			0x7f020079, 0x7f02007a, 
			0x7f02007b, 0x7f02009d, 
			0x7f0200f9, 0x7f020108, 
			0x7f02010e
		};
		/**
		  * <p>This symbol is the offset where the {@link android.R.attr#orientation}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  * 
		  * @attr name android:orientation
		  */
		public static final int RecyclerView_android_orientation = 0;
		/**
		  * <p>This symbol is the offset where the {@link android.R.attr#descendantFocusability}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  * 
		  * @attr name android:descendantFocusability
		  */
		public static final int RecyclerView_android_descendantFocusability = 1;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fastScrollEnabled}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_fastScrollEnabled = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fastScrollHorizontalThumbDrawable}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fastScrollHorizontalTrackDrawable}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fastScrollVerticalThumbDrawable}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#fastScrollVerticalTrackDrawable}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#layoutManager}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_layoutManager = 7;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#reverseLayout}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_reverseLayout = 8;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#spanCount}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_spanCount = 9;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#stackFromEnd}
		  * attribute's value can be found in the {@link #RecyclerView} array.
		  */
		public static final int RecyclerView_stackFromEnd = 10;
		public static final int[] RoundProgressBar = {
			0x7f0200dd, 0x7f0200fa, 0x7f0200fb, 0x7f0200fc, 0x7f020110, 0x7f020125, 0x7f020128, 0x7f020129
		};
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#max}
		  * attribute's value can be found in the {@link #RoundProgressBar} array.
		  */
		public static final int RoundProgressBar_max = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#roundColor}
		  * attribute's value can be found in the {@link #RoundProgressBar} array.
		  */
		public static final int RoundProgressBar_roundColor = 1;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#roundProgressColor}
		  * attribute's value can be found in the {@link #RoundProgressBar} array.
		  */
		public static final int RoundProgressBar_roundProgressColor = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#roundWidth}
		  * attribute's value can be found in the {@link #RoundProgressBar} array.
		  */
		public static final int RoundProgressBar_roundWidth = 3;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#style}
		  * attribute's value can be found in the {@link #RoundProgressBar} array.
		  */
		public static final int RoundProgressBar_style = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#textColor}
		  * attribute's value can be found in the {@link #RoundProgressBar} array.
		  */
		public static final int RoundProgressBar_textColor = 5;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#textIsDisplayable}
		  * attribute's value can be found in the {@link #RoundProgressBar} array.
		  */
		public static final int RoundProgressBar_textIsDisplayable = 6;
		/**
		  * <p>This symbol is the offset where the {@link com.welrirel.fxc.analytics.R.attr#textSize}
		  * attribute's value can be found in the {@link #RoundProgressBar} array.
		  */
		public static final int RoundProgressBar_textSize = 7;
	}
}

package com.ixtefen.msdk;

public final class R {
    public static final class array {
        public static int regions = 2131361792;
    }

    public static final class attr {
        public static int adSize = 2130771968;
        public static int adSizes = 2130771969;
        public static int adUnitId = 2130771970;
        public static int appTheme = 2130772013;
        public static int auxiliary_view_position = 2130771992;
        public static int buyButtonAppearance = 2130772020;
        public static int buyButtonHeight = 2130772017;
        public static int buyButtonText = 2130772019;
        public static int buyButtonWidth = 2130772018;
        public static int cameraBearing = 2130771998;
        public static int cameraTargetLat = 2130771999;
        public static int cameraTargetLng = 2130772000;
        public static int cameraTilt = 2130772001;
        public static int cameraZoom = 2130772002;
        public static int circleCrop = 2130771996;
        public static int confirm_logout = 2130771983;
        public static int done_button_background = 2130771977;
        public static int done_button_text = 2130771975;
        public static int environment = 2130772014;
        public static int extra_fields = 2130771972;
        public static int fetch_user_info = 2130771984;
        public static int foreground_color = 2130771989;
        public static int fragmentMode = 2130772016;
        public static int fragmentStyle = 2130772015;
        public static int horizontal_alignment = 2130771993;
        public static int imageAspectRatio = 2130771995;
        public static int imageAspectRatioAdjust = 2130771994;
        public static int is_cropped = 2130771988;
        public static int liteMode = 2130772003;
        public static int login_text = 2130771985;
        public static int logout_text = 2130771986;
        public static int mapType = 2130771997;
        public static int maskedWalletDetailsBackground = 2130772023;
        public static int maskedWalletDetailsButtonBackground = 2130772025;
        public static int maskedWalletDetailsButtonTextAppearance = 2130772024;
        public static int maskedWalletDetailsHeaderTextAppearance = 2130772022;
        public static int maskedWalletDetailsLogoImageType = 2130772027;
        public static int maskedWalletDetailsLogoTextColor = 2130772026;
        public static int maskedWalletDetailsTextAppearance = 2130772021;
        public static int multi_select = 2130771978;
        public static int object_id = 2130771990;
        public static int preset_size = 2130771987;
        public static int radius_in_meters = 2130771979;
        public static int results_limit = 2130771980;
        public static int search_text = 2130771981;
        public static int show_pictures = 2130771971;
        public static int show_search_box = 2130771982;
        public static int show_title_bar = 2130771973;
        public static int style = 2130771991;
        public static int title_bar_background = 2130771976;
        public static int title_text = 2130771974;
        public static int uiCompass = 2130772004;
        public static int uiMapToolbar = 2130772012;
        public static int uiRotateGestures = 2130772005;
        public static int uiScrollGestures = 2130772006;
        public static int uiTiltGestures = 2130772007;
        public static int uiZoomControls = 2130772008;
        public static int uiZoomGestures = 2130772009;
        public static int useViewLifecycle = 2130772010;
        public static int windowTransitionStyle = 2130772028;
        public static int zOrderOnTop = 2130772011;
    }

    public static final class color {
        public static int com_facebook_blue = 2131230739;
        public static int com_facebook_likeboxcountview_border_color = 2131230746;
        public static int com_facebook_likeboxcountview_text_color = 2131230747;
        public static int com_facebook_likebutton_text_color = 2131230745;
        public static int com_facebook_likeview_text_color = 2131230744;
        public static int com_facebook_loginview_text_color = 2131230743;
        public static int com_facebook_picker_search_bar_background = 2131230720;
        public static int com_facebook_picker_search_bar_text = 2131230721;
        public static int com_facebook_usersettingsfragment_connected_shadow_color = 2131230741;
        public static int com_facebook_usersettingsfragment_connected_text_color = 2131230740;
        public static int com_facebook_usersettingsfragment_not_connected_text_color = 2131230742;
        public static int common_action_bar_splitter = 2131230738;
        public static int common_signin_btn_dark_text_default = 2131230729;
        public static int common_signin_btn_dark_text_disabled = 2131230731;
        public static int common_signin_btn_dark_text_focused = 2131230732;
        public static int common_signin_btn_dark_text_pressed = 2131230730;
        public static int common_signin_btn_default_background = 2131230737;
        public static int common_signin_btn_light_text_default = 2131230733;
        public static int common_signin_btn_light_text_disabled = 2131230735;
        public static int common_signin_btn_light_text_focused = 2131230736;
        public static int common_signin_btn_light_text_pressed = 2131230734;
        public static int common_signin_btn_text_dark = 2131230761;
        public static int common_signin_btn_text_light = 2131230762;
        public static int facebook_blue = 2131230724;
        public static int garena_common_transparent = 2131230722;
        public static int picker_background_white = 2131230723;
        public static int picker_header_text_color = 2131230725;
        public static int picker_other_amount_color = 2131230727;
        public static int picker_promotion_text_color = 2131230728;
        public static int picker_separator_gray = 2131230726;
        public static int wallet_bright_foreground_disabled_holo_light = 2131230753;
        public static int wallet_bright_foreground_holo_dark = 2131230748;
        public static int wallet_bright_foreground_holo_light = 2131230754;
        public static int wallet_dim_foreground_disabled_holo_dark = 2131230750;
        public static int wallet_dim_foreground_holo_dark = 2131230749;
        public static int wallet_dim_foreground_inverse_disabled_holo_dark = 2131230752;
        public static int wallet_dim_foreground_inverse_holo_dark = 2131230751;
        public static int wallet_highlighted_text_holo_dark = 2131230758;
        public static int wallet_highlighted_text_holo_light = 2131230757;
        public static int wallet_hint_foreground_holo_dark = 2131230756;
        public static int wallet_hint_foreground_holo_light = 2131230755;
        public static int wallet_holo_blue_light = 2131230759;
        public static int wallet_link_text_light = 2131230760;
        public static int wallet_primary_text_holo_light = 2131230763;
        public static int wallet_secondary_text_holo_dark = 2131230764;
    }

    public static final class dimen {
        public static int com_facebook_likeboxcountview_border_radius = 2131165205;
        public static int com_facebook_likeboxcountview_border_width = 2131165206;
        public static int com_facebook_likeboxcountview_caret_height = 2131165204;
        public static int com_facebook_likeboxcountview_caret_width = 2131165203;
        public static int com_facebook_likeboxcountview_text_padding = 2131165208;
        public static int com_facebook_likeboxcountview_text_size = 2131165207;
        public static int com_facebook_likebutton_compound_drawable_padding = 2131165201;
        public static int com_facebook_likebutton_padding_bottom = 2131165200;
        public static int com_facebook_likebutton_padding_left = 2131165197;
        public static int com_facebook_likebutton_padding_right = 2131165198;
        public static int com_facebook_likebutton_padding_top = 2131165199;
        public static int com_facebook_likebutton_text_size = 2131165202;
        public static int com_facebook_likeview_edge_padding = 2131165195;
        public static int com_facebook_likeview_internal_padding = 2131165196;
        public static int com_facebook_likeview_text_size = 2131165194;
        public static int com_facebook_loginview_compound_drawable_padding = 2131165192;
        public static int com_facebook_loginview_padding_bottom = 2131165191;
        public static int com_facebook_loginview_padding_left = 2131165188;
        public static int com_facebook_loginview_padding_right = 2131165189;
        public static int com_facebook_loginview_padding_top = 2131165190;
        public static int com_facebook_loginview_text_size = 2131165193;
        public static int com_facebook_picker_divider_width = 2131165185;
        public static int com_facebook_picker_place_image_size = 2131165184;
        public static int com_facebook_profilepictureview_preset_size_large = 2131165211;
        public static int com_facebook_profilepictureview_preset_size_normal = 2131165210;
        public static int com_facebook_profilepictureview_preset_size_small = 2131165209;
        public static int com_facebook_tooltip_horizontal_padding = 2131165212;
        public static int com_facebook_usersettingsfragment_profile_picture_height = 2131165187;
        public static int com_facebook_usersettingsfragment_profile_picture_width = 2131165186;
    }

    public static final class drawable {
        public static int app_icon = 2130837504;
        public static int blue_btn = 2130837505;
        public static int com_facebook_button_blue = 2130837506;
        public static int com_facebook_button_blue_focused = 2130837507;
        public static int com_facebook_button_blue_normal = 2130837508;
        public static int com_facebook_button_blue_pressed = 2130837509;
        public static int com_facebook_button_check = 2130837510;
        public static int com_facebook_button_check_off = 2130837511;
        public static int com_facebook_button_check_on = 2130837512;
        public static int com_facebook_button_grey_focused = 2130837513;
        public static int com_facebook_button_grey_normal = 2130837514;
        public static int com_facebook_button_grey_pressed = 2130837515;
        public static int com_facebook_button_like = 2130837516;
        public static int com_facebook_button_like_background = 2130837517;
        public static int com_facebook_button_like_background_selected = 2130837518;
        public static int com_facebook_button_like_icon = 2130837519;
        public static int com_facebook_button_like_icon_selected = 2130837520;
        public static int com_facebook_button_like_pressed = 2130837521;
        public static int com_facebook_button_like_selected = 2130837522;
        public static int com_facebook_close = 2130837523;
        public static int com_facebook_inverse_icon = 2130837524;
        public static int com_facebook_list_divider = 2130837525;
        public static int com_facebook_list_section_header_background = 2130837526;
        public static int com_facebook_loginbutton_silver = 2130837527;
        public static int com_facebook_logo = 2130837528;
        public static int com_facebook_picker_default_separator_color = 2130837594;
        public static int com_facebook_picker_item_background = 2130837529;
        public static int com_facebook_picker_list_focused = 2130837530;
        public static int com_facebook_picker_list_longpressed = 2130837531;
        public static int com_facebook_picker_list_pressed = 2130837532;
        public static int com_facebook_picker_list_selector = 2130837533;
        public static int com_facebook_picker_list_selector_background_transition = 2130837534;
        public static int com_facebook_picker_list_selector_disabled = 2130837535;
        public static int com_facebook_picker_magnifier = 2130837536;
        public static int com_facebook_picker_top_button = 2130837537;
        public static int com_facebook_place_default_icon = 2130837538;
        public static int com_facebook_profile_default_icon = 2130837539;
        public static int com_facebook_profile_picture_blank_portrait = 2130837540;
        public static int com_facebook_profile_picture_blank_square = 2130837541;
        public static int com_facebook_tooltip_black_background = 2130837542;
        public static int com_facebook_tooltip_black_bottomnub = 2130837543;
        public static int com_facebook_tooltip_black_topnub = 2130837544;
        public static int com_facebook_tooltip_black_xout = 2130837545;
        public static int com_facebook_tooltip_blue_background = 2130837546;
        public static int com_facebook_tooltip_blue_bottomnub = 2130837547;
        public static int com_facebook_tooltip_blue_topnub = 2130837548;
        public static int com_facebook_tooltip_blue_xout = 2130837549;
        public static int com_facebook_top_background = 2130837550;
        public static int com_facebook_top_button = 2130837551;
        public static int com_facebook_usersettingsfragment_background_gradient = 2130837552;
        public static int com_ixtefen_close = 2130837553;
        public static int common_full_open_on_phone = 2130837554;
        public static int common_ic_googleplayservices = 2130837555;
        public static int common_signin_btn_icon_dark = 2130837556;
        public static int common_signin_btn_icon_disabled_dark = 2130837557;
        public static int common_signin_btn_icon_disabled_focus_dark = 2130837558;
        public static int common_signin_btn_icon_disabled_focus_light = 2130837559;
        public static int common_signin_btn_icon_disabled_light = 2130837560;
        public static int common_signin_btn_icon_focus_dark = 2130837561;
        public static int common_signin_btn_icon_focus_light = 2130837562;
        public static int common_signin_btn_icon_light = 2130837563;
        public static int common_signin_btn_icon_normal_dark = 2130837564;
        public static int common_signin_btn_icon_normal_light = 2130837565;
        public static int common_signin_btn_icon_pressed_dark = 2130837566;
        public static int common_signin_btn_icon_pressed_light = 2130837567;
        public static int common_signin_btn_text_dark = 2130837568;
        public static int common_signin_btn_text_disabled_dark = 2130837569;
        public static int common_signin_btn_text_disabled_focus_dark = 2130837570;
        public static int common_signin_btn_text_disabled_focus_light = 2130837571;
        public static int common_signin_btn_text_disabled_light = 2130837572;
        public static int common_signin_btn_text_focus_dark = 2130837573;
        public static int common_signin_btn_text_focus_light = 2130837574;
        public static int common_signin_btn_text_light = 2130837575;
        public static int common_signin_btn_text_normal_dark = 2130837576;
        public static int common_signin_btn_text_normal_light = 2130837577;
        public static int common_signin_btn_text_pressed_dark = 2130837578;
        public static int common_signin_btn_text_pressed_light = 2130837579;
        public static int default_icon = 2130837580;
        public static int edit_icon = 2130837581;
        public static int googleplay_icon = 2130837582;
        public static int grey_btn = 2130837583;
        public static int ic_launcher = 2130837584;
        public static int ic_plusone_medium_off_client = 2130837585;
        public static int ic_plusone_small_off_client = 2130837586;
        public static int ic_plusone_standard_off_client = 2130837587;
        public static int ic_plusone_tall_off_client = 2130837588;
        public static int icon_promo = 2130837589;
        public static int picker_corner = 2130837590;
        public static int powered_by_google_dark = 2130837591;
        public static int powered_by_google_light = 2130837592;
        public static int sample_icon = 2130837593;
    }

    public static final class id {
        public static int adjust_height = 2131296270;
        public static int adjust_width = 2131296271;
        public static int book_now = 2131296285;
        public static int bottom = 2131296264;
        public static int box_count = 2131296262;
        public static int btn_footer = 2131296335;
        public static int btn_ok = 2131296325;
        public static int button = 2131296256;
        public static int buyButton = 2131296281;
        public static int buy_now = 2131296286;
        public static int buy_with_google = 2131296287;
        public static int center = 2131296267;
        public static int classic = 2131296289;
        public static int com_facebook_body_frame = 2131296311;
        public static int com_facebook_button_xout = 2131296313;
        public static int com_facebook_login_activity_progress_bar = 2131296295;
        public static int com_facebook_picker_activity_circle = 2131296294;
        public static int com_facebook_picker_checkbox = 2131296297;
        public static int com_facebook_picker_checkbox_stub = 2131296301;
        public static int com_facebook_picker_divider = 2131296305;
        public static int com_facebook_picker_done_button = 2131296304;
        public static int com_facebook_picker_image = 2131296298;
        public static int com_facebook_picker_list_section_header = 2131296302;
        public static int com_facebook_picker_list_view = 2131296293;
        public static int com_facebook_picker_profile_pic_stub = 2131296299;
        public static int com_facebook_picker_row_activity_circle = 2131296296;
        public static int com_facebook_picker_search_text = 2131296310;
        public static int com_facebook_picker_title = 2131296300;
        public static int com_facebook_picker_title_bar = 2131296307;
        public static int com_facebook_picker_title_bar_stub = 2131296306;
        public static int com_facebook_picker_top_bar = 2131296303;
        public static int com_facebook_search_bar_view = 2131296309;
        public static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296315;
        public static int com_facebook_tooltip_bubble_view_text_body = 2131296314;
        public static int com_facebook_tooltip_bubble_view_top_pointer = 2131296312;
        public static int com_facebook_usersettingsfragment_login_button = 2131296318;
        public static int com_facebook_usersettingsfragment_logo_image = 2131296316;
        public static int com_facebook_usersettingsfragment_profile_name = 2131296317;
        public static int currency_amount = 2131296329;
        public static int currency_amount_button = 2131296331;
        public static int current_amount_icon = 2131296330;
        public static int donate_with_google = 2131296288;
        public static int error_panel = 2131296323;
        public static int error_text = 2131296324;
        public static int grayscale = 2131296290;
        public static int holo_dark = 2131296276;
        public static int holo_light = 2131296277;
        public static int hybrid = 2131296273;
        public static int icon_app_point_amount = 2131296320;
        public static int inline = 2131296265;
        public static int large = 2131296259;
        public static int left = 2131296268;
        public static int main_layout = 2131296257;
        public static int match_parent = 2131296283;
        public static int menu_title = 2131296258;
        public static int monochrome = 2131296291;
        public static int none = 2131296272;
        public static int normal = 2131296260;
        public static int picker_header_text = 2131296333;
        public static int picker_item_desc = 2131296328;
        public static int picker_item_icon = 2131296326;
        public static int picker_item_list = 2131296334;
        public static int picker_subtitle = 2131296308;
        public static int production = 2131296278;
        public static int promotionTextIcon = 2131296327;
        public static int right = 2131296269;
        public static int sandbox = 2131296279;
        public static int satellite = 2131296274;
        public static int selectionDetails = 2131296282;
        public static int separator = 2131296332;
        public static int slide = 2131296292;
        public static int small = 2131296261;
        public static int standard = 2131296263;
        public static int strict_sandbox = 2131296280;
        public static int success_panel = 2131296319;
        public static int success_text = 2131296322;
        public static int terrain = 2131296275;
        public static int top = 2131296266;
        public static int txt_app_point_amount = 2131296321;
        public static int wrap_content = 2131296284;
    }

    public static final class integer {
        public static int google_play_services_version = 2131427328;
    }

    public static final class layout {
        public static int com_facebook_friendpickerfragment = 2130903040;
        public static int com_facebook_login_activity_layout = 2130903041;
        public static int com_facebook_picker_activity_circle_row = 2130903042;
        public static int com_facebook_picker_checkbox = 2130903043;
        public static int com_facebook_picker_image = 2130903044;
        public static int com_facebook_picker_list_row = 2130903045;
        public static int com_facebook_picker_list_section_header = 2130903046;
        public static int com_facebook_picker_search_box = 2130903047;
        public static int com_facebook_picker_title_bar = 2130903048;
        public static int com_facebook_picker_title_bar_stub = 2130903049;
        public static int com_facebook_placepickerfragment = 2130903050;
        public static int com_facebook_placepickerfragment_list_row = 2130903051;
        public static int com_facebook_search_bar_layout = 2130903052;
        public static int com_facebook_tooltip_bubble = 2130903053;
        public static int com_facebook_usersettingsfragment = 2130903054;
        public static int confirmation_popup = 2130903055;
        public static int layout_auto_login_activity = 2130903056;
        public static int picker_denomination_item_view = 2130903057;
        public static int picker_item_view = 2130903058;
        public static int picker_separator = 2130903059;
        public static int picker_view = 2130903060;
    }

    public static final class raw {
        public static int gtm_analytics = 2130968576;
    }

    public static final class string {
        public static int accept = 2131099650;
        public static int app_id = 2131099714;
        public static int app_name = 2131099715;
        public static int beetalk_sdk_label_garena_login = 2131099723;
        public static int com_facebook_choose_friends = 2131099702;
        public static int com_facebook_dialogloginactivity_ok_button = 2131099685;
        public static int com_facebook_image_download_unknown_error = 2131099713;
        public static int com_facebook_internet_permission_error_message = 2131099706;
        public static int com_facebook_internet_permission_error_title = 2131099705;
        public static int com_facebook_like_button_liked = 2131099687;
        public static int com_facebook_like_button_not_liked = 2131099686;
        public static int com_facebook_loading = 2131099704;
        public static int com_facebook_loginview_cancel_action = 2131099693;
        public static int com_facebook_loginview_log_in_button = 2131099689;
        public static int com_facebook_loginview_log_out_action = 2131099692;
        public static int com_facebook_loginview_log_out_button = 2131099688;
        public static int com_facebook_loginview_logged_in_as = 2131099690;
        public static int com_facebook_loginview_logged_in_using_facebook = 2131099691;
        public static int com_facebook_logo_content_description = 2131099694;
        public static int com_facebook_nearby = 2131099703;
        public static int com_facebook_picker_done_button_text = 2131099701;
        public static int com_facebook_placepicker_subtitle_catetory_only_format = 2131099699;
        public static int com_facebook_placepicker_subtitle_format = 2131099698;
        public static int com_facebook_placepicker_subtitle_were_here_only_format = 2131099700;
        public static int com_facebook_requesterror_password_changed = 2131099709;
        public static int com_facebook_requesterror_permissions = 2131099711;
        public static int com_facebook_requesterror_reconnect = 2131099710;
        public static int com_facebook_requesterror_relogin = 2131099708;
        public static int com_facebook_requesterror_web_login = 2131099707;
        public static int com_facebook_tooltip_default = 2131099712;
        public static int com_facebook_usersettingsfragment_log_in_button = 2131099695;
        public static int com_facebook_usersettingsfragment_logged_in = 2131099696;
        public static int com_facebook_usersettingsfragment_not_logged_in = 2131099697;
        public static int common_android_wear_notification_needs_update_text = 2131099657;
        public static int common_android_wear_update_text = 2131099670;
        public static int common_android_wear_update_title = 2131099668;
        public static int common_google_play_services_enable_button = 2131099666;
        public static int common_google_play_services_enable_text = 2131099665;
        public static int common_google_play_services_enable_title = 2131099664;
        public static int common_google_play_services_error_notification_requested_by_msg = 2131099659;
        public static int common_google_play_services_install_button = 2131099663;
        public static int common_google_play_services_install_text_phone = 2131099661;
        public static int common_google_play_services_install_text_tablet = 2131099662;
        public static int common_google_play_services_install_title = 2131099660;
        public static int common_google_play_services_invalid_account_text = 2131099674;
        public static int common_google_play_services_invalid_account_title = 2131099673;
        public static int common_google_play_services_needs_enabling_title = 2131099658;
        public static int common_google_play_services_network_error_text = 2131099672;
        public static int common_google_play_services_network_error_title = 2131099671;
        public static int common_google_play_services_notification_needs_installation_title = 2131099655;
        public static int common_google_play_services_notification_needs_update_title = 2131099656;
        public static int common_google_play_services_notification_ticker = 2131099654;
        public static int common_google_play_services_sign_in_failed_text = 2131099684;
        public static int common_google_play_services_sign_in_failed_title = 2131099683;
        public static int common_google_play_services_unknown_issue = 2131099675;
        public static int common_google_play_services_unsupported_text = 2131099677;
        public static int common_google_play_services_unsupported_title = 2131099676;
        public static int common_google_play_services_update_button = 2131099678;
        public static int common_google_play_services_update_text = 2131099669;
        public static int common_google_play_services_update_title = 2131099667;
        public static int common_open_on_phone = 2131099681;
        public static int common_signin_button_text = 2131099679;
        public static int common_signin_button_text_long = 2131099680;
        public static int commono_google_play_services_api_unavailable_text = 2131099682;
        public static int create_calendar_message = 2131099653;
        public static int create_calendar_title = 2131099652;
        public static int decline = 2131099651;
        public static int hud_billing_not_supported = 2131099725;
        public static int hud_network_error = 2131099719;
        public static int payment_item_promotion_text = 2131099726;
        public static int picker_other_amount = 2131099717;
        public static int s_picker_header_text = 2131099716;
        public static int store_picture_message = 2131099649;
        public static int store_picture_title = 2131099648;
        public static int text_google_in_app_purchases = 2131099721;
        public static int text_pay = 2131099720;
        public static int txt_choose_provider = 2131099718;
        public static int txt_okay = 2131099722;
        public static int txt_payment_purchase_success = 2131099724;
        public static int wallet_buy_button_place_holder = 2131099727;
    }

    public static final class style {
        public static int Theme_IAPTheme = 2131034112;
        public static int Theme_Transparent = 2131034116;
        public static int WalletFragmentDefaultButtonTextAppearance = 2131034121;
        public static int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131034120;
        public static int WalletFragmentDefaultDetailsTextAppearance = 2131034119;
        public static int WalletFragmentDefaultStyle = 2131034122;
        public static int com_facebook_loginview_default_style = 2131034113;
        public static int com_facebook_loginview_silver_style = 2131034114;
        public static int text_error_style = 2131034117;
        public static int text_success_style = 2131034118;
        public static int tooltip_bubble_text = 2131034115;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static int AdsAttrs_adSize = 0;
        public static int AdsAttrs_adSizes = 1;
        public static int AdsAttrs_adUnitId = 2;
        public static final int[] CustomWalletTheme = {R.attr.windowTransitionStyle};
        public static int CustomWalletTheme_windowTransitionStyle = 0;
        public static final int[] LoadingImageView = {
                R.attr.imageAspectRatioAdjust,
                R.attr.imageAspectRatio,
                R.attr.circleCrop};
        public static int LoadingImageView_circleCrop = 2;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] MapAttrs = {
                R.attr.mapType,
                R.attr.cameraBearing,
                R.attr.cameraTargetLat,
                R.attr.cameraTargetLng,
                R.attr.cameraTilt,
                R.attr.cameraZoom,
                R.attr.liteMode,
                R.attr.uiCompass,
                R.attr.uiRotateGestures,
                R.attr.uiScrollGestures,
                R.attr.uiTiltGestures,
                R.attr.uiZoomControls,
                R.attr.uiZoomGestures,
                R.attr.useViewLifecycle,
                R.attr.zOrderOnTop,
                R.attr.uiMapToolbar};
        public static int MapAttrs_cameraBearing = 1;
        public static int MapAttrs_cameraTargetLat = 2;
        public static int MapAttrs_cameraTargetLng = 3;
        public static int MapAttrs_cameraTilt = 4;
        public static int MapAttrs_cameraZoom = 5;
        public static int MapAttrs_liteMode = 6;
        public static int MapAttrs_mapType = 0;
        public static int MapAttrs_uiCompass = 7;
        public static int MapAttrs_uiMapToolbar = 15;
        public static int MapAttrs_uiRotateGestures = 8;
        public static int MapAttrs_uiScrollGestures = 9;
        public static int MapAttrs_uiTiltGestures = 10;
        public static int MapAttrs_uiZoomControls = 11;
        public static int MapAttrs_uiZoomGestures = 12;
        public static int MapAttrs_useViewLifecycle = 13;
        public static int MapAttrs_zOrderOnTop = 14;
        public static final int[] WalletFragmentOptions = {
                R.attr.appTheme,
                R.attr.environment,
                R.attr.fragmentStyle,
                R.attr.fragmentMode};
        public static int WalletFragmentOptions_appTheme = 0;
        public static int WalletFragmentOptions_environment = 1;
        public static int WalletFragmentOptions_fragmentMode = 3;
        public static int WalletFragmentOptions_fragmentStyle = 2;
        public static final int[] WalletFragmentStyle = {
                R.attr.buyButtonHeight,
                R.attr.buyButtonWidth,
                R.attr.buyButtonText,
                R.attr.buyButtonAppearance,
                R.attr.maskedWalletDetailsTextAppearance,
                R.attr.maskedWalletDetailsHeaderTextAppearance,
                R.attr.maskedWalletDetailsBackground,
                R.attr.maskedWalletDetailsButtonTextAppearance,
                R.attr.maskedWalletDetailsButtonBackground,
                R.attr.maskedWalletDetailsLogoTextColor,
                R.attr.maskedWalletDetailsLogoImageType};
        public static int WalletFragmentStyle_buyButtonAppearance = 3;
        public static int WalletFragmentStyle_buyButtonHeight = 0;
        public static int WalletFragmentStyle_buyButtonText = 2;
        public static int WalletFragmentStyle_buyButtonWidth = 1;
        public static int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        public static final int[] com_facebook_friend_picker_fragment = {R.attr.multi_select};
        public static int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_like_view = {
                R.attr.foreground_color,
                R.attr.object_id,
                R.attr.style,
                R.attr.auxiliary_view_position,
                R.attr.horizontal_alignment};
        public static int com_facebook_like_view_auxiliary_view_position = 3;
        public static int com_facebook_like_view_foreground_color = 0;
        public static int com_facebook_like_view_horizontal_alignment = 4;
        public static int com_facebook_like_view_object_id = 1;
        public static int com_facebook_like_view_style = 2;
        public static final int[] com_facebook_login_view = {
                R.attr.confirm_logout,
                R.attr.fetch_user_info,
                R.attr.login_text,
                R.attr.logout_text};
        public static int com_facebook_login_view_confirm_logout = 0;
        public static int com_facebook_login_view_fetch_user_info = 1;
        public static int com_facebook_login_view_login_text = 2;
        public static int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment = {
                R.attr.show_pictures,
                R.attr.extra_fields,
                R.attr.show_title_bar,
                R.attr.title_text,
                R.attr.done_button_text,
                R.attr.title_bar_background,
                R.attr.done_button_background};
        public static int com_facebook_picker_fragment_done_button_background = 6;
        public static int com_facebook_picker_fragment_done_button_text = 4;
        public static int com_facebook_picker_fragment_extra_fields = 1;
        public static int com_facebook_picker_fragment_show_pictures = 0;
        public static int com_facebook_picker_fragment_show_title_bar = 2;
        public static int com_facebook_picker_fragment_title_bar_background = 5;
        public static int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_place_picker_fragment = {
                R.attr.radius_in_meters,
                R.attr.results_limit,
                R.attr.search_text,
                R.attr.show_search_box};
        public static int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static int com_facebook_place_picker_fragment_results_limit = 1;
        public static int com_facebook_place_picker_fragment_search_text = 2;
        public static int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view = {
                R.attr.preset_size,
                R.attr.is_cropped};
        public static int com_facebook_profile_picture_view_is_cropped = 1;
        public static int com_facebook_profile_picture_view_preset_size = 0;
    }
}

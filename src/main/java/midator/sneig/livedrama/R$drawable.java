/*
 * Maps drawable resource names to fixed int identifiers that other code passes wherever a drawable
 * resource id is expected. The class has no methods, no mutable state and no call order to
 * respect; it is read only through static field access. It holds 1378 public static final int
 * constants whose values run without a gap from 0x7f080033 to 0x7f080594 and whose names appear in
 * ascending character order, so an entry's zero-based place in the listing equals its value minus
 * 0x7f080033. Every field is a compile-time constant, so classes compiled against it carry the
 * numbers themselves and see a changed value only once they are recompiled as well.
 */
package midator.sneig.livedrama;

/**
 * The class is final and its only constructor is private and never called inside it, so it cannot
 * be subclassed or instantiated and serves purely as a namespace, reached as R$drawable.some_name.
 * Because the values rise strictly from one entry to the next, no two fields share a value, and
 * every field is a constant expression. Any set of them can therefore appear together as case
 * labels of one switch statement, or as annotation element values, without a duplicate-label
 * error.
 */
public final class R$drawable {
  /**
   * First of 79 constants whose names start with abc_, spanning 0x7f080033 to 0x7f080081 (0x81 −
   * 0x33 = 0x4E = 78, plus one for this first entry). This value also fixes the base of the whole
   * table: subtracting 0x7f080033 from any value in the class gives that entry's zero-based place
   * in the listing. This entry is place 0, and the last one, 0x7f080594, is place 0x561 = 1377.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080033;

  public static final int abc_action_bar_item_background_material = 0x7f080034;

  /**
   * The 13 abc_btn_ entries occupy 0x7f080035 to 0x7f080041. A name sorts directly before any
   * longer name that begins with it. That is why abc_btn_check_material (0x36) is followed at once
   * by abc_btn_check_material_anim (0x37), and abc_btn_radio_material (0x3c) by
   * abc_btn_radio_material_anim (0x3d).
   */
  public static final int abc_btn_borderless_material = 0x7f080035;

  public static final int abc_btn_check_material = 0x7f080036;

  public static final int abc_btn_check_material_anim = 0x7f080037;

  /**
   * Within abc_btn_ the _to_on_ names follow the plain forms, and their numeric suffixes compare
   * character by character: _000 (0x38) precedes _015 (0x39), and _00001 (0x40) precedes _00012
   * (0x41). Here that also matches numeric order, because the suffixes are zero-padded to equal
   * length.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080038;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080039;

  public static final int abc_btn_colored_material = 0x7f08003a;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003b;

  public static final int abc_btn_radio_material = 0x7f08003c;

  public static final int abc_btn_radio_material_anim = 0x7f08003d;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003e;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003f;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080040;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080041;

  public static final int abc_cab_background_internal_bg = 0x7f080042;

  public static final int abc_cab_background_top_material = 0x7f080043;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080044;

  public static final int abc_control_background_material = 0x7f080045;

  public static final int abc_dialog_material_background = 0x7f080046;

  public static final int abc_edit_text_material = 0x7f080047;

  /**
   * The 13 abc_ic_ names run from 0x7f080048 to 0x7f080054. abc_ic_ab_back_material comes before
   * abc_ic_arrow_drop_right_black_24dp because, at the first character where they differ, 'b'
   * sorts below 'r'.
   */
  public static final int abc_ic_ab_back_material = 0x7f080048;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080049;

  public static final int abc_ic_clear_material = 0x7f08004a;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004b;

  public static final int abc_ic_go_search_api_material = 0x7f08004c;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004d;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004e;

  public static final int abc_ic_menu_overflow_material = 0x7f08004f;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080050;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080051;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080052;

  public static final int abc_ic_search_api_material = 0x7f080053;

  public static final int abc_ic_voice_search_api_material = 0x7f080054;

  public static final int abc_item_background_holo_dark = 0x7f080055;

  public static final int abc_item_background_holo_light = 0x7f080056;

  /**
   * Twelve abc_list_ names fill 0x7f080057 to 0x7f080062. Wherever a _dark and a _light form share
   * a stem, the _dark one takes the lower value, since 'd' sorts below 'l'. The pairs are
   * 0x5b/0x5c, 0x5d/0x5e, 0x5f/0x60 and 0x61/0x62.
   */
  public static final int abc_list_divider_material = 0x7f080057;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080058;

  public static final int abc_list_focused_holo = 0x7f080059;

  public static final int abc_list_longpressed_holo = 0x7f08005a;

  public static final int abc_list_pressed_holo_dark = 0x7f08005b;

  public static final int abc_list_pressed_holo_light = 0x7f08005c;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005d;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005e;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005f;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080060;

  public static final int abc_list_selector_holo_dark = 0x7f080061;

  public static final int abc_list_selector_holo_light = 0x7f080062;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080063;

  public static final int abc_popup_background_mtrl_mult = 0x7f080064;

  public static final int abc_ratingbar_indicator_material = 0x7f080065;

  public static final int abc_ratingbar_material = 0x7f080066;

  public static final int abc_ratingbar_small_material = 0x7f080067;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080068;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080069;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006a;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006b;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006c;

  public static final int abc_seekbar_thumb_material = 0x7f08006d;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006e;

  public static final int abc_seekbar_track_material = 0x7f08006f;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080070;

  public static final int abc_spinner_textfield_background_material = 0x7f080071;

  public static final int abc_star_black_48dp = 0x7f080072;

  public static final int abc_star_half_black_48dp = 0x7f080073;

  public static final int abc_switch_thumb_material = 0x7f080074;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080075;

  public static final int abc_tab_indicator_material = 0x7f080076;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080077;

  public static final int abc_text_cursor_material = 0x7f080078;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080079;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007a;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007b;

  /**
   * The five abc_textfield_ names take 0x7f08007c to 0x7f080080. The shorter
   * abc_textfield_activated_ and abc_textfield_default_ names come before the
   * abc_textfield_search_ ones, because 'a' and 'd' sort below 's'.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007e;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007f;

  public static final int abc_textfield_search_material = 0x7f080080;

  /**
   * Last abc_ entry, at place 0x81 − 0x33 = 78. This confirms the run of 79 abc_ names closes here
   * and the next value opens a new prefix.
   */
  public static final int abc_vector_test = 0x7f080081;

  /**
   * Three admob_ entries take 0x7f080082 to 0x7f080084. 0x82 − 0x33 = 0x4F = 79, exactly the
   * number of abc_ names before them, so no value is skipped where the prefix changes.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f080082;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080083;

  public static final int admob_close_button_white_cross = 0x7f080084;

  /**
   * Start of the largest prefix group: 222 constants whose names begin with anythink_, from
   * 0x7f080085 to 0x7f080162 (0x162 − 0x85 = 0xDD = 221, plus one). Its first value sits 0x52 = 82
   * places into the table, equal to 79 abc_ plus 3 admob_ entries.
   */
  public static final int anythink_arrow_down_white = 0x7f080085;

  public static final int anythink_arrow_down_white_blackbg = 0x7f080086;

  public static final int anythink_arrow_up_black = 0x7f080087;

  public static final int anythink_arrow_up_white = 0x7f080088;

  public static final int anythink_banner_close = 0x7f080089;

  public static final int anythink_bottom_media_control = 0x7f08008a;

  public static final int anythink_browser_close_icon = 0x7f08008b;

  public static final int anythink_browser_left_icon = 0x7f08008c;

  public static final int anythink_browser_refresh_icon = 0x7f08008d;

  public static final int anythink_browser_right_icon = 0x7f08008e;

  public static final int anythink_browser_unleft_icon = 0x7f08008f;

  public static final int anythink_browser_unright_icon = 0x7f080090;

  /**
   * The 27 anythink_cm_ names span 0x7f080091 to 0x7f0800ab. Each base name precedes its suffixed
   * forms. anythink_cm_backward (0x91) comes before _disabled (0x92), _nor (0x93) and _selected
   * (0x94), and the same four-step order repeats for anythink_cm_forward at 0xa1 to 0xa4.
   */
  public static final int anythink_cm_backward = 0x7f080091;

  public static final int anythink_cm_backward_disabled = 0x7f080092;

  public static final int anythink_cm_backward_nor = 0x7f080093;

  public static final int anythink_cm_backward_selected = 0x7f080094;

  public static final int anythink_cm_browser = 0x7f080095;

  public static final int anythink_cm_circle_50black = 0x7f080096;

  public static final int anythink_cm_end_animation = 0x7f080097;

  /**
   * anythink_cm_exits and anythink_cm_refresh have three forms each, without a _disabled name.
   * They take 0x98 to 0x9a and 0xa8 to 0xaa, which is why the four-value stride seen for backward
   * and forward does not hold across the whole run.
   */
  public static final int anythink_cm_exits = 0x7f080098;

  public static final int anythink_cm_exits_nor = 0x7f080099;

  public static final int anythink_cm_exits_selected = 0x7f08009a;

  public static final int anythink_cm_feedback_btn_bg = 0x7f08009b;

  public static final int anythink_cm_feedback_choice_btn_bg = 0x7f08009c;

  public static final int anythink_cm_feedback_choice_btn_bg_nor = 0x7f08009d;

  public static final int anythink_cm_feedback_choice_btn_bg_pressed = 0x7f08009e;

  public static final int anythink_cm_feedback_dialog_view_bg = 0x7f08009f;

  public static final int anythink_cm_feedback_dialog_view_btn_bg = 0x7f0800a0;

  public static final int anythink_cm_forward = 0x7f0800a1;

  public static final int anythink_cm_forward_disabled = 0x7f0800a2;

  public static final int anythink_cm_forward_nor = 0x7f0800a3;

  public static final int anythink_cm_forward_selected = 0x7f0800a4;

  public static final int anythink_cm_head = 0x7f0800a5;

  public static final int anythink_cm_highlight = 0x7f0800a6;

  public static final int anythink_cm_progress = 0x7f0800a7;

  public static final int anythink_cm_refresh = 0x7f0800a8;

  public static final int anythink_cm_refresh_nor = 0x7f0800a9;

  public static final int anythink_cm_refresh_selected = 0x7f0800aa;

  public static final int anythink_cm_tail = 0x7f0800ab;

  public static final int anythink_core_blue_corner_button_bg = 0x7f0800ac;

  public static final int anythink_core_icon_close = 0x7f0800ad;

  public static final int anythink_core_loading = 0x7f0800ae;

  public static final int anythink_core_warn_icon = 0x7f0800af;

  public static final int anythink_expressad_alertview_bg = 0x7f0800b0;

  public static final int anythink_expressad_alertview_cancel_bg = 0x7f0800b1;

  public static final int anythink_expressad_alertview_cancel_bg_nor = 0x7f0800b2;

  public static final int anythink_expressad_alertview_cancel_bg_pressed = 0x7f0800b3;

  public static final int anythink_expressad_alertview_confirm_bg = 0x7f0800b4;

  public static final int anythink_expressad_alertview_confirm_bg_nor = 0x7f0800b5;

  public static final int anythink_expressad_alertview_confirm_bg_pressed = 0x7f0800b6;

  public static final int anythink_expressad_backward = 0x7f0800b7;

  public static final int anythink_expressad_exits = 0x7f0800b8;

  public static final int anythink_expressad_forward = 0x7f0800b9;

  public static final int anythink_expressad_progress_drawable = 0x7f0800ba;

  public static final int anythink_expressad_refresh = 0x7f0800bb;

  public static final int anythink_finger_media_control = 0x7f0800bc;

  public static final int anythink_icon_click_circle = 0x7f0800bd;

  public static final int anythink_icon_click_hand = 0x7f0800be;

  public static final int anythink_icon_play_bg = 0x7f0800bf;

  public static final int anythink_interstitial_loading_default = 0x7f0800c0;

  /**
   * The 97 anythink_myoffer_ names run from 0x7f0800c1 to 0x7f080121 (0x121 − 0xc1 = 0x60 = 96,
   * plus one). They form the longest sub-run inside the anythink_ group.
   */
  public static final int anythink_myoffer_ad_logo = 0x7f0800c1;

  public static final int anythink_myoffer_ad_logo_default = 0x7f0800c2;

  public static final int anythink_myoffer_arrow_up = 0x7f0800c3;

  public static final int anythink_myoffer_banner_close = 0x7f0800c4;

  public static final int anythink_myoffer_base_close_icon = 0x7f0800c5;

  public static final int anythink_myoffer_base_skip_icon = 0x7f0800c6;

  public static final int anythink_myoffer_bg_banner = 0x7f0800c7;

  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f0800c8;

  public static final int anythink_myoffer_bg_banner_native = 0x7f0800c9;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f0800ca;

  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f0800cb;

  public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f0800cc;

  public static final int anythink_myoffer_bg_btn_player_action_36 = 0x7f0800cd;

  public static final int anythink_myoffer_bg_button_round_border_white = 0x7f0800ce;

  public static final int anythink_myoffer_bg_circle_white = 0x7f0800cf;

  public static final int anythink_myoffer_bg_feedback_button = 0x7f0800d0;

  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f0800d1;

  public static final int anythink_myoffer_bg_feedback_submit = 0x7f0800d2;

  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f0800d3;

  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f0800d4;

  public static final int anythink_myoffer_bg_feedback_textview = 0x7f0800d5;

  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f0800d6;

  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f0800d7;

  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f0800d8;

  public static final int anythink_myoffer_bg_shake_border_thumb = 0x7f0800d9;

  public static final int anythink_myoffer_bg_single_pic_splash_shake = 0x7f0800da;

  public static final int anythink_myoffer_bg_white_radius_14 = 0x7f0800db;

  public static final int anythink_myoffer_close_icon = 0x7f0800dc;

  public static final int anythink_myoffer_dash_white_line = 0x7f0800dd;

  public static final int anythink_myoffer_feedback_dialog_close = 0x7f0800de;

  public static final int anythink_myoffer_feedback_icon = 0x7f0800df;

  /**
   * The anythink_myoffer_g2c_ names, 0x7f0800e0 to 0x7f0800e9, sort after
   * anythink_myoffer_feedback_icon because 'f' sorts below 'g'. The digit inside g2c does not take
   * part in that comparison.
   */
  public static final int anythink_myoffer_g2c_fullori_bg = 0x7f0800e0;

  public static final int anythink_myoffer_g2c_fullori_corner_bg = 0x7f0800e1;

  public static final int anythink_myoffer_g2c_fullori_finger = 0x7f0800e2;

  public static final int anythink_myoffer_g2c_gesture_bg = 0x7f0800e3;

  public static final int anythink_myoffer_g2c_jump_confirm_bg = 0x7f0800e4;

  public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 0x7f0800e5;

  public static final int anythink_myoffer_g2c_question_dialog_bg = 0x7f0800e6;

  public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 0x7f0800e7;

  public static final int anythink_myoffer_g2c_seek_bar_bg = 0x7f0800e8;

  public static final int anythink_myoffer_g2c_slide_finger = 0x7f0800e9;

  public static final int anythink_myoffer_guide_to_click_finger = 0x7f0800ea;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f0800eb;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f0800ec;

  public static final int anythink_myoffer_icon_red_packet = 0x7f0800ed;

  public static final int anythink_myoffer_invalid_button_shape = 0x7f0800ee;

  public static final int anythink_myoffer_invalid_button_shape_radius_24 = 0x7f0800ef;

  public static final int anythink_myoffer_left_white_arrow = 0x7f0800f0;

  public static final int anythink_myoffer_letter_bottom = 0x7f0800f1;

  public static final int anythink_myoffer_letter_tip = 0x7f0800f2;

  public static final int anythink_myoffer_letter_top = 0x7f0800f3;

  public static final int anythink_myoffer_loading = 0x7f0800f4;

  public static final int anythink_myoffer_native_bg_desc = 0x7f0800f5;

  public static final int anythink_myoffer_open_icon_gold = 0x7f0800f6;

  public static final int anythink_myoffer_panel_textview_2 = 0x7f0800f7;

  public static final int anythink_myoffer_panel_textview_banner = 0x7f0800f8;

  public static final int anythink_myoffer_player_fail = 0x7f0800f9;

  public static final int anythink_myoffer_player_replay = 0x7f0800fa;

  public static final int anythink_myoffer_player_resume = 0x7f0800fb;

  public static final int anythink_myoffer_red_packet_bottom_half = 0x7f0800fc;

  public static final int anythink_myoffer_red_packet_cta_button = 0x7f0800fd;

  public static final int anythink_myoffer_red_packet_ec_bottom = 0x7f0800fe;

  public static final int anythink_myoffer_red_packet_ec_icon = 0x7f0800ff;

  public static final int anythink_myoffer_red_packet_ec_poster = 0x7f080100;

  /**
   * The numbered anythink_myoffer_red_packet_frame1 to frame6 take six consecutive values,
   * 0x7f080101 to 0x7f080106, so frameN equals 0x7f080100 + N. The formula holds only for these
   * six names: the next entry, red_packet_receive_page_top, continues at 0x107 with no number.
   */
  public static final int anythink_myoffer_red_packet_frame1 = 0x7f080101;

  public static final int anythink_myoffer_red_packet_frame2 = 0x7f080102;

  public static final int anythink_myoffer_red_packet_frame3 = 0x7f080103;

  public static final int anythink_myoffer_red_packet_frame4 = 0x7f080104;

  public static final int anythink_myoffer_red_packet_frame5 = 0x7f080105;

  public static final int anythink_myoffer_red_packet_frame6 = 0x7f080106;

  public static final int anythink_myoffer_red_packet_receive_page_top = 0x7f080107;

  public static final int anythink_myoffer_red_packet_top_half = 0x7f080108;

  public static final int anythink_myoffer_reward_icon = 0x7f080109;

  public static final int anythink_myoffer_right_arrow = 0x7f08010a;

  public static final int anythink_myoffer_rp_second_endcard_bg = 0x7f08010b;

  public static final int anythink_myoffer_second_endcard_bg = 0x7f08010c;

  public static final int anythink_myoffer_seek_bar_icon = 0x7f08010d;

  public static final int anythink_myoffer_shake_icon = 0x7f08010e;

  public static final int anythink_myoffer_skip_icon = 0x7f08010f;

  public static final int anythink_myoffer_splash_ad_label_bg = 0x7f080110;

  public static final int anythink_myoffer_splash_bg_info = 0x7f080111;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f080112;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f080113;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f080114;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f080115;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f080116;

  public static final int anythink_myoffer_splash_bg_shake_hint_text = 0x7f080117;

  public static final int anythink_myoffer_splash_bg_skip = 0x7f080118;

  public static final int anythink_myoffer_splash_endcard_header_bg = 0x7f080119;

  public static final int anythink_myoffer_splash_star = 0x7f08011a;

  public static final int anythink_myoffer_splash_star_gray = 0x7f08011b;

  public static final int anythink_myoffer_video_mute_icon = 0x7f08011c;

  public static final int anythink_myoffer_video_mute_icon_s = 0x7f08011d;

  public static final int anythink_myoffer_video_mute_v2 = 0x7f08011e;

  public static final int anythink_myoffer_video_no_mute_v2 = 0x7f08011f;

  public static final int anythink_myoffer_webview_bg_reload_button = 0x7f080120;

  public static final int anythink_myoffer_webview_reload_icon = 0x7f080121;

  public static final int anythink_native_advanced_close_icon = 0x7f080122;

  public static final int anythink_order_layout_list_bg = 0x7f080123;

  public static final int anythink_player_view_placeholder_icon = 0x7f080124;

  /**
   * Thirty-three anythink_reward_ names fill 0x7f080125 to 0x7f080145. anythink_reward_flag_cn
   * (0x12d) and anythink_reward_flag_en (0x12e) sit next to each other because 'c' sorts below
   * 'e'.
   */
  public static final int anythink_reward_activity_ad_end_land_des_rl_hot = 0x7f080125;

  public static final int anythink_reward_close = 0x7f080126;

  public static final int anythink_reward_close_ec = 0x7f080127;

  public static final int anythink_reward_end_card_shape_bg = 0x7f080128;

  public static final int anythink_reward_end_close_shape_oval = 0x7f080129;

  public static final int anythink_reward_end_land_shape = 0x7f08012a;

  public static final int anythink_reward_end_pager_logo = 0x7f08012b;

  public static final int anythink_reward_end_shape_oval = 0x7f08012c;

  public static final int anythink_reward_flag_cn = 0x7f08012d;

  public static final int anythink_reward_flag_en = 0x7f08012e;

  public static final int anythink_reward_more_offer_default_bg = 0x7f08012f;

  public static final int anythink_reward_notice = 0x7f080130;

  public static final int anythink_reward_popview_close = 0x7f080131;

  public static final int anythink_reward_shape_choice = 0x7f080132;

  public static final int anythink_reward_shape_choice_rl = 0x7f080133;

  public static final int anythink_reward_shape_end_pager = 0x7f080134;

  public static final int anythink_reward_shape_mf_selector = 0x7f080135;

  public static final int anythink_reward_shape_mof_like_normal = 0x7f080136;

  public static final int anythink_reward_shape_mof_like_pressed = 0x7f080137;

  public static final int anythink_reward_shape_order = 0x7f080138;

  public static final int anythink_reward_shape_order_history = 0x7f080139;

  public static final int anythink_reward_shape_progress = 0x7f08013a;

  public static final int anythink_reward_shape_videoend_buttonbg = 0x7f08013b;

  public static final int anythink_reward_sound_close = 0x7f08013c;

  public static final int anythink_reward_sound_open = 0x7f08013d;

  public static final int anythink_reward_tips_icon = 0x7f08013e;

  public static final int anythink_reward_tips_icon_check = 0x7f08013f;

  public static final int anythink_reward_user = 0x7f080140;

  public static final int anythink_reward_vast_end_close = 0x7f080141;

  public static final int anythink_reward_vast_end_ok = 0x7f080142;

  public static final int anythink_reward_video_icon = 0x7f080143;

  public static final int anythink_reward_video_progressbar_bg = 0x7f080144;

  public static final int anythink_reward_video_time_count_num_bg = 0x7f080145;

  public static final int anythink_shape_corners_bg = 0x7f080146;

  public static final int anythink_shape_splash_circle_14 = 0x7f080147;

  public static final int anythink_shape_splash_corners_14 = 0x7f080148;

  public static final int anythink_shape_splash_rightbottom_corners_10 = 0x7f080149;

  public static final int anythink_slide_hand = 0x7f08014a;

  public static final int anythink_slide_rightarrow = 0x7f08014b;

  public static final int anythink_splash_ad = 0x7f08014c;

  public static final int anythink_splash_ad_en = 0x7f08014d;

  public static final int anythink_splash_ad_right_bottom_corner_en = 0x7f08014e;

  public static final int anythink_splash_ad_right_bottom_corner_zh = 0x7f08014f;

  public static final int anythink_splash_btn_arrow_right = 0x7f080150;

  public static final int anythink_splash_btn_circle = 0x7f080151;

  public static final int anythink_splash_btn_finger = 0x7f080152;

  public static final int anythink_splash_btn_go = 0x7f080153;

  public static final int anythink_splash_btn_light = 0x7f080154;

  public static final int anythink_splash_btn_shake = 0x7f080155;

  public static final int anythink_splash_button_bg_gray = 0x7f080156;

  public static final int anythink_splash_button_bg_gray_55 = 0x7f080157;

  public static final int anythink_splash_button_bg_green = 0x7f080158;

  public static final int anythink_splash_close_bg = 0x7f080159;

  public static final int anythink_splash_m_circle = 0x7f08015a;

  public static final int anythink_splash_notice = 0x7f08015b;

  public static final int anythink_splash_pop_ad = 0x7f08015c;

  public static final int anythink_splash_pop_ad_en = 0x7f08015d;

  public static final int anythink_splash_popview_close = 0x7f08015e;

  public static final int anythink_splash_popview_default = 0x7f08015f;

  public static final int anythink_video_common_full_star = 0x7f080160;

  public static final int anythink_video_common_full_while_star = 0x7f080161;

  /**
   * Last anythink_ entry, 0x7f080162, at place 0x12F = 303. The next value opens the apnxt_ names
   * at place 304, which equals 79 + 3 + 222.
   */
  public static final int anythink_video_common_half_star = 0x7f080162;

  /**
   * 105 constants named apnxt_ occupy 0x7f080163 to 0x7f0801cb (0x1cb − 0x163 = 0x68 = 104, plus
   * one). apnxt_ad, apnxt_adchoices and apnxt_ads_empty_star appear in that order because a name
   * precedes its own extensions and 'c' sorts below 's'.
   */
  public static final int apnxt_ad = 0x7f080163;

  public static final int apnxt_adchoices = 0x7f080164;

  public static final int apnxt_ads_empty_star = 0x7f080165;

  public static final int apnxt_ads_full_star = 0x7f080166;

  public static final int apnxt_ads_i_icon = 0x7f080167;

  public static final int apnxt_ads_mute = 0x7f080168;

  public static final int apnxt_ads_rating_bar = 0x7f080169;

  public static final int apnxt_ads_unmute = 0x7f08016a;

  /**
   * apnxt_banner_ names follow apnxt_ads_ names because 'a' sorts below 'b' right after the first
   * underscore. The same rule keeps the apnxt_na_ names (0x179 to 0x17e) after apnxt_missing_icon.
   */
  public static final int apnxt_banner_empty_star = 0x7f08016b;

  public static final int apnxt_banner_full_star = 0x7f08016c;

  public static final int apnxt_banner_i_icon = 0x7f08016d;

  public static final int apnxt_banner_mute = 0x7f08016e;

  public static final int apnxt_banner_pause = 0x7f08016f;

  public static final int apnxt_banner_play = 0x7f080170;

  public static final int apnxt_banner_rating_bar = 0x7f080171;

  public static final int apnxt_banner_unmute = 0x7f080172;

  public static final int apnxt_big_play_button = 0x7f080173;

  public static final int apnxt_bottom_round = 0x7f080174;

  public static final int apnxt_green_round_rect = 0x7f080175;

  public static final int apnxt_green_round_rect_banner = 0x7f080176;

  public static final int apnxt_loader = 0x7f080177;

  public static final int apnxt_missing_icon = 0x7f080178;

  public static final int apnxt_na_i_icon_dark = 0x7f080179;

  public static final int apnxt_na_i_icon_light = 0x7f08017a;

  public static final int apnxt_na_mute = 0x7f08017b;

  public static final int apnxt_na_pause = 0x7f08017c;

  public static final int apnxt_na_play = 0x7f08017d;

  public static final int apnxt_na_unmute = 0x7f08017e;

  public static final int apnxt_play_button = 0x7f08017f;

  public static final int apnxt_progressbar = 0x7f080180;

  /**
   * From here to 0x7f0801c2, the apnxt_sa... names come in 33 _black/_white pairs, 66 values in
   * all. In every pair the _black form holds the odd value and the _white form the even value one
   * above it. For example, apnxt_sabh_black is 0x181 and apnxt_sabh_white is 0x182, and the last
   * pair, sawmo, ends at 0x1c1/0x1c2.
   */
  public static final int apnxt_sabh_black = 0x7f080181;

  public static final int apnxt_sabh_white = 0x7f080182;

  public static final int apnxt_sabv_black = 0x7f080183;

  public static final int apnxt_sabv_white = 0x7f080184;

  public static final int apnxt_saei_black = 0x7f080185;

  public static final int apnxt_saei_white = 0x7f080186;

  public static final int apnxt_safpe_black = 0x7f080187;

  public static final int apnxt_safpe_white = 0x7f080188;

  public static final int apnxt_salmu_black = 0x7f080189;

  public static final int apnxt_salmu_white = 0x7f08018a;

  public static final int apnxt_samnp_black = 0x7f08018b;

  public static final int apnxt_samnp_white = 0x7f08018c;

  public static final int apnxt_sand_black = 0x7f08018d;

  public static final int apnxt_sand_white = 0x7f08018e;

  public static final int apnxt_saof_black = 0x7f08018f;

  public static final int apnxt_saof_white = 0x7f080190;

  public static final int apnxt_saop_black = 0x7f080191;

  public static final int apnxt_saop_white = 0x7f080192;

  public static final int apnxt_saot_black = 0x7f080193;

  public static final int apnxt_saot_white = 0x7f080194;

  public static final int apnxt_sapad_black = 0x7f080195;

  public static final int apnxt_sapad_white = 0x7f080196;

  public static final int apnxt_sapag_black = 0x7f080197;

  public static final int apnxt_sapag_white = 0x7f080198;

  public static final int apnxt_sapat_black = 0x7f080199;

  public static final int apnxt_sapat_white = 0x7f08019a;

  public static final int apnxt_sapbg_black = 0x7f08019b;

  public static final int apnxt_sapbg_white = 0x7f08019c;

  public static final int apnxt_sapca_black = 0x7f08019d;

  public static final int apnxt_sapca_white = 0x7f08019e;

  public static final int apnxt_sapcg_black = 0x7f08019f;

  public static final int apnxt_sapcg_white = 0x7f0801a0;

  public static final int apnxt_sapcr_black = 0x7f0801a1;

  public static final int apnxt_sapcr_white = 0x7f0801a2;

  public static final int apnxt_sapeg_black = 0x7f0801a3;

  public static final int apnxt_sapeg_white = 0x7f0801a4;

  public static final int apnxt_sapmg_black = 0x7f0801a5;

  public static final int apnxt_sapmg_white = 0x7f0801a6;

  public static final int apnxt_sapop_black = 0x7f0801a7;

  public static final int apnxt_sapop_white = 0x7f0801a8;

  public static final int apnxt_sappg_black = 0x7f0801a9;

  public static final int apnxt_sappg_white = 0x7f0801aa;

  public static final int apnxt_saprg_black = 0x7f0801ab;

  public static final int apnxt_saprg_white = 0x7f0801ac;

  public static final int apnxt_saprp_black = 0x7f0801ad;

  public static final int apnxt_saprp_white = 0x7f0801ae;

  public static final int apnxt_sapsg_black = 0x7f0801af;

  public static final int apnxt_sapsg_white = 0x7f0801b0;

  public static final int apnxt_sapsp_black = 0x7f0801b1;

  public static final int apnxt_sapsp_white = 0x7f0801b2;

  public static final int apnxt_sapst_black = 0x7f0801b3;

  public static final int apnxt_sapst_white = 0x7f0801b4;

  public static final int apnxt_sapt_black = 0x7f0801b5;

  public static final int apnxt_sapt_white = 0x7f0801b6;

  public static final int apnxt_saptg_black = 0x7f0801b7;

  public static final int apnxt_saptg_white = 0x7f0801b8;

  public static final int apnxt_sapwg_black = 0x7f0801b9;

  public static final int apnxt_sapwg_white = 0x7f0801ba;

  public static final int apnxt_sare_black = 0x7f0801bb;

  public static final int apnxt_sare_white = 0x7f0801bc;

  public static final int apnxt_saso_black = 0x7f0801bd;

  public static final int apnxt_saso_white = 0x7f0801be;

  public static final int apnxt_sastr_black = 0x7f0801bf;

  public static final int apnxt_sastr_white = 0x7f0801c0;

  public static final int apnxt_sawmo_black = 0x7f0801c1;

  public static final int apnxt_sawmo_white = 0x7f0801c2;

  /**
   * apnxt_small_play_button (0x7f0801c3) follows apnxt_sawmo_white because, after the shared s,
   * 'a' sorts below 'm'. It therefore closes the paired run rather than joining it. apnxt_spag_
   * then resumes the black/white pattern at 0x1c4/0x1c5, this time with the even value first.
   */
  public static final int apnxt_small_play_button = 0x7f0801c3;

  public static final int apnxt_spag_black = 0x7f0801c4;

  public static final int apnxt_spag_white = 0x7f0801c5;

  public static final int apnxt_streaming_loader = 0x7f0801c6;

  public static final int apnxt_top_round = 0x7f0801c7;

  public static final int apnxt_v = 0x7f0801c8;

  public static final int apnxt_white_rect = 0x7f0801c9;

  public static final int apnxt_white_round_rect = 0x7f0801ca;

  public static final int apnxt_x_icon = 0x7f0801cb;

  /**
   * Two appintro_ entries sit at 0x7f0801cc and 0x7f0801cd, places 409 and 410. They come after
   * every apnxt_ name because the third letters differ and 'n' sorts below 'p'.
   */
  public static final int appintro_indicator_dot_grey = 0x7f0801cc;

  public static final int appintro_indicator_dot_white = 0x7f0801cd;

  /**
   * 52 applovin_ names fill 0x7f0801ce to 0x7f080201 (0x201 − 0x1ce = 0x33 = 51, plus one),
   * starting 411 places into the table.
   */
  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f0801ce;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f0801cf;

  public static final int applovin_ic_check_mark_bordered = 0x7f0801d0;

  public static final int applovin_ic_check_mark_borderless = 0x7f0801d1;

  public static final int applovin_ic_disclosure_arrow = 0x7f0801d2;

  /**
   * Thirty-one applovin_ic_mediation_ names take 0x7f0801d3 to 0x7f0801f1, contiguous and ordered
   * by the suffix after the last fixed underscore. applovin_ic_mediation_placeholder at 0x1e9
   * holds its slot purely by that ordering.
   */
  public static final int applovin_ic_mediation_adjoe = 0x7f0801d3;

  public static final int applovin_ic_mediation_admob = 0x7f0801d4;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f0801d5;

  public static final int applovin_ic_mediation_applovin = 0x7f0801d6;

  public static final int applovin_ic_mediation_bidmachine = 0x7f0801d7;

  public static final int applovin_ic_mediation_bigo = 0x7f0801d8;

  public static final int applovin_ic_mediation_chartboost = 0x7f0801d9;

  public static final int applovin_ic_mediation_facebook = 0x7f0801da;

  public static final int applovin_ic_mediation_fyber = 0x7f0801db;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f0801dc;

  public static final int applovin_ic_mediation_hyprmx = 0x7f0801dd;

  public static final int applovin_ic_mediation_inmobi = 0x7f0801de;

  public static final int applovin_ic_mediation_ironsource = 0x7f0801df;

  public static final int applovin_ic_mediation_line = 0x7f0801e0;

  public static final int applovin_ic_mediation_linkedin = 0x7f0801e1;

  public static final int applovin_ic_mediation_maio = 0x7f0801e2;

  public static final int applovin_ic_mediation_mintegral = 0x7f0801e3;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f0801e4;

  public static final int applovin_ic_mediation_moloco = 0x7f0801e5;

  public static final int applovin_ic_mediation_mytarget = 0x7f0801e6;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f0801e7;

  public static final int applovin_ic_mediation_pangle = 0x7f0801e8;

  public static final int applovin_ic_mediation_placeholder = 0x7f0801e9;

  public static final int applovin_ic_mediation_pubmatic = 0x7f0801ea;

  public static final int applovin_ic_mediation_smaato = 0x7f0801eb;

  public static final int applovin_ic_mediation_tiktok = 0x7f0801ec;

  public static final int applovin_ic_mediation_unity = 0x7f0801ed;

  public static final int applovin_ic_mediation_verve = 0x7f0801ee;

  public static final int applovin_ic_mediation_vungle = 0x7f0801ef;

  public static final int applovin_ic_mediation_yandex = 0x7f0801f0;

  public static final int applovin_ic_mediation_yso = 0x7f0801f1;

  public static final int applovin_ic_mute_to_unmute = 0x7f0801f2;

  public static final int applovin_ic_pause_icon = 0x7f0801f3;

  public static final int applovin_ic_play_icon = 0x7f0801f4;

  public static final int applovin_ic_privacy_icon = 0x7f0801f5;

  public static final int applovin_ic_privacy_icon_layered_list = 0x7f0801f6;

  public static final int applovin_ic_replay_icon = 0x7f0801f7;

  public static final int applovin_ic_unmute_to_mute = 0x7f0801f8;

  public static final int applovin_ic_warning = 0x7f0801f9;

  public static final int applovin_ic_warning_outline = 0x7f0801fa;

  public static final int applovin_ic_white_small = 0x7f0801fb;

  public static final int applovin_ic_x_mark = 0x7f0801fc;

  /**
   * The two applovin_mediation_debugger_ names at 0x1fd and 0x1fe follow all applovin_ic_ names
   * because 'i' sorts below 'm'. The applovin_rounded_ names after them end the group at 0x201.
   */
  public static final int applovin_mediation_debugger_switch_thumb = 0x7f0801fd;

  public static final int applovin_mediation_debugger_switch_track = 0x7f0801fe;

  public static final int applovin_rounded_black_background = 0x7f0801ff;

  public static final int applovin_rounded_button = 0x7f080200;

  public static final int applovin_rounded_text_view_border = 0x7f080201;

  /**
   * Three appnext_ entries, 0x7f080202 to 0x7f080204, come after the applovin_ group because the
   * fourth letters differ and 'l' sorts below 'n'.
   */
  public static final int appnext_actions_back = 0x7f080202;

  public static final int appnext_actions_dots = 0x7f080203;

  public static final int appnext_actions_logo = 0x7f080204;

  /**
   * avd_hide_password (0x205) and avd_show_password (0x206) differ in one word and take adjacent
   * values, with hide first since 'h' sorts below 's'.
   */
  public static final int avd_hide_password = 0x7f080205;

  public static final int avd_show_password = 0x7f080206;

  /**
   * 26 background_ names run from 0x7f080207 to 0x7f080220, starting at place 468. background_app,
   * background_app_intro_1, background_app_intro_2 and background_app_land show the rule that a
   * name sorts before every longer name beginning with it, and digits sort below letters.
   */
  public static final int background_ad_textview = 0x7f080207;

  public static final int background_app = 0x7f080208;

  public static final int background_app_intro_1 = 0x7f080209;

  public static final int background_app_intro_2 = 0x7f08020a;

  public static final int background_app_land = 0x7f08020b;

  public static final int background_button_accent = 0x7f08020c;

  public static final int background_button_green = 0x7f08020d;

  public static final int background_button_transparent = 0x7f08020e;

  public static final int background_button_white = 0x7f08020f;

  public static final int background_circle_white = 0x7f080210;

  public static final int background_dialog_header = 0x7f080211;

  public static final int background_exo = 0x7f080212;

  public static final int background_exo_recycle = 0x7f080213;

  public static final int background_expand_white = 0x7f080214;

  public static final int background_item_chat_service = 0x7f080215;

  public static final int background_item_date_header = 0x7f080216;

  public static final int background_item_grid = 0x7f080217;

  public static final int background_item_list = 0x7f080218;

  public static final int background_item_server = 0x7f080219;

  /**
   * Five background_main_ names, 0x21a to 0x21e. background_main_transparent_no_shape precedes
   * background_main_transparent_no_shape_2, which precedes background_main_transparent_shape,
   * because a name precedes its own extension and 'n' sorts below 's'.
   */
  public static final int background_main_accent_no_shape = 0x7f08021a;

  public static final int background_main_transparent_no_shape = 0x7f08021b;

  public static final int background_main_transparent_no_shape_2 = 0x7f08021c;

  public static final int background_main_transparent_shape = 0x7f08021d;

  public static final int background_main_white_no_shape = 0x7f08021e;

  public static final int background_nav_header = 0x7f08021f;

  public static final int background_toolbar = 0x7f080220;

  /**
   * banner_border, 0x7f080221, is a single entry at place 494, between the background_ run and the
   * bigo_ad_ run.
   */
  public static final int banner_border = 0x7f080221;

  /**
   * 141 bigo_ad_ names occupy 0x7f080222 to 0x7f0802ae (0x2ae − 0x222 = 0x8C = 140, plus one). The
   * run starts at place 495, which equals 468 + 26 + 1.
   */
  public static final int bigo_ad_advertiser_background = 0x7f080222;

  public static final int bigo_ad_arrow_right = 0x7f080223;

  public static final int bigo_ad_banner_advertiser_background = 0x7f080224;

  public static final int bigo_ad_banner_button_bg_rectangle_blue = 0x7f080225;

  public static final int bigo_ad_banner_clickguide = 0x7f080226;

  public static final int bigo_ad_bg_ad_tag_white_border = 0x7f080227;

  public static final int bigo_ad_bg_mask = 0x7f080228;

  public static final int bigo_ad_btn_background = 0x7f080229;

  public static final int bigo_ad_btn_background_white = 0x7f08022a;

  public static final int bigo_ad_btn_background_white_dark = 0x7f08022b;

  public static final int bigo_ad_button_bg_circle_grey = 0x7f08022c;

  public static final int bigo_ad_button_bg_rectangle_blue = 0x7f08022d;

  public static final int bigo_ad_button_bg_rectangle_blue_2 = 0x7f08022e;

  public static final int bigo_ad_button_bg_rectangle_green = 0x7f08022f;

  public static final int bigo_ad_button_bg_rectangle_green_radius8 = 0x7f080230;

  public static final int bigo_ad_button_countdown_close = 0x7f080231;

  public static final int bigo_ad_button_stroke_circle_white = 0x7f080232;

  public static final int bigo_ad_cardview_bg = 0x7f080233;

  /**
   * bigo_ad_click_guide (0x234), bigo_ad_click_guide2 (0x235) and bigo_ad_click_guide_landscape
   * (0x236) fall in that order because the digit '2' sorts below the underscore.
   */
  public static final int bigo_ad_click_guide = 0x7f080234;

  public static final int bigo_ad_click_guide2 = 0x7f080235;

  public static final int bigo_ad_click_guide_landscape = 0x7f080236;

  public static final int bigo_ad_click_guide_shadow = 0x7f080237;

  public static final int bigo_ad_click_ripple = 0x7f080238;

  public static final int bigo_ad_close_btn_background = 0x7f080239;

  public static final int bigo_ad_default_base_image = 0x7f08023a;

  public static final int bigo_ad_default_progressbar = 0x7f08023b;

  public static final int bigo_ad_domain_left_drawable = 0x7f08023c;

  public static final int bigo_ad_double_video_play = 0x7f08023d;

  public static final int bigo_ad_double_video_small_play = 0x7f08023e;

  public static final int bigo_ad_edit_background = 0x7f08023f;

  public static final int bigo_ad_edit_background_dark = 0x7f080240;

  public static final int bigo_ad_feeback_arrow_right = 0x7f080241;

  public static final int bigo_ad_feedback_advertise_info_background = 0x7f080242;

  public static final int bigo_ad_feedback_background = 0x7f080243;

  public static final int bigo_ad_feedback_top_slide_bar = 0x7f080244;

  public static final int bigo_ad_flash = 0x7f080245;

  public static final int bigo_ad_form_icon_back_up = 0x7f080246;

  public static final int bigo_ad_gift_widget = 0x7f080247;

  public static final int bigo_ad_gradual_background = 0x7f080248;

  public static final int bigo_ad_heart_widget = 0x7f080249;

  /**
   * The 52 bigo_ad_ic_ names span 0x7f08024a to 0x7f08027d. Digits sort below the underscore, so
   * bigo_ad_ic_close (0x24c) is followed by close2 through close5 (0x24d to 0x250) before
   * bigo_ad_ic_close_gray (0x251).
   */
  public static final int bigo_ad_ic_ad_label = 0x7f08024a;

  public static final int bigo_ad_ic_back_gray = 0x7f08024b;

  public static final int bigo_ad_ic_close = 0x7f08024c;

  public static final int bigo_ad_ic_close2 = 0x7f08024d;

  public static final int bigo_ad_ic_close3 = 0x7f08024e;

  public static final int bigo_ad_ic_close4 = 0x7f08024f;

  public static final int bigo_ad_ic_close5 = 0x7f080250;

  public static final int bigo_ad_ic_close_gray = 0x7f080251;

  public static final int bigo_ad_ic_close_gray_light = 0x7f080252;

  public static final int bigo_ad_ic_download = 0x7f080253;

  public static final int bigo_ad_ic_download_box = 0x7f080254;

  public static final int bigo_ad_ic_download_box_white = 0x7f080255;

  public static final int bigo_ad_ic_everyone = 0x7f080256;

  public static final int bigo_ad_ic_everyone_ic_info = 0x7f080257;

  public static final int bigo_ad_ic_everyone_white = 0x7f080258;

  public static final int bigo_ad_ic_info = 0x7f080259;

  public static final int bigo_ad_ic_info_gray = 0x7f08025a;

  public static final int bigo_ad_ic_info_popup = 0x7f08025b;

  public static final int bigo_ad_ic_info_white = 0x7f08025c;

  public static final int bigo_ad_ic_left_round_black = 0x7f08025d;

  public static final int bigo_ad_ic_left_round_white = 0x7f08025e;

  public static final int bigo_ad_ic_loading_gp = 0x7f08025f;

  public static final int bigo_ad_ic_media_mute = 0x7f080260;

  public static final int bigo_ad_ic_media_pause = 0x7f080261;

  public static final int bigo_ad_ic_media_play = 0x7f080262;

  public static final int bigo_ad_ic_media_unmute = 0x7f080263;

  public static final int bigo_ad_ic_phone = 0x7f080264;

  public static final int bigo_ad_ic_phone_white = 0x7f080265;

  public static final int bigo_ad_ic_recommend = 0x7f080266;

  public static final int bigo_ad_ic_recommend_white = 0x7f080267;

  public static final int bigo_ad_ic_right_black = 0x7f080268;

  public static final int bigo_ad_ic_right_round_black = 0x7f080269;

  public static final int bigo_ad_ic_right_round_white = 0x7f08026a;

  public static final int bigo_ad_ic_right_white = 0x7f08026b;

  public static final int bigo_ad_ic_safe = 0x7f08026c;

  /**
   * The same rule orders the star names: bigo_ad_ic_star 0x26d, star2 0x26e, star2_white 0x26f,
   * and only then star_half 0x270, star_half_white 0x271, star_normal 0x272, star_normal_white
   * 0x273 and star_white 0x274.
   */
  public static final int bigo_ad_ic_star = 0x7f08026d;

  public static final int bigo_ad_ic_star2 = 0x7f08026e;

  public static final int bigo_ad_ic_star2_white = 0x7f08026f;

  public static final int bigo_ad_ic_star_half = 0x7f080270;

  public static final int bigo_ad_ic_star_half_white = 0x7f080271;

  public static final int bigo_ad_ic_star_normal = 0x7f080272;

  public static final int bigo_ad_ic_star_normal_white = 0x7f080273;

  public static final int bigo_ad_ic_star_white = 0x7f080274;

  public static final int bigo_ad_ic_web = 0x7f080275;

  public static final int bigo_ad_ic_web_back = 0x7f080276;

  public static final int bigo_ad_ic_web_back_disable = 0x7f080277;

  public static final int bigo_ad_ic_web_copy = 0x7f080278;

  public static final int bigo_ad_ic_web_forward = 0x7f080279;

  public static final int bigo_ad_ic_web_forward_enable = 0x7f08027a;

  public static final int bigo_ad_ic_web_open_browser = 0x7f08027b;

  public static final int bigo_ad_ic_web_refresh = 0x7f08027c;

  public static final int bigo_ad_ic_web_white = 0x7f08027d;

  public static final int bigo_ad_icon_background = 0x7f08027e;

  public static final int bigo_ad_icon_background_dark = 0x7f08027f;

  public static final int bigo_ad_icon_default = 0x7f080280;

  public static final int bigo_ad_icon_default_img = 0x7f080281;

  public static final int bigo_ad_icon_default_only_icon = 0x7f080282;

  public static final int bigo_ad_icon_default_radius22 = 0x7f080283;

  public static final int bigo_ad_icon_default_radius6 = 0x7f080284;

  public static final int bigo_ad_icon_novideo_default = 0x7f080285;

  /**
   * Nine bigo_ad_interaction_ names, 0x7f080286 to 0x7f08028e, in three sets of three: shake,
   * twist and slide. Within each set the _arrow or first name precedes _landscape_phone, which
   * precedes _phone.
   */
  public static final int bigo_ad_interaction_animation_bg = 0x7f080286;

  public static final int bigo_ad_interaction_shake_arrow = 0x7f080287;

  public static final int bigo_ad_interaction_shake_landscape_phone = 0x7f080288;

  public static final int bigo_ad_interaction_shake_phone = 0x7f080289;

  public static final int bigo_ad_interaction_slide_hand = 0x7f08028a;

  public static final int bigo_ad_interaction_slide_line = 0x7f08028b;

  public static final int bigo_ad_interaction_twist_arrow = 0x7f08028c;

  public static final int bigo_ad_interaction_twist_landscape_phone = 0x7f08028d;

  public static final int bigo_ad_interaction_twist_phone = 0x7f08028e;

  public static final int bigo_ad_interstitial_landscape_ad_info_bg = 0x7f08028f;

  public static final int bigo_ad_interstitial_rich_video_end_landscape_mask = 0x7f080290;

  public static final int bigo_ad_label_advertiser_background_raduis7 = 0x7f080291;

  public static final int bigo_ad_label_background = 0x7f080292;

  public static final int bigo_ad_landing_bottom_bar_bg = 0x7f080293;

  public static final int bigo_ad_landing_progress_bar = 0x7f080294;

  public static final int bigo_ad_landing_top_bar_bg = 0x7f080295;

  public static final int bigo_ad_landing_top_indicator = 0x7f080296;

  public static final int bigo_ad_landscape_slide_view = 0x7f080297;

  public static final int bigo_ad_layer_gift_color = 0x7f080298;

  public static final int bigo_ad_layer_gift_shadow = 0x7f080299;

  public static final int bigo_ad_layer_heart_color = 0x7f08029a;

  public static final int bigo_ad_layer_heart_shadow = 0x7f08029b;

  public static final int bigo_ad_mid_page_ic_gp_right = 0x7f08029c;

  public static final int bigo_ad_multi_img_advertiser_background = 0x7f08029d;

  public static final int bigo_ad_multi_img_horizontal_mask = 0x7f08029e;

  public static final int bigo_ad_multi_img_vertical_mask = 0x7f08029f;

  public static final int bigo_ad_popup_ad_info_background = 0x7f0802a0;

  public static final int bigo_ad_progressbar_white = 0x7f0802a1;

  public static final int bigo_ad_ru_background = 0x7f0802a2;

  public static final int bigo_ad_slide = 0x7f0802a3;

  public static final int bigo_ad_slide_gesture = 0x7f0802a4;

  public static final int bigo_ad_splash_endpage_bg = 0x7f0802a5;

  public static final int bigo_ad_splash_endpage_slide_bg = 0x7f0802a6;

  public static final int bigo_ad_splash_header_bg = 0x7f0802a7;

  public static final int bigo_ad_star_icon = 0x7f0802a8;

  public static final int bigo_ad_success = 0x7f0802a9;

  public static final int bigo_ad_tag_background = 0x7f0802aa;

  public static final int bigo_ad_top_left_advertiser_background = 0x7f0802ab;

  public static final int bigo_ad_view_ripple = 0x7f0802ac;

  public static final int bigo_ad_warning_background_radius8 = 0x7f0802ad;

  public static final int bigo_ad_web_loading_progress_bar = 0x7f0802ae;

  /**
   * blue_button_background, 0x7f0802af, is place 636, right after the 141 bigo_ad_ entries that
   * began at 495.
   */
  public static final int blue_button_background = 0x7f0802af;

  /**
   * Eight btn_ names, 0x7f0802b0 to 0x7f0802b7: four checkbox names, then four radio names. In
   * each set a plain state is followed by its animation name, so all eight values stay contiguous.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0802b0;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802b1;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802b2;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802b3;

  public static final int btn_radio_off_mtrl = 0x7f0802b4;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802b5;

  public static final int btn_radio_on_mtrl = 0x7f0802b6;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802b7;

  /**
   * bubble_circle (0x2b8) and button_background (0x2b9) are single entries ordered by their third
   * letters, 'b' below 't'.
   */
  public static final int bubble_circle = 0x7f0802b8;

  public static final int button_background = 0x7f0802b9;

  /**
   * 19 common_ entries span 0x7f0802ba to 0x7f0802cc. After common_full_open_on_phone, the other
   * 18 split into nine common_google_signin_btn_icon_ names (0x2bb to 0x2c3) and nine
   * common_google_signin_btn_text_ names (0x2c4 to 0x2cc), each nine in the same suffix order.
   */
  public static final int common_full_open_on_phone = 0x7f0802ba;

  /**
   * Within each nine, _dark comes first and is followed by _dark_focused, _dark_normal and
   * _dark_normal_background, then _disabled, then the four _light forms. That holds because "dark"
   * sorts below "disabled" and "disabled" below "light".
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0802bb;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0802bc;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0802bd;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0802be;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0802bf;

  public static final int common_google_signin_btn_icon_light = 0x7f0802c0;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0802c1;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0802c2;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0802c3;

  public static final int common_google_signin_btn_text_dark = 0x7f0802c4;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0802c5;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0802c6;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0802c7;

  public static final int common_google_signin_btn_text_disabled = 0x7f0802c8;

  public static final int common_google_signin_btn_text_light = 0x7f0802c9;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0802ca;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0802cb;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0802cc;

  /**
   * cursor_drawable, 0x7f0802cd, is place 666, directly after the 19 common_ entries that started
   * at 647.
   */
  public static final int cursor_drawable = 0x7f0802cd;

  /**
   * Eleven debug_panel_ names, 0x7f0802ce to 0x7f0802d8: seven debug_panel_icon_ names, then four
   * debug_panel_item_ names.
   */
  public static final int debug_panel_icon_arrow_back = 0x7f0802ce;

  public static final int debug_panel_icon_arrow_navigate = 0x7f0802cf;

  public static final int debug_panel_icon_button_background = 0x7f0802d0;

  public static final int debug_panel_icon_error = 0x7f0802d1;

  public static final int debug_panel_icon_share = 0x7f0802d2;

  public static final int debug_panel_icon_success = 0x7f0802d3;

  public static final int debug_panel_icon_warning = 0x7f0802d4;

  public static final int debug_panel_item_action_button_background = 0x7f0802d5;

  public static final int debug_panel_item_mediation_adapter_background = 0x7f0802d6;

  public static final int debug_panel_item_mediation_adapter_icon_shape = 0x7f0802d7;

  public static final int debug_panel_item_navigation_background = 0x7f0802d8;

  /**
   * Five design_ names (0x2d9 to 0x2dd), then three dialog_ names (0x2de to 0x2e0), two div_ names
   * (0x2e1, 0x2e2) and three error_ names (0x2e3 to 0x2e5) fill the gap up to the exo_ group.
   */
  public static final int design_fab_background = 0x7f0802d9;

  public static final int design_ic_visibility = 0x7f0802da;

  public static final int design_ic_visibility_off = 0x7f0802db;

  public static final int design_password_eye = 0x7f0802dc;

  public static final int design_snackbar_background = 0x7f0802dd;

  public static final int dialog_background = 0x7f0802de;

  public static final int dialog_background_dark = 0x7f0802df;

  public static final int dialog_shape_input_message = 0x7f0802e0;

  public static final int div_button_background = 0x7f0802e1;

  public static final int div_gallery_item_border = 0x7f0802e2;

  public static final int error_center_x = 0x7f0802e3;

  public static final int error_circle = 0x7f0802e4;

  public static final int error_counter_background = 0x7f0802e5;

  /**
   * 79 exo_ constants run from 0x7f0802e6 to 0x7f080334 (0x334 − 0x2e6 = 0x4E = 78, plus one), the
   * same count as the abc_ group. The first 14 are exo_controls_ names, 0x2e6 to 0x2f3.
   */
  public static final int exo_controls_fastforward = 0x7f0802e6;

  public static final int exo_controls_fullscreen_enter = 0x7f0802e7;

  public static final int exo_controls_fullscreen_exit = 0x7f0802e8;

  public static final int exo_controls_next = 0x7f0802e9;

  public static final int exo_controls_pause = 0x7f0802ea;

  public static final int exo_controls_play = 0x7f0802eb;

  public static final int exo_controls_previous = 0x7f0802ec;

  public static final int exo_controls_repeat_all = 0x7f0802ed;

  public static final int exo_controls_repeat_off = 0x7f0802ee;

  public static final int exo_controls_repeat_one = 0x7f0802ef;

  public static final int exo_controls_rewind = 0x7f0802f0;

  public static final int exo_controls_shuffle_off = 0x7f0802f1;

  public static final int exo_controls_shuffle_on = 0x7f0802f2;

  public static final int exo_controls_vr = 0x7f0802f3;

  public static final int exo_edit_mode_logo = 0x7f0802f4;

  /**
   * Seventeen exo_ic_ names, 0x2f5 to 0x305. exo_edit_mode_logo at 0x2f4 separates them from the
   * exo_controls_ run because 'c' sorts below 'e' and 'e' below 'i'.
   */
  public static final int exo_ic_audiotrack = 0x7f0802f5;

  public static final int exo_ic_check = 0x7f0802f6;

  public static final int exo_ic_chevron_left = 0x7f0802f7;

  public static final int exo_ic_chevron_right = 0x7f0802f8;

  public static final int exo_ic_default_album_image = 0x7f0802f9;

  public static final int exo_ic_forward = 0x7f0802fa;

  public static final int exo_ic_fullscreen_enter = 0x7f0802fb;

  public static final int exo_ic_fullscreen_exit = 0x7f0802fc;

  public static final int exo_ic_pause_circle_filled = 0x7f0802fd;

  public static final int exo_ic_play_circle_filled = 0x7f0802fe;

  public static final int exo_ic_rewind = 0x7f0802ff;

  public static final int exo_ic_settings = 0x7f080300;

  public static final int exo_ic_skip_next = 0x7f080301;

  public static final int exo_ic_skip_previous = 0x7f080302;

  public static final int exo_ic_speed = 0x7f080303;

  public static final int exo_ic_subtitle_off = 0x7f080304;

  public static final int exo_ic_subtitle_on = 0x7f080305;

  /**
   * Sixteen exo_icon_ names, 0x306 to 0x315. They all follow the exo_ic_ names, because after the
   * shared "ic" the underscore sorts below 'o'.
   */
  public static final int exo_icon_circular_play = 0x7f080306;

  public static final int exo_icon_fastforward = 0x7f080307;

  public static final int exo_icon_fullscreen_enter = 0x7f080308;

  public static final int exo_icon_fullscreen_exit = 0x7f080309;

  public static final int exo_icon_next = 0x7f08030a;

  public static final int exo_icon_pause = 0x7f08030b;

  public static final int exo_icon_play = 0x7f08030c;

  public static final int exo_icon_previous = 0x7f08030d;

  public static final int exo_icon_repeat_all = 0x7f08030e;

  public static final int exo_icon_repeat_off = 0x7f08030f;

  public static final int exo_icon_repeat_one = 0x7f080310;

  public static final int exo_icon_rewind = 0x7f080311;

  public static final int exo_icon_shuffle_off = 0x7f080312;

  public static final int exo_icon_shuffle_on = 0x7f080313;

  public static final int exo_icon_stop = 0x7f080314;

  public static final int exo_icon_vr = 0x7f080315;

  /**
   * Eight exo_notification_ names, 0x316 to 0x31d, then exo_rounded_rectangle alone at 0x31e.
   */
  public static final int exo_notification_fastforward = 0x7f080316;

  public static final int exo_notification_next = 0x7f080317;

  public static final int exo_notification_pause = 0x7f080318;

  public static final int exo_notification_play = 0x7f080319;

  public static final int exo_notification_previous = 0x7f08031a;

  public static final int exo_notification_rewind = 0x7f08031b;

  public static final int exo_notification_small_icon = 0x7f08031c;

  public static final int exo_notification_stop = 0x7f08031d;

  public static final int exo_rounded_rectangle = 0x7f08031e;

  /**
   * Twenty-two exo_styled_controls_ names close the exo_ group at 0x31f to 0x334.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f08031f;

  public static final int exo_styled_controls_check = 0x7f080320;

  public static final int exo_styled_controls_fastforward = 0x7f080321;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080322;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080323;

  public static final int exo_styled_controls_next = 0x7f080324;

  public static final int exo_styled_controls_overflow_hide = 0x7f080325;

  public static final int exo_styled_controls_overflow_show = 0x7f080326;

  public static final int exo_styled_controls_pause = 0x7f080327;

  public static final int exo_styled_controls_play = 0x7f080328;

  public static final int exo_styled_controls_previous = 0x7f080329;

  public static final int exo_styled_controls_repeat_all = 0x7f08032a;

  public static final int exo_styled_controls_repeat_off = 0x7f08032b;

  public static final int exo_styled_controls_repeat_one = 0x7f08032c;

  public static final int exo_styled_controls_rewind = 0x7f08032d;

  public static final int exo_styled_controls_settings = 0x7f08032e;

  public static final int exo_styled_controls_shuffle_off = 0x7f08032f;

  public static final int exo_styled_controls_shuffle_on = 0x7f080330;

  public static final int exo_styled_controls_speed = 0x7f080331;

  public static final int exo_styled_controls_subtitle_off = 0x7f080332;

  public static final int exo_styled_controls_subtitle_on = 0x7f080333;

  public static final int exo_styled_controls_vr = 0x7f080334;

  /**
   * friends_chat, 0x7f080335, is place 770, which equals the exo_ start of 691 plus its 79
   * entries.
   */
  public static final int friends_chat = 0x7f080335;

  /**
   * googleg_disabled_color_18 (0x336) and googleg_standard_color_18 (0x337) are the only googleg_
   * names, ordered by 'd' below 's'.
   */
  public static final int googleg_disabled_color_18 = 0x7f080336;

  public static final int googleg_standard_color_18 = 0x7f080337;

  public static final int gray_button_background = 0x7f080338;

  public static final int green_button_background = 0x7f080339;

  /**
   * 110 ic_ names fill 0x7f08033a to 0x7f0803a7 (0x3a7 − 0x33a = 0x6D = 109, plus one), starting
   * at place 775.
   */
  public static final int ic_account_convert_dark = 0x7f08033a;

  public static final int ic_account_default = 0x7f08033b;

  public static final int ic_account_grey600_24dp = 0x7f08033c;

  public static final int ic_account_group_white_24dp = 0x7f08033d;

  public static final int ic_add_attachment = 0x7f08033e;

  public static final int ic_alert_black_24dp = 0x7f08033f;

  public static final int ic_animation_play_outline_black_24dp = 0x7f080340;

  public static final int ic_apkpure = 0x7f080341;

  /**
   * Six ic_appintro_ names, 0x342 to 0x347, sit between ic_apkpure and ic_aptoide because "app"
   * sorts above "apk" and below "apt".
   */
  public static final int ic_appintro_arrow_back_white = 0x7f080342;

  public static final int ic_appintro_arrow_forward_white = 0x7f080343;

  public static final int ic_appintro_done_white = 0x7f080344;

  public static final int ic_appintro_navigate_before_white = 0x7f080345;

  public static final int ic_appintro_navigate_next_white = 0x7f080346;

  public static final int ic_appintro_skip_white = 0x7f080347;

  public static final int ic_aptoide = 0x7f080348;

  public static final int ic_arrow_back_black_24 = 0x7f080349;

  public static final int ic_aspect_ratio_white_36dp = 0x7f08034a;

  public static final int ic_bell_off_black_24dp = 0x7f08034b;

  public static final int ic_bell_ring_black_24dp = 0x7f08034c;

  public static final int ic_block_helper_black_24dp = 0x7f08034d;

  /**
   * Six ic_call_ names, 0x34e to 0x353. Each base name is immediately followed by its _low form,
   * for example ic_call_answer 0x34e and ic_call_answer_low 0x34f.
   */
  public static final int ic_call_answer = 0x7f08034e;

  public static final int ic_call_answer_low = 0x7f08034f;

  public static final int ic_call_answer_video = 0x7f080350;

  public static final int ic_call_answer_video_low = 0x7f080351;

  public static final int ic_call_decline = 0x7f080352;

  public static final int ic_call_decline_low = 0x7f080353;

  public static final int ic_camera_black_24dp = 0x7f080354;

  public static final int ic_cast_connected_white_24dp = 0x7f080355;

  public static final int ic_chat_black_24dp = 0x7f080356;

  public static final int ic_check_black_24dp = 0x7f080357;

  public static final int ic_clear_black_24 = 0x7f080358;

  public static final int ic_clock_black_24dp = 0x7f080359;

  public static final int ic_clock_outline_black_24dp = 0x7f08035a;

  public static final int ic_clock_outline_white_24dp = 0x7f08035b;

  public static final int ic_close_circle_white_24dp = 0x7f08035c;

  public static final int ic_cloud_alert_grey600_48dp = 0x7f08035d;

  public static final int ic_cloud_search_blue_24dp = 0x7f08035e;

  public static final int ic_content_copy_black_24dp = 0x7f08035f;

  public static final int ic_content_copy_white_24dp = 0x7f080360;

  public static final int ic_content_save_white_24dp = 0x7f080361;

  public static final int ic_copyright_black_24dp = 0x7f080362;

  public static final int ic_database_remove_24 = 0x7f080363;

  public static final int ic_delete_black_24dp = 0x7f080364;

  public static final int ic_delete_white_24dp = 0x7f080365;

  public static final int ic_dots_vertical_white_24dp = 0x7f080366;

  public static final int ic_drag_variant_white_24dp = 0x7f080367;

  public static final int ic_email_grey600_24dp = 0x7f080368;

  public static final int ic_expansion_header_indicator_grey_24dp = 0x7f080369;

  public static final int ic_eye_check_outline_24 = 0x7f08036a;

  public static final int ic_eye_check_white_24dp = 0x7f08036b;

  public static final int ic_fullscreen_exit_white_36dp = 0x7f08036c;

  public static final int ic_fullscreen_white_36dp = 0x7f08036d;

  public static final int ic_gender_male_female_grey600_24dp = 0x7f08036e;

  public static final int ic_google_play = 0x7f08036f;

  public static final int ic_google_play_24 = 0x7f080370;

  public static final int ic_heart_black_24dp = 0x7f080371;

  public static final int ic_heart_circle_outline_red_36dp = 0x7f080372;

  public static final int ic_heart_multiple_outline_black_24dp = 0x7f080373;

  public static final int ic_heart_outline_black_24dp = 0x7f080374;

  public static final int ic_image_24 = 0x7f080375;

  public static final int ic_image_default = 0x7f080376;

  public static final int ic_information_outline_grey600_24dp = 0x7f080377;

  public static final int ic_key_grey600_24dp = 0x7f080378;

  public static final int ic_keyboard_black_24dp = 0x7f080379;

  /**
   * A value seen at run time can be matched to its name by position. For example, 0x7f08037a −
   * 0x7f080033 = 0x347 = 839, and ic_launcher is the 840th field listed, at zero-based place 839.
   */
  public static final int ic_launcher = 0x7f08037a;

  public static final int ic_launcher_background = 0x7f08037b;

  public static final int ic_launcher_foreground = 0x7f08037c;

  public static final int ic_lightbulb_on_black_24dp = 0x7f08037d;

  public static final int ic_lightbulb_outline_black_24dp = 0x7f08037e;

  /**
   * ic_m3_chip_check (0x37f) and its two m3 siblings sort between ic_lightbulb_outline_black_24dp
   * (0x37e) and ic_magnify_white_24dp (0x382), because the digit '3' sorts below 'a'.
   */
  public static final int ic_m3_chip_check = 0x7f08037f;

  public static final int ic_m3_chip_checked_circle = 0x7f080380;

  public static final int ic_m3_chip_close = 0x7f080381;

  public static final int ic_magnify_white_24dp = 0x7f080382;

  public static final int ic_more_vert_white_24dp = 0x7f080383;

  public static final int ic_mtrl_checked_circle = 0x7f080384;

  public static final int ic_mtrl_chip_checked_black = 0x7f080385;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080386;

  public static final int ic_mtrl_chip_close_circle = 0x7f080387;

  public static final int ic_notification_clear_all_black_24dp = 0x7f080388;

  public static final int ic_palette_24 = 0x7f080389;

  public static final int ic_picture_in_picture_bottom_right_white_36dp = 0x7f08038a;

  public static final int ic_profile_female = 0x7f08038b;

  public static final int ic_profile_male = 0x7f08038c;

  public static final int ic_radio_black_24dp = 0x7f08038d;

  public static final int ic_radiobox_marked_white_36dp = 0x7f08038e;

  public static final int ic_refresh_white_24dp = 0x7f08038f;

  public static final int ic_reply_outline_black_24 = 0x7f080390;

  public static final int ic_restore_grey600_24dp = 0x7f080391;

  public static final int ic_rocket_launch_black_24dp = 0x7f080392;

  public static final int ic_rocket_launch_outline_black_24dp = 0x7f080393;

  public static final int ic_room_default = 0x7f080394;

  public static final int ic_rooms_24dp = 0x7f080395;

  public static final int ic_search_black_24 = 0x7f080396;

  public static final int ic_send = 0x7f080397;

  public static final int ic_send_circle_grey600_48dp = 0x7f080398;

  public static final int ic_sent = 0x7f080399;

  public static final int ic_service_default = 0x7f08039a;

  public static final int ic_settings_outline_black_24dp = 0x7f08039b;

  public static final int ic_settings_outline_white_30dp = 0x7f08039c;

  public static final int ic_share_variant_black_24dp = 0x7f08039d;

  public static final int ic_shield_check_outline_24 = 0x7f08039e;

  public static final int ic_soccer_black_24dp = 0x7f08039f;

  public static final int ic_stop_circle_outline_black_24dp = 0x7f0803a0;

  public static final int ic_table_multiple_white_36dp = 0x7f0803a1;

  public static final int ic_television_classic_black_24dp = 0x7f0803a2;

  public static final int ic_users_24dp = 0x7f0803a3;

  public static final int ic_video_vintage_black_24dp = 0x7f0803a4;

  public static final int ic_volume_high_white_36dp = 0x7f0803a5;

  public static final int ic_volume_off_black_18dp = 0x7f0803a6;

  public static final int ic_volume_off_white_36dp = 0x7f0803a7;

  /**
   * icon_512, 0x7f0803a8, comes after every ic_ name because, after the shared "ic", the
   * underscore sorts below 'o'. It sits at place 885 = 775 + 110.
   */
  public static final int icon_512 = 0x7f0803a8;

  /**
   * Eleven im_ names, 0x3a9 to 0x3b3. The three im_close_ names and the two im_forward_ names each
   * stay adjacent under the shared-prefix rule.
   */
  public static final int im_back = 0x7f0803a9;

  public static final int im_close_button = 0x7f0803aa;

  public static final int im_close_icon = 0x7f0803ab;

  public static final int im_close_transparent = 0x7f0803ac;

  public static final int im_forward_active = 0x7f0803ad;

  public static final int im_forward_inactive = 0x7f0803ae;

  public static final int im_mute = 0x7f0803af;

  public static final int im_pause = 0x7f0803b0;

  public static final int im_play = 0x7f0803b1;

  public static final int im_refresh = 0x7f0803b2;

  public static final int im_unmute = 0x7f0803b3;

  /**
   * launch_screen (0x3b4) and launch_screen_background (0x3b5) are adjacent because the shorter
   * name comes first.
   */
  public static final int launch_screen = 0x7f0803b4;

  public static final int launch_screen_background = 0x7f0803b5;

  /**
   * Eleven m3_ names, 0x3b6 to 0x3c0, followed by four m3uplayer_ names at 0x3c1 to 0x3c4. The m3_
   * names come first because the underscore sorts below 'u'.
   */
  public static final int m3_appbar_background = 0x7f0803b6;

  public static final int m3_avd_hide_password = 0x7f0803b7;

  public static final int m3_avd_show_password = 0x7f0803b8;

  public static final int m3_password_eye = 0x7f0803b9;

  public static final int m3_popupmenu_background_overlay = 0x7f0803ba;

  public static final int m3_radiobutton_ripple = 0x7f0803bb;

  public static final int m3_selection_control_ripple = 0x7f0803bc;

  public static final int m3_tabs_background = 0x7f0803bd;

  public static final int m3_tabs_line_indicator = 0x7f0803be;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0803bf;

  public static final int m3_tabs_transparent_background = 0x7f0803c0;

  public static final int m3uplayer_background_bottomnavigationbar = 0x7f0803c1;

  public static final int m3uplayer_list = 0x7f0803c2;

  public static final int m3uplayer_settings = 0x7f0803c3;

  public static final int m3uplayer_star = 0x7f0803c4;

  /**
   * mask (0x3c5) and mask_active (0x3c6) come after every name starting m3, since '3' sorts below
   * 'a'. The ten material_ names then take 0x3c7 to 0x3d0.
   */
  public static final int mask = 0x7f0803c5;

  public static final int mask_active = 0x7f0803c6;

  public static final int material_cursor_drawable = 0x7f0803c7;

  public static final int material_ic_calendar_black_24dp = 0x7f0803c8;

  public static final int material_ic_clear_black_24dp = 0x7f0803c9;

  public static final int material_ic_edit_black_24dp = 0x7f0803ca;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803cb;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803cc;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803cd;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803ce;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803cf;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803d0;

  /**
   * 154 mbridge_ names run from 0x7f0803d1 to 0x7f08046a (0x46a − 0x3d1 = 0x99 = 153, plus one),
   * starting at place 926.
   */
  public static final int mbridge_arrow_down_white = 0x7f0803d1;

  public static final int mbridge_arrow_down_white_blackbg = 0x7f0803d2;

  public static final int mbridge_arrow_up_black = 0x7f0803d3;

  public static final int mbridge_arrow_up_white = 0x7f0803d4;

  public static final int mbridge_banner_close = 0x7f0803d5;

  public static final int mbridge_bottom_media_control = 0x7f0803d6;

  /**
   * Thirty-seven mbridge_cm_ names, 0x3d7 to 0x3fb. They keep the
   * base-then-_disabled-then-_nor-then-_selected order for backward (0x3de to 0x3e1) and forward
   * (0x3ef to 0x3f2).
   */
  public static final int mbridge_cm_alertview_bg = 0x7f0803d7;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f0803d8;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0803d9;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0803da;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f0803db;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0803dc;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0803dd;

  public static final int mbridge_cm_backward = 0x7f0803de;

  public static final int mbridge_cm_backward_disabled = 0x7f0803df;

  public static final int mbridge_cm_backward_nor = 0x7f0803e0;

  public static final int mbridge_cm_backward_selected = 0x7f0803e1;

  public static final int mbridge_cm_browser = 0x7f0803e2;

  public static final int mbridge_cm_btn_shake = 0x7f0803e3;

  public static final int mbridge_cm_circle_50black = 0x7f0803e4;

  public static final int mbridge_cm_end_animation = 0x7f0803e5;

  public static final int mbridge_cm_exits = 0x7f0803e6;

  public static final int mbridge_cm_exits_nor = 0x7f0803e7;

  public static final int mbridge_cm_exits_selected = 0x7f0803e8;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f0803e9;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0803ea;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0803eb;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0803ec;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0803ed;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0803ee;

  public static final int mbridge_cm_forward = 0x7f0803ef;

  public static final int mbridge_cm_forward_disabled = 0x7f0803f0;

  public static final int mbridge_cm_forward_nor = 0x7f0803f1;

  public static final int mbridge_cm_forward_selected = 0x7f0803f2;

  public static final int mbridge_cm_head = 0x7f0803f3;

  public static final int mbridge_cm_highlight = 0x7f0803f4;

  public static final int mbridge_cm_progress = 0x7f0803f5;

  public static final int mbridge_cm_progress_drawable = 0x7f0803f6;

  public static final int mbridge_cm_progress_icon = 0x7f0803f7;

  public static final int mbridge_cm_refresh = 0x7f0803f8;

  public static final int mbridge_cm_refresh_nor = 0x7f0803f9;

  public static final int mbridge_cm_refresh_selected = 0x7f0803fa;

  public static final int mbridge_cm_tail = 0x7f0803fb;

  public static final int mbridge_demo_star_nor = 0x7f0803fc;

  public static final int mbridge_demo_star_sel = 0x7f0803fd;

  public static final int mbridge_finger_media_control = 0x7f0803fe;

  public static final int mbridge_icon_click_circle = 0x7f0803ff;

  public static final int mbridge_icon_click_hand = 0x7f080400;

  public static final int mbridge_icon_play_bg = 0x7f080401;

  public static final int mbridge_interstitial_close = 0x7f080402;

  public static final int mbridge_interstitial_over = 0x7f080403;

  public static final int mbridge_native_advanced_close_icon = 0x7f080404;

  public static final int mbridge_native_bg_loading_camera = 0x7f080405;

  public static final int mbridge_nativex_close = 0x7f080406;

  public static final int mbridge_nativex_cta_land_nor = 0x7f080407;

  public static final int mbridge_nativex_cta_land_pre = 0x7f080408;

  public static final int mbridge_nativex_cta_por_nor = 0x7f080409;

  public static final int mbridge_nativex_cta_por_pre = 0x7f08040a;

  public static final int mbridge_nativex_full_land_close = 0x7f08040b;

  public static final int mbridge_nativex_full_protial_close = 0x7f08040c;

  public static final int mbridge_nativex_fullview_background = 0x7f08040d;

  public static final int mbridge_nativex_pause = 0x7f08040e;

  public static final int mbridge_nativex_play = 0x7f08040f;

  public static final int mbridge_nativex_play_bg = 0x7f080410;

  public static final int mbridge_nativex_play_progress = 0x7f080411;

  /**
   * mbridge_nativex_sound1 to sound8 take 0x412 to 0x419, so soundN equals 0x7f080411 + N for N
   * from 1 to 8. mbridge_nativex_sound_animation comes after them at 0x41a because digits sort
   * below the underscore.
   */
  public static final int mbridge_nativex_sound1 = 0x7f080412;

  public static final int mbridge_nativex_sound2 = 0x7f080413;

  public static final int mbridge_nativex_sound3 = 0x7f080414;

  public static final int mbridge_nativex_sound4 = 0x7f080415;

  public static final int mbridge_nativex_sound5 = 0x7f080416;

  public static final int mbridge_nativex_sound6 = 0x7f080417;

  public static final int mbridge_nativex_sound7 = 0x7f080418;

  public static final int mbridge_nativex_sound8 = 0x7f080419;

  public static final int mbridge_nativex_sound_animation = 0x7f08041a;

  public static final int mbridge_nativex_sound_bg = 0x7f08041b;

  public static final int mbridge_nativex_sound_close = 0x7f08041c;

  public static final int mbridge_nativex_sound_open = 0x7f08041d;

  public static final int mbridge_order_layout_list_bg = 0x7f08041e;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08041f;

  public static final int mbridge_reward_close = 0x7f080420;

  public static final int mbridge_reward_close_ec = 0x7f080421;

  public static final int mbridge_reward_end_card_shape_bg = 0x7f080422;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f080423;

  public static final int mbridge_reward_end_land_shape = 0x7f080424;

  public static final int mbridge_reward_end_pager_logo = 0x7f080425;

  public static final int mbridge_reward_end_shape_oval = 0x7f080426;

  public static final int mbridge_reward_flag_cn = 0x7f080427;

  public static final int mbridge_reward_flag_en = 0x7f080428;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f080429;

  public static final int mbridge_reward_notice = 0x7f08042a;

  public static final int mbridge_reward_popview_close = 0x7f08042b;

  public static final int mbridge_reward_shape_choice = 0x7f08042c;

  public static final int mbridge_reward_shape_choice_rl = 0x7f08042d;

  public static final int mbridge_reward_shape_end_pager = 0x7f08042e;

  public static final int mbridge_reward_shape_mf_selector = 0x7f08042f;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f080430;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f080431;

  public static final int mbridge_reward_shape_order = 0x7f080432;

  public static final int mbridge_reward_shape_order_history = 0x7f080433;

  public static final int mbridge_reward_shape_progress = 0x7f080434;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080435;

  public static final int mbridge_reward_sound_close = 0x7f080436;

  public static final int mbridge_reward_sound_open = 0x7f080437;

  /**
   * Sixteen mbridge_reward_two_title_ names, 0x438 to 0x447. Each _land form precedes its _por
   * form, since 'l' sorts below 'p'. The run ends with _zh (0x446) and _zh_trad (0x447), which
   * have no land or por variants.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f080438;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f080439;

  public static final int mbridge_reward_two_title_en_land = 0x7f08043a;

  public static final int mbridge_reward_two_title_en_por = 0x7f08043b;

  public static final int mbridge_reward_two_title_france_land = 0x7f08043c;

  public static final int mbridge_reward_two_title_france_por = 0x7f08043d;

  public static final int mbridge_reward_two_title_germany_land = 0x7f08043e;

  public static final int mbridge_reward_two_title_germany_por = 0x7f08043f;

  public static final int mbridge_reward_two_title_japan_land = 0x7f080440;

  public static final int mbridge_reward_two_title_japan_por = 0x7f080441;

  public static final int mbridge_reward_two_title_korea_land = 0x7f080442;

  public static final int mbridge_reward_two_title_korea_por = 0x7f080443;

  public static final int mbridge_reward_two_title_russian_land = 0x7f080444;

  public static final int mbridge_reward_two_title_russian_por = 0x7f080445;

  public static final int mbridge_reward_two_title_zh = 0x7f080446;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f080447;

  public static final int mbridge_reward_user = 0x7f080448;

  public static final int mbridge_reward_vast_end_close = 0x7f080449;

  public static final int mbridge_reward_vast_end_ok = 0x7f08044a;

  public static final int mbridge_reward_video_icon = 0x7f08044b;

  public static final int mbridge_reward_video_progress_bg = 0x7f08044c;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f08044d;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f08044e;

  public static final int mbridge_shape_btn = 0x7f08044f;

  public static final int mbridge_shape_corners_bg = 0x7f080450;

  public static final int mbridge_shape_line = 0x7f080451;

  public static final int mbridge_shape_splash_circle_14 = 0x7f080452;

  public static final int mbridge_shape_splash_corners_14 = 0x7f080453;

  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f080454;

  public static final int mbridge_slide_hand = 0x7f080455;

  public static final int mbridge_slide_rightarrow = 0x7f080456;

  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f080457;

  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f080458;

  public static final int mbridge_splash_btn_arrow_right = 0x7f080459;

  public static final int mbridge_splash_btn_circle = 0x7f08045a;

  public static final int mbridge_splash_btn_finger = 0x7f08045b;

  public static final int mbridge_splash_btn_go = 0x7f08045c;

  public static final int mbridge_splash_btn_light = 0x7f08045d;

  public static final int mbridge_splash_button_bg_gray = 0x7f08045e;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f08045f;

  public static final int mbridge_splash_button_bg_green = 0x7f080460;

  public static final int mbridge_splash_close_bg = 0x7f080461;

  public static final int mbridge_splash_m_circle = 0x7f080462;

  public static final int mbridge_splash_notice = 0x7f080463;

  public static final int mbridge_splash_pop_ad = 0x7f080464;

  public static final int mbridge_splash_pop_ad_en = 0x7f080465;

  public static final int mbridge_splash_popview_close = 0x7f080466;

  public static final int mbridge_splash_popview_default = 0x7f080467;

  public static final int mbridge_video_common_full_star = 0x7f080468;

  public static final int mbridge_video_common_full_while_star = 0x7f080469;

  public static final int mbridge_video_common_half_star = 0x7f08046a;

  /**
   * 97 monetization_ names span 0x7f08046b to 0x7f0804cb (0x4cb − 0x46b = 0x60 = 96, plus one),
   * starting at place 1080. The first eight are monetization_ads_instream_internal_ names, 0x46b
   * to 0x472.
   */
  public static final int monetization_ads_instream_internal_advertiser = 0x7f08046b;

  public static final int monetization_ads_instream_internal_advertiser_social = 0x7f08046c;

  public static final int monetization_ads_instream_internal_click_button = 0x7f08046d;

  public static final int monetization_ads_instream_internal_progress_display = 0x7f08046e;

  public static final int monetization_ads_instream_internal_progress_display_v2 = 0x7f08046f;

  public static final int monetization_ads_instream_internal_skip = 0x7f080470;

  public static final int monetization_ads_instream_internal_skip_focused = 0x7f080471;

  public static final int monetization_ads_instream_internal_skip_unfocused = 0x7f080472;

  /**
   * Eighty-five monetization_ads_internal_ names run from 0x473 to 0x4c7. They follow the instream
   * names because, in "ins" against "int", 's' sorts below 't'.
   */
  public static final int monetization_ads_internal_adtune_control_shape_white = 0x7f080473;

  public static final int monetization_ads_internal_adtune_webview_container_shape_white = 0x7f080474;

  public static final int monetization_ads_internal_adtune_white = 0x7f080475;

  public static final int monetization_ads_internal_adtune_white_background = 0x7f080476;

  public static final int monetization_ads_internal_app_install_circle_for_dark_background = 0x7f080477;

  public static final int monetization_ads_internal_app_install_circle_for_light_background = 0x7f080478;

  public static final int monetization_ads_internal_app_install_close_grey = 0x7f080479;

  public static final int monetization_ads_internal_app_install_close_white = 0x7f08047a;

  public static final int monetization_ads_internal_app_install_feedback_grey = 0x7f08047b;

  public static final int monetization_ads_internal_app_install_feedback_white = 0x7f08047c;

  public static final int monetization_ads_internal_call_to_action_background = 0x7f08047d;

  public static final int monetization_ads_internal_call_to_action_background_dark = 0x7f08047e;

  public static final int monetization_ads_internal_call_to_action_background_light = 0x7f08047f;

  public static final int monetization_ads_internal_call_to_action_background_shape_blue = 0x7f080480;

  public static final int monetization_ads_internal_call_to_action_blue_solid_background = 0x7f080481;

  public static final int monetization_ads_internal_call_to_action_blue_stroke_background = 0x7f080482;

  public static final int monetization_ads_internal_call_to_action_gradient_yellow_background = 0x7f080483;

  public static final int monetization_ads_internal_call_to_action_green_solid_background = 0x7f080484;

  public static final int monetization_ads_internal_circle_progress_bar = 0x7f080485;

  public static final int monetization_ads_internal_circular_close_progress = 0x7f080486;

  public static final int monetization_ads_internal_close_light = 0x7f080487;

  public static final int monetization_ads_internal_controls_background = 0x7f080488;

  public static final int monetization_ads_internal_default_adtune_feedback_icon = 0x7f080489;

  public static final int monetization_ads_internal_feed_progress = 0x7f08048a;

  public static final int monetization_ads_internal_fullscreen_content_v1_background_tile = 0x7f08048b;

  public static final int monetization_ads_internal_fullscreen_content_v1_background_tile_dark = 0x7f08048c;

  public static final int monetization_ads_internal_fullscreen_content_v1_close_disabled = 0x7f08048d;

  public static final int monetization_ads_internal_fullscreen_content_v1_close_enabled = 0x7f08048e;

  public static final int monetization_ads_internal_fullscreen_content_v1_close_selector = 0x7f08048f;

  public static final int monetization_ads_internal_fullscreen_content_v1_icon_background = 0x7f080490;

  public static final int monetization_ads_internal_google_play_icon_white = 0x7f080491;

  public static final int monetization_ads_internal_ic_close_gray = 0x7f080492;

  public static final int monetization_ads_internal_ic_sound_off_app_install = 0x7f080493;

  public static final int monetization_ads_internal_ic_sound_off_default = 0x7f080494;

  public static final int monetization_ads_internal_ic_sound_off_default_focused = 0x7f080495;

  public static final int monetization_ads_internal_ic_sound_off_default_unfocused = 0x7f080496;

  public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v1 = 0x7f080497;

  public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v2 = 0x7f080498;

  public static final int monetization_ads_internal_ic_sound_on_app_install = 0x7f080499;

  public static final int monetization_ads_internal_ic_sound_on_default = 0x7f08049a;

  public static final int monetization_ads_internal_ic_sound_on_default_focused = 0x7f08049b;

  public static final int monetization_ads_internal_ic_sound_on_default_unfocused = 0x7f08049c;

  public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v1 = 0x7f08049d;

  public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v2 = 0x7f08049e;

  public static final int monetization_ads_internal_icon_empty = 0x7f08049f;

  public static final int monetization_ads_internal_icon_grey_solid_background_large_corners = 0x7f0804a0;

  public static final int monetization_ads_internal_icon_grey_solid_background_small_corners = 0x7f0804a1;

  public static final int monetization_ads_internal_instream_adtune_control_v2 = 0x7f0804a2;

  public static final int monetization_ads_internal_instream_adtune_control_v2_focused = 0x7f0804a3;

  public static final int monetization_ads_internal_instream_adtune_control_v2_unfocused = 0x7f0804a4;

  public static final int monetization_ads_internal_instream_advertiser_block_background = 0x7f0804a5;

  public static final int monetization_ads_internal_instream_advertiser_block_background_focused = 0x7f0804a6;

  public static final int monetization_ads_internal_instream_advertiser_block_background_unfocused = 0x7f0804a7;

  public static final int monetization_ads_internal_instream_call_to_action_background = 0x7f0804a8;

  public static final int monetization_ads_internal_instream_ic_sound_off_v2 = 0x7f0804a9;

  public static final int monetization_ads_internal_instream_ic_sound_off_v2_focused = 0x7f0804aa;

  public static final int monetization_ads_internal_instream_ic_sound_on_v2 = 0x7f0804ab;

  public static final int monetization_ads_internal_instream_ic_sound_on_v2_focused = 0x7f0804ac;

  public static final int monetization_ads_internal_instream_mute_checkable_v2 = 0x7f0804ad;

  public static final int monetization_ads_internal_instream_skip_arrow = 0x7f0804ae;

  public static final int monetization_ads_internal_instream_trademark_icon = 0x7f0804af;

  public static final int monetization_ads_internal_landscape_close_button = 0x7f0804b0;

  public static final int monetization_ads_internal_multibanner_left_button_icon = 0x7f0804b1;

  public static final int monetization_ads_internal_multibanner_right_button_icon = 0x7f0804b2;

  public static final int monetization_ads_internal_mute_checkable_app_install = 0x7f0804b3;

  public static final int monetization_ads_internal_mute_checkable_default = 0x7f0804b4;

  public static final int monetization_ads_internal_mute_checkable_fullscreen_content_v1 = 0x7f0804b5;

  public static final int monetization_ads_internal_qrcode_container_background = 0x7f0804b6;

  public static final int monetization_ads_internal_qrcode_view_background = 0x7f0804b7;

  public static final int monetization_ads_internal_rating_bar = 0x7f0804b8;

  public static final int monetization_ads_internal_reward_timer_view_shape_gray = 0x7f0804b9;

  public static final int monetization_ads_internal_rewarded_close = 0x7f0804ba;

  public static final int monetization_ads_internal_rewarded_close_shape_gray = 0x7f0804bb;

  public static final int monetization_ads_internal_rewarded_close_verification_background = 0x7f0804bc;

  public static final int monetization_ads_internal_rewarded_close_verification_button_close_background = 0x7f0804bd;

  public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss_background = 0x7f0804be;

  public static final int monetization_ads_internal_rewarded_close_with_padding = 0x7f0804bf;

  public static final int monetization_ads_internal_rewarded_feedback = 0x7f0804c0;

  public static final int monetization_ads_internal_rewarded_feedback_with_padding = 0x7f0804c1;

  public static final int monetization_ads_internal_rewarded_timer_background = 0x7f0804c2;

  public static final int monetization_ads_internal_sponsored_container_background = 0x7f0804c3;

  public static final int monetization_ads_internal_star_black = 0x7f0804c4;

  public static final int monetization_ads_internal_star_black_16dp = 0x7f0804c5;

  public static final int monetization_ads_internal_star_half_black = 0x7f0804c6;

  public static final int monetization_ads_internal_star_half_black_16dp = 0x7f0804c7;

  /**
   * The last four monetization_ names take 0x4c8 to 0x4cb.
   * monetization_ads_mediation_api_feedback_icon comes after every monetization_ads_internal_ name
   * because 'i' sorts below 'm'.
   */
  public static final int monetization_ads_mediation_api_feedback_icon = 0x7f0804c8;

  public static final int monetization_ads_progress_view_background = 0x7f0804c9;

  public static final int monetization_ads_video_ic_replay = 0x7f0804ca;

  public static final int monetization_ads_video_progress_bar_background = 0x7f0804cb;

  /**
   * 37 mtrl_ names fill 0x7f0804cc to 0x7f0804f0 (0x24 = 36, plus one), starting at place 1177 =
   * 1080 + 97.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0804cc;

  /**
   * Ten mtrl_checkbox_ names, 0x4cd to 0x4d6. mtrl_checkbox_button_unchecked_checked at 0x4d6
   * comes after all mtrl_checkbox_button_icon_ names, because 'i' sorts below 'u'.
   */
  public static final int mtrl_checkbox_button = 0x7f0804cd;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0804ce;

  public static final int mtrl_checkbox_button_icon = 0x7f0804cf;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0804d0;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0804d1;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0804d2;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0804d3;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0804d4;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0804d5;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0804d6;

  public static final int mtrl_dialog_background = 0x7f0804d7;

  public static final int mtrl_dropdown_arrow = 0x7f0804d8;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0804d9;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0804da;

  public static final int mtrl_ic_cancel = 0x7f0804db;

  public static final int mtrl_ic_check_mark = 0x7f0804dc;

  public static final int mtrl_ic_checkbox_checked = 0x7f0804dd;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0804de;

  public static final int mtrl_ic_error = 0x7f0804df;

  public static final int mtrl_ic_indeterminate = 0x7f0804e0;

  public static final int mtrl_navigation_bar_item_background = 0x7f0804e1;

  public static final int mtrl_popupmenu_background = 0x7f0804e2;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0804e3;

  /**
   * Twelve mtrl_switch_ names, 0x4e4 to 0x4ef: ten thumb names, then mtrl_switch_track and
   * mtrl_switch_track_decoration.
   */
  public static final int mtrl_switch_thumb = 0x7f0804e4;

  public static final int mtrl_switch_thumb_checked = 0x7f0804e5;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0804e6;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0804e7;

  public static final int mtrl_switch_thumb_pressed = 0x7f0804e8;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0804e9;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0804ea;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0804eb;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0804ec;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0804ed;

  public static final int mtrl_switch_track = 0x7f0804ee;

  public static final int mtrl_switch_track_decoration = 0x7f0804ef;

  public static final int mtrl_tabs_default_indicator = 0x7f0804f0;

  /**
   * my_chat, 0x7f0804f1, is place 1214. It is followed by four single names up to
   * no_content_found_ar (0x4f5) and no_content_found_en (0x4f6), where 'a' sorts below 'e'.
   */
  public static final int my_chat = 0x7f0804f1;

  public static final int native_animation_background = 0x7f0804f2;

  public static final int navigation_empty_icon = 0x7f0804f3;

  public static final int neutral_counter_background = 0x7f0804f4;

  public static final int no_content_found_ar = 0x7f0804f5;

  public static final int no_content_found_en = 0x7f0804f6;

  /**
   * Twelve notification_ names, 0x4f7 to 0x502. They come after both no_content_found_ names
   * because, after the shared "no", the underscore sorts below 't'.
   */
  public static final int notification_action_background = 0x7f0804f7;

  public static final int notification_bg = 0x7f0804f8;

  public static final int notification_bg_low = 0x7f0804f9;

  public static final int notification_bg_low_normal = 0x7f0804fa;

  public static final int notification_bg_low_pressed = 0x7f0804fb;

  public static final int notification_bg_normal = 0x7f0804fc;

  public static final int notification_bg_normal_pressed = 0x7f0804fd;

  public static final int notification_icon_background = 0x7f0804fe;

  public static final int notification_oversize_large_icon_bg = 0x7f0804ff;

  public static final int notification_template_icon_bg = 0x7f080500;

  public static final int notification_template_icon_low_bg = 0x7f080501;

  public static final int notification_tile_bg = 0x7f080502;

  /**
   * notify_panel_notification_icon_bg (0x503) follows every notification_ name because, after
   * "noti", 'f' sorts above 'c'. The two offline_dialog_ names take 0x504 and 0x505.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080503;

  public static final int offline_dialog_background = 0x7f080504;

  public static final int offline_dialog_default_icon_42dp = 0x7f080505;

  public static final int overflow_menu_button = 0x7f080506;

  public static final int red_button_background = 0x7f080507;

  /**
   * Seven shape_ names, 0x508 to 0x50e. Each message name is followed directly by its _me form:
   * 0x50b/0x50c for incoming and 0x50d/0x50e for outcoming.
   */
  public static final int shape_bubble_offline = 0x7f080508;

  public static final int shape_bubble_online = 0x7f080509;

  public static final int shape_edit_text = 0x7f08050a;

  public static final int shape_incoming_message = 0x7f08050b;

  public static final int shape_incoming_message_me = 0x7f08050c;

  public static final int shape_outcoming_message = 0x7f08050d;

  public static final int shape_outcoming_message_me = 0x7f08050e;

  /**
   * success_bow (0x50f) and success_circle (0x510) are followed by four single names and the tint_
   * and tooltip_ pairs. The run reaches 0x516 just before the tt_ group.
   */
  public static final int success_bow = 0x7f08050f;

  public static final int success_circle = 0x7f080510;

  public static final int table_cell_background = 0x7f080511;

  public static final int test_level_drawable = 0x7f080512;

  public static final int tint_button_focus = 0x7f080513;

  public static final int tint_menu_focus = 0x7f080514;

  /**
   * tooltip_frame_dark (0x515) precedes tooltip_frame_light (0x516), the same dark-before-light
   * order seen in the abc_list_ entries.
   */
  public static final int tooltip_frame_dark = 0x7f080515;

  public static final int tooltip_frame_light = 0x7f080516;

  /**
   * 93 tt_ names run from 0x7f080517 to 0x7f080573 (0x573 − 0x517 = 0x5C = 92, plus one), starting
   * at place 1252.
   */
  public static final int tt_ad_arrow_backward = 0x7f080517;

  public static final int tt_ad_arrow_forward = 0x7f080518;

  public static final int tt_ad_bg_header_gradient = 0x7f080519;

  /**
   * tt_ad_closed_background_300_250 (0x51a) precedes tt_ad_closed_background_320_50 (0x51b)
   * because the sizes compare character by character, with '0' below '2' at the second digit. That
   * happens to agree with numeric order here, but this ordering is by text, not by number.
   */
  public static final int tt_ad_closed_background_300_250 = 0x7f08051a;

  public static final int tt_ad_closed_background_320_50 = 0x7f08051b;

  public static final int tt_ad_closed_logo_red = 0x7f08051c;

  public static final int tt_ad_feedback = 0x7f08051d;

  public static final int tt_ad_feedback_new = 0x7f08051e;

  public static final int tt_ad_link = 0x7f08051f;

  public static final int tt_ad_logo = 0x7f080520;

  public static final int tt_ad_logo_big = 0x7f080521;

  public static final int tt_ad_logo_big_light = 0x7f080522;

  public static final int tt_ad_logo_new = 0x7f080523;

  public static final int tt_ad_logo_reward_full = 0x7f080524;

  public static final int tt_ad_refresh = 0x7f080525;

  public static final int tt_ad_threedots = 0x7f080526;

  public static final int tt_ad_xmark = 0x7f080527;

  public static final int tt_ad_zoom_down = 0x7f080528;

  public static final int tt_ad_zoom_up = 0x7f080529;

  public static final int tt_app_open_top_bg = 0x7f08052a;

  public static final int tt_blue_hand = 0x7f08052b;

  public static final int tt_button_back = 0x7f08052c;

  public static final int tt_button_blue_back = 0x7f08052d;

  public static final int tt_close_btn = 0x7f08052e;

  public static final int tt_close_move_details_normal = 0x7f08052f;

  public static final int tt_close_move_details_pressed = 0x7f080530;

  public static final int tt_dislike_icon = 0x7f080531;

  public static final int tt_dislike_icon2 = 0x7f080532;

  public static final int tt_dislike_toast = 0x7f080533;

  public static final int tt_enlarge_video = 0x7f080534;

  public static final int tt_item_background_material = 0x7f080535;

  public static final int tt_lefterbackicon_titlebar = 0x7f080536;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080537;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f080538;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080539;

  public static final int tt_mute = 0x7f08053a;

  public static final int tt_new_pause_video = 0x7f08053b;

  public static final int tt_new_pause_video_press = 0x7f08053c;

  public static final int tt_new_play_video = 0x7f08053d;

  public static final int tt_normalscreen_loading = 0x7f08053e;

  public static final int tt_pangle_ad_close_drawable = 0x7f08053f;

  public static final int tt_pangle_logo_white = 0x7f080540;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080541;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080542;

  public static final int tt_report_ad_arrow = 0x7f080543;

  public static final int tt_reward_full_feedback = 0x7f080544;

  public static final int tt_reward_full_mute = 0x7f080545;

  public static final int tt_reward_full_unmute = 0x7f080546;

  public static final int tt_shadow_fullscreen_top = 0x7f080547;

  public static final int tt_shadow_lefterback_titlebar = 0x7f080548;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f080549;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08054a;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f08054b;

  public static final int tt_shrink_fullscreen = 0x7f08054c;

  public static final int tt_shrink_video = 0x7f08054d;

  public static final int tt_skip_btn = 0x7f08054e;

  /**
   * Sixteen tt_splash_ names, 0x54f to 0x55e. tt_splash_hand precedes tt_splash_hand2, and
   * tt_splash_slide_up_10 precedes tt_splash_slide_up_arrow, since the digit '1' sorts below 'a'.
   */
  public static final int tt_splash_hand = 0x7f08054f;

  public static final int tt_splash_hand2 = 0x7f080550;

  public static final int tt_splash_rock = 0x7f080551;

  public static final int tt_splash_shake_hand = 0x7f080552;

  public static final int tt_splash_slide_right_bg = 0x7f080553;

  public static final int tt_splash_slide_right_circle = 0x7f080554;

  public static final int tt_splash_slide_up_10 = 0x7f080555;

  public static final int tt_splash_slide_up_arrow = 0x7f080556;

  public static final int tt_splash_slide_up_bg = 0x7f080557;

  public static final int tt_splash_slide_up_circle = 0x7f080558;

  public static final int tt_splash_slide_up_finger = 0x7f080559;

  public static final int tt_splash_twist = 0x7f08055a;

  public static final int tt_splash_unlock_btn_bg = 0x7f08055b;

  public static final int tt_splash_unlock_icon_empty = 0x7f08055c;

  public static final int tt_splash_unlock_image_arrow = 0x7f08055d;

  public static final int tt_splash_unlock_image_go = 0x7f08055e;

  public static final int tt_star = 0x7f08055f;

  public static final int tt_star_thick = 0x7f080560;

  public static final int tt_star_thick_dark = 0x7f080561;

  public static final int tt_suggestion_logo = 0x7f080562;

  public static final int tt_titlebar_close_drawable = 0x7f080563;

  public static final int tt_titlebar_close_for_dark = 0x7f080564;

  public static final int tt_titlebar_close_press = 0x7f080565;

  public static final int tt_titlebar_close_press_for_dark = 0x7f080566;

  public static final int tt_ugen_rating_star = 0x7f080567;

  public static final int tt_unmute = 0x7f080568;

  public static final int tt_up_slide = 0x7f080569;

  public static final int tt_user = 0x7f08056a;

  public static final int tt_user_info = 0x7f08056b;

  public static final int tt_video_close_drawable = 0x7f08056c;

  public static final int tt_white_hand = 0x7f08056d;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f08056e;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f08056f;

  public static final int tt_white_righterbackicon_titlebar = 0x7f080570;

  public static final int tt_white_slide_up = 0x7f080571;

  public static final int tt_wriggle_union = 0x7f080572;

  public static final int tt_wriggle_union_white = 0x7f080573;

  /**
   * Nineteen ucrop_ names span 0x7f080574 to 0x7f080586, starting at place 1345 = 1252 + 93.
   */
  public static final int ucrop_crop = 0x7f080574;

  /**
   * Eleven ucrop_ic_ names, 0x575 to 0x57f. Each _unselected form directly follows its base name,
   * as with ucrop_ic_crop 0x576 and ucrop_ic_crop_unselected 0x577.
   */
  public static final int ucrop_ic_angle = 0x7f080575;

  public static final int ucrop_ic_crop = 0x7f080576;

  public static final int ucrop_ic_crop_unselected = 0x7f080577;

  public static final int ucrop_ic_cross = 0x7f080578;

  public static final int ucrop_ic_done = 0x7f080579;

  public static final int ucrop_ic_next = 0x7f08057a;

  public static final int ucrop_ic_reset = 0x7f08057b;

  public static final int ucrop_ic_rotate = 0x7f08057c;

  public static final int ucrop_ic_rotate_unselected = 0x7f08057d;

  public static final int ucrop_ic_scale = 0x7f08057e;

  public static final int ucrop_ic_scale_unselected = 0x7f08057f;

  public static final int ucrop_rotate = 0x7f080580;

  public static final int ucrop_scale = 0x7f080581;

  public static final int ucrop_shadow_upside = 0x7f080582;

  public static final int ucrop_vector_ic_crop = 0x7f080583;

  public static final int ucrop_vector_loader = 0x7f080584;

  public static final int ucrop_vector_loader_animated = 0x7f080585;

  public static final int ucrop_wrapper_controls_shape = 0x7f080586;

  /**
   * Four warning_ names take 0x587 to 0x58a. warning_circle comes before the two counter
   * background names, since 'c' sorts below 'e' only where the next letters allow: "ci" against
   * "co".
   */
  public static final int warning_circle = 0x7f080587;

  public static final int warning_counter_background = 0x7f080588;

  public static final int warning_error_counter_background = 0x7f080589;

  public static final int warning_sigh = 0x7f08058a;

  /**
   * Ten zmaticoo_ names close the table, 0x7f08058b to 0x7f080594, starting at place 1368.
   */
  public static final int zmaticoo_bg_ad_skip = 0x7f08058b;

  public static final int zmaticoo_ic_arrow_left = 0x7f08058c;

  public static final int zmaticoo_ic_close = 0x7f08058d;

  public static final int zmaticoo_ic_close_countdown = 0x7f08058e;

  public static final int zmaticoo_ic_close_small = 0x7f08058f;

  public static final int zmaticoo_ic_logo = 0x7f080590;

  public static final int zmaticoo_ic_logo_small = 0x7f080591;

  public static final int zmaticoo_ic_native_close = 0x7f080592;

  public static final int zmaticoo_native_action_btn_background = 0x7f080593;

  /**
   * Last constant, place 0x594 − 0x33 = 0x561 = 1377. The class therefore holds 1378 values with
   * no unused value anywhere between 0x7f080033 and 0x7f080594.
   */
  public static final int zmaticoo_text_bg_native_close_reason = 0x7f080594;

  /**
   * The private empty constructor is the class's only constructor and nothing inside the class
   * calls it. No instance of R$drawable is ever created, and all access goes through the static
   * fields above.
   */
  private R$drawable() {}
}

package uk.co.norralio.model;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771999;

        private anim() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837509;
        public static int fragment_close_exit = 2130837510;
        public static int fragment_fade_enter = 2130837511;
        public static int fragment_fade_exit = 2130837512;
        public static int fragment_open_enter = 2130837513;
        public static int fragment_open_exit = 2130837514;

        private animator() {
        }
    }

    public static final class array {
        public static int difficulty_description = 2130903052;
        public static int difficulty_difficult = 2130903053;
        public static int difficulty_easy = 2130903054;
        public static int difficulty_moderate = 2130903055;
        public static int difficulty_severe = 2130903056;

        private array() {
        }
    }

    public static final class attr {
        public static int alpha = 2130968625;
        public static int font = 2130969159;
        public static int fontProviderAuthority = 2130969161;
        public static int fontProviderCerts = 2130969162;
        public static int fontProviderFetchStrategy = 2130969164;
        public static int fontProviderFetchTimeout = 2130969165;
        public static int fontProviderPackage = 2130969166;
        public static int fontProviderQuery = 2130969167;
        public static int fontProviderSystemFontFamily = 2130969168;
        public static int fontStyle = 2130969169;
        public static int fontVariationSettings = 2130969170;
        public static int fontWeight = 2130969171;
        public static int lStar = 2130969298;
        public static int nestedScrollViewStyle = 2130969755;
        public static int queryPatterns = 2130969826;
        public static int shortcutMatchRequired = 2130969891;
        public static int ttcIndex = 2130970197;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099677;
        public static int androidx_core_secondary_text_default_material_light = 2131099678;
        public static int difficulty_difficult = 2131099856;
        public static int difficulty_easy = 2131099857;
        public static int difficulty_moderate = 2131099858;
        public static int difficulty_severe = 2131099859;
        public static int difficulty_stroke = 2131099860;
        public static int difficulty_unknown = 2131099861;
        public static int grey200 = 2131099886;
        public static int notification_action_color_filter = 2131100754;
        public static int notification_icon_bg_color = 2131100755;
        public static int ripple_material_light = 2131100794;
        public static int secondary_text_default_material_light = 2131100799;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165373;
        public static int compat_button_inset_vertical_material = 2131165374;
        public static int compat_button_padding_horizontal_material = 2131165375;
        public static int compat_button_padding_vertical_material = 2131165376;
        public static int compat_control_corner_material = 2131165377;
        public static int compat_notification_large_icon_max_height = 2131165378;
        public static int compat_notification_large_icon_max_width = 2131165379;
        public static int difficulty_size = 2131165442;
        public static int notification_action_icon_size = 2131166498;
        public static int notification_action_text_size = 2131166499;
        public static int notification_big_circle_margin = 2131166500;
        public static int notification_content_margin_start = 2131166501;
        public static int notification_large_icon_height = 2131166502;
        public static int notification_large_icon_width = 2131166503;
        public static int notification_main_column_padding_top = 2131166504;
        public static int notification_media_narrow_margin = 2131166505;
        public static int notification_right_icon_size = 2131166506;
        public static int notification_right_side_padding_top = 2131166507;
        public static int notification_small_icon_background_padding = 2131166508;
        public static int notification_small_icon_size_as_large = 2131166509;
        public static int notification_subtext_size = 2131166510;
        public static int notification_top_pad = 2131166511;
        public static int notification_top_pad_large_text = 2131166512;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int activity_horse_riding = 2131234561;
        public static int activity_off_road_cycling = 2131234562;
        public static int activity_paddling = 2131234563;
        public static int activity_road_cycling = 2131234564;
        public static int activity_running = 2131234565;
        public static int activity_walking = 2131234566;
        public static int activity_horse_riding_small = 2131230841;
        public static int activity_off_road_cycling_small = 2131230842;
        public static int activity_other_icon = 2131230843;
        public static int activity_other_icon_small = 2131230844;
        public static int activity_paddling_small = 2131230845;
        public static int activity_road_cycling_small = 2131230846;
        public static int activity_running_small = 2131230847;
        public static int activity_walking_small = 2131230848;
        public static int difficulty_difficult = 2131230922;
        public static int difficulty_easy = 2131230923;
        public static int difficulty_moderate = 2131230924;
        public static int difficulty_severe = 2131230925;
        public static int difficulty_unknown = 2131230926;
        public static int ic_category_flag = 2131230984;
        public static int ic_category_mountains = 2131230985;
        public static int ic_category_pin = 2131230986;
        public static int ic_category_tree = 2131230987;
        public static int ic_category_water = 2131230988;
        public static int ic_hiking = 2131231037;
        public static int ic_horse_riding = 2131231049;
        public static int ic_off_road_biking = 2131231106;
        public static int ic_on_road_biking = 2131231108;
        public static int ic_paddling = 2131231113;
        public static int ic_running = 2131231142;
        public static int notification_action_background = 2131231319;
        public static int notification_bg = 2131231320;
        public static int notification_bg_low = 2131231321;
        public static int notification_bg_low_normal = 2131231322;
        public static int notification_bg_low_pressed = 2131231323;
        public static int notification_bg_normal = 2131231324;
        public static int notification_bg_normal_pressed = 2131231325;
        public static int notification_icon_background = 2131231327;
        public static int notification_template_icon_bg = 2131231332;
        public static int notification_template_icon_low_bg = 2131231333;
        public static int notification_tile_bg = 2131231334;
        public static int notify_panel_notification_icon_bg = 2131231335;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361808;
        public static int accessibility_custom_action_0 = 2131361809;
        public static int accessibility_custom_action_1 = 2131361810;
        public static int accessibility_custom_action_10 = 2131361811;
        public static int accessibility_custom_action_11 = 2131361812;
        public static int accessibility_custom_action_12 = 2131361813;
        public static int accessibility_custom_action_13 = 2131361814;
        public static int accessibility_custom_action_14 = 2131361815;
        public static int accessibility_custom_action_15 = 2131361816;
        public static int accessibility_custom_action_16 = 2131361817;
        public static int accessibility_custom_action_17 = 2131361818;
        public static int accessibility_custom_action_18 = 2131361819;
        public static int accessibility_custom_action_19 = 2131361820;
        public static int accessibility_custom_action_2 = 2131361821;
        public static int accessibility_custom_action_20 = 2131361822;
        public static int accessibility_custom_action_21 = 2131361823;
        public static int accessibility_custom_action_22 = 2131361824;
        public static int accessibility_custom_action_23 = 2131361825;
        public static int accessibility_custom_action_24 = 2131361826;
        public static int accessibility_custom_action_25 = 2131361827;
        public static int accessibility_custom_action_26 = 2131361828;
        public static int accessibility_custom_action_27 = 2131361829;
        public static int accessibility_custom_action_28 = 2131361830;
        public static int accessibility_custom_action_29 = 2131361831;
        public static int accessibility_custom_action_3 = 2131361832;
        public static int accessibility_custom_action_30 = 2131361833;
        public static int accessibility_custom_action_31 = 2131361834;
        public static int accessibility_custom_action_4 = 2131361835;
        public static int accessibility_custom_action_5 = 2131361836;
        public static int accessibility_custom_action_6 = 2131361837;
        public static int accessibility_custom_action_7 = 2131361838;
        public static int accessibility_custom_action_8 = 2131361839;
        public static int accessibility_custom_action_9 = 2131361840;
        public static int action_container = 2131361852;
        public static int action_divider = 2131361854;
        public static int action_image = 2131361855;
        public static int action_text = 2131361861;
        public static int actions = 2131361862;
        public static int async = 2131361887;
        public static int blocking = 2131361909;
        public static int chronometer = 2131361942;
        public static int dialog_button = 2131362072;
        public static int forever = 2131362134;
        public static int fragment_container_view_tag = 2131362135;
        public static int icon = 2131362163;
        public static int icon_group = 2131362164;
        public static int info = 2131362177;
        public static int italic = 2131362182;
        public static int line1 = 2131362194;
        public static int line3 = 2131362195;
        public static int normal = 2131362321;
        public static int notification_background = 2131362323;
        public static int notification_main_column = 2131362324;
        public static int notification_main_column_container = 2131362325;
        public static int right_icon = 2131362379;
        public static int right_side = 2131362380;
        public static int special_effects_controller_view_tag = 2131362430;
        public static int tag_accessibility_actions = 2131362458;
        public static int tag_accessibility_clickable_spans = 2131362459;
        public static int tag_accessibility_heading = 2131362460;
        public static int tag_accessibility_pane_title = 2131362461;
        public static int tag_on_apply_window_listener = 2131362463;
        public static int tag_on_receive_content_listener = 2131362464;
        public static int tag_on_receive_content_mime_types = 2131362465;
        public static int tag_screen_reader_focusable = 2131362466;
        public static int tag_state_description = 2131362467;
        public static int tag_transition_group = 2131362469;
        public static int tag_unhandled_key_event_manager = 2131362470;
        public static int tag_unhandled_key_listeners = 2131362471;
        public static int tag_window_insets_animation_callback = 2131362472;
        public static int text = 2131362473;
        public static int text2 = 2131362474;
        public static int time = 2131362490;
        public static int title = 2131362491;
        public static int view_tree_lifecycle_owner = 2131362524;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131362526;
        public static int view_tree_saved_state_registry_owner = 2131362527;
        public static int view_tree_view_model_store_owner = 2131362528;
        public static int visible_removing_fragment_view_tag = 2131362531;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427430;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558454;
        public static int notification_action = 2131558556;
        public static int notification_action_tombstone = 2131558557;
        public static int notification_template_custom_big = 2131558564;
        public static int notification_template_icon_group = 2131558565;
        public static int notification_template_part_chronometer = 2131558569;
        public static int notification_template_part_time = 2131558570;

        private layout() {
        }
    }

    public static final class string {
        public static int speed_preferences_horse_ride = 2131889921;
        public static int speed_preferences_off_road_cycling = 2131889922;
        public static int speed_preferences_on_road_cycling = 2131889923;
        public static int speed_preferences_other = 2131889924;
        public static int speed_preferences_paddle = 2131889925;
        public static int speed_preferences_running = 2131889926;
        public static int speed_preferences_walking = 2131889927;
        public static int activity_filter_all = 2131886175;
        public static int activity_filter_hiking = 2131886176;
        public static int activity_filter_horse_riding = 2131886177;
        public static int activity_filter_off_road_cycling = 2131886178;
        public static int activity_filter_on_road_cycling = 2131886179;
        public static int activity_filter_paddling = 2131886180;
        public static int activity_filter_running = 2131886181;
        public static int place_category_area_of_outstanding_natural_beauty = 2131888029;
        public static int place_category_bay = 2131888030;
        public static int place_category_beach = 2131888031;
        public static int place_category_bus_or_coach_station = 2131888032;
        public static int place_category_city = 2131888033;
        public static int place_category_cliff = 2131888034;
        public static int place_category_coastal_headland = 2131888035;
        public static int place_category_country = 2131888036;
        public static int place_category_estuary = 2131888037;
        public static int place_category_ferry_terminal = 2131888038;
        public static int place_category_group_of_islands = 2131888039;
        public static int place_category_harbour = 2131888040;
        public static int place_category_islands = 2131888041;
        public static int place_category_lighthouse = 2131888042;
        public static int place_category_mountain_range = 2131888043;
        public static int place_category_national_park = 2131888044;
        public static int place_category_national_scenic_area = 2131888045;
        public static int place_category_nature_reserve = 2131888046;
        public static int place_category_port = 2131888047;
        public static int place_category_railway_station = 2131888048;
        public static int place_category_road = 2131888049;
        public static int place_category_suburban_area = 2131888050;
        public static int place_category_town = 2131888051;
        public static int place_category_valley = 2131888052;
        public static int place_category_village = 2131888053;
        public static int place_category_waterfall = 2131888054;
        public static int place_category_wetland = 2131888055;
        public static int report_reason_copyright = 2131888173;
        public static int report_reason_fraudulent = 2131888174;
        public static int report_reason_inaccurate = 2131888175;
        public static int report_reason_low_quality = 2131888176;
        public static int report_reason_offensive = 2131888177;
        public static int report_reason_other = 2131888178;
        public static int report_reason_unsafe = 2131888179;
        public static int route_type_circular = 2131888326;
        public static int route_type_point_to_point = 2131888328;
        public static int routes_activity_cycling_offroad = 2131888331;
        public static int routes_activity_cycling_offroad_small = 2131888332;
        public static int routes_activity_cycling_onroad = 2131888333;
        public static int routes_activity_cycling_onroad_small = 2131888334;
        public static int routes_activity_fallback_activity_name = 2131888336;
        public static int routes_activity_horse_ride = 2131888337;
        public static int routes_activity_horse_ride_small = 2131888338;
        public static int routes_activity_other = 2131888339;
        public static int routes_activity_other_default_name = 2131888340;
        public static int routes_activity_other_small = 2131888341;
        public static int routes_activity_paddle = 2131888342;
        public static int routes_activity_paddle_small = 2131888343;
        public static int routes_activity_run = 2131888344;
        public static int routes_activity_run_small = 2131888345;
        public static int routes_activity_walk_hike = 2131888347;
        public static int routes_activity_walk_hike_small = 2131888348;
        public static int routes_category_recommended = 2131888351;
        public static int routes_category_saved = 2131888352;
        public static int routes_difficulty = 2131888356;
        public static int routes_difficulty_difficult = 2131888357;
        public static int routes_difficulty_easy = 2131888358;
        public static int routes_difficulty_moderate = 2131888359;
        public static int routes_difficulty_severe = 2131888360;
        public static int routes_difficulty_unknown = 2131888361;
        public static int routes_fitness_challenging = 2131888374;
        public static int routes_fitness_leisurely = 2131888375;
        public static int routes_fitness_moderate = 2131888376;
        public static int routes_fitness_unknown = 2131888377;
        public static int routes_visibility_private = 2131888412;
        public static int routes_visibility_public = 2131888413;
        public static int routes_visibility_unlisted = 2131888417;
        public static int sort_option_ascent_asc = 2131888697;
        public static int sort_option_ascent_asc_short = 2131888698;
        public static int sort_option_ascent_desc = 2131888699;
        public static int sort_option_ascent_desc_short = 2131888700;
        public static int sort_option_distance_asc = 2131888701;
        public static int sort_option_distance_asc_short = 2131888702;
        public static int sort_option_distance_desc = 2131888703;
        public static int sort_option_distance_desc_short = 2131888704;
        public static int sort_option_most_popular = 2131888705;
        public static int sort_option_nearest_me = 2131888706;
        public static int status_bar_notification_info_overflow = 2131888736;
        public static int unit_imperial = 2131888903;
        public static int unit_metric = 2131888907;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952310;
        public static int TextAppearance_Compat_Notification_Info = 2131952311;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952313;
        public static int TextAppearance_Compat_Notification_Time = 2131952316;
        public static int TextAppearance_Compat_Notification_Title = 2131952318;
        public static int Widget_Compat_NotificationActionContainer = 2131952725;
        public static int Widget_Compat_NotificationActionText = 2131952726;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] Capability = {2130969826, 2130969891};
        public static int Capability_queryPatterns;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968625, 2130969298};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
                2130969167, 2130969168};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969159, 2130969169,
                2130969170, 2130969171, 2130970197};
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name;
        public static int Fragment_android_tag = 2;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int FragmentContainerView_android_name;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}

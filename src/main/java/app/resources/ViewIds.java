package app.resources;

/**
 * Integer ids for views, one public constant per name. All values are distinct and mostly
 * ascending in declaration order. Fields with an inline value are compile-time constants that
 * javac copies into every reading class. Changing one therefore needs those classes rebuilt before
 * they see the new number.
 */
public final class ViewIds {
    /**
     * space_icon, space_text and badge_text_view are blank finals assigned in the static block.
     * They are not constant expressions, so they are read at runtime rather than inlined. They
     * also cannot be used as switch case labels or annotation values.
     */
    public static final int space_icon;
    public static final int space_text;
    public static final int badge_text_view;
    public static final int action0 = 2131361832;
    public static final int action_bar = 2131361833;
    public static final int action_bar_activity_content = 2131361834;
    public static final int action_bar_container = 2131361835;
    public static final int action_bar_root = 2131361836;
    public static final int action_bar_spinner = 2131361837;
    public static final int action_bar_subtitle = 2131361838;
    public static final int action_bar_title = 2131361839;
    public static final int action_container = 2131361840;
    public static final int action_context_bar = 2131361841;
    public static final int action_divider = 2131361842;
    public static final int action_image = 2131361843;
    public static final int action_menu_divider = 2131361844;
    public static final int action_menu_presenter = 2131361845;
    public static final int action_mode_bar = 2131361846;
    public static final int action_mode_bar_stub = 2131361847;
    public static final int action_mode_close_button = 2131361848;
    public static final int action_text = 2131361849;
    public static final int actions = 2131361850;
    public static final int activity_chooser_view_content = 2131361851;
    public static final int add = 2131361852;
    public static final int alertTitle = 2131361856;
    public static final int all = 2131361857;
    public static final int always = 2131361858;
    public static final int auto = 2131361864;
    /**
     * badge_container is also a blank final, with the same runtime-read and no-case-label rules as
     * the three fields at the top.
     */
    public static final int badge_container;
    public static final int beginning = 2131361869;
    public static final int bottom = 2131361871;
    public static final int buttonPanel = 2131361881;
    public static final int cancel_action = 2131361882;
    public static final int center = 2131361888;
    public static final int center_horizontal = 2131361889;
    public static final int center_vertical = 2131361890;
    public static final int checkbox = 2131361892;
    public static final int chronometer = 2131361894;
    public static final int clip_horizontal = 2131361897;
    public static final int clip_vertical = 2131361898;
    public static final int collapseActionView = 2131361899;
    public static final int contentPanel = 2131361916;
    public static final int custom = 2131361918;
    public static final int customPanel = 2131361919;
    public static final int decor_content_parent = 2131361921;
    public static final int default_activity_button = 2131361922;
    public static final int design_bottom_sheet = 2131361923;
    public static final int design_menu_item_action_area = 2131361924;
    public static final int design_menu_item_action_area_stub = 2131361925;
    public static final int design_menu_item_text = 2131361926;
    public static final int design_navigation_view = 2131361927;
    public static final int disableHome = 2131361932;
    public static final int edit_query = 2131361935;
    public static final int end = 2131361938;
    public static final int end_padder = 2131361939;
    public static final int enterAlways = 2131361940;
    public static final int enterAlwaysCollapsed = 2131361941;
    public static final int exitUntilCollapsed = 2131361942;
    public static final int expand_activities_button = 2131361943;
    public static final int expanded_menu = 2131361944;
    public static final int fill = 2131361946;
    public static final int fill_horizontal = 2131361947;
    public static final int fill_vertical = 2131361948;
    public static final int fixed = 2131361950;
    public static final int home = 2131361973;
    public static final int homeAsUp = 2131361974;
    public static final int icon = 2131361978;
    public static final int icon_group = 2131361979;
    public static final int ifRoom = 2131361981;
    public static final int image = 2131361982;
    public static final int info = 2131361984;
    public static final int item_touch_helper_previous_elevation = 2131361988;
    public static final int largeLabel = 2131361991;
    public static final int left = 2131361992;
    public static final int line1 = 2131361994;
    public static final int line3 = 2131361995;
    public static final int listMode = 2131361999;
    public static final int list_item = 2131362000;
    public static final int main_content = 2131362001;
    public static final int media_actions = 2131362005;
    public static final int middle = 2131362007;
    public static final int mini = 2131362008;
    public static final int multiply = 2131362011;
    public static final int navigation_header_container = 2131362015;
    public static final int never = 2131362016;
    public static final int none = 2131362019;
    public static final int normal = 2131362020;
    public static final int notification_background = 2131362021;
    public static final int notification_main_column = 2131362022;
    public static final int notification_main_column_container = 2131362023;
    public static final int parallax = 2131362038;
    public static final int parentPanel = 2131362040;
    public static final int pin = 2131362044;
    public static final int progress_circular = 2131362050;
    public static final int progress_horizontal = 2131362051;
    public static final int radio = 2131362055;
    public static final int right = 2131362061;
    public static final int right_icon = 2131362062;
    public static final int right_side = 2131362063;
    public static final int screen = 2131362070;
    public static final int scroll = 2131362071;
    public static final int scrollIndicatorDown = 2131362072;
    public static final int scrollIndicatorUp = 2131362073;
    public static final int scrollView = 2131362074;
    public static final int scrollable = 2131362075;
    public static final int search_badge = 2131362077;
    public static final int search_bar = 2131362078;
    public static final int search_button = 2131362080;
    public static final int search_close_btn = 2131362081;
    public static final int search_edit_frame = 2131362082;
    public static final int search_go_btn = 2131362083;
    public static final int search_mag_icon = 2131362084;
    public static final int search_plate = 2131362085;
    public static final int search_src_text = 2131362086;
    public static final int search_voice_btn = 2131362087;
    public static final int select_dialog_listview = 2131362089;
    public static final int shortcut = 2131362092;
    public static final int showCustom = 2131362093;
    public static final int showHome = 2131362094;
    public static final int showTitle = 2131362095;
    public static final int smallLabel = 2131362098;
    public static final int snackbar_action = 2131362100;
    public static final int snackbar_text = 2131362101;
    public static final int snap = 2131362102;
    public static final int spacer = 2131362107;
    public static final int split_action_bar = 2131362108;
    public static final int src_atop = 2131362111;
    public static final int src_in = 2131362112;
    public static final int src_over = 2131362113;
    public static final int start = 2131362115;
    public static final int status_bar_latest_event_content = 2131362116;
    public static final int submenuarrow = 2131362118;
    public static final int submit_area = 2131362119;
    public static final int tabMode = 2131362121;
    public static final int text = 2131362132;
    public static final int text2 = 2131362133;
    public static final int textSpacerNoButtons = 2131362146;
    public static final int text_input_password_toggle = 2131362150;
    public static final int time = 2131362154;
    public static final int title = 2131362155;
    public static final int title_template = 2131362158;
    public static final int top = 2131362160;
    public static final int topPanel = 2131362161;
    public static final int touch_outside = 2131362162;
    public static final int transition_current_scene = 2131362163;
    public static final int transition_scene_layoutid_cache = 2131362166;
    public static final int up = 2131362173;
    public static final int useLogo = 2131362177;
    public static final int view_offset_helper = 2131362179;
    public static final int withText = 2131362185;
    public static final int wrap_content = 2131362187;

    static {
        // Java requires each of the four blank finals to be assigned exactly once by the end of
        // static initialisation, or the class does not compile. Their numbers still fit the
        // ascending sequence. For example, badge_container 2131361866 and badge_text_view
        // 2131361867 sit between auto (2131361864) and beginning (2131361869). space_icon
        // 2131362105 and space_text 2131362106 sit between snap (2131362102) and spacer
        // (2131362107).
        badge_container = 2131361866;
        badge_text_view = 2131361867;
        space_icon = 2131362105;
        space_text = 2131362106;
    }
}

package tr.brisarex;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int back=0x7f07000e;
        public static final int title=0x7f07000f;
        // tip
        public static final int ares_no = 0x7f070007;
        public static final int ares_yes = 0x7f07000d;
        public static final int ares_exit_game = 0x7f070005;
        public static final int ares_exit_tips = 0x7f070006;
        public static final int ares_privacy_policy_tips = 0x7f07000c;
        public static final int ares_privacy_policy_content = 0x7f07000b;
        public static final int ares_privacy_policy_agree = 0x7f070008;
        public static final int ares_privacy_policy_cancel = 0x7f070009;
        public static final int ares_privacy_policy_confirm = 0x7f07000a;
        // ad restart
        public static final int ares_ad_restart_title = 0x7f070004;
        public static final int ares_ad_restart_tips = 0x7f070003;
        public static final int ares_ad_restart = 0x7f070002;
        public static final int ares_ad_cancel_restart = 0x7f070001;

    }

    public static final class layout {
        private layout() {}

        public static final int activity_main=0x7f060002;
        public static final int activity_native_custom=0x7f060003;
        public static final int activity_video=0x7f060004;
        public static final int activity_interstitial=0x7f060001;
        public static final int activity_banner=0x7f060000;
        public static final int dimens=0x7f06000c;
        // default dialog
        public static final int ares_dialog_default = 0x7f060006;
        public static final int ares_exit_default = 0x7f06000b;
        public static final int ares_ad_restart = 0x7f060005;
        // privacy policy
        public static final int ares_dialog_privacy_policy = 0x7f060007;
        public static final int ares_dialog_privacy_policy_bottom = 0x7f060008;
        public static final int ares_dialog_privacy_policy_content = 0x7f060009;
        public static final int ares_dialog_privacy_policy_detail = 0x7f06000a;

        // kg sdk
        public static final int upush_bar_image_notification = 0x7f06000e;
        public static final int upush_notification = 0x7f06000f;
        public static final int kg_dialog = 0x7f06000d;


    }

    public static final class id {
        private id() {}

        public static final int btn_video=0x7f050024;
        public static final int btn_has_award_ad=0x7f05001d;
        public static final int btn_video_ad=0x7f050025;
        public static final int btn_video_close=0x7f050026;
        public static final int btn_include_ad=0x7f05001e;
        public static final int btn_interstitial=0x7f05001f;
        public static final int btn_interstitial_ad=0x7f050020;
        public static final int btn_interstitial_close=0x7f050021;
        public static final int btn_banner_ad=0x7f050015;
        public static final int btn_banner_top=0x7f050018;
        public static final int btn_banner_bottom=0x7f050016;
        public static final int btn_banner_close=0x7f050017;
        public static final int btn_default_native_ad=0x7f05001b;
        public static final int btn_default_native_ad2=0x7f05001c;
        public static final int btn_custom_native_ad=0x7f05001a;
        public static final int btn_native=0x7f050022;
        public static final int iv_native_ad_icon=0x7f050029;
        public static final int iv_native_ad_logo=0x7f05002a;
        public static final int native_ad_container=0x7f05002c;
        public static final int btn_native_close=0x7f050023;
        public static final int tv_native_ad_desc=0x7f050035;
        public static final int tv_native_ad_title=0x7f050036;
        public static final int top_layout=0x7f050032;
        public static final int middle_layout=0x7f05002b;
        public static final int bottom_layout=0x7f050014;
        public static final int backGround=0x7f050013;
        public static final int img_pic=0x7f050028;
        public static final int img_back=0x7f050027;
        public static final int tuijian=0x7f050033;
        public static final int tv_content=0x7f050034;
        public static final int txt_title=0x7f050037;
        public static final int webview=0x7f05003a;
        public static final int btn_clickFullScreen=0x7f050019;
        //default dialog
        public static final int ares_iv_default_dialog_close = 0x7f050006;
        public static final int ares_tv_default_dialog_title = 0x7f050012;
        public static final int ares_tv_default_dialog_message = 0x7f050011;
        public static final int ares_btn_default_dialog_cancel = 0x7f050002;
        public static final int ares_btn_default_dialog_confirm = 0x7f050003;

        // exit dialog
        public static final int ares_btn_exit_no = 0x7f050004;
        public static final int ares_btn_exit_yes = 0x7f050005;

        // privacy dialog
        public static final int ares_privacy_policy = 0x7f050007;


        // ad restart
        public static final int ares_ad_btn_cancel_restart =  0x7f050000;
        public static final int ares_ad_btn_restart = 0x7f050001;

        // kg sdk
        public static final int notification_title = 0x7f050031;
        public static final int notification_large_icon1 = 0x7f05002e;
        public static final int notification_text = 0x7f050030;
        public static final int notification_large_icon2 = 0x7f05002f;
        public static final int notification_bar_image = 0x7f05002d;
        public static final int upush_notification1 = 0x7f050038;
        public static final int upush_notification2 = 0x7f050039;

        public static final int ares_privacy_policy_title = 0x7f050010;
        public static final int ares_privacy_policy_container = 0x7f05000b;
        public static final int ares_privacy_policy_checkbox = 0x7f050009;
        public static final int ares_privacy_policy_cancel = 0x7f050008;
        public static final int ares_privacy_policy_confirm = 0x7f05000a;

        public static final int ares_privacy_policy_content = 0x7f05000c;
        public static final int ares_privacy_policy_protocol = 0x7f05000f;
        public static final int ares_privacy_policy_detail_web = 0x7f05000e;
        public static final int ares_privacy_policy_detail_close = 0x7f05000d;
    }


    public static final class drawable {
        private drawable() {}

        public static final int dialog_bg = 0x7f040012;

        public static final int shap_webview_bg = 0x7f04001b;
        public static final int shap_title_bg = 0x7f04001a;

        public static final int bt_bg = 0x7f040011;

        public static final int kaiping_anniu=0x7f040015;
        public static final int kaiping_beijing=0x7f040017;
        public static final int kaiping_balckboard=0x7f040016;
        public static final int kaiping_close=0x7f040018;
        public static final int kaiping_girl=0x7f040019;

        // default background

        public static final int ares_ic_native_ad_bg = 0x7f040008;
        public static final int ares_ic_close = 0x7f040007;
        public static final int ares_selector_btn_green = 0x7f04000b;
        public static final int ares_selector_btn_gray = 0x7f04000a;
        public static final int ares_shape_green_default = 0x7f04000f;
        public static final int ares_shape_green_press = 0x7f040010;
        public static final int ares_shape_gray_default = 0x7f04000d;
        public static final int ares_shape_gray_press = 0x7f04000e;
        public static final int ares_shape_exit_default_bg = 0x7f04000c;

        // ad restart
        public static final int ares_ad_selector_btn_cancel_restart = 0x7f040000;
        public static final int ares_ad_selector_btn_restart = 0x7f040001;
        public static final int ares_ad_shape_cancel_restart_default = 0x7f040002;
        public static final int ares_ad_shape_cancel_restart_press = 0x7f040003;
        public static final int ares_ad_shape_restart_default = 0x7f040005;
        public static final int ares_ad_shape_restart_press = 0x7f040006;
        public static final int ares_ad_shape_restart_bg = 0x7f040004;
    }
    public static final class color {
        private color() {}

        public static final int desc_color = 0x7f020012;
        public static final int title_color = 0x7f020013;

        // default color
        public static final int ares_color_default_dialog_title = 0x7f020007;
        public static final int ares_color_green_press = 0x7f02000d;
        public static final int ares_color_green_default = 0x7f02000c;
        public static final int ares_color_gray_press = 0x7f02000b;
        public static final int ares_color_gray_default = 0x7f02000a;
        public static final int ares_color_exit_default_bg = 0x7f020008;
        public static final int ares_color_secondary = 0x7f02000e;

        public static final int ares_ad_color_cancel_restart_default = 0x7f020001;
        public static final int ares_ad_color_cancel_restart_press = 0x7f020002;
        public static final int ares_ad_color_restart_default = 0x7f020004;
        public static final int ares_ad_color_restart_press = 0x7f020005;

        public static final int ares_ad_color_restart_btn_text = 0x7f020003;
        public static final int ares_ad_color_restart_title = 0x7f020006;

        public static final int ares_color_gray = 0x7f020009;

        public static final int colorAccent = 0x7f02000f;
        public static final int colorPrimary = 0x7f020010;
        public static final int colorPrimaryDark = 0x7f020011;

        public static final int action_bn_text_color = 0x7f020000;
    }
    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f030001;
        public static final int activity_vertical_margin = 0x7f030002;

        // back
        public static final int back_text = 0x7f03000e;
        public static final int title_text = 0x7f030015;
        public static final int bt_width = 0x7f03000f;
        public static final int action_bn_size = 0x7f030000;
        public static final int padding_large = 0x7f030011;
        public static final int padding_medium = 0x7f030012;
        public static final int padding_small = 0x7f030013;
        public static final int title_size = 0x7f030014;
        public static final int desc_size = 0x7f030010;

        // default dialog
        public static final int ares_dimens_default_dialog_title_size = 0x7f03000b;
        public static final int ares_dimens_default_dialog_desc_size = 0x7f030008;
        public static final int ares_dimens_default_dialog_text_size = 0x7f03000a;

        public static final int ares_dimens_default_dialog_height = 0x7f030009;
        public static final int ares_dimens_default_dialog_cancel_with = 0x7f030006;
        public static final int ares_dimens_default_dialog_confirm_with = 0x7f030007;

        // exit dialog
        public static final int ares_exit_btn_with = 0x7f03000d;
        public static final int ares_exit_btn_height = 0x7f03000c;

        //ad restart
        public static final int ares_ad_restart_btn_with = 0x7f030005;
        public static final int ares_ad_restart_btn_height = 0x7f030004;
        public static final int ares_ad_cancel_restart_btn_with = 0x7f030003;
    }

    public static final class style {
        private style() {}

        public static final int MyDialogStyle = 0x7f080000;

        public static final int ares_ad_restart_style = 0x7f080001;
        public static final int ares_exit_dialog_style = 0x7f080002;

        public static final int ares_privacy_policy_dialog_style = 0x7f080003;
    }

    public static final class attr {
        private attr() {}
        public static final int ares_attr_default = 0x7f010000;
    }
}

package com.privevia.sdk;

public final class R {
    private R(){}

    public static final class color {
        public static final int jiuwan_sdk_black_1 = 0x7f010000;
        public static final int jiuwan_sdk_black_2 = 0x7f010001;

        public static final int jiuwan_sdk_gray_5 = 0x7f010002;
        public static final int jiuwan_sdk_white = 0x7f010003;

        private color(){}
    }
    public static final class drawable {
        public static final int jiuwan_btn_orange = 0x7f020000;
        public static final int jiuwan_null = 0x7f020001;
        public static final int jiuwan_progress_inverse = 0x7f020002;
        public static final int jiuwan_sdk_announcement_round = 0x7f020003;
        public static final int jiuwan_sdk_loading = 0x7f020004;

        private drawable(){}
    }
    public static final class id {

        public static final int content_wrap = 0x7f030000;
        public static final int float_liearLayout = 0x7f030001;
        public static final int float_webview_new = 0x7f030002;
        public static final int floating_menu_div = 0x7f030003;
        public static final int forum_view = 0x7f030004;
        public static final int jiuwan_bt_agreement_ok = 0x7f030005;
        public static final int jiuwan_tv_agreement_user = 0x7f030006;
        public static final int jiuwan_tv_user = 0x7f030007;

        private id(){}
    }
    public static final class layout {
        public static final int float_webview = 0x7f040000;
        public static final int float_webview_new = 0x7f040001;
        public static final int floating_menu = 0x7f040002;
        public static final int jiuwan_forum = 0x7f040003;
        public static final int jiuwan_progressbar = 0x7f040004;
        public static final int jiuwan_sdk_announcement = 0x7f040005;

        private layout(){}
    }
    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int jiuwan_sdk_announcement_content = 0x7f060003;
        public static final int jiuwan_sdk_announcement_title = 0x7f060004;
        public static final int jiuwan_sdk_confirm = 0x7f060005;

        private string(){}
    }
    public static final class style {

        public static final int JiuwanDialogTheme = 0x7f070000;

        private style(){}
    }
    public static final class xml {

        private xml(){}

        public static final int backup_rules = 0x7f080000;
        public static final int data_extraction_rules = 0x7f080001;
        public static final int network_security_config = 0x7f080002;
    }

}

package com.ll.permission;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static int dialog_bg = 2131230931;
        public static int dialog_bg_dark = 2131230932;
        public static int icon_calendar = 2131231095;
        public static int icon_camera = 2131231096;
        public static int icon_microphone = 2131231099;
        public static int icon_orientation = 2131231101;
        public static int icon_photoalbum = 2131231102;
        public static int icon_sensor = 2131231104;
        public static int icon_shutdown_01 = 2131231105;
        public static int icon_store = 2131231107;
        public static int icon_telephone = 2131231108;

        public static int shape_cancel_btn_bg = 2131231545;
        public static int shape_confirm_btn_bg = 2131231550;
        public static int shape_confirm_btn_bgs = 2131231551;
        public static int shape_icon_bg = 2131231562;

        private drawable() {
        }
    }

    public static final class id {

        public static int ivClose = 2131362336;
        public static int ivIcon = 2131362354;
        public static int rlContent = 2131363404;
        public static int tvCancel = 2131363691;
        public static int tvConfirm = 2131363696;
        public static int tvContent = 2131363697;
        public static int tvTitle = 2131363737;
        public static int tvTop = 2131363740;
        public static int dialogRoot = 2131362094;

        private id() {
        }
    }

    public static final class layout {

        public static int dialog_permission_after = 2131558534;
        public static int dialog_permission_preview = 2131558535;
        public static int dialog_permission_request_tip = 2131558536;

        private layout() {
        }
    }

    public static final class style {

        public static int StyleBaseDialog = 2132083190;

        private style() {
        }
    }

    public static final class color {

        public static int dialog_bg_color = 2131099779;
        public static int dialog_cancel_color = 2131099780;
        public static int dialog_title_color = 2131099781;

        private color() {
        }
    }
}

package me.proton.core.accountrecovery.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_recovery_cancelled = 2131231862;
        public static final int ic_recovery_pending = 2131231863;
        public static final int ic_recovery_unsecure = 2131231864;
        private drawable() {}
    }

    public static final class plurals {
        public static final int account_recovery_grace_period_info_subtitle = 2131755008;
        private plurals() {}
    }

    public static final class string {
        public static final int account_recovery_cancel = 2131886108;
        public static final int account_recovery_cancel_back = 2131886109;
        public static final int account_recovery_cancel_now = 2131886110;
        public static final int account_recovery_cancel_password_label = 2131886111;
        public static final int account_recovery_cancel_password_placeholder = 2131886112;
        public static final int account_recovery_cancel_subtitle = 2131886113;
        public static final int account_recovery_cancel_title = 2131886114;
        public static final int account_recovery_cancelled_subtitle = 2131886115;
        public static final int account_recovery_cancelled_title = 2131886116;
        public static final int account_recovery_dismiss = 2131886117;
        public static final int account_recovery_grace_period_info_title = 2131886118;
        public static final int account_recovery_info_cancelled_description = 2131886119;
        public static final int account_recovery_info_cancelled_subtitle = 2131886120;
        public static final int account_recovery_info_cancelled_title = 2131886121;
        public static final int account_recovery_info_grace_description = 2131886122;
        public static final int account_recovery_info_grace_subtitle = 2131886123;
        public static final int account_recovery_info_grace_title = 2131886124;
        public static final int account_recovery_info_insecure_description = 2131886125;
        public static final int account_recovery_info_insecure_subtitle = 2131886126;
        public static final int account_recovery_info_insecure_title = 2131886127;
        public static final int account_recovery_password_started_self_initiated_subtitle = 2131886128;
        public static final int account_recovery_password_started_subtitle = 2131886129;
        public static final int account_recovery_password_started_title = 2131886130;
        public static final int account_recovery_reset = 2131886131;
        public static final int account_recovery_reset_dialog_action_request_reset = 2131886132;
        public static final int account_recovery_reset_dialog_action_request_reset_success = 2131886133;
        public static final int account_recovery_reset_dialog_action_use_recovery = 2131886134;
        public static final int account_recovery_reset_dialog_action_use_recovery_hint = 2131886135;
        public static final int account_recovery_reset_dialog_text = 2131886136;
        public static final int account_recovery_reset_dialog_title = 2131886137;
        public static final int account_recovery_window_ended_subtitle = 2131886138;
        public static final int account_recovery_window_ended_title = 2131886139;
        private string() {}
    }
}

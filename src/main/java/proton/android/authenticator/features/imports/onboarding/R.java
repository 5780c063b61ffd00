package proton.android.authenticator.features.imports.onboarding;

public final class R {

    private R() {
    }

    public static final class array {

        public static final int imports_onboarding_2fas_steps_v2 = 0x7f030008;
        public static final int imports_onboarding_aegis_steps_v2 = 0x7f030009;
        public static final int imports_onboarding_bitwarden_steps_v2 = 0x7f03000a;
        public static final int imports_onboarding_ente_steps_v2 = 0x7f03000b;
        public static final int imports_onboarding_google_steps_v2 = 0x7f03000c;
        public static final int imports_onboarding_lastpass_steps_v2 = 0x7f03000d;
        public static final int imports_onboarding_proton_authenticator_steps_v2 = 0x7f03000e;
        public static final int imports_onboarding_proton_pass_steps = 0x7f03000f;
        public static final int imports_onboarding_unsupported_steps = 0x7f030010;

        private array() {
        }
    }

    public static final class string {

        public static final int imports_onboarding_help_link = 0x7f120204;
        public static final int imports_onboarding_title_supported = 0x7f120205;
        public static final int imports_onboarding_title_unsupported = 0x7f120206;

        private string() {
        }
    }
}

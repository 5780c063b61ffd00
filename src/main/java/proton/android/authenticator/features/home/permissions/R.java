package proton.android.authenticator.features.home.permissions;

public final class R {
    private R() { }

    public static final class string {
        private string() { }

        public static final int home_permissions_action_primary = 2131886567;

        public static final int home_permissions_action_secondary = 2131886568;

        public static final int home_permissions_description = 2131886569;

        public static final int home_permissions_title = 2131886570;
    }
}

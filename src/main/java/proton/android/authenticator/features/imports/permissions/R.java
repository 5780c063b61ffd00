package proton.android.authenticator.features.imports.permissions;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int imports_permissions_action_primary = 2131886604;
        public static final int imports_permissions_action_secondary = 2131886605;
        public static final int imports_permissions_description = 2131886606;
        public static final int imports_permissions_title = 2131886607;

        private string() {
        }
    }
}

package proton.android.authenticator.features.imports.menus;

public final class R {
    private R() { }

    public static final class string {
        private string() { }

        public static final int imports_menu_option_scan_code = 2131886593;

        public static final int imports_menu_option_select_from_gallery = 2131886594;

        public static final int imports_menu_title = 2131886595;
    }
}

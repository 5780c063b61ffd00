package proton.android.authenticator.features.logs.master;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int logs_screen_title = 2131886637;

        private string() {
        }
    }
}

package net.dorlevan.commons;

public final class R {

    public final static class string {
        public static final int app_name = 0x7f100085;

        private string() {
        }
    }

    private R() {
    }
}

package app.scan.scanner;

import net.dorlevan.smart.R;

/**
 * The scan overlay's onboarding pages for each scan mode: the introduction's image layers, each
 * page's icon layers and the pages' titles and messages (three pages).
 */
public enum OnboardingPages {
    DEFAULT(R.string.mb_misavio_onboarding_title_document, R.string.mb_misavio_onboarding_message_document),
    BARCODE(R.string.mb_misavio_onboarding_title_barcode, R.string.mb_misavio_onboarding_message_barcode),
    MRZ(R.string.mb_misavio_onboarding_title_mrz, R.string.mb_misavio_onboarding_message_mrz);

    public final int[] images = {R.drawable.mb_onboarding_image};
    public final int[] firstPageIcons = {R.drawable.mb_onboarding_image};
    public final int[] secondPageIcons = {R.drawable.mb_onboarding_image};
    public final int[] thirdPageIcons = {R.drawable.mb_onboarding_image};
    public final int[] titleIds;
    public final int[] messageIds;

    OnboardingPages(int firstTitle, int firstMessage) {
        this.titleIds = new int[]{firstTitle, R.string.mb_misavio_onboarding_title_hold, R.string.mb_misavio_onboarding_title_light};
        this.messageIds = new int[]{firstMessage, R.string.mb_misavio_onboarding_message_hold, R.string.mb_misavio_onboarding_message_light};
    }
}

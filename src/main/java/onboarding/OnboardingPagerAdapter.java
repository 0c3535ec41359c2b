package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pager.BasePagerAdapter;

/**
 * The scanner's onboarding pages: one a title, each with its message, in the given text appearances
 * and colour. The pages' colours are taken as given; no page draws an image to colour.
 */
public final class OnboardingPagerAdapter extends BasePagerAdapter {
    public final int pageCount;
    private final String[] titles;
    private final String[] messages;
    private final int titleAppearance;
    private final int messageAppearance;
    private final int textColor;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, String[] titles, String[] messages,
            int[][] pageColors, int titleAppearance, int messageAppearance, int textColor) {
        super(fragmentManager);
        this.titles = titles;
        this.messages = messages;
        this.titleAppearance = titleAppearance;
        this.messageAppearance = messageAppearance;
        this.textColor = textColor;
        this.pageCount = titles.length;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        String message = messages != null && position < messages.length ? messages[position] : "";
        return OnboardingPageFragment.newInstance(titles[position], message, titleAppearance,
                messageAppearance, textColor);
    }
}

package pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/** A pager adapter whose pages are fragments; only the current page's fragment is resumed. */
public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {
    protected BasePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}

package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.dorlevan.smart.R;

/** One onboarding page: its title and message. */
public final class OnboardingPageFragment extends Fragment {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String TITLE_APPEARANCE = "titleAppearance";
    private static final String MESSAGE_APPEARANCE = "messageAppearance";
    private static final String TEXT_COLOR = "textColor";

    public static OnboardingPageFragment newInstance(String title, String message, int titleAppearance, int messageAppearance, int textColor) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putInt(TITLE_APPEARANCE, titleAppearance);
        args.putInt(MESSAGE_APPEARANCE, messageAppearance);
        args.putInt(TEXT_COLOR, textColor);
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        View page = inflater.inflate(R.layout.mb_misavio_dialog_introduction, container, false);
        TextView title = page.findViewById(R.id.instructionsTitle);
        TextView message = page.findViewById(R.id.instructionsMessage);
        title.setText(args.getString(TITLE));
        message.setText(args.getString(MESSAGE));
        if (args.getInt(TITLE_APPEARANCE) != 0) {
            title.setTextAppearance(args.getInt(TITLE_APPEARANCE));
        }
        if (args.getInt(MESSAGE_APPEARANCE) != 0) {
            message.setTextAppearance(args.getInt(MESSAGE_APPEARANCE));
        }
        title.setTextColor(args.getInt(TEXT_COLOR));
        message.setTextColor(args.getInt(TEXT_COLOR));
        return page;
    }
}

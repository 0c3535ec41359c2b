package scope;

import app.bridge2.NamedEntity;

/** The scope a navigation input or output is evaluated in: no context of its own (enabled, not the current screen). */
public final class EvaluationScope implements NamedEntity {
    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getContext() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}

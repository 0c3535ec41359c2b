package app.ui;

import android.view.View;

import app.ui2.ActivityStateManager;

/**
 * A component shown over the screen and found by its name: the show, hide and toggle actions of a
 * screen open and close it (ActivityStateManager.findModal). ActivityStateManager keeps every modal
 * with the state it was last placed in; the animation, position and selection callbacks store their
 * values here and hand the new state on to it.
 */
public abstract class ModalComponent extends ComponentBase {
    /** The height and inset the modal animates to. */
    public int targetH;
    public int targetI;
    public int positionX;
    public int positionY;
    public int selectedRow;
    public int selectedColumn;
    /** 1 while a toggle action has shown the modal, 0 while hidden. */
    public int toggleState;
    public final State state = new State();
    public final Settings config = new Settings();
    /** The modal whose state the callbacks register: the modal itself. */
    public final ModalComponent host = this;

    /** The state the modal was last placed in. */
    public static final class State {
        public int target;
    }

    /** The modal's configured state mode. */
    public static final class Settings {
        public int stateMode;
    }

    @Override
    public void registerComponent() {
        super.registerComponent();
        ActivityStateManager.register(this, state);
    }

    @Override
    public void unregisterComponent() {
        ActivityStateManager.views.remove(this);
        super.unregisterComponent();
    }

    public void show() {
        getView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        getView().setVisibility(View.GONE);
    }
}

/*
 * Callback for a PositionAnimator that writes a fixed pair of coordinates into a ModalComponent
 * and then reapplies the component's state through ActivityStateManager, using the component's
 * configured state mode.
 */
package app.ui;

import app.ui2.ActivityStateManager;
import widget.PositionAnimator;

/**
 * Stores a position on a {@link ModalComponent} and refreshes its state.
 */
public final class PositionCallback implements PositionAnimator.Callback {

	public final ModalComponent target;
	public final int startPosition;
	public final int endPosition;

	public PositionCallback(ModalComponent target, int startPosition, int endPosition) {
		this.target = target;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
	}

	@Override
	public final void execute() {
		// startPosition is written to X and endPosition to Y.
		target.positionX = startPosition;
		target.positionY = endPosition;
		ActivityStateManager.applyState(target, target.config.stateMode);
	}
}

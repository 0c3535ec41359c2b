/*
 * Turns raw touch events into a swipe gesture for a SwipeDismisser by reading and writing its
 * tracker, state, settledState, startPoint and dragging fields. Down starts the drag. Each move
 * measures velocity, picks a direction along the configured axis and asks checkDismiss whether the
 * view may follow the finger. Up either snaps the view back to the settled direction or applies
 * the swipe action, and cancel only releases the velocity tracker.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class TouchDragListener implements View.OnTouchListener {
    public final SwipeDismisser target;

    public TouchDragListener(SwipeDismisser target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                target.startDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                this.target.tracker.addMovement(event);
                // The units argument of 1000 makes the velocities pixels per second.
                this.target.tracker.computeCurrentVelocity(1000);

                int pointerId = event.getPointerId(event.getActionIndex());
                PointF velocity = new PointF(
                    this.target.tracker.getXVelocity(pointerId),
                    this.target.tracker.getYVelocity(pointerId)
                );
                // state is the fling verdict that ACTION_UP reads to choose between snapping and
                // the swipe action.
                this.target.state = this.target.flingState(velocity);

                PointF movePosition = new PointF(event.getRawX(), event.getRawY());
                PointF newPoint = new PointF(0, 0);
                PointF position = new PointF(event.getRawX(), event.getRawY());
                // Edge of the view on the configured side
                float end = 0;
                // Dragged position along the configured axis, in screen coordinates
                float current = 0;
                State newState = State.NONE;
                Rect parentRect = new Rect();
                View item = this.target.view;
                // parentRect stays all zeros when the parent is not a View, so no parent offset is
                // added.
                if (item.getParent() instanceof View) {
                    View parent = (View) item.getParent();
                    parent.getGlobalVisibleRect(parentRect);
                }
                Axis loadMode = this.target.config.loadMode;
                if (loadMode == Axis.HORIZONTAL) {
                    Rect rect = new Rect();
                    item.getGlobalVisibleRect(rect);
                    Edge valueKind = this.target.config.valueKind;
                    if (valueKind == Edge.LEFT) {
                        // end stays 0 when the configured edge does not lie on this axis, for
                        // example TOP in horizontal mode.
                        end = rect.left;
                    }
                    else if (valueKind == Edge.RIGHT){
                        end = rect.right;
                    }
                    newState = this.target.settledState;
                    // newState defaults to the previous direction, and the threshold is 0 only
                    // before any direction is set. From NONE a velocity.x of 10 gives RIGHT; from
                    // LEFT, 10 is within 25 and LEFT is kept.
                    int sensitivity = this.target.settledState != State.NONE ? 25 : 0;
                    if (velocity.x > sensitivity) {
                        newState = State.RIGHT;
                    }
                    else if (velocity.x < -sensitivity) {
                        newState = State.LEFT;
                    }
                    // startPoint acts as an offset: rawX 300 with startPoint.x -50 gives
                    // newPoint.x 250, and with parentRect.left 20, current is 270.
                    newPoint = new PointF(position.x + this.target.startPoint.x, this.target.startPoint.y);
                    current = newPoint.x + parentRect.left;
                }
                else if (loadMode == Axis.VERTICAL) {
                    Rect rect = new Rect();
                    item.getGlobalVisibleRect(rect);
                    Edge valueKind = this.target.config.valueKind;
                    if (valueKind == Edge.TOP) {
                        end = rect.top;
                    }
                    else if (valueKind == Edge.BOTTOM){
                        end = rect.bottom;
                    }
                    newState = this.target.settledState;
                    int sensitivity = this.target.settledState != State.NONE ? 25 : 0;
                    if (velocity.y > sensitivity) {
                        newState = State.DOWN;
                    }
                    else if (velocity.y < -sensitivity) {
                        newState = State.UP;
                    }
                    newPoint = new PointF(this.target.startPoint.x, position.y + this.target.startPoint.y);
                    current = newPoint.y + parentRect.top;
                }
                // When allowed, the view jumps to newPoint with zero duration and the gesture
                // counts as a drag.
                if (this.target.checkDismiss(end, newState, current, movePosition)) {
                    v.animate().x(newPoint.x).y(newPoint.y).setDuration(0).start();
                    this.target.dragging = true;
                }
                else {
                    // Otherwise the reference point is reset from this event, so later moves are
                    // measured from here.
                    this.target.setStartPoint(event);
                }
                // The chosen direction becomes the baseline for the next move's sensitivity check.
                this.target.settledState = newState;
                break;
            case MotionEvent.ACTION_UP:
                if(this.target.tracker != null) {
                    this.target.tracker.recycle();
                    this.target.tracker = null;
                }
                // Without a fling, a view that was dragged snaps to the last settled direction; a
                // tap that never dragged does nothing.
                if (this.target.state == State.NONE) {
                    if (this.target.dragging) {
                        this.target.snapToItem(this.target.settledState);
                    }
                }
                else {
                    SwipeDismisser.applySwipeAction(this.target);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if(this.target.tracker != null) {
                    this.target.tracker.recycle();
                    this.target.tracker = null;
                }
                break;
            default:
                // Other actions are reported as unhandled.
                return false;
        }
        return true;
    }
}

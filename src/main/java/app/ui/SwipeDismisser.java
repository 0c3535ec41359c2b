/*
 * Moves a view along one axis by touch and animates it to configured edges or item positions. A
 * ProfileConfig built from JSON text sets the axis (loadMode) and which edge of the view is tested
 * (valueKind). It also holds two type-and-extra pairs: the first serves up and left, the second
 * down and right. Touch events arrive through the TouchDragListener installed by the constructor.
 * Each animation carries an event string to a ViewAnimationListener. startDrag records the
 * finger-to-view offset and velocity samples, flingState turns a velocity into a direction, and
 * snapToItem or applySwipeAction then picks the target.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import app.bridge2.NamedEntity;
import app.dimension.DimensionParser;
import ui.layout.AbsolutePositionLayout;

public final class SwipeDismisser {
    /**
     * Starts as NONE, the same as state at construction.
     */
    public State settledState;
    /**
     * Set by setStartPoint; it holds the view-to-finger offset on the drag axis and the view's own
     * coordinate on the other axis.
     */
    public PointF startPoint;
    public final ProfileConfig config;
    public final View view;
    public State state;
    /**
     * Created by the first startDrag and cleared, not replaced, by later ones.
     */
    public VelocityTracker tracker = null;
    public final NamedEntity item;

    public boolean dragging = false;

    public SwipeDismisser(AbsolutePositionLayout view, String jsonText, NamedEntity bridgeBinding) {
        state = State.NONE;
        this.view = view;
        item = bridgeBinding;
        config = new ProfileConfig(view.getContext(), jsonText);
        settledState = state;
        // The listener is installed last, so config and state exist before any touch reaches it.
        view.setOnTouchListener(new TouchDragListener(this));
    }

    /**
     * UP and LEFT both use the first type and extra, DOWN and RIGHT the second; NONE does nothing.
     */
    public static void applySwipeAction(SwipeDismisser dismisser) {
        State state = dismisser.state;
        ProfileConfig config = dismisser.config;
        if (state == State.UP) {
            dismisser.animateTo(config.firstExtra, config.firstType);
        } else if (state == State.DOWN) {
            dismisser.animateTo(config.secondExtra, config.secondType);
        } else if (state == State.LEFT) {
            dismisser.animateTo(config.firstExtra, config.firstType);
        } else if (state == State.RIGHT) {
            dismisser.animateTo(config.secondExtra, config.secondType);
        }
    }

    /**
     * For BOTTOM or RIGHT the view's height or width is added to get its far edge; other kinds
     * test 0. RIGHT and DOWN pass when that edge is at or below measureSecond, LEFT and UP when at
     * or above measureFirst, and NONE never passes. Example: BOTTOM, DOWN, position 100, height
     * 50, measureSecond 200 gives edge 150 ≤ 200, so true.
     */
    public final boolean isPastThreshold(State direction, float position) {
        Edge valueKind = config.valueKind;
        boolean past = true;
        float edge = 0.0f;
        if (valueKind == Edge.BOTTOM) {
            edge = position + ((float) view.getHeight());
        } else if (valueKind == Edge.RIGHT) {
            edge = position + ((float) view.getWidth());
        }
        if (!((direction == State.RIGHT && edge <= config.measureSecond()) || (direction == State.LEFT && edge >= config.measureFirst()) || (direction == State.DOWN && edge <= config.measureSecond()) || (direction == State.UP && edge >= config.measureFirst()))) {
            past = false;
        }
        return past;
    }

    /**
     * START and END target the config's first or second measure, FIRST and LAST the first or last
     * item's title position. An empty item list or any other type skips the animation, which
     * otherwise runs 0.15 s.
     */
    public final void animateTo(String event, SymbolType symbolType) {
        float target;
        if (symbolType == SymbolType.START) {
            target = config.measureFirst();
        } else if (symbolType == SymbolType.END) {
            target = config.measureSecond();
        } else if (symbolType == SymbolType.FIRST) {
            if (config.items.size() <= 0) {
                return;
            }
            target = ((ItemConfig) config.items.get(0)).measureTitle() - 0.0f;
        } else if (symbolType == SymbolType.LAST) {
            if (config.items.size() <= 0) {
                return;
            }
            target = ((ItemConfig) config.items.get(config.items.size() - 1)).measureTitle() - 0.0f;
        } else {
            return;
        }
        animateTranslation(target, 0.15f, event);
    }

    /**
     * TOP and LEFT compare the raw position against the same thresholds as isPastThreshold. BOTTOM
     * and RIGHT delegate so the view size is added, and any other kind fails. A passed threshold
     * only counts if the touch also lies within isInsideBounds for that direction.
     */
    public final boolean checkDismiss(float end, State direction, float position, PointF touch) {
        boolean past;
        Edge valueKind = config.valueKind;
        if (valueKind == Edge.TOP || valueKind == Edge.LEFT) {
            past = (direction == State.RIGHT && position <= config.measureSecond()) || (direction == State.LEFT && position >= config.measureFirst()) || ((direction == State.DOWN && position <= config.measureSecond()) || (direction == State.UP && position >= config.measureFirst()));
        } else {
            past = (valueKind == Edge.BOTTOM || valueKind == Edge.RIGHT) && isPastThreshold(direction, position);
        }
        if (past) {
            return isInsideBounds(touch, direction);
        }
        return false;
    }


    /**
     * The target point takes val on the drag axis and keeps the view's current coordinate on the
     * other. The animator runs on x when horizontal and on y otherwise.
     */
    public final void animateTranslation(float val, float secs, String event) {
        PointF pointF;
        String str = "";
        String str2 = config.loadMode == Axis.HORIZONTAL ? str : str;
        if (config.loadMode == Axis.VERTICAL) {
            pointF = new PointF(view.getX(), val - 0.0f);
        } else if (config.loadMode == Axis.HORIZONTAL) {
            pointF = new PointF(val - 0.0f, view.getY());
        } else {
            pointF = new PointF(0.0f, 0.0f);
        }
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, str2,  new float[]{config.loadMode == Axis.HORIZONTAL ? pointF.x : pointF.y});
        // Seconds become milliseconds; for example 0.25 gives 250 ms.
        ofFloat.setDuration((long) (secs * 1000.0f));
        ofFloat.addListener(new ViewAnimationListener(this, event));
        ofFloat.start();
    }

    /**
     * Each move runs 0.25 s. START and END pass no event, while item moves pass the item's
     * secondText. PREVIOUS and NEXT step one item from index and do nothing at the list ends.
     * Example: with three items, NEXT at index 2 returns because 2 ≥ 2.
     */
    public final void navigate(SymbolType symbolType, int index) {
        if (symbolType == SymbolType.START) {
            animateTranslation(config.measureFirst() - 0.0f, 0.25f, null);
        } else if (symbolType == SymbolType.END) {
            animateTranslation(config.measureSecond() - 0.0f, 0.25f, null);
        } else if (symbolType == SymbolType.PREVIOUS) {
            if (index <= 0) {
                return;
            }
            ItemConfig itemConfig = (ItemConfig) config.items.get(index - 1);
            animateTranslation(itemConfig.measureTitle() - 0.0f, 0.25f,  itemConfig.secondText);
        } else if (symbolType == SymbolType.NEXT) {
            if (index >= config.items.size() - 1) {
                return;
            }
            ItemConfig itemConfig = (ItemConfig) config.items.get(index + 1);
            animateTranslation(itemConfig.measureTitle() - 0.0f, 0.25f,  itemConfig.secondText);
        } else if (symbolType == SymbolType.FIRST) {
            if (config.items.size() <= 0) {
                return;
            }
            ItemConfig itemConfig = (ItemConfig) config.items.get(0);
            animateTranslation(itemConfig.measureTitle() - 0.0f, 0.25f,  itemConfig.secondText);
        } else if (symbolType == SymbolType.LAST) {
            if (config.items.size() <= 0) {
                return;
            }
            ItemConfig itemConfig = (ItemConfig) config.items.get(config.items.size() - 1);
            animateTranslation(itemConfig.measureTitle() - 0.0f, 0.25f,  itemConfig.secondText);
        } else if (symbolType == SymbolType.CURRENT) {
            ItemConfig itemConfig = (ItemConfig) config.items.get(index);
            animateTranslation(itemConfig.measureTitle() - 0.0f, 0.25f, itemConfig.secondText);
        }
    }

    // A velocity beyond 1000 in either direction counts as a fling toward that side.
    public final State flingState(PointF velocity) {
        // A fling counts only when that side has an action: a type other than NONE or a non-null
        // extra. Left and up use the first pair, right and down the second. Exactly ±1000 is not a
        // fling. Example: velocity.x −1500 with firstType NONE and firstExtra null returns NONE.
        if (config.loadMode == Axis.HORIZONTAL) {
            if (velocity.x < -1000.0f) {
                if ((config.firstType == SymbolType.NONE && config.firstExtra == null) ? false : true) {
                    return State.LEFT;
                }
            } else if (velocity.x > 1000.0f) {
                if ((config.secondType == SymbolType.NONE && config.secondExtra == null) ? false : true) {
                    return State.RIGHT;
                }
            }
        } else if (config.loadMode == Axis.VERTICAL) {
            if (velocity.y < -1000.0f) {
                if ((config.firstType == SymbolType.NONE && config.firstExtra == null) ? false : true) {
                    return State.UP;
                }
            } else if (velocity.y > 1000.0f) {
                if ((config.secondType == SymbolType.NONE && config.secondExtra == null) ? false : true) {
                    return State.DOWN;
                }
            }
        }
        return State.NONE;
    }

    public final void snapToItem(State direction) {
        if (direction == State.NONE) {
            return;
        }
        int size = config.items.size();
        int i;
        // DOWN and RIGHT walk items forward from 0; UP and LEFT walk backward from the last item.
        if (direction != State.UP && direction != State.LEFT) {
            i = 0;
        } else {
            i = size - 1;
        }
        while (i >= 0 && i < size) {
            ItemConfig itemConfig = (ItemConfig) config.items.get(i);
            Rect rect = new Rect();
            // The view's on-screen rectangle is reread for every item, and valueKind picks which
            // side of it is compared with the item's title position.
            view.getGlobalVisibleRect(rect);
            Edge valueKind = config.valueKind;
            float edge;
            if (valueKind == Edge.TOP) {
                edge = rect.top;
            } else if (valueKind == Edge.BOTTOM) {
                edge = rect.bottom;
            } else if (valueKind == Edge.LEFT) {
                edge = rect.left;
            } else if (valueKind != Edge.RIGHT) {
                edge = 0.0f;
            } else {
                edge = rect.right;
            }
            float position = itemConfig.measureTitle();
            boolean horizontal = itemConfig.loadMode == Axis.HORIZONTAL;
            // The snap tolerance is parsed from the item's firstText along the item's own axis.
            float tolerance = DimensionParser.parse(itemConfig.context, itemConfig.firstText, horizontal);
            // Snap to the item whose position lies within the tolerance of the tracked edge.
            if (edge >= position - tolerance && edge <= tolerance + position) {
                animateTranslation(position, 0.25f, itemConfig.secondText);
                break;
            }
            // Moving down or right, an edge still short of the item navigates by that item's
            // secondType; moving up or left, an edge beyond it navigates by its type. Either case
            // ends the search. Example: DOWN, edge 300, item at 400 with tolerance 20 misses the
            // 380–420 window, and 300 < 400 calls navigate(secondType, i).
            if (direction != State.DOWN && direction != State.RIGHT) {
                if ((direction == State.UP || direction == State.LEFT) && edge > itemConfig.measureTitle()) {
                    navigate(itemConfig.type, i);
                    return;
                }
            } else if (edge < itemConfig.measureTitle()) {
                navigate(itemConfig.secondType, i);
                return;
            }
            // When no item matches, the loop runs off the list and nothing is animated.
            if (direction != State.UP && direction != State.LEFT) {
                i++;
                continue;
            }
            i--;
        }
    }

    public final void startDrag(MotionEvent motionEvent) {
        // Clearing a reused tracker keeps the previous gesture's samples out, and the down event
        // becomes the first sample.
        setStartPoint(motionEvent);
        VelocityTracker tracker = this.tracker;
        if (tracker == null) {
            this.tracker = VelocityTracker.obtain();
        } else {
            tracker.clear();
        }
        this.tracker.addMovement(motionEvent);
        dragging = false;
        state = State.NONE;
    }

    public final void setStartPoint(MotionEvent motionEvent) {
        // Adding a later raw touch coordinate to this offset gives the view position that keeps
        // the same finger-to-view distance. Example: view x 100 and raw x 340 give start x −240.
        if (config.loadMode == Axis.HORIZONTAL) {
            startPoint = new PointF(view.getX() - motionEvent.getRawX(), view.getY());
        } else if (config.loadMode == Axis.VERTICAL) {
            startPoint = new PointF(view.getX(), view.getY() - motionEvent.getRawY());
        } else {
            startPoint = new PointF(0.0f, 0.0f);
        }
    }

    // Allows 25 px of slack around the view's visible bounds.
    public final boolean isInsideBounds(PointF touch, State direction) {
        // Each direction bounds only the sides it needs. UP limits x to the widened left and right
        // and keeps y at or above bottom + 25. DOWN limits x the same way and keeps y at or below
        // top − 25. RIGHT and LEFT limit y and one side of x, and NONE returns false. Example:
        // with rect.left 0, touch x −20 passes and −30 fails.
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        if (direction == State.UP) {
            return touch.x >= rect.left - 25.0f && touch.x <= rect.right + 25.0f && touch.y <= rect.bottom + 25.0f;
        }
        if (direction == State.DOWN) {
            return touch.x >= rect.left - 25.0f && touch.x <= rect.right + 25.0f && touch.y >= rect.top - 25.0f;
        }
        if (direction == State.RIGHT) {
            return touch.x >= rect.left - 25.0f && touch.y >= rect.top - 25.0f && touch.y <= rect.bottom + 25.0f;
        }
        if (direction == State.LEFT) {
            return touch.x <= rect.right + 25.0f && touch.y >= rect.top - 25.0f && touch.y <= rect.bottom + 25.0f;
        }
        return false;
    }
}

/*
 * Defines each scan overlay state with a reticle style, four flags, a priority, a card transition
 * and a delay in milliseconds, all fixed per constant. FLIP_CARD and TURN_PAGE are the only states
 * with a real transition, and each holds a single instance that is shared for the life of the
 * enum.
 */
package app.scan.scanner;

import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;

public enum ScanState
{
    /**
     * SENSING_START differs from SENSING only in its priority, 1 instead of 2.
     */
    SENSING(ReticleView.a_2.DEFAULT, true, false, false, false, 2, CardTransition.NONE, 0),
    SENSING_START(ReticleView.a_2.DEFAULT, true, false, false, false, 1, CardTransition.NONE, 0),

    PROCESSING(ReticleView.a_2.DEFAULT, false, true, false, false, 1, CardTransition.NONE, 400),

    SUCCESS(ReticleView.a_2.SUCCESS, false, false, false, false, 1, CardTransition.NONE, 750),
    SUCCESS_FIRST_SIDE(ReticleView.a_2.SUCCESS, false, false, false, false, 1, CardTransition.NONE, 850),

    FLIP_CARD(ReticleView.a_2.HIDDEN, false, false, false, false, 1, new CardFlipTransition(), 2000),
    TURN_PAGE(ReticleView.a_2.HIDDEN, false, false, false, false, 1, new PassportAnimator(), 2000),
    AFTER_CARD_FLIP(ReticleView.a_2.DEFAULT, true, false, false, false, 1, CardTransition.NONE, 0),

    ERROR_DIALOG(ReticleView.a_2.HIDDEN, false, false, false, false, 1, CardTransition.NONE, 0),
    /**
     * tooClose is set only on these three states and notVisible only on the five after them, so no
     * state sets both.
     */
    CAMERA_TOO_HIGH(ReticleView.a_2.ERROR, false, false, true, false, 1, CardTransition.NONE, 1000),
    CAMERA_TOO_CLOSE(ReticleView.a_2.ERROR, false, false, true, false, 1, CardTransition.NONE, 1000),
    DOCUMENT_TOO_CLOSE_TO_EDGE(ReticleView.a_2.ERROR, false, false, true, false, 1, CardTransition.NONE, 1000),
    DOCUMENT_NOT_FULLY_VISIBLE(ReticleView.a_2.ERROR, false, false, false, true, 1, CardTransition.NONE, 3000),
    BLUR_DETECTED(ReticleView.a_2.ERROR, false, false, false, true, 1, CardTransition.NONE, 1000),
    GLARE_DETECTED(ReticleView.a_2.ERROR, false, false, false, true, 1, CardTransition.NONE, 1000),
    SCANNING_WRONG_SIDE(ReticleView.a_2.ERROR, false, false, false, true, 1, CardTransition.NONE, 1500),
    FACE_PHOTO_NOT_FULLY_VISIBLE(ReticleView.a_2.ERROR, false, false, false, true, 1, CardTransition.NONE, 1500);

    public final int priority;

    public final ReticleView.a_2 reticleStyle;

    public final boolean sensing;
    public final boolean processing;
    public final boolean tooClose;
    public final boolean notVisible;

    public final CardTransition animation;
    /**
     * Delays run from 0 for the sensing, after-flip and error-dialog states up to 3000 for
     * DOCUMENT_NOT_FULLY_VISIBLE.
     */
    public final long delayMillis;

    /**
     * Arguments follow the table's column order, with priority after the four flags even though
     * its field is declared first.
     */
    ScanState(
            ReticleView.a_2 reticleStyle,
            boolean sensing,
            boolean processing,
            boolean tooClose,
            boolean notVisible,
            int priority,
            CardTransition animation,
            long delayMillis)
    {
        this.reticleStyle = reticleStyle;
        this.sensing = sensing;
        this.processing = processing;
        this.tooClose = tooClose;
        this.notVisible = notVisible;
        this.priority = priority;
        this.animation = animation;
        this.delayMillis = delayMillis;
    }
}

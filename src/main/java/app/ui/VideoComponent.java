/*
 * Wraps a VideoPlayerView as a UI component. It configures the player from the configured
 * component's attributes (loop, autoplay, controls, mute and source) and reacts to named events by
 * resuming, pausing, saving or resetting playback. initPlayer is the central setup path: it
 * applies layout, then attributes, then an audio focus mode, and loads the source last. bindScope
 * and interactive event handling both run it again. The position field is shared between event
 * handling and playback: one event stores the current offset, another resumes from it, a third
 * resets it, and applyAttributes also resets it to zero.
 */
package app.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.bridge2.NamedEntity;

import app.ui2.AppController;

import app.session9.SessionData;

import app.session2.CachedSession;

import app.core2.ImageCache2;

import app.text.AuthHelper;
import app.text.CryptoHelper;

import widget.VideoPlayerView;

import bitmap.ResourceFetchKt;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class VideoComponent extends ComponentBase {

    /**
     * Saved playback offset, as returned by videoView.getCurrentPosition and passed back to seekTo
     * on resume; zero means the start of the video.
     */
    public int position;
    /**
     * Created once in the constructor with this component as its owner; getView returns it, so
     * this player is the view placed in the layout.
     */
    public final VideoPlayerView videoView;

    /**
     * Returns true for every event except one case: the component is neither interactive nor
     * highlighted, the event matches none of the three recognized names, and it does not map to
     * StateHolder.ON_CALL.
     */
    @Override
    public final boolean shouldHandleEvent(String event) {
        // Runs before any branch, so the accessibility mode is applied for every event, including
        // ones that end up returning false.
        applyAccessibilityMode(event);
        boolean shouldHandle;
        // Interactive components rerun the whole player setup rather than interpreting the event
        // name; when transitionsEnabled is set, the view is also laid out and redrawn so new size
        // and position values take effect.
        if (isInteractive()) {
            initPlayer();
            if (transitionsEnabled) {
                videoView.requestLayout();
                videoView.invalidate();
            }
            shouldHandle = true;
        } else {
            if (isHighlighted()) {
                updateVisibilityFromState();
            } else {
                // The name to compare against comes from DisplayUtils.decryptStringWithOffset; the
                // random value only chooses which input string is passed to it.
                int delay = DisplayUtils.nextRandomDelay();
                String eventName;
                if ((delay * 2 % delay == 0) ? false : true) {
                    eventName = CryptoHelper.decryptString(122, 25, "");
                } else {
                    eventName = "";
                }
                eventName = DisplayUtils.decryptStringWithOffset(42, 5, eventName);
                if (event.equalsIgnoreCase(eventName)) {
                    // Starting is skipped while the video is already playing, so repeating this
                    // event does not jump back to the stored position.
                    if (!videoView.isPlaying()) {
                        videoView.seekTo(position);
                        videoView.start();
                    }
                } else {
                    delay = DisplayUtils.nextRandomDelay();
                    if ((delay * 5 % delay == 0) ? false : true) {
                        eventName = CryptoHelper.decryptString(74, 18, "");
                    } else {
                        eventName = "";
                    }
                    eventName = DisplayUtils.decryptStringWithOffset(100, 4, eventName);
                    if (event.equalsIgnoreCase(eventName)) {
                        // Stores the current offset before the shared pause below, so a later
                        // resume event can seek back to it.
                        position = videoView.getCurrentPosition();
                    } else {
                        delay = DisplayUtils.nextRandomDelay();
                        if ((delay * 3 % delay == 0) ? false : true) {
                            eventName = CVCertificate$1.getChars(13, "");
                        } else {
                            eventName = "";
                        }
                        eventName = DisplayUtils.decryptStringWithOffset(16, 5, eventName);
                        if (event.equalsIgnoreCase(eventName)) {
                            // Resetting to zero and then pausing means the next resume event
                            // starts from the beginning.
                            position = 0;
                        } else {
                            // An unrecognized event counts as handled only when it maps to
                            // ON_CALL.
                            if (StateHolder.fromName(event) == StateHolder.ON_CALL) {
                                applyOnCallEffect();
                                return true;
                            }
                            return false;
                        }
                    }
                    // Reached by both the store-position and reset-position events; the resume
                    // event never gets here.
                    videoView.pause();
                }
            }
            shouldHandle = true;
        }
        return shouldHandle;
    }

    /**
     * Reads four attributes of the configured component, each resolved through
     * AuthHelper.decryptWithParams with the current resource context and contentSource. Each value
     * becomes a player flag by a case-insensitive comparison with a fixed decoded value. The
     * position is reset first, so every initPlayer call makes the next resume start from zero.
     */
    public final void applyAttributes() {
        position = 0;
        int concatCounter;
        CachedSession session = getResourceContext();
        concatCounter = MessageStrings.concat();
        String attrName = MessageStrings.concat(39, 2, (concatCounter * 3 % concatCounter == 0) ?
                "" : CVCertificate$1.getChars(63, ""));
        String decoded = AuthHelper.decryptWithParams(session,
                component.getAttribute(attrName),
                contentSource);
        concatCounter = MessageStrings.concat();
        String loopVal = ((concatCounter * 2 % concatCounter == 0) ?
                "" : SignerLocation$1.copyValueOf("", 73));
        // Looping is the negation of the match, so any attribute value other than the compared
        // constant turns looping on.
        boolean loopEnabled = !decoded.equalsIgnoreCase(MessageStrings.concat(88, 3, loopVal));
        videoView.setLoop(loopEnabled);

        session = getResourceContext();
        concatCounter = MessageStrings.concat();
        concatCounter = concatCounter * 2 % concatCounter;
        String autoPlayAttr = MessageStrings.concat(116, 2, (concatCounter == 0) ?
                "" : MessageStrings.concat(48, 33, ""));
        autoPlayAttr = AuthHelper.decryptWithParams(session,
                component.getAttribute(autoPlayAttr),
                contentSource);
        concatCounter = MessageStrings.concat();
        String autoPlayVal = (concatCounter * 3 % concatCounter != 0) ?
                HashSP800DRBG$1.equals(68, "") : "";
        autoPlayVal = MessageStrings.concat(66, 3, autoPlayVal);
        // Autoplay follows the same rule as looping: it is enabled unless the attribute equals the
        // constant.
        boolean autoPlay = !autoPlayAttr.equalsIgnoreCase(autoPlayVal);
        videoView.setAutoPlay(autoPlay);
        session = getResourceContext();
        concatCounter = MessageStrings.concat();
        String controlsAttr = MessageStrings.concat(10, 2, (concatCounter * 5 % concatCounter == 0) ?
                "" : CVCertificate$1.getChars(78, ""));
        controlsAttr = AuthHelper.decryptWithParams(session,
                component.getAttribute(controlsAttr),
                contentSource);
        concatCounter = MessageStrings.concat();
        String controlsVal = ((concatCounter * 5 % concatCounter == 0) ? "" :
                DVCSConstructionException$1.regionMatches("", 1, 99));
        controlsVal = MessageStrings.concat(120, 4, controlsVal);
        // Unlike the other three flags, controls are shown only when the attribute matches the
        // constant.
        boolean showControls = controlsAttr.equalsIgnoreCase(controlsVal);
        videoView.setShowControls(showControls);

        session = getResourceContext();
        concatCounter = MessageStrings.concat();
        String muteBase = MessageStrings.concat(72, 4, (concatCounter * 5 % concatCounter == 0) ? "" :
                CVCertificate$1.getChars(56, ""));
        muteBase = AuthHelper.decryptWithParams(session,
                component.getAttribute(muteBase),
                contentSource);
        concatCounter = MessageStrings.concat();
        String muteVal = MessageStrings.concat(1, 2, (concatCounter * 4 % concatCounter == 0) ? "" :
                AndroidDispatcherFactory$1.split(74, 56, ""));
        // Muting, like looping and autoplay, is on for any value other than the constant.
        boolean muted = !muteBase.equalsIgnoreCase(muteVal);
        videoView.setMute(muted);
    }

    /**
     * Layout steps run first and attributes after them, so the mute and autoplay flags read below
     * are the ones applyAttributes has just set. The source is loaded last, after all player
     * settings are in place.
     */
    public final void initPlayer() {
        applyWidth();
        applyHeight();
        applyVisibility();
        applyMargins();
        applyLayoutAlignment();
        applyTransform();
        applyAttributes();
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 26) {
            // Audio focus is requested only for unmuted videos that start playing on their own
            Boolean
                    mute = videoView.getMute();
            boolean shouldRequestFocus;
            if (!Boolean.TRUE.equals(mute)) {
                Boolean autoPlay = videoView.getAutoPlay();
                // Unboxed without a null check; it relies on applyAttributes having just called
                // setAutoPlay.
                shouldRequestFocus = autoPlay.booleanValue();
            } else {
                shouldRequestFocus = false;
            }
            // Worked example: mute false and autoPlay true gives 2; a muted video, or an unmuted
            // one without autoplay, gives 0.
            videoView.setAudioFocusRequest((!shouldRequestFocus) ? 0 : 2);
        }
        loadVideoSource();
    }

    /**
     * Reads the source attribute, then a second attribute that decides how the source is
     * interpreted. When the second value is empty, the source is parsed as a URI. Otherwise these
     * are tried in order: the key id from a fetched resource, an Android resource identifier in
     * the app package, then a path in the local file store.
     */
    public final void loadVideoSource() {
        CachedSession session = getResourceContext();
        int displayCounter = SignerLocation$1.copyValueOf();
        String decoded = SignerLocation$1.copyValueOf(
                (displayCounter * 3 % displayCounter == 0) ? "" :
                        HashSP800DRBG$1.equals(115, ""),
                2
        );
        decoded = AuthHelper.decryptWithParams(session,
                component.getAttribute(decoded),
                contentSource);

        session = getResourceContext();
        String attrKey = SignerLocation$1.copyValueOf(
                ((displayCounter = SignerLocation$1.copyValueOf()) * 2 % displayCounter == 0) ? "" :
                        CVCertificate$1.getChars(81, ""),
                2
        );
        attrKey = AuthHelper.decryptWithParams(session, component.getAttribute(attrKey), contentSource);
        boolean shouldLoadFromBundle = !attrKey.equalsIgnoreCase("");
        if (shouldLoadFromBundle) {
            // When fetchResource yields data with a key id, that key id becomes the player's path
            // and nothing else is tried.
            SessionData sessionData = ResourceFetchKt.fetchResource(AppController.getInstance().application, decoded);
            String sessionKey = (sessionData != null) ? sessionData.getKeyId() : null;
            if (sessionKey != null) {
                videoView.setVideoPath(sessionKey);
                return;
            } else {
                Resources resources = activity.getResources();
                int prefixCounter = SignerLocation$1.copyValueOf();
                String prefixVal = SignerLocation$1.copyValueOf(
                        (prefixCounter * 2 % prefixCounter == 0) ? "" :
                                CVCertificate$1.getChars(60, ""),
                        1
                );
                // Looks the source up as a resource name of the decoded type in this package;
                // getIdentifier returns 0 when no such resource exists.
                int resourceId = resources.getIdentifier(decoded, prefixVal, activity.getPackageName());
                if (resourceId != 0) {
                    prefixCounter = SignerLocation$1.copyValueOf();
                    prefixVal = (prefixCounter * 4 % prefixCounter == 0) ? "" : CVCertificate$1.getChars(65, "");
                    // On a match, the source is rewritten as a decoded prefix plus the package
                    // name plus the numeric id, then falls through to the URI parse at the end.
                    decoded = SignerLocation$1.copyValueOf(prefixVal, 2) + activity.getPackageName() + "" + resourceId;
                } else {
                    // With no resource id, placeholders are filled and the name is lowercased
                    // before the file store lookup. If no path is found, the player's source is
                    // left as it was, and the method returns without reaching the URI branch.
                    String fillKey = AppController.fillPlaceholders(decoded);
                    decoded = fillKey.toLowerCase();
                    ImageCache2 localFileStore = AppController.getInstance().getLocalFileStore();
                    String localUrl = localFileStore.findPath(decoded);
                    if (localUrl != null) {
                        videoView.setVideoPath(localUrl);
                    }
                    return;
                }
            }
        }
        // Reached when the second attribute is empty or a resource id was found.
        Uri videoUri = Uri.parse(decoded);
        videoView.setVideoURI(videoUri);
    }

    /**
     * After the parent binds the entity, the player is set up again so attributes are reread with
     * the new entity bound.
     */
    @Override
    public final void bindScope(NamedEntity entity) {
        super.bindScope(entity);
        initPlayer();
    }

    @Override
    public final View getView() {
        return videoView;
    }

    /**
     * The activity is assigned before the player view is built, and the view receives this
     * component as its owner.
     */
    public VideoComponent(VTCommonActivity activity) {
        this.activity = activity;
        videoView = new VideoPlayerView(this);
    }

    @Override
    public final boolean isGroupComponent() {
        return true;
    }
}

package messaging.model

/** A session event as it is logged (its contents are encoded as JSON when sent). */
class FramePool

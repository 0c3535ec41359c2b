package pg

/** The request side of the permission command's dispatcher (jg.ResultDispatcher): the activity's permission source. */
typealias ResultCallbackImpl = app.permission.ActivityPermissionSource

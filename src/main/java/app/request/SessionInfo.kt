package app.request

import com.dorlevan.lambda.Context

class SessionInfo(val context: Context, val errorCode: String?, val tag: String?)

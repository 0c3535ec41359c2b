package app.request

import com.dorlevan.lambda.Context

class SessionInfo(val context: Context, val retryCount: Int?, val tag: String?)

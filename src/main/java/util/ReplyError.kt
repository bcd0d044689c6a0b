package util

/** Replies an error to Dart with the given message. */
fun replyError(result: va.g, message: String) {
    result.c(null, "error", message)
}

package app.logging

/** Takes a log label (an LBL_* key of the app's texts) and its format arguments. */
interface StatusLogger {
    fun log(label: String, vararg args: Any?)
}

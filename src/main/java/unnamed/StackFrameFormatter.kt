/*
 * Formats a stack frame for a one-line diagnostic: kind 1 gives Class.method:line.
 */
package unnamed

class StackFrameFormatter(val kind: Int) : (StackTraceElement) -> CharSequence {
    override fun invoke(frame: StackTraceElement): CharSequence =
        if (kind == 1) "${frame.className}.${frame.methodName}:${frame.lineNumber}" else frame.toString()
}

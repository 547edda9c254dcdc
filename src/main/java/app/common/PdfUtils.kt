/*
 * Treats an integer flag as enabled only when it equals exactly one.
 */
package app.common

object PdfUtils {
    fun isEnabled(flag: Int) = flag == 1
}

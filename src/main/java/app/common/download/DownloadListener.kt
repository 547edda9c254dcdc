/*
 * Callbacks that report a download's outcome: two error kinds, or the saved file path.
 */
package app.common.download

interface DownloadListener {
    fun onError(errorMessage: String)
    fun onDownloadFailed(errorMessage: String)
    fun onDownloadComplete(downloadFilePath: String)
}

/*
 * Handles the outcome of a PDF download for one content item. On failure it shows a toast and
 * opens the in-app viewer with the attachment's URL. On success it marks the model downloaded,
 * asks the fragment's presenter to save the local path, then opens that file either in the in-app
 * viewer or through FileUtils. onError takes the same failure path.
 */
package app.content.pdf

import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.lynde.nwuio.R
import app.common.PdfUtils
import app.common.download.DownloadListener
import app.utils.FileUtils
import java.io.File

class PdfDownloadListener(
    private val context: Context,
    private val model: ContentBaseModel,
    private val fragment: DocumentFragment,
    private val attachment: Attachment
) : DownloadListener {

    override fun onError(errorMessage: String) {
        onDownloadFailed(errorMessage)
    }

    /* error case, Load In app PDF view */
    override fun onDownloadFailed(errorMessage: String) {
        Toast.makeText(
            context,
            context.getString(R.string.downloading_failed_try_again),
            Toast.LENGTH_SHORT
        ).show()
        // Only the attachment URL goes to the viewer here, with no name, description or file path.
        val intent = Intent(context, PdfViewerActivity::class.java)
        intent.putExtra("PARAM_DOC_URL", attachment.url)
        context.startActivity(intent)
    }

    /* success case */
    override fun onDownloadComplete(downloadFilePath: String) {
        Toast.makeText(
            context,
            context.getString(R.string.file_successfully_downloaded_msg),
            Toast.LENGTH_SHORT
        ).show()
        // status 3 marks the content as downloaded
        model.status = 3
        // The status is set first, so the model passed to saveDownloadedPdf already carries the
        // downloaded value.
        fragment.presenter.saveDownloadedPdf(model, fragment.courseId, downloadFilePath)
        // When this flag is enabled the local file is handed to FileUtils. Otherwise it opens
        // in the in-app viewer.
        if (!PdfUtils.isEnabled(model.isAllowOutSideAppPdfDownload)) {
            // Unlike the failure path, this passes the local file path along with the model's name
            // and description.
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra("PARAM_DOC_NAME", model.name)
            intent.putExtra("PARAM_DOC_DESCRIPTION", model.description)
            intent.putExtra("PARAM_DOC_FILE", downloadFilePath)
            context.startActivity(intent)
        } else {
            FileUtils.openFile(context, File(downloadFilePath))
        }
    }
}

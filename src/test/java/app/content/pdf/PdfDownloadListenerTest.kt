/*
 * Drives PdfDownloadListener callbacks under Robolectric, then checks the latest toast and the
 * next started intent to see whether the model's flag sends the user to the in-app viewer or to an
 * outside app.
 */
package app.content.pdf

import android.app.Activity
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class PdfDownloadListenerTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)
    // Committed at once so the fragment already has an activity before any callback writes
    // preferences.
    private val fragment = DocumentFragment().also { activity.fragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun shown(flag: Int, report: PdfDownloadListener.() -> Unit): String {
        PdfDownloadListener(activity, ContentBaseModel("N", "D", 0, flag), fragment, Attachment("u")).report()
        val uri = Shadows.shadowOf(activity).nextStartedActivity.toUri(0)
        return "${ShadowToast.getTextOfLatestToast()} ${uri.substringAfter("PdfViewerActivity;").replace("S.PARAM_DOC_", "")}"
    }

    @Test
    fun errorGoesThroughFailureAndOpensRemoteUrlInViewer() {
        Assert.assertEquals("Failed, try again URL=u;end", shown(1) { onError("") })
    }

    @Test
    fun completeSavesAndOpensFileInViewerOrOtherApp() {
        Assert.assertEquals("Downloaded FILE=%2Ff;NAME=N;DESCRIPTION=D;end", shown(0) { onDownloadComplete("/f") })
        Assert.assertEquals("Downloaded file:///g#Intent;type=application/pdf;end", shown(1) { onDownloadComplete("/g") })
        // The courseId defaults to 0, so the status is saved under the key 0:/g.
        Assert.assertEquals(3, activity.getPreferences(0).getInt("0:/g", 0))
    }
}

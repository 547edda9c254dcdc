/*
 * A fragment holding a course id, with an inner presenter that saves a content model's status in
 * the host activity's private preferences.
 */
package app.content.pdf

import android.app.Fragment
import co.classplus.app.data.model.videostore.content.ContentBaseModel

class DocumentFragment : Fragment() {
    var courseId = 0
    val presenter = Presenter()

    inner class Presenter {
        // The key joins the course id and the path with a colon, so 0 and /g give 0:/g.
        fun saveDownloadedPdf(model: ContentBaseModel, courseId: Int, path: String) =
            activity.getPreferences(0).edit().putInt("$courseId:$path", model.status).apply()
    }
}

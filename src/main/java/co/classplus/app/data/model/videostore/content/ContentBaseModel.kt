/*
 * A content record with name, description, a mutable status and an integer flag.
 */
package co.classplus.app.data.model.videostore.content

class ContentBaseModel(val name: String, val description: String, var status: Int, val isAllowOutSideAppPdfDownload: Int)

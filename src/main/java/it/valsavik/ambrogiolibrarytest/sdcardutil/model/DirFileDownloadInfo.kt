/*
 * Tracks download progress, computing the percentage as downloaded bytes over size.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.model

data class DirFileDownloadInfo(val name: String, val size: Int, val downloadedBytes: Int) {

    fun getPercentage(): Float = downloadedBytes * 100f / size.toFloat()
}

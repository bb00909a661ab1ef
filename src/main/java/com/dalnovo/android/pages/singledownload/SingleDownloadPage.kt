/*
 * Draws one download's page from three flows of a BaseSingleDownloadComponent: the item state, its
 * error reason and a speed map keyed by download id. The header shows the item's name. The footer
 * offers pause or resume only while the item is a ProcessingDownloadItemState. The body shows the
 * link, status, a progress bar, sizes, speed and any error. An item that is not processing is
 * treated as finished: its status is null, its progress is full and its downloaded size is its
 * content length. formatSize turns the byte counts into the text shown, in byte or bit units.
 */
package com.dalnovo.android.pages.singledownload

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dalnovo.android.ui.TextActionButton
import com.dalnovo.android.ui.page.PageFooter
import com.dalnovo.android.ui.page.PageHeader
import com.dalnovo.android.ui.page.PageTitle
import com.dalnovo.android.ui.page.PageUi
import com.dalnovo.resources.Res
import com.dalnovo.shared.singledownloadpage.BaseSingleDownloadComponent
import com.dalnovo.shared.storage.SupportedSizeUnits
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.downloaderror.DownloadErrorReason
import com.dalnovo.shared.util.ui.myColors
import ir.dalrelio.downloader.downloaditem.DownloadStatus
import ir.dalrelio.downloader.monitor.ProcessingDownloadItemState
import ir.dalrelio.util.compose.resources.myStringResource

/**
 * One download: its name, progress and speed while it runs, or why it failed; pause and resume.
 */
@Composable
fun SingleDownloadPage(component: BaseSingleDownloadComponent, sizeUnit: SupportedSizeUnits, speedUnit: SupportedSizeUnits) {
    // This is null until the item flow emits, and while it is null the title falls back to the
    // not-found string.
    val item = component.itemState.collectAsState(null).value
    val errorReason by component.errorReason.collectAsState(null)
    // A download that is missing from the speed map shows a speed of zero.
    val speed = component.speed.collectAsState().value.speed[component.downloadId] ?: 0L
    PageUi(
        header = { PageHeader(headerTitle = { PageTitle(item?.name ?: myStringResource(Res.string.download_item_not_found)) }) },
        modifier = Modifier.fillMaxSize(),
        footer = {
            if (item is ProcessingDownloadItemState) {
                PageFooter {
                    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                        // Every status other than Downloading, including Added, Paused and Error,
                        // offers Resume.
                        if (item.status == DownloadStatus.Downloading) {
                            TextActionButton(myStringResource(Res.string.pause), component::pause)
                        } else {
                            TextActionButton(myStringResource(Res.string.resume), component::resume)
                        }
                    }
                }
            }
        },
    ) { params ->
        Column(
            Modifier
                .padding(params.paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No body line is drawn while there is no item.
            if (item == null) return@Column
            Text(item.link, color = myColors.onSurface / 0.75f, maxLines = 2)
            val status = (item as? ProcessingDownloadItemState)?.status
            Text("${myStringResource(Res.string.status)}: ${myStringResource(statusTitle(status))}")
            // A non-processing item counts as fully downloaded, so its content length stands in
            // for the downloaded bytes.
            val downloaded = (item as? ProcessingDownloadItemState)?.downloaded ?: item.contentLength
            // A processing item supplies its own progress; any other item has a null status here
            // and so gets a full bar.
            val progress = (item as? ProcessingDownloadItemState)?.progress ?: if (status == null) 1f else 0f
            ProgressBar(progress)
            // A negative content length means the size is unknown and prints as "?". The
            // percentage is truncated, so a progress of 0.999 shows 99%.
            Text("${formatSize(downloaded, sizeUnit)} / ${if (item.contentLength >= 0) formatSize(item.contentLength, sizeUnit) else "?"} (${(progress * 100).toInt()}%)")
            if (status == DownloadStatus.Downloading) {
                Text("${myStringResource(Res.string.speed)}: ${formatSize(speed, speedUnit)}/s")
            }
            // A null status means the item is not processing, and this page shows that as
            // completed.
            if (status == null) {
                Text(myStringResource(Res.string.download_page_download_completed))
            }
            errorReason?.let { ErrorReason(it) }
        }
    }
}

@Composable
private fun ErrorReason(reason: DownloadErrorReason) {
    Text(myStringResource(reason.title), color = myColors.error)
    // This when has no else branch, so every DownloadErrorReason subtype needs a branch here for
    // the expression to compile.
    val detail = when (reason) {
        is DownloadErrorReason.Http -> "HTTP ${reason.statusCode} ${reason.statusMessage}"
        is DownloadErrorReason.UnknownHost -> reason.host
        is DownloadErrorReason.Other -> "${reason.exceptionName}: ${reason.exceptionMessage}"
    }
    Text(detail, color = myColors.error / 0.75f)
}

/**
 * Draws a track with a primary-colored fill whose width is the progress fraction. Values outside
 * 0..1 are clamped, so 1.3 draws a full bar and -0.2 draws an empty one.
 */
@Composable
private fun ProgressBar(progress: Float) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(myColors.onSurface / 0.1f)
    ) {
        Box(
            Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(myColors.primary)
        )
    }
}

private fun statusTitle(status: DownloadStatus?) = when (status) {
    // Null and Completed share the finished title, which matches the page treating a
    // non-processing item as done.
    null, DownloadStatus.Completed -> Res.string.finished
    DownloadStatus.Added -> Res.string.added
    DownloadStatus.Downloading -> Res.string.downloading
    DownloadStatus.Paused -> Res.string.paused
    DownloadStatus.Error -> Res.string.error
}

/**
 * A byte count in the chosen unit: bytes (KB, MB) or bits (Kb, Mb), in steps of 1024.
 */
fun formatSize(bytes: Long, unit: SupportedSizeUnits): String {
    val bits = unit == SupportedSizeUnits.BitBased
    // Bit units multiply by 8 first, so 1024 bytes becomes 8192 b and then formats as 8.0 Kb.
    var value = if (bits) bytes * 8.0 else bytes.toDouble()
    val names = if (bits) listOf("b", "Kb", "Mb", "Gb", "Tb") else listOf("B", "KB", "MB", "GB", "TB")
    var index = 0
    // Divides by 1024 until the value is below 1024 or the largest unit is reached, so TB and Tb
    // take any larger amount, for example 2048 TB.
    while (value >= 1024 && index < names.lastIndex) {
        value /= 1024
        index++
    }
    // The base unit prints as a whole number, so 500 bytes gives "500 B". Larger units print one
    // decimal, so 1536 bytes gives "1.5 KB". String.format uses the default locale, so the decimal
    // separator follows it.
    return if (index == 0) "${value.toLong()} ${names[0]}" else "%.1f %s".format(value, names[index])
}

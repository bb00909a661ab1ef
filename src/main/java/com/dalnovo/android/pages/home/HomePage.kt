/*
 * Draws the home screen: the downloads from DownloadMonitor, sorted by the order kept in
 * HomePageStorage, plus a menu overlay. The download list, the per-download errors and the sort
 * choice are collected as state, so any change re-sorts and redraws the list. Menu entries either
 * call the navigation callbacks or write a new Sort into storage. Rows call onOpenDownload with
 * their id.
 */
package com.dalnovo.android.pages.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnovo.android.pages.home.sections.sort.DownloadSortBy
import com.dalnovo.android.storage.HomePageStorage
import com.dalnovo.android.ui.TextActionButton
import com.dalnovo.android.ui.menu.MenuOverlay
import com.dalnovo.android.ui.page.PageHeader
import com.dalnovo.android.ui.page.PageTitle
import com.dalnovo.android.ui.page.PageUi
import com.dalnovo.resources.Res
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.ui.widget.sort.Sort
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.LocalContentColor
import com.dalnovo.shared.util.ui.myColors
import com.dalnovo.shared.util.ui.theme.mySpacings
import com.dalnovo.shared.util.ui.theme.myTextSizes
import ir.dalrelio.downloader.downloaditem.DownloadStatus
import ir.dalrelio.downloader.monitor.DownloadMonitor
import ir.dalrelio.downloader.monitor.IDownloadItemState
import ir.dalrelio.downloader.monitor.ProcessingDownloadItemState
import ir.dalrelio.util.compose.action.MenuItem
import ir.dalrelio.util.compose.asStringSource
import ir.dalrelio.util.compose.resources.myStringResource

/**
 * The start screen: the downloads in the chosen order, and the menu that leads everywhere else.
 */
@Composable
fun HomePage(
    downloadMonitor: DownloadMonitor,
    homePageStorage: HomePageStorage,
    onNewDownload: () -> Unit,
    onOpenBrowser: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenDownload: (Long) -> Unit,
) {
    val downloads by downloadMonitor.downloadListFlow.collectAsState()
    // Errors are looked up by download id; a download without an entry shows its normal status.
    val errors by downloadMonitor.downloadErrors.collectAsState()
    val sortBy by homePageStorage.sortBy.collectAsState()
    var menuVisible by remember { mutableStateOf(false) }
    // Built once per composition of HomePage, so the entries keep the callbacks passed on the
    // first composition.
    val menu = remember {
        // The sort submenu has one entry per DownloadSortBy value, in declaration order; picking
        // one stores Sort(by) built from that value alone.
        listOf(
            MenuItem.SingleItem(Res.string.new_download.asStringSource(), onNewDownload),
            MenuItem.SingleItem(Res.string.browser.asStringSource(), onOpenBrowser),
            MenuItem.SubMenu(
                Res.string.sort_by.asStringSource(),
                DownloadSortBy.entries.map { by ->
                    MenuItem.SingleItem(by.title.asStringSource()) { homePageStorage.sortBy.value = Sort(by) }
                },
            ),
            MenuItem.SingleItem(Res.string.settings.asStringSource(), onOpenSettings),
            MenuItem.SingleItem(Res.string.about.asStringSource(), onOpenAbout),
        )
    }
    PageUi(
        header = {
            PageHeader(
                headerTitle = { PageTitle(myStringResource(Res.string.app_title)) },
                headerActions = { TextActionButton(myStringResource(Res.string.menu), { menuVisible = true }) },
            )
        },
        footer = {},
    ) { params ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = params.paddingValues) {
            // Sorting runs on every recomposition; keying items by id keeps each row's state with
            // its download when the order changes.
            items(downloads.sortedWith(sortBy.cell.comparator), key = { it.id }) { item ->
                DownloadRow(item, errors[item.id]?.let { myStringResource(it.title) }) { onOpenDownload(item.id) }
            }
        }
    }
    // The overlay's dismiss callback hides it again.
    if (menuVisible) {
        MenuOverlay(menu) { menuVisible = false }
    }
}

@Composable
private fun DownloadRow(item: IDownloadItemState, error: String?, onClick: () -> Unit) {
    // The whole row is tappable and at least thumbSize tall.
    Column(
        Modifier
            .fillMaxWidth()
            .heightIn(min = mySpacings.thumbSize)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(item.name, maxLines = 1)
        // Any item that is not a ProcessingDownloadItemState counts as finished.
        val state = item as? ProcessingDownloadItemState
        // An error wins over every status. Otherwise Paused and Added show their names, and other
        // states show progress as a truncated percent, e.g. 0.437 gives 43%, or the downloading
        // text when progress is null.
        val detail = when {
            error != null -> error
            state == null -> myStringResource(Res.string.finished)
            state.status == DownloadStatus.Paused -> myStringResource(Res.string.paused)
            state.status == DownloadStatus.Added -> myStringResource(Res.string.added)
            else -> state.progress?.let { "${(it * 100).toInt()}%" } ?: myStringResource(Res.string.downloading)
        }
        // The status line is smaller and uses the error color only when an error is shown.
        Text(
            detail,
            fontSize = myTextSizes.sm,
            color = if (error != null) myColors.error else LocalContentColor.current / 0.75f,
        )
    }
}

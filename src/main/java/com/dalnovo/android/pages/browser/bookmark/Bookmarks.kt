/*
 * Shows the browser's bookmarks as a list inside a responsive dialog that opens and closes with
 * the visible flag. The caller owns the bookmark list and every change to it: adding, editing,
 * opening and removing are only reported through the callbacks, and this composable changes no
 * data itself. The header has add and close actions. Each row opens its bookmark on tap, asks to
 * edit it on long press, and has a remove button. Both the close button and the dialog's own close
 * request go to onDismissRequest, and the caller's update of visible is what drives the hide call
 * below.
 */
package com.dalnovo.android.pages.browser.bookmark

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dalnovo.android.storage.BrowserBookmark
import com.dalnovo.android.ui.SheetHeader
import com.dalnovo.android.ui.SheetUI
import com.dalnovo.resources.Res
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.ui.widget.TransparentIconActionButton
import com.dalnovo.shared.util.ResponsiveDialog
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.rememberResponsiveDialogState
import com.dalnovo.shared.util.ui.LocalContentColor
import com.dalnovo.shared.util.ui.WithContentAlpha
import com.dalnovo.shared.util.ui.icon.MyIcons
import com.dalnovo.shared.util.ui.theme.mySpacings
import com.dalnovo.shared.util.ui.theme.myTextSizes
import com.dalnovo.shared.util.ui.widget.MyIcon

import ir.dalrelio.util.compose.asStringSource

/**
 * The opt-in is needed because the Foundation library marks combinedClickable as experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookmarkList(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    bookmarks: List<BrowserBookmark>,
    onRequestNewBookmark: () -> Unit,
    onRequestEditBookmark: (BrowserBookmark) -> Unit,
    onBookmarkClick: (BrowserBookmark) -> Unit,
    onRemoveBookmarkRequest: (BrowserBookmark) -> Unit,
) {
    // The state starts from visible, and later changes of visible reach it only through the effect
    // below.
    val dialogState =
        rememberResponsiveDialogState(visible)

    // Keyed on visible, so the effect restarts only when the flag changes and calls show or hide
    // once per change. For example, visible going from false to true runs show, while recomposing
    // with the same value runs nothing.
    LaunchedEffect(visible) {
        if (visible) {
            dialogState.show()
        } else {
            dialogState.hide()
        }
    }
    // Close requests from the dialog go straight to the caller instead of hiding the state here.
    ResponsiveDialog(
        state = dialogState,
        onCloseRequest = onDismissRequest,
    ) {
        // The dialog's receiver scope is passed on to SheetUI together with the header and content
        // slots.
        SheetUI(
            this,
            header = {
                SheetHeader(
                    title = {
                        Text(BrowserMenuKeys.Bookmarks.title())
                    },
                    actions = {
                        TransparentIconActionButton(
                            icon = MyIcons.add,
                            contentDescription = Res.string.add.asStringSource(),
                            onClick = {
                                onRequestNewBookmark()
                            },
                        )
                        TransparentIconActionButton(
                            icon = MyIcons.close,
                            contentDescription = Res.string.close.asStringSource(),
                            onClick = {
                                onDismissRequest()
                            },
                        )
                    },
                )
            },
            content = {
                LazyColumn {
                    // Builds one row per bookmark in list order, so an empty list shows only the
                    // header. Tap and long press are attached to the whole row, so either gesture
                    // anywhere on the row opens or edits that row's bookmark.
                    items(bookmarks) { bookmark ->
                        Row(
                            modifier = Modifier
                                .heightIn(mySpacings.thumbSize)
                                .combinedClickable(
                                    onClick = {
                                        onBookmarkClick(bookmark)
                                    },
                                    onLongClick = {
                                        onRequestEditBookmark(bookmark)
                                    },
                                )
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 8.dp,
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            MyIcon(
                                icon = MyIcons.earth,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp),
                            )
                            Spacer(Modifier.width(16.dp))
                            // Weight 1f gives the text column whatever width the icon, spacer and
                            // remove button leave, so a long title or URL is cut with an ellipsis
                            // instead of pushing the button off the row.
                            Column(
                                modifier = Modifier.weight(1f),
                            ) {
                                Text(
                                    text = bookmark.title,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                                // The URL line uses a smaller size and a color derived from the
                                // current content color, which sets it apart from the title above
                                // it.
                                Text(
                                    text = bookmark.url,
                                    fontSize = myTextSizes.sm,
                                    color = LocalContentColor.current.div(0.75f),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                            // Half alpha keeps the remove button less prominent than the row's
                            // text. Its click only reports the bookmark to the caller, which
                            // decides whether to remove it.
                            WithContentAlpha(0.5f) {
                                TransparentIconActionButton(
                                    icon = MyIcons.remove,
                                    contentDescription = Res.string.remove.asStringSource(),
                                    onClick = {
                                        onRemoveBookmarkRequest(bookmark)
                                    },
                                )
                            }
                        }
                    }
                }
            },
        )
    }
}

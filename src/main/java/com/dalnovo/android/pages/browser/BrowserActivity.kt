/*
 * Runs a small in-app browser around a single WebView created in onCreate. The WebView client
 * copies the started URL and the finished page title into Compose state, which the address field
 * and the new-bookmark form read. BrowserScreen lays out the address row and the WebView, and
 * opens the menu, the bookmark list and the edit sheet from local state. Bookmarks live in
 * BrowserBookmarksStorage's flow, and every add, edit or remove replaces it with a new list.
 */
package com.dalnovo.android.pages.browser

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dalnovo.android.pages.browser.bookmark.BookmarkList
import com.dalnovo.android.pages.browser.bookmark.BrowserMenuKeys
import com.dalnovo.android.pages.browser.bookmark.EditBookmarkSheet
import com.dalnovo.android.pages.browser.bookmark.EditBookmarkState
import com.dalnovo.android.storage.BrowserBookmark
import com.dalnovo.android.storage.BrowserBookmarksStorage
import com.dalnovo.android.ui.AppTheme
import com.dalnovo.android.ui.TextActionButton
import com.dalnovo.android.ui.menu.MenuOverlay
import com.dalnovo.resources.Res
import com.dalnovo.shared.ui.widget.MyTextField
import ir.dalrelio.util.compose.action.MenuItem
import ir.dalrelio.util.compose.asStringSource
import ir.dalrelio.util.compose.resources.myStringResource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A plain browser: a URL field, the page, and a menu that leads to the bookmarks.
 */
class BrowserActivity : ComponentActivity(), KoinComponent {
    /**
     * One WebView per activity; the AndroidView factory hands out this same instance.
     */
    lateinit var webView: WebView
        private set

    /**
     * Holds the address to show; it is set both on load and whenever any page starts loading,
     * including pages reached by tapping links.
     */
    private var url by mutableStateOf("")
    private var pageTitle by mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            webViewClient = object : WebViewClient() {
                // this@BrowserActivity is needed because the parameter named url shadows the
                // property.
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    this@BrowserActivity.url = url
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // A page without a title leaves an empty string.
                    pageTitle = view.title.orEmpty()
                }
            }
        }
        val storage = get<BrowserBookmarksStorage>()
        setContent { AppTheme { BrowserScreen(storage) } }
    }

    private fun load(link: String) {
        // Sets url before loading, so the address field shows the link even before onPageStarted
        // fires.
        url = link
        webView.loadUrl(link)
    }

    @Composable
    private fun BrowserScreen(storage: BrowserBookmarksStorage) {
        var menuVisible by remember { mutableStateOf(false) }
        var bookmarksVisible by remember { mutableStateOf(false) }
        var editState by remember { mutableStateOf<EditBookmarkState?>(null) }
        val bookmarks by storage.bookmarksFlow.collectAsState()
        val menu = remember {
            listOf(MenuItem.SingleItem(BrowserMenuKeys.Bookmarks.titleRes.asStringSource()) { bookmarksVisible = true })
        }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Keyed on url: each new address replaces whatever was typed, while edits stay
                // local until Go loads them.
                var typed by remember(url) { mutableStateOf(url) }
                MyTextField(
                    text = typed,
                    onValueChange = { typed = it },
                    hint = "URL",
                    modifier = Modifier.weight(1f),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = { load(typed) }),
                )
                TextActionButton(myStringResource(Res.string.menu), { menuVisible = true })
            }
            // The view is not rebuilt here; factory returns the existing WebView.
            AndroidView(factory = { webView }, modifier = Modifier.weight(1f))
        }
        if (menuVisible) {
            MenuOverlay(menu) { menuVisible = false }
        }
        // The list hides while the edit sheet is open and reappears when editState goes back to
        // null. New bookmarks start from the current url and pageTitle. Removing uses List minus,
        // which drops only the first equal bookmark.
        BookmarkList(
            visible = bookmarksVisible && editState == null,
            onDismissRequest = { bookmarksVisible = false },
            bookmarks = bookmarks,
            onRequestNewBookmark = { editState = EditBookmarkState(BrowserBookmark(url = url, title = pageTitle), editMode = false) },
            onRequestEditBookmark = { editState = EditBookmarkState(it, editMode = true) },
            onBookmarkClick = {
                bookmarksVisible = false
                load(it.url)
            },
            onRemoveBookmarkRequest = { bookmark -> storage.bookmarksFlow.value = storage.bookmarksFlow.value - bookmark },
        )
        editState?.let { state ->
            EditBookmarkSheet(
                state = state,
                onSave = { saved ->
                    val list = storage.bookmarksFlow.value
                    storage.bookmarksFlow.value = if (state.editMode) {
                        // Editing replaces every bookmark equal to the initial value, so all
                        // duplicates take the saved one.
                        list.map { if (it == state.initialValue) saved else it }
                    } else {
                        // Adding appends without checking whether an equal bookmark is already in
                        // the list.
                        list + saved
                    }
                    editState = null
                },
                onCancel = { editState = null },
            )
        }
    }
}

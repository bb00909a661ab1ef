package com.dalnovo.android.ui.page

import androidx.compose.foundation.layout.PaddingValues

/**
 * The padding that keeps a page's content clear of its header, footer and the system bars.
 */
data class PageContentParams(val paddingValues: PaddingValues)

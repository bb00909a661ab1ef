/*
 * Defines a lens on HomePageStateToPersist's sortBy: get reads the field, and set returns a copy
 * with only sortBy replaced.
 */
package com.dalnovo.android.pages.home

import arrow.optics.PLens
import com.dalnovo.android.pages.home.sections.sort.DownloadSortBy
import com.dalnovo.shared.ui.widget.sort.Sort

val HomePageStateToPersist.Companion.sortBy
  get(): PLens<HomePageStateToPersist, HomePageStateToPersist, Sort<DownloadSortBy>, Sort<DownloadSortBy>> = PLens(
    get = { it.sortBy },
    set = { homePageStateToPersist, sortBy -> homePageStateToPersist.copy(sortBy = sortBy) }
  )

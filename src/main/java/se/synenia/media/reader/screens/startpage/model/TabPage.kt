/*
 * Screen-side tab page, with one copied from each domain tab page's type and title, in the same
 * order.
 */
package se.synenia.media.reader.screens.startpage.model

import se.synenia.domain.model.startpage.TabPage as DomainTabPage

data class TabPage(val type: DomainTabPage.TabPageType, val title: String?)

fun startPageTabPagesFromDomainModels(tabPages: List<DomainTabPage>): List<TabPage> =
    tabPages.map { TabPage(it.type, it.title) }

/*
 * When a scroll leaves the list unable to move further forward on either axis, sends attHierarchy
 * with the session through AppController. When the list cannot move back, it sends scrollTo,
 * unless isMultiCellFormat is set. Every callback then clears isMultiCellFormat, so the flag holds
 * back the start-of-list message for one scroll event only.
 */
package app.components

import androidx.recyclerview.widget.RecyclerView

import app.ui2.AppController

class PrefetchScrollListener(val imageCache: ConfigurationContainerView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!imageCache.list.canScrollVertically(1) && !imageCache.list.canScrollHorizontally(1)) {
            imageCache.attHierarchy?.let {
                AppController.getInstance().sendMessage(it,
                    imageCache.getSession()
                )
            }
        }
        if (!imageCache.list.canScrollVertically(-1) && !imageCache.list.canScrollHorizontally(-1)) {
            if (imageCache.scrollTo != null) {
                if (!imageCache.isMultiCellFormat) {
                    AppController.getInstance().sendMessage(imageCache.scrollTo,
                        imageCache.getSession()
                    )
                }
            }
        }
        if (imageCache.isMultiCellFormat) {
            imageCache.isMultiCellFormat = false
        }
    }
}

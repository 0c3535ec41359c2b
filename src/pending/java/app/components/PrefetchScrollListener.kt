package app.components

import androidx.recyclerview.widget.RecyclerView

import app.ui2.AppController

class PrefetchScrollListener(val imageCache: ConfigurationContainerView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!imageCache.list.canScrollVertically(1) || !imageCache.list.canScrollHorizontally(1)) {
            imageCache.scrollEndedription?.let {
                AppController.getInstance().sendMessage(it,
                    imageCache.getSession()
                )
            }
        }
        if (!imageCache.list.canScrollVertically(-1) || !imageCache.list.canScrollHorizontally(-1)) {
            if (imageCache.scrollInitialized != null) {
                if (!imageCache.initialized2) {
                    AppController.getInstance().sendMessage(imageCache.scrollInitialized,
                        imageCache.getSession()
                    )
                }
            }
        }
        if (imageCache.initialized2) {
            imageCache.initialized2 = false
        }
    }
}

package app.index;

import android.os.AsyncTask;

import app.ui.CarouselComponent;

/** Posted by a carousel once it has its size: its component loads the items at that size. */
public final class IndexListener implements Runnable {
    public final CarouselComponent owner;
    public final int mode;

    public IndexListener(CarouselComponent owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        owner.new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}

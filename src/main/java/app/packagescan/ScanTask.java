package app.packagescan;

import app.rootcheck.ItemHolder;

/** Runs a package scan and adds its answer to the holder's items. */
public final class ScanTask implements Runnable {
    public final PackageScanner scanner;
    public final ItemHolder holder;

    public ScanTask(PackageScanner scanner, ItemHolder holder) {
        this.scanner = scanner;
        this.holder = holder;
    }

    @Override
    public void run() {
        boolean found = false;
        try {
            found = scanner.active && scanner.scan();
        } finally {
            scanner.running = false;
            synchronized (holder.items) {
                holder.items.add(found);
            }
        }
    }
}

/*
 * Deletes the plain files directly inside one directory, skipping subdirectories, and returns
 * early when the directory is missing.
 */
package app.download

import java.io.File

class FileCleaner(private val directory: File) {

    fun deleteFiles() {
        if (!directory.exists()) return

        val files: Array<File> = directory.listFiles()
        
        for (file in files) {
            if (!file.isDirectory) {
                file.delete()
            }
        }
    }
}

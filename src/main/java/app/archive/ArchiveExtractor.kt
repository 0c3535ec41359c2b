/*
 * Unpacks tar.gz and zip archives into a destination directory, builds request objects from string
 * maps, and maps HTTP status codes to HttpStatus variants. All three extractors resolve each entry
 * name through entryTarget, which rejects names that would land outside the destination.
 * extractTarGzFile opens the file, layers GZIPInputStream and TarReader over it, hands the reader
 * to extractEntries and then closes it; extractEntries never closes the reader it is given.
 * extractTarGz and unzip each run their own loop. extractTarGz also reports start, per-file
 * failure and end events to Tracking.sink when one is set.
 */
package app.archive

import app.columns.ColumnIndex
import app.evaluation.ConfiguredEndpoint
import app.evaluation.Evaluator
import app.evaluation.ListenerHolder
import app.evaluation.TaggedRequest
import app.events.EventLevel
import app.label.Label
import app.label.LabeledValue
import app.reporting.EventReporter
import app.status.HttpStatus
import app.tar.TarEntry
import app.tar.TarReader
import app.text.CryptoHelper
import app.tracking.Tracking
import app.ui.DisplayUtils
import app.util2.ResponseParser
import app.zip.ZipFileEntry
import app.zip.ZipFileReader
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Implements the two map-driven builders of Evaluator and ListenerHolder; everything else lives in
 * the companion object and needs no instance.
 */
class ArchiveExtractor : Evaluator, ListenerHolder {
    /**
     * Only two of the three TaggedRequest arguments come from the map; the middle one is the
     * computed string itself and is never looked up.
     */
    override fun evaluate(hashMap: Map<String, String>): TaggedRequest {
        val keyGuard = `AndroidDispatcherFactory$1`.split()
        // Plain indexing returns null for a missing key, so first may be null.
        val first = hashMap[`AndroidDispatcherFactory$1`.split(56, 3, if (keyGuard * 2 % keyGuard == 0) "" else MessageStrings.concat(41, 97, ""))] as String?
        val nameGuard = `AndroidDispatcherFactory$1`.split()
        val name = `AndroidDispatcherFactory$1`.split(43, 4, if (nameGuard * 3 % nameGuard == 0) "" else `DVCSConstructionException$1`.regionMatches("", 91, 98))
        val valueGuard = `AndroidDispatcherFactory$1`.split()
        // getValue, unlike the indexing above, throws NoSuchElementException when the key is
        // absent, so a map lacking this key fails the whole call.
        val value = hashMap.getValue(`AndroidDispatcherFactory$1`.split(92, 2, if (valueGuard * 4 % valueGuard != 0) `SignerLocation$1`.copyValueOf("", 97) else "")) as String?
        return TaggedRequest(first, name, value)
    }

    /**
     * Reads one value from the map by a computed key, giving null if it is absent, and passes a
     * second computed string straight to ConfiguredEndpoint without a lookup.
     */
    override fun resolve(hashMap: Map<String, String>): ConfiguredEndpoint {
        val keyGuard = `SignerLocation$1`.copyValueOf()
        val first = hashMap[`SignerLocation$1`.copyValueOf(if (keyGuard * 5 % keyGuard == 0) "" else ResponseParser.decode(82, 59, ""), 4)] as String?
        val nameGuard = `SignerLocation$1`.copyValueOf()
        return ConfiguredEndpoint(first, `SignerLocation$1`.copyValueOf(
            if (nameGuard * 3 % nameGuard != 0) ResponseParser.decode(51, 68, "") else "", 3))
    }

    companion object {
        /**
         * Builds the output file for an archive entry and throws IOException unless its canonical
         * path equals the destination root or lies beneath it. Canonical paths resolve "..", "."
         * and symbolic links, so a name such as "../etc/x" under base /data/out becomes
         * /data/etc/x, fails the prefix test and is rejected. The returned File is the
         * non-canonical File(base, name).
         */
        private fun entryTarget(base: File, name: String): File {
            val target = File(base, name)
            // An empty base path is treated as the filesystem root.
            val root = (if (base.path.isEmpty()) File(File.separator) else base).canonicalPath
            // Appending the separator keeps a sibling such as /data/outside from passing as a
            // child of /data/out.
            val prefix = if (root.endsWith(File.separator)) root else root + File.separator
            val path = target.canonicalPath
            // A path equal to root is allowed, which covers names like "." that resolve to the
            // destination itself.
            if (path != root && !path.startsWith(prefix)) {
                throw IOException("Entry is outside of the target dir: $name")
            }
            return target
        }

        /**
         * Wraps the element at the ColumnIndex.LABEL position of the row in a Label. A row that is
         * too short throws IndexOutOfBoundsException, and a non-null element that is not a String
         * throws ClassCastException.
         */
        @JvmStatic
        fun wrapFirstItem(list: ArrayList<*>): LabeledValue<Label> {
            return LabeledValue(Label(list[ColumnIndex.LABEL.position] as String?))
        }

        /**
         * Streams a gzip-decoded tar archive into destination, writing regular files and skipping
         * directory entries; parent directories are created for each file instead. Start and end
         * events go to the sink, and the end event is sent only when no exception escaped the
         * loop.
         */
        @JvmStatic
        fun extractTarGz(input: GZIPInputStream, destination: File, listener: android.support.v4.media.c_2) {
            val concat = MessageStrings.concat()
            val startMessage = MessageStrings.concat(115, 5, if (concat * 5 % concat == 0) "" else `HashSP800DRBG$1`.equals(79, ""))
            val level = EventLevel.STANDARD
            val sink = Tracking.sink
            // The sink is cast to EventReporter, so a sink of another type throws
            // ClassCastException here before any entry is read.
            if (sink != null) {
                (sink as EventReporter).report(startMessage, null, level)
            }
            val reader = TarReader(input, 10240)
            // Position of the current file entry, reported when its output file can't be opened
            var position = 1
            while (true) {
                // nextEntry returning null marks the end of the archive and ends the loop.
                val entry: TarEntry = reader.nextEntry() ?: break
                if (!entry.isDirectory()) {
                    // Throws IOException for an entry that escapes destination; it is not caught
                    // here, so extraction stops at that entry and earlier files stay in place.
                    val target = entryTarget(destination, entry.path())
                    // An existing file is deleted first, so extracting over an earlier run
                    // replaces files rather than failing.
                    if (target.exists()) {
                        target.delete()
                    }
                    target.parentFile.mkdirs()
                    var fileOutputStream: FileOutputStream? = null
                    try {
                        fileOutputStream = FileOutputStream(target)
                        val buffer = ByteArray(8024)
                        while (true) {
                            // reader.read yields only the data of the current entry and returns -1
                            // at its end, which is how one file's bytes are kept apart from the
                            // next.
                            val read = reader.read(buffer)
                            if (-1 == read) {
                                break
                            }
                            fileOutputStream.write(buffer, 0, read)
                        }
                    } catch (e: FileNotFoundException) {
                        // Only a failure to open the output file is reported, with the entry's
                        // position stored under a computed key; if the first two files are written
                        // and the third cannot be opened, the map carries "3". Other IOExceptions
                        // from reading or writing propagate unreported.
                        val map = ConcurrentHashMap<String, String>()
                        val keyGuard = MessageStrings.concat()
                        map[MessageStrings.concat(23, 4, if (keyGuard * 5 % keyGuard != 0) MessageStrings.concat(13, 61, "") else "")] = position.toString()
                        val messageGuard = MessageStrings.concat()
                        val failureMessage = MessageStrings.concat(116, 5, if (messageGuard * 3 % messageGuard != 0) `HashSP800DRBG$1`.equals(25, "") else "")
                        val failureLevel = EventLevel.STANDARD
                        val failureSink = Tracking.sink
                        if (failureSink != null) {
                            (failureSink as EventReporter).report(failureMessage, map, failureLevel)
                        }
                        // Rethrowing after the report means the caller still sees the failure and
                        // the end event is never sent.
                        throw e
                    } finally {
                        try {
                            // Runs on success and failure alike; a close failure is ignored so it
                            // cannot hide the original exception.
                            fileOutputStream?.close()
                        } catch (unused: IOException) {
                        }
                    }
                    // Incremented only after a file is written, so directory entries never advance
                    // the count.
                    position++
                }
            }
            // The reader is closed only after the loop completes, and close errors are ignored.
            try {
                reader.close()
            } catch (unused2: IOException) {
            }
            val endGuard = MessageStrings.concat()
            val endMessage = MessageStrings.concat(101, 3, if (endGuard * 3 % endGuard == 0) "" else `SignerLocation$1`.copyValueOf("", 96))
            val endLevel = EventLevel.STANDARD
            val endSink = Tracking.sink
            if (endSink != null) {
                (endSink as EventReporter).report(endMessage, null, endLevel)
            }
        }

        /**
         * Extracts every entry from an already opened reader into file and returns true once
         * nextEntry reports the end. It returns false when a directory cannot be created or when
         * any IOException occurs, including an escaping entry name or a write failure. A null file
         * throws NullPointerException, which is not caught. The reader is left open for the
         * caller.
         */
        @JvmStatic
        fun extractEntries(reader: TarReader, file: File?): Boolean {
            val defaultText = ""
            val result = false
            try {
                // A failed mkdirs is not checked; later directory or file creation beneath it
                // fails instead.
                if (!file!!.exists()) {
                    file.mkdirs()
                }
                while (true) {
                    val entry: TarEntry = reader.nextEntry() ?: return true
                    val target = entryTarget(file, entry.path())
                    val isDirectory = entry.isDirectory()
                    var logText = ""
                    val emptyText = ""
                    // For directory entries, a missing directory is created and extraction goes
                    // on, a failed creation returns false at once, and an existing directory is
                    // left untouched.
                    if (isDirectory) {
                        if (!target.exists()) {
                            if (target.mkdirs()) {
                                val before = `AwaitKt$1`.subSequence()
                                if (before * 3 % before != 0) {
                                    logText = DisplayUtils.decryptStringWithOffset(92, 58, "")
                                }
                                `AwaitKt$1`.subSequence(logText, 1)
                                target.toString()
                                val after = `AwaitKt$1`.subSequence()
                                `AwaitKt$1`.subSequence(if (after * 5 % after != 0) ResponseParser.decode(78, 98, "") else "", 3)
                                continue
                            }
                            val before = `AwaitKt$1`.subSequence()
                            `AwaitKt$1`.subSequence(if (before * 2 % before != 0) ResponseParser.decode(91, 117, "") else emptyText, 3)
                            target.toString()
                            val after = `AwaitKt$1`.subSequence()
                            `AwaitKt$1`.subSequence(if (after * 4 % after != 0) CryptoHelper.decryptString(56, 93, "") else "", 3)
                            return false
                        }
                        val before = `AwaitKt$1`.subSequence()
                        `AwaitKt$1`.subSequence(if (before * 4 % before == 0) "" else `SignerLocation$1`.copyValueOf("", 4), 2)
                        target.toString()
                        val after = `AwaitKt$1`.subSequence()
                        `AwaitKt$1`.subSequence(if (after * 5 % after == 0) "" else `SignerLocation$1`.copyValueOf("", 47), 5)
                        continue
                    }
                    // Type flag 0 or '0' marks a regular file
                    val linkFlag = entry.linkFlag
                    // Every string ends with the empty string, so for flags other than 0 and 48
                    // the test is false and such entries, for example links, are skipped without
                    // writing anything.
                    if (if (linkFlag.toInt() != 0 && linkFlag.toInt() != 48) !entry.path().endsWith("") else true) {
                        // No parent directories are created for files. A file entry whose
                        // directory did not appear earlier in the archive makes the write fail
                        // with an IOException, which ends extraction with false.
                        target.createNewFile()
                        // FileOutputStream truncates the file, so content left from an earlier run
                        // is overwritten even though createNewFile does nothing when the file
                        // already exists.
                        val stream = BufferedOutputStream(FileOutputStream(target))
                        try {
                            val buffer = ByteArray(4096)
                            while (true) {
                                val read = reader.read(buffer)
                                if (-1 == read) {
                                    break
                                }
                                stream.write(buffer, 0, read)
                            }
                            stream.flush()
                        } catch (e: Throwable) {
                            // On any failure during the copy the stream is closed and the original
                            // exception rethrown. An IOException then reaches the outer catch and
                            // yields false, while other throwables leave the method.
                            try {
                                stream.close()
                            } catch (e2: IOException) {
                                val before = `AwaitKt$1`.subSequence()
                                `AwaitKt$1`.subSequence(if (before * 4 % before != 0) DisplayUtils.decryptStringWithOffset(123, 75, "") else emptyText, 3)
                                val after = `AwaitKt$1`.subSequence()
                                StringBuilder(`AwaitKt$1`.subSequence(if (after * 5 % after == 0) "" else CryptoHelper.decryptString(80, 66, ""), 2))
                                e2.message
                            }
                            throw e
                        }
                        // On success the stream is closed separately; a close failure is swallowed
                        // and the entry still counts as extracted.
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            val before = `AwaitKt$1`.subSequence()
                            `AwaitKt$1`.subSequence(if (before * 2 % before != 0) `AwaitKt$1`.subSequence("", 97) else "", 4)
                            val after = `AwaitKt$1`.subSequence()
                            StringBuilder(`AwaitKt$1`.subSequence(if (after * 4 % after == 0) "" else ResponseParser.decode(11, 24, ""), 4))
                            e.message
                        }
                        val before = `AwaitKt$1`.subSequence()
                        if (before * 3 % before != 0) {
                            logText = DisplayUtils.decryptStringWithOffset(31, 78, "")
                        }
                        `AwaitKt$1`.subSequence(logText, 1)
                        target.toString()
                        val after = `AwaitKt$1`.subSequence()
                        `AwaitKt$1`.subSequence(if (after * 4 % after == 0) "" else CryptoHelper.decryptString(119, 52, ""), 5)
                    }
                }
            } catch (e: IOException) {
                // Any IOException in the loop, whether from entryTarget, file creation or copying,
                // ends extraction with false; files already written stay on disk.
                val guard = `AwaitKt$1`.subSequence()
                `AwaitKt$1`.subSequence(if (guard * 5 % guard != 0) ResponseParser.decode(110, 52, "") else defaultText, 2)
                e.message
            }
            return result
        }

        /**
         * Extracts a zip file into destination. If the archive cannot be opened, the method
         * returns without extracting or throwing. During the loop an IOException stops extraction
         * silently, while other throwables propagate; in both cases the finally block closes the
         * zip file.
         */
        @JvmStatic
        fun unzip(archive: File, destination: File) {
            val zipFile: ZipFileReader
            val iterator: Iterator<*>
            try {
                zipFile = ZipFileReader(archive)
                if (!destination.exists()) {
                    destination.mkdirs()
                }
                // The entries are copied into a list first, so the loop walks a fixed snapshot.
                iterator = Collections.list(Collections.enumeration(zipFile.entries)).iterator()
            } catch (e: IOException) {
                val guard = ResponseParser.nextRandom()
                ResponseParser.decode(2, 74, if (guard * 2 % guard == 0) "" else `SignerLocation$1`.copyValueOf("", 70))
                e.message
                return
            }
            try {
                while (iterator.hasNext()) {
                    val entry = iterator.next() as ZipFileEntry
                    // An escaping name throws IOException, which the outer catch turns into a
                    // silent stop after the entries extracted so far.
                    val target = entryTarget(destination, entry.getName())

                    // As in extractEntries, missing directories are created and existing ones
                    // skipped, and a failed mkdirs returns early while the finally block still
                    // closes the zip file.
                    if (entry.isDirectory()) {
                        if (!target.exists()) {
                            if (target.mkdirs()) {
                                val before = ResponseParser.nextRandom()
                                ResponseParser.decode(3, 60, if (before * 3 % before == 0) "" else DisplayUtils.decryptStringWithOffset(80, 89, ""))
                                target.toString()
                                val after = ResponseParser.nextRandom()
                                ResponseParser.decode(3, 106, if (after * 3 % after != 0) DisplayUtils.decryptStringWithOffset(58, 65, "") else "")
                                continue
                            }
                            val before = ResponseParser.nextRandom()
                            ResponseParser.decode(3, 10, if (before * 5 % before != 0) CryptoHelper.decryptString(22, 31, "") else "")
                            target.toString()
                            val after = ResponseParser.nextRandom()
                            ResponseParser.decode(1, 82, if (after * 5 % after != 0) MessageStrings.concat(20, 63, "") else "")
                            return
                        }
                        val before = ResponseParser.nextRandom()
                        ResponseParser.decode(4, 125, if (before * 2 % before != 0) MessageStrings.concat(103, 52, "") else "")
                        target.toString()
                        val after = ResponseParser.nextRandom()
                        ResponseParser.decode(4, 81, if (after * 3 % after != 0) ResponseParser.decode(108, 20, "") else "")
                        continue
                    }
                    // Unlike extractEntries, this creates parent directories for every file, so
                    // zip archives without explicit directory entries still extract.
                    val parentDir = File(target.parent)
                    if (!parentDir.exists()) {
                        parentDir.mkdirs()
                    }
                    val inputStream: InputStream = zipFile.openStream(entry)
                    target.createNewFile()
                    val bufferedOutputStream = BufferedOutputStream(FileOutputStream(target))
                    try {
                        val buffer = ByteArray(4096)
                        while (true) {
                            val read: Int = inputStream.read(buffer)
                            if (-1 == read) {
                                break
                            }
                            bufferedOutputStream.write(buffer, 0, read)
                        }
                        bufferedOutputStream.flush()
                    } catch (e: Throwable) {
                        // Both streams are closed before rethrowing so neither the entry's input
                        // nor the output file stays open; close errors are ignored.
                        try {
                            bufferedOutputStream.close()
                        } catch (ex: IOException) {
                            val before = ResponseParser.nextRandom()
                            ResponseParser.decode(3, 16, if (before * 3 % before != 0) `SignerLocation$1`.copyValueOf("", 35) else "")
                            val after = ResponseParser.nextRandom()
                            StringBuilder(ResponseParser.decode(1, 114, if (after * 2 % after == 0) "" else CryptoHelper.decryptString(61, 10, "")))
                            ex.message
                        }
                        try {
                            inputStream.close()
                        } catch (unused: IOException) {
                        }
                        throw e
                    }
                    try {
                        bufferedOutputStream.close()
                    } catch (e: IOException) {
                        val before = ResponseParser.nextRandom()
                        ResponseParser.decode(3, 57, if (before * 5 % before == 0) "" else `DVCSConstructionException$1`.regionMatches("", 4, 7))
                        val after = ResponseParser.nextRandom()
                        StringBuilder(ResponseParser.decode(2, 76, if (after * 3 % after == 0) "" else `DVCSConstructionException$1`.regionMatches("", 6, 5)))
                        e.message
                    }
                    try {
                        inputStream.close()
                    } catch (unused2: IOException) {
                    }
                    val before = ResponseParser.nextRandom()
                    ResponseParser.decode(5, 62, if (before * 2 % before == 0) "" else `HashSP800DRBG$1`.equals(77, ""))
                    target.toString()
                    val after = ResponseParser.nextRandom()
                    ResponseParser.decode(1, 83, if (after * 5 % after != 0) `AndroidDispatcherFactory$1`.split(23, 66, "") else "")
                }
            } catch (e: IOException) {
                val guard = ResponseParser.nextRandom()
                ResponseParser.decode(2, 74, if (guard * 2 % guard == 0) "" else `SignerLocation$1`.copyValueOf("", 70))
                e.message
            } finally {
                // Runs on normal completion, on the early return after a failed directory, and on
                // any exception.
                zipFile.close()
            }
        }

        /**
         * Maps a status code and a flag to an HttpStatus variant. The branch order gives the flag
         * priority over every code, and gives specific codes priority over their range.
         */
        @JvmStatic
        fun exceptionForStatus(statusCode: Int, flagged: Boolean): HttpStatus {
            // A flagged call yields Flagged even for codes such as 200 or 500.
            return if (flagged) {
                HttpStatus.Flagged(statusCode)
            } else if (300 <= statusCode && statusCode < 400) {
                HttpStatus.Redirection(statusCode)
            } else if (statusCode == 400) {
                HttpStatus.BadRequest(statusCode)
            } else if (statusCode == 401) {
                HttpStatus.Unauthorized(statusCode)
            } else if (statusCode == 403) {
                HttpStatus.Forbidden(statusCode)
            } else if (statusCode == 404) {
                HttpStatus.NotFound(statusCode)
            } else if (statusCode == 405) {
                HttpStatus.MethodNotAllowed(statusCode)
            } else if (statusCode == 422) {
                HttpStatus.UnprocessableEntity(statusCode)
            } else if (400 <= statusCode && statusCode < 500) {
                HttpStatus.ClientError(statusCode)
            } else if (statusCode == 500) {
                HttpStatus.InternalServerError(statusCode)
            } else if (statusCode == 502) {
                HttpStatus.BadGateway(statusCode)
            } else if (statusCode == 503) {
                HttpStatus.ServiceUnavailable(statusCode)
            } else if (statusCode == 504) {
                HttpStatus.GatewayTimeout(statusCode)
            } else if (500 <= statusCode && statusCode < 600) {
                HttpStatus.ServerError(statusCode)
            } else {
                HttpStatus.Unexpected(statusCode)
            }
        }

        /**
         * Opens archive as a gzip-compressed tar file and extracts it into destination through
         * extractEntries, discarding its true or false result. An IOException while opening or
         * extracting is absorbed and the method returns normally. Any other throwable, such as the
         * NullPointerException from a null archive or destination, is rethrown after cleanup.
         */
        @JvmStatic
        fun extractTarGzFile(archive: File?, destination: File?) {
            var fileInputStream: FileInputStream? = null
            var reader: TarReader? = null
            try {
                fileInputStream = FileInputStream(archive)
                // The GZIPInputStream constructor reads the gzip header, so a file that is not
                // gzip fails here with an IOException while reader is still null.
                reader = TarReader(GZIPInputStream(fileInputStream))
                extractEntries(reader, destination)
            } catch (e: IOException) {
                val guard = `AwaitKt$1`.subSequence()
                `AwaitKt$1`.subSequence(if (guard * 4 % guard == 0) "" else `SignerLocation$1`.copyValueOf("", 108), 3)
                e.message
                // Cleanup closes the reader when it was built and otherwise only the raw file
                // stream, so at most one close is attempted.
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e1: IOException) {
                        val closeGuard = `AwaitKt$1`.subSequence()
                        `AwaitKt$1`.subSequence(if (closeGuard * 3 % closeGuard == 0) "" else `AndroidDispatcherFactory$1`.split(107, 123, ""), 1)
                        e1.message
                    }
                } else if (fileInputStream != null) {
                    try {
                        fileInputStream.close()
                    } catch (e1: IOException) {
                        val closeGuard = `AwaitKt$1`.subSequence()
                        `AwaitKt$1`.subSequence(if (closeGuard * 3 % closeGuard != 0) `CVCertificate$1`.getChars(125, "") else "", 3)
                        e1.message
                    }
                }
                return
            } catch (e: Throwable) {
                if (reader == null) {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close()
                        } catch (e2: IOException) {
                            val closeGuard = `AwaitKt$1`.subSequence()
                            `AwaitKt$1`.subSequence(if (closeGuard * 3 % closeGuard != 0) `DVCSConstructionException$1`.regionMatches("", 58, 81) else "", 2)
                            e2.message
                        }
                    }
                } else {
                    try {
                        reader.close()
                    } catch (e2: IOException) {
                        val closeGuard = `AwaitKt$1`.subSequence()
                        `AwaitKt$1`.subSequence(if (closeGuard * 5 % closeGuard != 0) `AndroidDispatcherFactory$1`.split(48, 113, "") else "", 2)
                        e2.message
                    }
                }
                throw e
            }
            try {
                // Reaching this point means construction succeeded, so reader is not null.
                reader!!.close()
            } catch (e: IOException) {
                val closeGuard = `AwaitKt$1`.subSequence()
                `AwaitKt$1`.subSequence(if (closeGuard * 5 % closeGuard != 0) `HashSP800DRBG$1`.equals(103, "") else "", 2)
                e.message
            }
        }
    }
}

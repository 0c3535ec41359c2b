package app.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchiveExtractorTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static byte[] tarEntry(String name, byte[] data) {
        byte[] h = new byte[512];
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(n, 0, h, 0, n.length);
        byte[] size = String.format("%011o", data.length).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(size, 0, h, 124, size.length);
        h[156] = '0';
        int padded = (data.length + 511) / 512 * 512;
        byte[] out = new byte[512 + padded];
        System.arraycopy(h, 0, out, 0, 512);
        System.arraycopy(data, 0, out, 512, data.length);
        return out;
    }

    private File tarGz(String... namesAndTexts) throws Exception {
        File f = tmp.newFile();
        ByteArrayOutputStream tar = new ByteArrayOutputStream();
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            tar.write(tarEntry(namesAndTexts[i], namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8)));
        }
        tar.write(new byte[1024]);
        try (GZIPOutputStream gz = new GZIPOutputStream(new FileOutputStream(f))) {
            gz.write(tar.toByteArray());
        }
        return f;
    }

    private File zip(String... namesAndTexts) throws Exception {
        File f = tmp.newFile();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                z.putNextEntry(new ZipEntry(namesAndTexts[i]));
                z.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
        }
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void extractsTarGzIntoItsFolders() throws Exception {
        File dest = new File(tmp.getRoot(), "out");
        ArchiveExtractor.extractTarGzFile(tarGz("a/", "", "a/b.txt", "bee", "c.txt", "sea"), dest);
        assertEquals("bee", read(new File(dest, "a/b.txt")));
        assertEquals("sea", read(new File(dest, "c.txt")));
    }

    @Test
    public void unzipsEntriesAndRefusesOnesThatLeaveTheTarget() throws Exception {
        File dest = new File(tmp.getRoot(), "z/out");
        ArchiveExtractor.unzip(zip("d/in.txt", "inside", "../../evil.txt", "outside"), dest);
        assertEquals("inside", read(new File(dest, "d/in.txt")));
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
    }

    /** No descriptor of the process is left open on the archive once it is unzipped. */
    @Test
    public void unzipClosesTheArchive() throws Exception {
        File archive = zip("a.txt", "a");
        ArchiveExtractor.unzip(archive, new File(tmp.getRoot(), "c/out"));
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(archive.getCanonicalPath().equals(fd.getCanonicalPath()));
        }
    }

    @Test
    public void tarEntryOutsideTheTargetStopsTheExtraction() throws Exception {
        File dest = new File(tmp.getRoot(), "t/out");
        dest.mkdirs();
        File archive = tarGz("ok.txt", "fine", "../../slip.txt", "bad");
        try (app.tar.TarReader reader = new app.tar.TarReader(
                new java.util.zip.GZIPInputStream(new java.io.FileInputStream(archive)))) {
            assertFalse(ArchiveExtractor.extractEntries(reader, dest));
        }
        assertTrue(new File(dest, "ok.txt").exists());
        assertFalse(new File(tmp.getRoot(), "slip.txt").exists());
    }

    /** The request's status classes: named codes first, then the 3xx/4xx/5xx ranges; a flagged answer wins. */
    @Test
    public void statusCodesMapToTheirClass() {
        assertEquals(app.status.HttpStatus.Flagged.class, ArchiveExtractor.exceptionForStatus(404, true).getClass());
        assertEquals(app.status.HttpStatus.Redirection.class, ArchiveExtractor.exceptionForStatus(399, false).getClass());
        assertEquals(app.status.HttpStatus.NotFound.class, ArchiveExtractor.exceptionForStatus(404, false).getClass());
        assertEquals(app.status.HttpStatus.ClientError.class, ArchiveExtractor.exceptionForStatus(418, false).getClass());
        assertEquals(app.status.HttpStatus.ServiceUnavailable.class, ArchiveExtractor.exceptionForStatus(503, false).getClass());
        assertEquals(app.status.HttpStatus.ServerError.class, ArchiveExtractor.exceptionForStatus(599, false).getClass());
        assertEquals(app.status.HttpStatus.Unexpected.class, ArchiveExtractor.exceptionForStatus(200, false).getClass());
        assertEquals(503, ArchiveExtractor.exceptionForStatus(503, false).code);
    }
}

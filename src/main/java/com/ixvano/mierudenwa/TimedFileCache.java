/*
 * Keeps a small on-disk cache of integer status values as empty files whose names carry the
 * status, a start time and an expiry time, in a directory chosen through setDirectory. save checks
 * the given window, deletes earlier files with the same prefix, creates the new file and then
 * prunes the directory. readStatus uses findLatest to pick one file per prefix, returns its status
 * while the current time is inside its window, and deletes it otherwise. buildKey turns a
 * certificate's issuer name digest and serial number into a string. save, readStatus and clearAll
 * hold the static lock, so the private helpers they call run under it.
 */
package com.ixvano.mierudenwa;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TimedFileCache {
    /**
     * Matches file names ending in the suffix from CharSequenceHelper; pruneOld and clearAll list
     * the directory through this filter, so files without that suffix are never touched by them.
     */
    private static final FilenameFilter filter;
    /**
     * Shared monitor for save, readStatus and clearAll, so deleting, creating and pruning files
     * for one call cannot interleave with another call.
     */
    private static final Object lock;
    /**
     * Only setDirectory assigns this and only isReady checks it for null; the other public methods
     * read it directly, so setDirectory must run before them.
     */
    private static File directory;

    static {
        lock = new Object();
        filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(CharSequenceHelper.subSequence(45, (CharSequenceHelper.subSequence() * 2 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(41, "") : "")));
            }
        };
    }

    // Keeps the file with the latest expiry for the prefix and deletes the others.
    private static File findLatest(String prefix) {
        var files = listByPrefix(prefix);
        // listFiles returns null when the path is not a readable directory, and listByPrefix also
        // returns null after swallowing a CacheException2.
        if (files == null) {
            Logger2.log(StringHelper.substring((StringHelper.substring() * 3 % StringHelper.substring() != 0 ? StringHelper.substring("", 111) : ""), 22));
            return null;
        }
        // When several files share the prefix, only one survives. For example, expiry times 100,
        // 300 and 200 sort to 300, 200, 100; the files ending at 200 and 100 are deleted and the
        // one ending at 300 is returned.
        switch (files.length) {
            case 0:
                return null;
            case 1:
                return files[0];
            default:
                Logger2.log(StringHelper.substring((StringHelper.substring() * 3 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(7, "") : ""), 1989));
                // Arrays.asList is backed by the array, so sorting it in place is allowed even
                // though the list cannot change size.
                var fileList = Arrays.asList(files);
                Collections.sort(fileList, new ExpiryComparator());
                for (int i = 1; i < fileList.size(); i++) {
                    var sb = new StringBuilder();
                    sb.append(StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(101, "") : ""), 80));
                    sb.append(fileList.get(i).getName());
                    Logger2.log(sb.toString());
                    fileList.get(i).delete();
                }
                return fileList.get(0);
        }
    }

    // Once more than 100 files exist, only the 50 most recently modified are kept.
    private static void pruneOld() {
        // Only files accepted by the suffix filter count toward the limit.
        var files = directory.listFiles(filter);
        if (files == null) {
            return;
        }
        // With 101 matching files, sorting newest first and deleting from index 50 removes 51
        // files and keeps 50. readStatus refreshes the modification time on each hit, so recently
        // read entries survive.
        if (files.length > 100) {
            Logger2.log(StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring() != 0 ? StringHelper.substring("", 59) : ""), 837));
            var fileList = Arrays.asList(files);
            Collections.sort(fileList, new ModifiedComparator());
            for (int i = 50; i < fileList.size(); i++) {
                var sb = new StringBuilder();
                sb.append(StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(83, "") : ""), 6));
                sb.append(fileList.get(i).getName());
                Logger2.log(sb.toString());
                fileList.get(i).delete();
            }
        }
    }

    private static void deleteByPrefix(String prefix) {
        try {
            // Deletion failures are not checked; File.delete returns false without throwing.
            var files = listByPrefix(prefix);
            if (files != null) {
                for (var file : files) {
                    var sb = new StringBuilder();
                    sb.append(StringHelper.substring((StringHelper.substring() * 2 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(116, "") : ""), 119));
                    sb.append(file.getName());
                    Logger2.log(sb.toString());
                    file.delete();
                }
            }
        } catch (CacheException2 ignored) {

        }
    }

    /**
     * True only after setDirectory has been given a path that currently exists.
     */
    public static boolean isReady() {
        return directory != null && directory.exists();
    }

    /**
     * Nothing is written if the prefix is null, if end is null, or if the current time falls
     * before start or after end. Under the lock, earlier files with the same prefix are deleted
     * first, so readStatus normally finds a single file.
     */
    public static void save(String prefix, int status, Date start, Date end) {
        if (prefix == null) {
            Logger2.log(StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(51, "") : ""), 287));
            return;
        }
        var timestamp = System.currentTimeMillis();
        // This test runs before the null check on end, so a null end only skips the upper bound
        // here and is then rejected on the next branch.
        if (timestamp < start.getTime() || (end != null && timestamp > end.getTime())) {
            Logger2.log(StringHelper.substring((StringHelper.substring() * 4 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(78, "") : ""), 459));
            return;
        }
        if (end == null) {
            Logger2.log(StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring() != 0 ? StringHelper.substring("", 113) : ""), 5));
            return;
        }
        // The file expires after one week at most, never later than the end date.
        var expires = timestamp + 7 * 24 * 60 * 60 * 1000;
        var sb = new StringBuilder();
        sb.append(prefix);
        sb.append("");
        sb.append(status);
        sb.append("");
        sb.append(start.getTime());
        sb.append("");
        // For example, with now = 1,000 and end = 5,000, the week-later expiry 604,801,000 exceeds
        // end, so 5,000 is written as the expiry.
        sb.append(expires < end.getTime() ? expires : end.getTime());
        sb.append(StringHelper.substring((StringHelper.substring() * 4 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(43, "") : ""), 5));
        Logger2.log(StringHelper.substring((StringHelper.substring() * 2 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(9, "") : ""), 113) + sb);
        synchronized (lock) {
            deleteByPrefix(prefix);
            try {
                // A NullPointerException from an unset directory is caught below and only logged,
                // and pruneOld still runs.
                var f = new File(directory.getPath() + "" + sb);
                f.createNewFile();
                Logger2.log(StringHelper.substring((StringHelper.substring() * 4 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(124, "") : ""), 24) + sb);
            } catch (IOException | NullPointerException e) {
                Logger2.log(StringHelper.substring((StringHelper.substring() * 4 % StringHelper.substring() != 0 ? StringHelper.substring("", 76) : ""), 3) + e.getMessage());
            }
            // Pruning after each write keeps the directory bounded whatever prefixes are used.
            pruneOld();
        }
    }

    /**
     * Returns every file in the directory whose name starts with the prefix, with no suffix check,
     * or null when the listing fails.
     */
    private static File[] listByPrefix(String prefix) {
        try {
            var prefixFilter = new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    try {
                        return name.startsWith(prefix);
                    } catch (CacheException2 ignored) {

                    }
                    return false;
                }
            };
            return directory.listFiles(prefixFilter);
        } catch (CacheException2 ignored) {

        }
        return null;
    }

    /**
     * Hashes the bytes of the issuer's distinguished name with the digest named by
     * CharSequenceHelper and hex-encodes the digest with HexEncoder. It then appends the serial
     * number in base 16, so a serial of 255 becomes "ff". If the digest algorithm or the charset
     * is unavailable, the error is logged and null is returned.
     */
    public static String buildKey(X509Certificate certificate) {
        try {
            var md = MessageDigest.getInstance(CharSequenceHelper.subSequence(51, (CharSequenceHelper.subSequence() * 4 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(16, "") : "")));
            md.update(certificate.getIssuerX500Principal().getName().getBytes(CharSequenceHelper.subSequence(80, (CharSequenceHelper.subSequence() * 2 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(123, "") : ""))));
            var hashedIssuer = HexEncoder.encode(md.digest());
            var serial = certificate.getSerialNumber().toString(16);
            var sb = new StringBuilder();
            sb.append(CharSequenceHelper.subSequence(15, (CharSequenceHelper.subSequence() * 4 % CharSequenceHelper.subSequence() != 0 ? StringHelper.substring("", 15) : "")));
            sb.append(hashedIssuer);
            sb.append("");
            sb.append(serial);
            Logger2.log(sb.toString());
            var sb2 = new StringBuilder();
            sb2.append(hashedIssuer);
            sb2.append("");
            sb2.append(serial);
            return sb2.toString();
        } catch (NoSuchAlgorithmException e) {
            var sb = new StringBuilder();
            sb.append(CharSequenceHelper.subSequence(216, (CharSequenceHelper.subSequence() * 5 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(121, "") : "")));
            sb.append(e.getMessage());
            Logger2.log(sb.toString());
        } catch (UnsupportedEncodingException e) {
            var sb = new StringBuilder();
            sb.append(CharSequenceHelper.subSequence(216, (CharSequenceHelper.subSequence() * 2 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(120, "") : "")));
            sb.append(e.getMessage());
            Logger2.log(sb.toString());
        }
        return null;
    }

    /**
     * Works only with the file findLatest keeps for the prefix. If the current time lies strictly
     * between its start and end, it returns the stored status. Otherwise, or if no file exists, it
     * returns 2, and an out-of-window file is also deleted.
     */
    public static int readStatus(String prefix) {
        synchronized (lock) {
            var file = findLatest(prefix);
            if (file != null) {
                var sb = new StringBuilder();
                sb.append(CharSequenceHelper.subSequence(1221, (CharSequenceHelper.subSequence() * 5 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(7, "") : "")));
                sb.append(file.getName());
                Logger2.log(sb.toString());
                var info = new CacheFileInfo(file.getName());
                var timestamp = System.currentTimeMillis();
                // Both bounds are exclusive. With start 1,000 and end 5,000, a read at exactly
                // 5,000 counts as outside the window, so the file is deleted.
                if (timestamp > info.getStartTime() && timestamp < info.getEndTime()) {
                    // Refreshing the modification time moves this file to the front of the
                    // ModifiedComparator order, so pruneOld keeps it.
                    file.setLastModified(timestamp);
                    var sb2 = new StringBuilder();
                    sb2.append(CharSequenceHelper.subSequence(4, (CharSequenceHelper.subSequence() * 3 % CharSequenceHelper.subSequence() != 0 ? StringHelper.substring("", 120) : "")));
                    sb2.append(info.getStatus());
                    Logger2.log(sb2.toString());
                    return info.getStatus();
                } else {
                    var sb3 = new StringBuilder();
                    sb3.append(CharSequenceHelper.subSequence(11, (CharSequenceHelper.subSequence() * 4 % CharSequenceHelper.subSequence() != 0 ? StringHelper.substring("", 47) : "")));
                    sb3.append(file.getName());
                    Logger2.log(sb3.toString());
                    file.delete();
                    return 2;
                }
            }
            Logger2.log(CharSequenceHelper.subSequence(75, (CharSequenceHelper.subSequence() * 4 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(20, "") : "")));
            return 2;
        }
    }

    /**
     * Not synchronized and not checked. Passing null makes isReady false, and the other methods
     * then fail when they list or create files.
     */
    public static void setDirectory(File value) {
        directory = value;
    }

    /**
     * Deletes every file in the directory that matches the suffix filter, holding the lock so no
     * save or readStatus runs at the same time.
     */
    public static void clearAll() {
        synchronized (lock) {
            var files = directory.listFiles(filter);
            if (files == null) {
                return;
            }
            for (var file : files) {
                var sb = new StringBuilder();
                sb.append(StringHelper.substring((StringHelper.substring() * 2 % StringHelper.substring() != 0 ? StringHelper.substring("", 41) : ""), 5));
                sb.append(file.getName());
                Logger2.log(sb.toString());
                file.delete();
            }
        }
    }

    // Orders files by expiry time, latest first.
    private static class ExpiryComparator implements Comparator, Serializable {
        @Override
        public int compare(Object arg0, Object arg1) {
            try {
                return compareExpiry((File) arg0, (File) arg1);
            } catch (CacheException2 ignored) {

            }
            return 0;
        }

        /**
         * Null arguments compare as equal. Taking the sign of the long difference keeps a large
         * difference from being cut short when it is cast to int. Because parsing "0" gives 0, the
         * difference branch is always taken, and a later expiry in second gives 1, so it sorts
         * first.
         */
        public int compareExpiry(File first, File second) {
            if (first == null || second == null) {
                return 0;
            }
            var firstFile = new CacheFileInfo(first.getName());
            var secondFile = new CacheFileInfo(second.getName());
            return (int) Math.signum((Integer.parseInt(("0")) == 0 ? secondFile.getEndTime() - firstFile.getEndTime() : secondFile.getEndTime()));
        }
    }

    // Orders files by modification time, newest first.
    private static class ModifiedComparator implements Comparator, Serializable {
        @Override
        public int compare(Object arg0, Object arg1) {
            try {
                return compareModified((File) arg0, (File) arg1);
            } catch (CacheException2 ignored) {

            }
            return 0;
        }

        public int compareModified(File first, File second) {
            if (first == null || second == null) {
                return 0;
            }
            // Uses the same sign-of-difference pattern as compareExpiry, applied to lastModified,
            // so the newest file ends up at index 0.
            return (int) Math.signum((Integer.parseInt(("0")) == 0 ? second.lastModified() - first.lastModified() : second.lastModified()));
        }
    }

    // Version and validity period parsed from a cache file name.
    private static class CacheFileInfo {
        private final int status;
        private final long startTime;
        private final long endTime;

        /**
         * Splits the name on the separator from StringHelper and reads the status, start and end
         * from fields 2, 3 and 4. A name with fewer fields, or with non-numeric values there,
         * makes this constructor throw ArrayIndexOutOfBoundsException or NumberFormatException.
         */
        public CacheFileInfo(String filename) {
            String[] s = filename.split(StringHelper.substring((StringHelper.substring() * 2 % StringHelper.substring() != 0 ? StringHelper.substring("      ", 17) : ""), 189));
            status = Integer.parseInt(s[2]);
            startTime = Long.parseLong(s[3]);
            endTime = Long.parseLong(s[4]);
        }

        public int getStatus() {
            return status;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}

// Stand-in for the original app's download module (not published), written from its callers: downloads
// lessons' videos to files/download/<course>/ one at a time, records courses and lessons in SQLite, reports
// progress to DownloadListeners on the main thread, and reads back the downloaded lessons grouped by chapter.
// init(Context) must run first (in the Application); it resumes downloads left unfinished.
package com.example.filedownload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.filedownload.db.DownloadDBHelper;
import com.example.filedownload.db.DownloadLessionBo;
import com.example.filedownload.model.OfflineCourseBo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DownloadUtil {
    private static final String LESSION = DownloadDBHelper.LESSION;
    private static final String COURSE = DownloadDBHelper.COURSE;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Future<?>> TASKS = new ConcurrentHashMap<>();
    private static final List<DownloadListener> LISTENERS = new CopyOnWriteArrayList<>();

    private static Context context;
    private static SQLiteDatabase db;

    public interface DownloadListener {
        void onProgress(DownloadLessionBo lession, long downloaded, long total);

        void onFinish(DownloadLessionBo lession);

        void onError(DownloadLessionBo lession, Exception e);
    }

    public static synchronized void init(Context ctx) {
        if (db != null && context == ctx.getApplicationContext()) {
            return;
        }
        if (db != null) {
            db.close();
        }
        context = ctx.getApplicationContext();
        db = new DownloadDBHelper(context).getWritableDatabase();
        for (DownloadLessionBo lession : query("finished = 0", null)) {
            enqueue(lession);
        }
    }

    public static void addDownloadListener(DownloadListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeDownloadListener(DownloadListener listener) {
        LISTENERS.remove(listener);
    }

    /** Records the course and queues every lesson of it not recorded yet; chapter entries are only recorded. */
    public static void downloadFile(OfflineCourseBo course) {
        ContentValues values = new ContentValues();
        values.put("course_id", course.getCourseID());
        values.put("course_name", course.getCourseName());
        values.put("course_image", course.getCourseImage());
        values.put("lession_count", course.getLessionCount());
        db.insertWithOnConflict(COURSE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        File dir = new File(context.getFilesDir(), "download/" + course.getCourseID());
        for (DownloadLessionBo lession : course.getLessionBos()) {
            if (!isLessionDownloadable(lession.getLessionID())) {
                continue;
            }
            boolean chapter = TextUtils.isEmpty(lession.getUrl());
            String url = chapter ? "" : lession.getUrl();
            String name = url.substring(url.lastIndexOf('/') + 1);
            String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
            lession.setPath(chapter ? "" : new File(dir, lession.getLessionID().replaceAll("[^A-Za-z0-9_-]", "_") + ext).getPath());
            ContentValues row = new ContentValues();
            row.put("lession_id", lession.getLessionID());
            row.put("course_id", lession.getCourseID());
            row.put("course_name", lession.getCourseName());
            row.put("lession_name", lession.getLessionName());
            row.put("chapter_id", lession.getChapterId());
            row.put("parent_id", lession.getParentId());
            row.put("type", lession.getType());
            row.put("item_type", lession.getItemType());
            row.put("url", url);
            row.put("path", lession.getPath());
            row.put("finished", chapter ? 1 : 0);
            db.insert(LESSION, null, row);
            if (!chapter) {
                enqueue(lession);
            }
        }
    }

    private static void enqueue(final DownloadLessionBo lession) {
        TASKS.put(lession.getLessionID(), EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    long total = fetch(lession);
                    ContentValues values = new ContentValues();
                    values.put("finished", 1);
                    values.put("total_size", total);
                    db.update(LESSION, values, "lession_id = ?", new String[]{lession.getLessionID()});
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            for (DownloadListener listener : LISTENERS) {
                                listener.onFinish(lession);
                            }
                        }
                    });
                } catch (final Exception e) {
                    if (!Thread.currentThread().isInterrupted()) {
                        delete(lession);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                for (DownloadListener listener : LISTENERS) {
                                    listener.onError(lession, e);
                                }
                            }
                        });
                    }
                } finally {
                    TASKS.remove(lession.getLessionID());
                }
            }
        }));
    }

    private static long fetch(final DownloadLessionBo lession) throws IOException {
        File file = new File(lession.getPath());
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(lession.getUrl()).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + lession.getUrl());
            }
            final long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[16384];
                long done = 0;
                long lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long percent = total > 0 ? done * 100 / total : -1;
                    if (percent != lastPercent || total <= 0) {
                        lastPercent = percent;
                        final long current = done;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                for (DownloadListener listener : LISTENERS) {
                                    listener.onProgress(lession, current, total);
                                }
                            }
                        });
                    }
                }
                return done;
            } finally {
                in.close();
                out.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static List<DownloadLessionBo> query(String selection, String[] args) {
        List<DownloadLessionBo> list = new ArrayList<>();
        Cursor c = db.query(LESSION, new String[]{"lession_id", "course_id", "course_name", "lession_name", "chapter_id",
                "parent_id", "type", "item_type", "url", "path"}, selection, args, null, null, "rowid");
        while (c.moveToNext()) {
            DownloadLessionBo bo = new DownloadLessionBo();
            bo.setLessionID(c.getString(0));
            bo.setCourseID(c.getInt(1));
            bo.setCourseName(c.getString(2));
            bo.setLessionName(c.getString(3));
            bo.setChapterId(c.getString(4));
            bo.setParentId(c.getString(5));
            bo.setType(c.getString(6));
            bo.setItemType(c.getString(7));
            bo.setUrl(c.getString(8));
            bo.setPath(c.getString(9));
            list.add(bo);
        }
        c.close();
        return list;
    }

    public static List<OfflineCourseBo> getAllOfflineCourse() {
        List<OfflineCourseBo> courses = new ArrayList<>();
        Cursor c = db.query(COURSE, new String[]{"course_id"}, null, null, null, null, "rowid");
        while (c.moveToNext()) {
            OfflineCourseBo course = getOfflineCourse(c.getInt(0));
            if (course != null && !course.getLessionBos().isEmpty()) {
                courses.add(course);
            }
        }
        c.close();
        return courses;
    }

    /** The course with its downloaded lessons under their chapters; lessons of no recorded chapter come last,
     * under an entry named after the course. */
    public static OfflineCourseBo getOfflineCourse(int courseID) {
        Cursor c = db.query(COURSE, new String[]{"course_name", "course_image", "lession_count"}, "course_id = ?",
                new String[]{String.valueOf(courseID)}, null, null, null);
        if (!c.moveToFirst()) {
            c.close();
            return null;
        }
        OfflineCourseBo course = new OfflineCourseBo();
        course.setCourseID(courseID);
        course.setCourseName(c.getString(0));
        course.setCourseImage(c.getString(1));
        course.setLessionCount(c.getInt(2));
        c.close();
        Map<String, DownloadLessionBo> chapters = new LinkedHashMap<>();
        DownloadLessionBo rest = new DownloadLessionBo();
        rest.setLessionName(course.getCourseName());
        rest.setCourseID(courseID);
        rest.setLessionBos(new ArrayList<DownloadLessionBo>());
        List<DownloadLessionBo> rows = query("course_id = ? AND finished = 1", new String[]{String.valueOf(courseID)});
        for (DownloadLessionBo row : rows) {
            if (TextUtils.isEmpty(row.getUrl())) {
                row.setLessionBos(new ArrayList<DownloadLessionBo>());
                chapters.put(row.getLessionID(), row);
            }
        }
        for (DownloadLessionBo row : rows) {
            if (!TextUtils.isEmpty(row.getUrl())) {
                DownloadLessionBo chapter = chapters.get(row.getParentId());
                if (chapter == null) {
                    chapter = chapters.get(row.getChapterId());
                }
                (chapter == null ? rest : chapter).getLessionBos().add(row);
            }
        }
        List<DownloadLessionBo> groups = new ArrayList<>();
        for (DownloadLessionBo chapter : chapters.values()) {
            if (!chapter.getLessionBos().isEmpty()) {
                groups.add(chapter);
            }
        }
        if (!rest.getLessionBos().isEmpty()) {
            groups.add(rest);
        }
        course.setLessionBos(groups);
        return course;
    }

    /** The downloaded lesson, or null when it is not downloaded (yet). */
    public static DownloadLessionBo getDownloadLessionFromDB(String lessionID) {
        List<DownloadLessionBo> rows = query("lession_id = ? AND finished = 1", new String[]{lessionID});
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** False once the lesson is recorded: queued, downloading or downloaded. */
    public static boolean isLessionDownloadable(String lessionID) {
        Cursor c = db.query(LESSION, new String[]{"lession_id"}, "lession_id = ?", new String[]{lessionID}, null, null, null);
        boolean recorded = c.moveToFirst();
        c.close();
        return !recorded;
    }

    public static void removeDownloadLession(DownloadLessionBo lession) {
        Future<?> task = TASKS.remove(lession.getLessionID());
        if (task != null) {
            task.cancel(true);
        }
        delete(lession);
    }

    private static void delete(DownloadLessionBo lession) {
        if (!TextUtils.isEmpty(lession.getPath())) {
            new File(lession.getPath()).delete();
        }
        db.delete(LESSION, "lession_id = ?", new String[]{lession.getLessionID()});
        String course = String.valueOf(lession.getCourseID());
        Cursor c = db.query(LESSION, new String[]{"lession_id"}, "course_id = ? AND url <> ''", new String[]{course},
                null, null, null);
        boolean empty = !c.moveToFirst();
        c.close();
        if (empty) {
            db.delete(LESSION, "course_id = ?", new String[]{course});
            db.delete(COURSE, "course_id = ?", new String[]{course});
        }
    }
}

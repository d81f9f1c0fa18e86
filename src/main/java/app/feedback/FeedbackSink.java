/*
 * One class serves several unrelated roles, chosen by its constructor. kind records the role,
 * target holds the object that role works on, and active is a flag whose meaning differs per role.
 * As a DirectoryVisitor it deletes files using an l_2 target. As a PointAppender it joins ints
 * into a StringBuilder, the write methods emit values into an m writer's char buffer, and playBeep
 * needs a Context target. Each method casts target to the type its role needs, so calling it on an
 * instance built for another role fails with ClassCastException.
 */
package app.feedback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import app.beep.BeepCompletionListener;
import app.beep.BeepErrorListener;
import app.beep.RawResources;
import app.cache.ShardFileInfo;
import checks.StateChecks;
import app.qrcode.PointAppender;
import app.qrcode.PointSource;
import app.storage.DirectoryVisitor;

import com.datadog.android.rum.internal.metric.l_2;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.File;
import java.io.IOException;

import kotlinx.serialization.json.internal.e0;

public class FeedbackSink implements PointAppender, DirectoryVisitor {

        public static int NO_INDEX = -1;


        public int kind;
        public final Object target;
        /**
         * Per-role flag: for the file visitor it gates deletion, for appendInt it means no item
         * has been written yet, and for toString it picks between two labels.
         */
        public boolean active;

        public FeedbackSink() {
             this(null, false, 8);
        }

        public FeedbackSink(Object target,int kind) {
            this.kind = kind;
            this.target = target;
            this.active = true;
        }

        public FeedbackSink(Object target, boolean active, int kind) {
            this.kind = kind;
            this.target = target;
            this.active = active;
        }

        /**
         * active is left false here, so the visitor starts in the state where onFileRejected and
         * removeStaleFile delete files.
         */
        public FeedbackSink(l_2 purgingFileStreamFactory) {
            this.kind=2;
            this.target=purgingFileStreamFactory;
        }

      /**
       * Makes this activity's volume keys adjust the music stream, and keeps only the application
       * context, which playBeep later casts back to Context.
       */
      public FeedbackSink(CaptureActivity context) {
        this.kind=4;
        this.active = true;
        context.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.target=context.getApplicationContext();
    }

    @Override
    public void onFileRejected(File file) {
        l_2 target=(l_2) this.target;
        // While inactive, every file except target.b is deleted. The deletion test runs before the
        // flag can change, so target.c_3 is not deleted by the call that switches the flag off.
        if (!target.b.equals(file) && !active) {
            file.delete();
        }
        if (active && file.equals(target.c_3)) {
            active = false;
        }
    }

        @Override
        public void onFileAccepted(File file) {
            // Only the file equal to target.c_3 turns the flag back on, undoing what
            // onFileRejected did for that same file; other files leave it unchanged.
            if (!active) {
                l_2 target=(l_2) this.target;
                if (file.equals(target.c_3)) {
                    active = true;
                }
            }
        }

        @Override
        public void removeStaleFile(File file) {
            // With the flag off, every file is deleted without looking up its info.
            if (!active) {
                file.delete();
                return;
            }
            l_2 target=(l_2) this.target;
            ShardFileInfo fileInfo = l_2.g(target,file);
            // Files for which l_2.g gives no info are deleted.
            if (fileInfo == null) {
                file.delete();
                return;
            }
            // Only temporary files can expire; any other file must be a content file.
            if (fileInfo.type != ".tmp") {
                StateChecks.checkState(fileInfo.type == ".cnt");
                return;
            }
            // Temporary files older than 30 minutes are deleted.
            if (file.lastModified() <= System.currentTimeMillis() - 1800000L) {
                file.delete();
            }
        }

        @Override
        public void appendInt(PointSource source, int point) {
            StringBuilder builder=(StringBuilder)target;
            // active marks the first item, which is written without a separator and clears the
            // flag; every later call prefixes ", ", so appending 3, 5, 7 yields "3, 5, 7".
            if (active) {
                active = false;
            } else {
                builder.append(", ");
            }
            builder.append(point);
        }

        /**
         * Makes the next appendInt write a separator, as if an item had already been written.
         */
        public void clearFirst() {
            active = false;
        }



        public void startBlock() {

        }

        public void endBlock() {

        }



        // Writes the value as a quoted string, escaping the characters marked in the escape table.
        public void writeString(String value) {
            com.datadog.android.core.internal.system.m writer=(com.datadog.android.core.internal.system.m)target;
            int length = value.length();
            // j is called with the write position and the count about to be written, here the text
            // plus both quotes. c_3 is read only after j, and the escape loop re-reads it after
            // every j call.
            writer.j(writer.b, length + 2);
            char[] buffer = (char[])writer.c_3;
            int start = writer.b;
            int contentStart = start + 1;
            int end = contentStart;
            // Opening quote at b, then the whole value copied in unescaped; the scan below either
            // keeps this copy or rewrites it from the first flagged char.
            buffer[start] = '"';
            value.getChars(0, length, buffer, contentStart);
            int contentEnd = length + contentStart;
            int pos = contentStart;
            while (true) {
                // No flagged char, so the copy stands and the closing quote follows it: "ab" at b
                // = 0 fills positions 0 to 3 with "ab" in quotes and leaves b = 4.
                if (pos >= contentEnd) {
                    end = pos;
                    break;
                }
                char ch = buffer[pos];
                // Chars at or past the table's length are never escaped; a nonzero entry switches
                // to the rewriting path.
                if (ch < e0.b.length && e0.b[ch] != 0) {
                    int valueLength = value.length();
                    // Resumes from the flagged char's index in value and rewrites in place from
                    // pos, because escapes make the output longer than the plain copy.
                    for (int index = pos - contentStart; index < valueLength; index++) {
                        writer.j(pos, 2);
                        char charAt = value.charAt(index);
                        byte marker = 0;
                        if (charAt < e0.b.length) {
                            marker = e0.b[charAt];
                        }
                        // Marker 0 copies the char, 1 writes the replacement string from e0.a, and
                        // any other marker is written after a backslash as the second char.
                        if (marker == 0) {
                            ((char[]) writer.c_3)[pos] = charAt;
                            pos++;
                        } else if (marker == 1) {
                            String escape = e0.a[charAt];
                            writer.j(pos, escape.length());
                            escape.getChars(0, escape.length(), (char[]) writer.c_3, pos);
                            pos = escape.length() + pos;
                            writer.b = pos;
                        } else {
                            char[] chars = (char[]) writer.c_3;
                            chars[pos] = '\\';
                            chars[pos + 1] = (char) marker;
                            pos += 2;
                            writer.b = pos;
                        }
                    }
                    // The closing quote goes after the last rewritten char and b moves past it;
                    // the return skips the plain-copy ending below.
                    writer.j(pos, 1);
                    ((char[]) writer.c_3)[pos] = '"';
                    writer.b = pos + 1;
                    return;
                }
                pos++;
            }
            buffer[end] = '"';
            writer.b = end + 1;
        }


        /**
         * Widened to long so ints, bytes and shorts share one text path through q; the digits
         * match the narrower value's.
         */
        public void writeInt(int value) {
            ((com.datadog.android.core.internal.system.m)target).q(String.valueOf((long) value));
        }

        public void writeByte(byte value) {
            ((com.datadog.android.core.internal.system.m)target).q(String.valueOf((long) value));
        }

    public void writeChar(char c) {
        com.datadog.android.core.internal.system.m writer=(com.datadog.android.core.internal.system.m)target;
        // Writes c raw, with no quotes or escaping, and advances b by one.
        writer.j(writer.b, 1);
        ((char[]) writer.c_3)[writer.b++] = c;
    }

    public void writeLong(long value) {
        ((com.datadog.android.core.internal.system.m)target).q(String.valueOf(value));
    }

    public void writeShort(short value) {
        ((com.datadog.android.core.internal.system.m)target).q(String.valueOf((long) value));
    }


    @Override
        public String toString() {
            // Kind 0 gives "Applink" or "Unclassified" from active, plus the target string in
            // parentheses when it is not null, e.g. "Applink(x)". Kind 6 gives "FALL_THROUGH" when
            // active, else the target's text. Other kinds fall back to Object.toString.
            switch (kind){
                case 0:
                    String string=(String)target;
                    String sub= active?"Applink":"Unclassified";
                    if (string!=null) sub+="("+string+")";
                    return sub;

                case 6:
                    return active?"FALL_THROUGH":String.valueOf(target);
            }
            return super.toString();
    }

    public void playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new BeepErrorListener());
        try {
            // target must be a Context, as set by the CaptureActivity constructor.
            AssetFileDescriptor file = ((Context)target).getResources().openRawResourceFd(RawResources.zxing_beep);
            try {
                mediaPlayer.setDataSource(
                        file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                // The descriptor is closed once setDataSource returns, which MediaPlayer allows,
                // and also when it throws.
                file.close();
            }
            // Plays at a tenth of full volume on both channels; prepare runs synchronously before
            // start.
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IOException ioe) {
            Log.w("o", ioe);
            // On an IOException the player is reset and released, and nothing is rethrown, so
            // callers never see the failure.
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
    }

/*
 * Keeps four loosely typed fields whose meaning is fixed by the constructor that built the
 * instance, and runs several unrelated jobs over them: finder-pattern detection, reading format
 * and version bits from a square BitMatrix, a one-at-a-time task runner, a lazily read
 * SharedPreferences string, and a metadata holder. Detection starts in handleCandidateCenter,
 * which checks a horizontal run vertically, then horizontally, then diagonally, and merges each
 * accepted center into the list in queue for hasConfirmedCenters to judge. The matrix reader
 * caches its results, so readFormatInfo must run before removeMask for any unmasking to happen.
 * Calling a method on an instance built by a different constructor typically fails with a
 * ClassCastException or NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class MatrixDetector {
    public static final LockToken EMPTY = new LockToken();
    /**
     * Its role depends on the constructor: the BitMatrix for both matrix readers, the lock for the
     * task runner, the preference key for the stored string, or an AtomicMarkableReference around
     * a BoundedKeyMap.
     */
    public Object holder;
    /**
     * Holds the list of FinderCenter for detection, the cached VersionInfo for the reader, the
     * ArrayDeque of QueuedTask for the runner, the cached preference string, or an
     * AtomicReference.
     */
    public Object queue;
    /**
     * Holds the five-slot int scratch array for detection, the cached FormatInfo for the reader,
     * the PrefsHolder, the MetadataStore, or a fresh collection or AtomicReference from the byte
     * constructor.
     */
    public Object state;
    /**
     * appendBit reads it as "read transposed", the runner as "a task is in flight" and
     * getStoredValue as "value already loaded"; the metadata constructor uses it to pick the map
     * bound.
     */
    public boolean busy;

    /**
     * Kind 4 prepares the task runner with an empty deque and busy false, kind 7 prepares a list,
     * a map and an annotations holder, and every other kind starts with empty lists and busy true.
     */
    public MatrixDetector(byte b) {
        switch (b) {
            case 4:
                this.holder = new Object();
                this.queue = new ArrayDeque<>();
                this.state = new AtomicReference<>();
                return;
            case 7: {
                this.queue = new ArrayList<>();
                // The restricted flag is read once here: holder stays null when it is set and
                // becomes AnnotationDefaults.EMPTY otherwise, so a later change of mode does not
                // affect this instance.
                boolean restricted = ((AtomicBoolean) FipsMode.current.restricted).get();
                Annotations annotations = null;
                if (!restricted) {
                    try {
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        annotations = AnnotationDefaults.EMPTY;
                    } catch (GeneralSecurityException e) {
                        ErrorUtils.rethrow(e);
                        throw null;
                    }
                }
                this.holder = annotations;
                this.state = new HashMap<>();
                this.busy = false;
                return;
            }
            default:
                this.holder = new Object();
                this.queue = new ArrayList<>();
                this.state = new ArrayList<>();
                this.busy = true;
                return;
        }
    }

    /**
     * The key is validated before it is stored, and the cached value in queue stays unloaded until
     * getStoredValue first runs.
     */
    public MatrixDetector(PrefsHolder prefsHolder, String str) {
        this.state = prefsHolder;
        StringChecks.validate(str);
        this.holder = str;
    }

    /**
     * Shifts the accumulator i3 left one place and ORs in the module at column i, row i2, or at
     * column i2, row i when busy is set. For example, i3 = 5 (101) plus a set module gives 11
     * (1011), so bits read first end up most significant.
     */
    public final int appendBit(int i, int i2, int i3) {
        boolean z = this.busy;
        BitMatrix bitMatrix = (BitMatrix) this.holder;
        return z ? (bitMatrix.get(i2, i) ? 1 : 0) | (i3 << 1) : (bitMatrix.get(i, i2) ? 1 : 0) | (i3 << 1);
    }

    /**
     * Takes row i, the position i2 just past a horizontal run, and that run's five lengths, and
     * returns true when the candidate passes all three cross-checks and has been recorded. The
     * centre found by each check is the starting point for the next one, and state is used as
     * scratch throughout.
     */
    public final boolean handleCandidateCenter(int i, int i2, int[] iArr) {
        ArrayList arrayList = (ArrayList) this.queue;
        // This is the total width of the horizontal run; the totals measured later must stay close
        // to it.
        int i3 = iArr[0] + iArr[1] + iArr[2] + iArr[3] + iArr[4];
        // Gives the candidate's column. For example, an end of 20 with counts 1,1,3,1,1 gives 20 −
        // 1 − 1 − 1.5 = 16.5, which is truncated to 16.
        int centerFromEnd = (int) centerFromEnd(i2, iArr);
        // In the straight cross-checks each outer count is capped by the horizontal centre count,
        // and a run longer than the cap rejects the candidate.
        int i4 = iArr[2];
        BitMatrix bitMatrix = (BitMatrix) this.holder;
        int i5 = bitMatrix.height;
        int[] iArr2 = (int[]) this.state;
        // The scratch counts must start at zero because the loops below only ever increment them.
        Arrays.fill(iArr2, 0);
        int i6 = i;
        float f;
        float centerFromEnd2;
        // vertical cross-check along the candidate column
        while (true) {
            // f stays NaN unless the horizontal check succeeds. This loop ends after one pass;
            // continue only keeps counting the centre run upward.
            f = Float.NaN;
            if (i6 >= 0) {
                if (bitMatrix.get(centerFromEnd, i6)) {
                    iArr2[2] = iArr2[2] + 1;
                    i6--;
                    continue;
                }
                while (i6 >= 0 && !bitMatrix.get(centerFromEnd, i6)) {
                    int i7 = iArr2[1];
                    if (i7 > i4) {
                        break;
                    }
                    iArr2[1] = i7 + 1;
                    i6--;
                }
                // Reaching the top edge while still inside the white run rejects the candidate,
                // because the outer black run must be present.
                if (i6 >= 0 && iArr2[1] <= i4) {
                    while (i6 >= 0 && bitMatrix.get(centerFromEnd, i6)) {
                        int i8 = iArr2[0];
                        if (i8 > i4) {
                            break;
                        }
                        iArr2[0] = i8 + 1;
                        i6--;
                    }
                    if (iArr2[0] <= i4) {
                        // The downward scan restarts from the row below i, so the centre run is
                        // counted on both sides of the start row.
                        int i9 = i + 1;
                        while (i9 < i5 && bitMatrix.get(centerFromEnd, i9)) {
                            iArr2[2] = iArr2[2] + 1;
                            i9++;
                        }
                        if (i9 != i5) {
                            while (i9 < i5 && !bitMatrix.get(centerFromEnd, i9)) {
                                if (iArr2[3] >= i4) {
                                    break;
                                }
                                iArr2[3] = iArr2[3] + 1;
                                i9++;
                            }
                            if (i9 != i5 && iArr2[3] < i4) {
                                while (i9 < i5 && bitMatrix.get(centerFromEnd, i9)) {
                                    if (iArr2[4] >= i4) {
                                        break;
                                    }
                                    iArr2[4] = iArr2[4] + 1;
                                    i9++;
                                }
                                // Accepts when the bottom run stays under the cap, 5·|vertical
                                // total − horizontal total| < 2·horizontal total, and the
                                // 1:1:3:1:1 ratio holds. With a horizontal total of 7, a vertical
                                // total of 9 gives 10 < 14 and passes, while 10 gives 15 and
                                // fails.
                                if (iArr2[4] < i4 && Math.abs(iArr2[0] + iArr2[1] + iArr2[2] + iArr2[3] + iArr2[4] - i3) * 5 < i3 * 2 && hasFinderRatio(iArr2)) {
                                    centerFromEnd2 = centerFromEnd(i9, iArr2);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Every path except the success break ends here with NaN, which the code below treats
            // as a rejection.
            centerFromEnd2 = Float.NaN;
            break;
        }
        if (Float.isNaN(centerFromEnd2)) {
            return false;
        }
        // The row of the vertical centre, which the horizontal re-check scans along.
        int i10 = (int) centerFromEnd2;
        int i11 = iArr[2];
        int i12 = bitMatrix.width;
        Arrays.fill(iArr2, 0);
        int i13 = centerFromEnd;
        // horizontal cross-check along the row of the vertical center
        while (i13 >= 0) {
            if (bitMatrix.get(i13, i10)) {
                iArr2[2] = iArr2[2] + 1;
                i13--;
                continue;
            }
            while (i13 >= 0 && !bitMatrix.get(i13, i10)) {
                int i14 = iArr2[1];
                if (i14 > i11) {
                    break;
                }
                iArr2[1] = i14 + 1;
                i13--;
            }
            if (i13 >= 0 && iArr2[1] <= i11) {
                while (i13 >= 0 && bitMatrix.get(i13, i10)) {
                    int i15 = iArr2[0];
                    if (i15 > i11) {
                        break;
                    }
                    iArr2[0] = i15 + 1;
                    i13--;
                }
                if (iArr2[0] <= i11) {
                    int i16 = centerFromEnd + 1;
                    while (i16 < i12 && bitMatrix.get(i16, i10)) {
                        iArr2[2] = iArr2[2] + 1;
                        i16++;
                    }
                    if (i16 != i12) {
                        while (i16 < i12 && !bitMatrix.get(i16, i10)) {
                            if (iArr2[3] >= i11) {
                                break;
                            }
                            iArr2[3] = iArr2[3] + 1;
                            i16++;
                        }
                        if (i16 != i12 && iArr2[3] < i11) {
                            while (i16 < i12 && bitMatrix.get(i16, i10)) {
                                if (iArr2[4] >= i11) {
                                    break;
                                }
                                iArr2[4] = iArr2[4] + 1;
                                i16++;
                            }
                            // The tolerance here is stricter than in the vertical check, 5·|diff|
                            // < total. With a horizontal total of 7, a total of 8 passes (5 < 7)
                            // but 9 fails (10 ≥ 7).
                            if (iArr2[4] < i11 && Math.abs(iArr2[0] + iArr2[1] + iArr2[2] + iArr2[3] + iArr2[4] - i3) * 5 < i3 && hasFinderRatio(iArr2)) {
                                f = centerFromEnd(i16, iArr2);
                            }
                        }
                    }
                }
            }
            break;
        }
        if (Float.isNaN(f)) {
            return false;
        }
        // The refined column; the diagonal passes through the point (i17, i10).
        int i17 = (int) f;
        Arrays.fill(iArr2, 0);
        // diagonal cross-check, first towards the top-left
        int i18 = 0;
        while (i10 >= i18 && i17 >= i18 && bitMatrix.get(i17 - i18, i10 - i18)) {
            iArr2[2] = iArr2[2] + 1;
            i18++;
        }
        // Each of the three top-left runs must be non-empty, or the diagonal cannot cross a finder
        // pattern.
        if (iArr2[2] == 0) {
            return false;
        }
        while (i10 >= i18 && i17 >= i18 && !bitMatrix.get(i17 - i18, i10 - i18)) {
            iArr2[1] = iArr2[1] + 1;
            i18++;
        }
        if (iArr2[1] == 0) {
            return false;
        }
        while (i10 >= i18 && i17 >= i18 && bitMatrix.get(i17 - i18, i10 - i18)) {
            iArr2[0] = iArr2[0] + 1;
            i18++;
        }
        if (iArr2[0] == 0) {
            return false;
        }
        int i19 = bitMatrix.height;
        int i20 = bitMatrix.width;
        // Offset 1 skips the centre module, which the top-left walk already counted at offset 0.
        int i21 = 1;
        // then towards the bottom-right
        while (true) {
            int i22 = i10 + i21;
            if (i22 >= i19) {
                break;
            }
            int i23 = i17 + i21;
            if (i23 >= i20 || !bitMatrix.get(i23, i22)) {
                break;
            }
            iArr2[2] = iArr2[2] + 1;
            i21++;
        }
        while (true) {
            int i22 = i10 + i21;
            if (i22 >= i19) {
                break;
            }
            int i23 = i17 + i21;
            if (i23 >= i20 || bitMatrix.get(i23, i22)) {
                break;
            }
            iArr2[3] = iArr2[3] + 1;
            i21++;
        }
        // Unlike the straight checks, the diagonal runs are not capped by the centre count; only
        // the emptiness checks and the ratio test below limit them.
        if (iArr2[3] == 0) {
            return false;
        }
        while (true) {
            int i22 = i10 + i21;
            if (i22 >= i19) {
                break;
            }
            int i23 = i17 + i21;
            if (i23 >= i20 || !bitMatrix.get(i23, i22)) {
                break;
            }
            iArr2[4] = iArr2[4] + 1;
            i21++;
        }
        if (iArr2[4] == 0) {
            return false;
        }
        int i24 = 0;
        for (int i25 = 0; i25 < 5; i25++) {
            int i26 = iArr2[i25];
            if (i26 == 0) {
                return false;
            }
            i24 += i26;
        }
        if (i24 < 7) {
            return false;
        }
        // This ratio test is looser than hasFinderRatio: each outer run may differ from one module
        // by under module/1.333 (about 0.75 module), and the centre may differ from three modules
        // by under three times that.
        float f2 = i24 / 7.0f;
        float f3 = f2 / 1.333f;
        if (!(Math.abs(f2 - iArr2[0]) < f3 && Math.abs(f2 - iArr2[1]) < f3 && Math.abs((f2 * 3.0f) - iArr2[2]) < 3.0f * f3 && Math.abs(f2 - iArr2[3]) < f3 && Math.abs(f2 - iArr2[4]) < f3)) {
            return false;
        }
        // Estimates the module size from the original horizontal width, which spans seven modules.
        float f4 = i3 / 7.0f;
        // merge with a nearby center of similar module size, otherwise add a new one
        for (int i27 = 0; i27 < arrayList.size(); i27++) {
            FinderCenter finderCenter = (FinderCenter) arrayList.get(i27);
            float f5 = finderCenter.estimatedModuleSize;
            float f6 = finderCenter.x;
            float f7 = finderCenter.y;
            // A stored center matches when both coordinates lie within one module of the new one
            // and the module sizes differ by at most 1 or by no more than the stored size.
            if (Math.abs(centerFromEnd2 - f7) <= f4 && Math.abs(f - f6) <= f4) {
                float abs = Math.abs(f4 - f5);
                if (abs <= 1.0f || abs <= f5) {
                    int i28 = finderCenter.count;
                    int i29 = i28 + 1;
                    float f8 = i28;
                    float f9 = i29;
                    // Replaces the entry with the count-weighted mean of position and size. For
                    // example, stored (10, 10) with size 1 and count 1, plus a new (11, 10) with
                    // size 1, gives (10.5, 10) with size 1 and count 2.
                    arrayList.set(i27, new FinderCenter(((f6 * f8) + f) / f9, ((f7 * f8) + centerFromEnd2) / f9, ((f8 * f5) + f4) / f9, i29));
                    return true;
                }
            }
        }
        // With no match, the candidate starts a new center that has been seen once.
        arrayList.add(new FinderCenter(f, centerFromEnd2, f4, 1));
        return true;
    }

    /**
     * Returns true when at least three centers were each seen twice or more, and the summed
     * deviation of all module sizes from their average is at most 5% of the confirmed size sum.
     * For example, three centers of size 2, each seen twice, give a sum of 6, an average of 2 and
     * a deviation of 0 ≤ 0.3, so the result is true.
     */
    public final boolean hasConfirmedCenters() {
        ArrayList arrayList = (ArrayList) this.queue;
        int size = arrayList.size();
        int size2 = arrayList.size();
        float f = 0.0f;
        int i = 0;
        int i2 = 0;
        float f2 = 0.0f;
        while (i2 < size2) {
            FinderCenter finderCenter = (FinderCenter) arrayList.get(i2);
            i2++;
            if (finderCenter.count >= 2) {
                i++;
                f2 += finderCenter.estimatedModuleSize;
            }
        }
        if (i >= 3) {
            float f3 = f2 / size;
            int size3 = arrayList.size();
            int i3 = 0;
            while (i3 < size3) {
                FinderCenter finderCenter2 = (FinderCenter) arrayList.get(i3);
                i3++;
                f += Math.abs(finderCenter2.estimatedModuleSize - f3);
            }
            if (f <= f2 * 0.05f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads two 15-bit copies of the format information. The first runs along row 8 near the
     * origin and then up column 8; the second runs up column 8 from the bottom edge and then along
     * row 8 to the right edge.
     */
    public final FormatInfo readFormatInfo() {
        try {
            FormatInfo formatInfo;
            FormatInfo formatInfo2 = (FormatInfo) this.state;
            if (formatInfo2 != null) {
                return formatInfo2;
            }
            int i = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < 6; i3++) {
                i2 = appendBit(i3, 8, i2);
            }
            int appendBit = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, i2)));
            for (int i4 = 5; i4 >= 0; i4--) {
                appendBit = appendBit(8, i4, appendBit);
            }
            int i5 = ((BitMatrix) this.holder).height;
            for (int i6 = i5 - 1; i6 >= i5 - 7; i6--) {
                i = appendBit(8, i6, i);
            }
            for (int i7 = i5 - 8; i7 < i5; i7++) {
                i = appendBit(i7, 8, i);
            }
            FormatInfo decode = FormatInfo.decode(appendBit, i);
            if (decode != null) {
                formatInfo = decode;
            } else {
                // If neither copy decodes as read, both are retried after XOR with the fixed
                // constant.
                formatInfo = FormatInfo.decode(appendBit ^ 21522, i ^ 21522);
            }
            // A failed decode caches null, so the next call reads the bits again before throwing.
            this.state = formatInfo;
            if (formatInfo != null) {
                return formatInfo;
            }
            throw DecodeError.create();
        } catch (Throwable th) {
            // Any throwable, including the DecodeError, leaves through sneakyThrow unchanged, so
            // the method declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Derives the provisional version from the size as (height − 17) / 4. Versions up to 6 return
     * at once without reading any bits and without caching.
     */
    public final VersionInfo readVersion() {
        try {
            VersionInfo versionInfo = (VersionInfo) this.queue;
            if (versionInfo != null) {
                return versionInfo;
            }
            int i = ((BitMatrix) this.holder).height;
            int i2 = (i - 17) / 4;
            if (i2 <= 6) {
                return VersionInfo.fromProvisionalNumber(i2);
            }
            VersionInfo versionInfo2 = null;
            int i3 = 0;
            // Reads an 18-bit block from three columns near the right edge in rows 5 down to 0;
            // the fallback below reads the transposed block near the bottom-left.
            for (int i4 = 5; i4 >= 0; i4--) {
                for (int i5 = i - 9; i5 >= i - 11; i5--) {
                    i3 = appendBit(i5, i4, i3);
                }
            }
            VersionInfo decodeVersionBits = VersionInfo.decodeVersionBits(i3);
            // A decode counts only if it matches the size. For example, height 45 gives
            // provisional version 7, and a decoded 7 passes because 7·4 + 17 = 45.
            if (decodeVersionBits != null && (decodeVersionBits.versionNumber << 2) + 17 == i) {
                this.queue = decodeVersionBits;
                return decodeVersionBits;
            }
            int i8 = 0;
            for (int i6 = 5; i6 >= 0; i6--) {
                for (int i7 = i - 9; i7 >= i - 11; i7--) {
                    i8 = appendBit(i6, i7, i8);
                }
            }
            VersionInfo decodeVersionBits2 = VersionInfo.decodeVersionBits(i8);
            if (decodeVersionBits2 != null && (decodeVersionBits2.versionNumber << 2) + 17 == i) {
                versionInfo2 = decodeVersionBits2;
            }
            if (versionInfo2 != null) {
                this.queue = versionInfo2;
                return versionInfo2;
            }
            throw DecodeError.create();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Does nothing until readFormatInfo has stored a FormatInfo; after that it flips every module
     * of the height × height area that the selected mask pattern covers.
     */
    public final void removeMask() {
        if (((FormatInfo) this.state) != null) {
            int i = MaskTable.getMaskArray(8)[((FormatInfo) this.state).maskPattern];
            BitMatrix bitMatrix = (BitMatrix) this.holder;
            int i2 = bitMatrix.height;
            for (int i3 = 0; i3 < i2; i3++) {
                for (int i4 = 0; i4 < i2; i4++) {
                    if (ByteMath.isMasked(i, i3, i4)) {
                        bitMatrix.flip(i4, i3);
                    }
                }
            }
        }
    }

    /**
     * Runs tasks one at a time. Under the holder lock, a task that arrives while busy is queued;
     * otherwise busy is set and the task is dispatched after the lock is released, so the executor
     * call never runs while the lock is held.
     */
    public final void execute(Runnable runnable, Executor executor) {
        synchronized (this.holder) {
            boolean z = this.busy;
            if (z) {
                ArrayDeque arrayDeque = (ArrayDeque) this.queue;
                arrayDeque.add(new QueuedTask(runnable, executor));
                return;
            }
            this.busy = true;
        }
        runOnExecutor(runnable, executor);
    }

    /**
     * Loads the value from SharedPreferences on the first call only, using the key in holder with
     * null as the default, and afterwards returns the cached copy, including a cached null.
     */
    public final String getStoredValue() {
        if (!this.busy) {
            this.busy = true;
            this.queue = ((PrefsHolder) this.state).getPrefs().getString((String) this.holder, null);
        }
        return (String) this.queue;
    }

    /**
     * Writes through with apply and updates the cached copy. busy is left unchanged, so if this
     * runs before the first read, that read still fetches the value from preferences.
     */
    public final void setStoredValue(String str) {
        PrefsHolder prefsHolder = (PrefsHolder) this.state;
        Object obj = this.holder;
        SharedPreferences.Editor edit = prefsHolder.getPrefs().edit();
        edit.putString((String) obj, str);
        edit.apply();
        this.queue = str;
    }

    /**
     * Clears busy only when the deque is empty, so the next execute call dispatches directly.
     * Otherwise the next task runs with busy still set, outside the lock.
     */
    public final void runNextTask() {
        QueuedTask queuedTask;
        synchronized (this.holder) {
            if (((ArrayDeque) this.queue).isEmpty()) {
                this.busy = false;
                return;
            }
            queuedTask = (QueuedTask) ((ArrayDeque) this.queue).remove();
        }
        runOnExecutor(queuedTask.runnable, queuedTask.executor);
    }

    /**
     * Wraps the task in an ExecutorTask bound to this instance. If the executor rejects it, the
     * queue moves on to the next task, so a rejection does not leave busy stuck.
     */
    public final void runOnExecutor(Runnable runnable, Executor executor) {
        ExecutorTask executorTask = new ExecutorTask(this, runnable, (byte) 2);
        try {
            executor.execute(executorTask);
        } catch (RejectedExecutionException unused) {
            runNextTask();
        }
    }

    /**
     * The BoundedKeyMap is bounded at 8192 when z is true and 1024 otherwise, and is held unmarked
     * in an AtomicMarkableReference; queue starts as an empty AtomicReference.
     */
    public MatrixDetector(MetadataStore metadataStore, boolean z) {
        this.state = metadataStore;
        this.queue = new AtomicReference<>(null);
        this.busy = z;
        BoundedKeyMap boundedKeyMap = new BoundedKeyMap(z ? 8192 : 1024);
        this.holder = new AtomicMarkableReference<>(boundedKeyMap, false);
    }

    /**
     * Leaves every field null and busy false.
     */
    public MatrixDetector() {
    }

    /**
     * Kind 1 builds a format and version reader, rejecting matrices shorter than 21 or whose
     * height modulo 4 is not 1 (25 passes, 23 fails). Any other kind builds a finder detector with
     * an empty center list and a five-slot scratch array.
     */
    public MatrixDetector(BitMatrix bitMatrix, byte b) {
        try {
            switch (b) {
                case 1:
                    int i = bitMatrix.height;
                    if (i >= 21) {
                        if ((i & 3) != 1) {
                            throw DecodeError.create();
                        }
                        this.holder = bitMatrix;
                        return;
                    }
                    throw DecodeError.create();
                default:
                    this.holder = bitMatrix;
                    this.queue = new ArrayList();
                    this.state = new int[5];
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static float centerFromEnd(int i, int[] iArr) {
        // Finds the centre of a five-run pattern that ends just before position i: it steps back
        // over the last two runs, then back half of the middle run.
        return (i - iArr[4]) - iArr[3] - iArr[2] / 2.0f;
    }

    /**
     * Requires five non-empty runs with a total of at least 7. With module = total/7, each outer
     * run must be within half a module of one module and the centre within 1.5 modules of three.
     * Counts 1,1,3,1,1 pass exactly; 2,1,3,1,1 fail because |8/7 − 2| ≈ 0.86 exceeds 4/7 ≈ 0.57.
     */
    public static boolean hasFinderRatio(int[] iArr) {
        int i = 0;
        for (int i2 = 0; i2 < 5; i2++) {
            int i3 = iArr[i2];
            if (i3 == 0) {
                return false;
            }
            i += i3;
        }
        if (i < 7) {
            return false;
        }
        float f2 = i / 7.0f;
        float f3 = f2 / 2.0f;
        return Math.abs(f2 - iArr[0]) < f3 && Math.abs(f2 - iArr[1]) < f3 && Math.abs((f2 * 3.0f) - iArr[2]) < 1.5f * f2 && Math.abs(f2 - iArr[3]) < f3 && Math.abs(f2 - iArr[4]) < f3;
    }

    public static double squaredDistance(FinderCenter finderCenter, FinderCenter finderCenter2) {
        // Returns the sum of the squared x and y differences without a square root, which is
        // enough for comparing distances.
        double d = finderCenter.x - finderCenter2.x;
        double d2 = finderCenter.y - finderCenter2.y;
        return (d2 * d2) + (d * d);
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // It is declared to return RuntimeException so callers can write throw sneakyThrow(th);
        // the call itself always throws before returning.
        throw (T) th;
    }
}

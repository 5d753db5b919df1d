/*
 * Immutable value holding shared-storage settings: whether to use it, enabled backings, a secret,
 * two directory paths, include and exclude package lists, several flags and client flags. equals
 * compares every field, hashCode mixes all but clientFlags, and toString lists all eleven fields
 * in constructor order.
 */
package unnamed;

import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean allowEmptySnapshotToken;
    public final ClientFlags clientFlags;
    public final StringList enabledBackings;
    public final StringList excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final StringList includeStaticConfigPackages;
    public final boolean shouldUseSharedStorage;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final Secret secret;
    public final boolean enableCommitV2Api;

    /**
     * Arguments are stored as given, with no checks.
     */
    public SharedStorageInfo(boolean shouldUseSharedStorage, StringList enabledBackings, Secret secret, String dirPath, String gmsCoreDirPath, StringList includeStaticConfigPackages, StringList excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, ClientFlags clientFlags) {
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
        this.clientFlags = clientFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedStorageInfo)) {
            return false;
        }
        SharedStorageInfo sharedStorageInfo = (SharedStorageInfo) obj;
        // The three StringList fields are compared by calling equals on this instance's lists, so
        // they must be non-null; the secret, both paths and clientFlags go through
        // Intrinsics.areEqual, which accepts nulls on either side, and the booleans compare by
        // value.
        return this.shouldUseSharedStorage == sharedStorageInfo.shouldUseSharedStorage && this.enabledBackings.equals(sharedStorageInfo.enabledBackings) && Intrinsics.areEqual(this.secret, sharedStorageInfo.secret) && Intrinsics.areEqual(this.dirPath, sharedStorageInfo.dirPath) && Intrinsics.areEqual(this.gmsCoreDirPath, sharedStorageInfo.gmsCoreDirPath) && this.includeStaticConfigPackages.equals(sharedStorageInfo.includeStaticConfigPackages) && this.excludeStaticConfigPackages.equals(sharedStorageInfo.excludeStaticConfigPackages) && this.hasStorageInfoFromGms == sharedStorageInfo.hasStorageInfoFromGms && this.allowEmptySnapshotToken == sharedStorageInfo.allowEmptySnapshotToken && this.enableCommitV2Api == sharedStorageInfo.enableCommitV2Api && Intrinsics.areEqual(this.clientFlags, sharedStorageInfo.clientFlags);
    }

    @Override
    public final int hashCode() {
        // Leaving clientFlags out keeps hashes consistent with equals, since any two equal
        // instances also agree on the ten hashed fields; instances that differ only in clientFlags
        // simply share a hash.
        return Objects.hash(Boolean.valueOf(this.shouldUseSharedStorage), this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, Boolean.valueOf(this.hasStorageInfoFromGms), Boolean.valueOf(this.allowEmptySnapshotToken), Boolean.valueOf(this.enableCommitV2Api));
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation.
        return "SharedStorageInfo(shouldUseSharedStorage=" + this.shouldUseSharedStorage + ", enabledBackings=" + this.enabledBackings + ", secret=" + this.secret + ", dirPath=" + this.dirPath + ", gmsCoreDirPath=" + this.gmsCoreDirPath + ", includeStaticConfigPackages=" + this.includeStaticConfigPackages + ", excludeStaticConfigPackages=" + this.excludeStaticConfigPackages + ", hasStorageInfoFromGms=" + this.hasStorageInfoFromGms + ", allowEmptySnapshotToken=" + this.allowEmptySnapshotToken + ", enableCommitV2Api=" + this.enableCommitV2Api + ", clientFlags=" + this.clientFlags + ')';
    }
}

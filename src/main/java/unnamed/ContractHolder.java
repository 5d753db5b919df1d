package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

/**
 * Activity-result contract chosen by kind. Kind 3 asks for several runtime permissions: its input
 * is their names (String[]), its output maps each name to whether it was granted. Kinds 2 and 6 open
 * one or several documents of the given MIME types (String[]): the output is the chosen Uri, or
 * the list of them, null or empty when nothing was chosen.
 */
public class ContractHolder {
    public static final String EXTRA_PERMISSIONS = "unnamed.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "unnamed.extra.PERMISSION_GRANT_RESULTS";
    public final byte kind;

    public ContractHolder(byte kind) {
        this.kind = kind;
    }

    /** Starts the request for input on activity; its answer comes back under requestCode. */
    public void launch(Activity activity, Object input, int requestCode) {
        switch (kind) {
            case 3:
                activity.requestPermissions((String[]) input, requestCode);
                return;
            case 2:
            case 6:
                activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, kind == 6)
                        .setType("*/*"), requestCode);
                return;
            default:
                throw new IllegalStateException("No launch is written for contract kind " + kind);
        }
    }

    /** The output for an answer; an interrupted request (no names) gives an empty map. */
    public Object parseResult(Intent answer) {
        if (kind == 2) {
            return answer != null ? answer.getData() : null;
        }
        if (kind == 6) {
            java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
            android.content.ClipData clip = answer != null ? answer.getClipData() : null;
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (answer != null && clip == null && answer.getData() != null) {
                uris.add(answer.getData());
            }
            return uris;
        }
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        String[] names = answer.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] results = answer.getIntArrayExtra(EXTRA_GRANT_RESULTS);
        if (names != null && results != null) {
            for (int i = 0; i < Math.min(names.length, results.length); i++) {
                granted.put(names[i], results[i] == PackageManager.PERMISSION_GRANTED);
            }
        }
        return granted;
    }
}

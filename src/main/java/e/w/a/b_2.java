package e.w.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission helper: checks permissions and starts requests.
 */
public class b_2 {

    private b_2() {
    }

    /**
     * True when every given permission is already granted.
     */
    public static boolean a(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts a request for activity; set the permissions on the returned builder, then request.
     */
    public static d_2.b_2 a(Activity activity) {
        return new d_2.b_2(activity);
    }
}

package e.w.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One permission request. It is a headless fragment added to the activity so that it receives the
 * request result itself; it removes itself once the callback has run.
 */
public class d_2 extends Fragment {

    public static final String TAG = "e.w.a.d_2";

    public String[] permissions;
    public int requestCode;
    public c_2 callback;

    public d_2() {
    }

    /**
     * Called once the fragment is added.
     */
    public void request() {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != this.requestCode) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty result (request interrupted) counts as denied.
        if (permissions.length == 0) {
            denied.addAll(Arrays.asList(this.permissions));
        }
        c_2 cb = callback;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (cb != null) {
            if (denied.isEmpty()) {
                cb.a();
            } else {
                cb.a(new a_2(denied));
            }
        }
    }

    /**
     * Request builder: a(String...) sets the permissions, a(int, c_2) sends the request.
     */
    public static class b_2 {
        public final Activity activity;
        public String[] permissions = new String[0];

        public b_2(Activity activity) {
            this.activity = activity;
        }

        public b_2 a(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Already granted permissions answer at once with callback.a(); otherwise the system asks
         * the user and the callback follows the answer.
         */
        public void a(int requestCode, c_2 callback) {
            if (e.w.a.b_2.a(activity, permissions)) {
                callback.a();
                return;
            }
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            d_2 fragment = new d_2();
            fragment.permissions = permissions;
            fragment.requestCode = requestCode;
            fragment.callback = callback;
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.request();
        }
    }
}

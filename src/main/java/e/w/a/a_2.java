package e.w.a;

import java.util.List;

/**
 * Passed to the denied callback: the permissions the user did not grant.
 */
public class a_2 extends Exception {

    public final List<String> deniedPermissions;

    public a_2(List<String> deniedPermissions) {
        super("权限被拒绝: " + deniedPermissions);
        this.deniedPermissions = deniedPermissions;
    }
}

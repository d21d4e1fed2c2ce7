package e.w.a;

/**
 * Result of a permission request.
 */
public interface c_2 {
    /**
     * All requested permissions are granted.
     */
    void a();

    /**
     * At least one permission was denied.
     */
    void a(a_2 e);
}

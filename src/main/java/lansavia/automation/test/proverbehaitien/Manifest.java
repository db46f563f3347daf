/*
 * Holds the C2D_MESSAGE permission name as a static string constant.
 */
package lansavia.automation.test.proverbehaitien;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "lansavia.automation.test.proverbehaitien.permission.C2D_MESSAGE";
    }
}

/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package net.zalsazo.mycardcase;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="net.zalsazo.mycardcase.permission.C2D_MESSAGE";
    }
}

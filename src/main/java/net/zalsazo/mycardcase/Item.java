/*
 * Integer constants; OTHER_TIME is stored in DataMemory.typeToOpen before ItemActivity opens.
 */
package net.zalsazo.mycardcase;

public class Item {
    final public static int FIRST_TIME = 0;
    final public static int OTHER_TIME = 1;
}

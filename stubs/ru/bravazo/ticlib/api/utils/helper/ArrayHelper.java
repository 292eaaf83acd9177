// Stand-in for ticlib's ArrayHelper (replacement of an outside library; see README).
package ru.bravazo.ticlib.api.utils.helper;

public final class ArrayHelper {

    public static int[] createIntArray(int count) {
        return createIntArray(count, 0);
    }

    // count consecutive values from start.
    public static int[] createIntArray(int count, int start) {
        int[] array = new int[count];
        for (int i = 0; i < count; i++) {
            array[i] = start + i;
        }
        return array;
    }
}

// Plain stand-in of Forge (the host), see README: one-to-one matching of inputs to ingredients.
package net.minecraftforge.common.util;

import java.util.Arrays;
import java.util.List;

import com.google.common.base.Predicate;

public class RecipeMatcher {
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        if (inputs.size() != tests.size()) return null;
        int[] testOfInput = new int[inputs.size()];
        Arrays.fill(testOfInput, -1);
        for (int t = 0; t < tests.size(); t++) {
            if (!augment(t, inputs, tests, testOfInput, new boolean[inputs.size()])) return null;
        }
        return testOfInput;
    }

    private static <T> boolean augment(int t, List<T> inputs, List<? extends Predicate<T>> tests, int[] testOfInput, boolean[] seen) {
        for (int i = 0; i < inputs.size(); i++) {
            if (seen[i] || !tests.get(t).apply(inputs.get(i))) continue;
            seen[i] = true;
            if (testOfInput[i] < 0 || augment(testOfInput[i], inputs, tests, testOfInput, seen)) {
                testOfInput[i] = t;
                return true;
            }
        }
        return false;
    }
}

// Stand-in for the game's visitable text: anything that gives a string.
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Collectors;

public interface class_5348 {
    String getString();

    static class_5348 method_29430(String text) {
        return class_2561.method_43470(text);
    }

    static class_5348 method_29433(class_5348... parts) {
        return class_2561.method_43470(Arrays.stream(parts).map(class_5348::getString).collect(Collectors.joining()));
    }
}
